package com.pelvalix.rese.widget.dialog.play;

import android.content.Context;

/** Input bar for a danmaku in full screen; the send listener gets the text. */
public class BFBarrageHorizalDialog extends BFCommentDialog {

    public BFBarrageHorizalDialog(Context context) {
        super(context, "", "发个友善的弹幕见证当下", 30);
    }
}
