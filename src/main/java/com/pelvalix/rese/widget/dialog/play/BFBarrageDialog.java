package com.pelvalix.rese.widget.dialog.play;

import android.app.Activity;
import android.content.Context;

/** Input bar for a danmaku in portrait; the send listener gets the text. */
public class BFBarrageDialog extends BFCommentDialog {

    public BFBarrageDialog(Activity activity, Context context) {
        super(context, "", "发个友善的弹幕见证当下", 30);
        setOwnerActivity(activity);
    }
}
