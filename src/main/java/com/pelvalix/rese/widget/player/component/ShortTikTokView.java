package com.pelvalix.rese.widget.player.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame of one short-drama page (item_dj_content_list) that holds the page's player controls. */
public class ShortTikTokView extends FrameLayout {

    public ShortTikTokView(Context context) {
        super(context);
    }

    public ShortTikTokView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShortTikTokView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
