package com.pelvalix.rese.widget.dialog.shorta;

import android.content.Context;

import com.pelvalix.rese.database.entry.play.BFSetSpeedEntry;

import java.util.List;

/** The grid of play speeds kept as the stored speed (AdConfigManager.setCaSpeed): the same grid as the player's speeds. */
public class VideoSmallSetCASpeedAdapter extends VideoSmallSetSpeedAdapter {

    public VideoSmallSetCASpeedAdapter(Context context, List<BFSetSpeedEntry> list) {
        super(context, list);
    }
}
