package com.dormelor.sdk.library;

import android.content.Context;
import android.util.AttributeSet;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.ui.widget.DanmakuView;

/** The barrage layer over the detail page's player (sv_danmaku): prepares, runs, shows and hides the items. */
public class DanmakuViewController extends DanmakuView {

    public DanmakuViewController(Context context) {
        super(context);
    }

    public DanmakuViewController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds every item the parser holds. */
    public void addDanmaku(BaseDanmakuParser parser) {
        IDanmakus items = parser == null ? null : parser.getDanmakus();
        if (items == null) {
            return;
        }
        for (BaseDanmaku item : items) {
            addDanmaku(item);
        }
    }
}
