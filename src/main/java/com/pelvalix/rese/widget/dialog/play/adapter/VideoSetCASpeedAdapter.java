package com.pelvalix.rese.widget.dialog.play.adapter;

import android.content.Context;

import com.pelvalix.rese.database.entry.play.BFSetSpeedEntry;

import java.util.List;

/** Grid of the stored (AdConfigManager caSpeed) speeds in SpeedPopupWindow: the same grid as the player's speeds. */
public class VideoSetCASpeedAdapter extends VideoSetSpeedAdapter {

    public VideoSetCASpeedAdapter(Context context, List<BFSetSpeedEntry> list) {
        super(context, list);
    }
}
