// Stand-in for the bfq player library's time bar (com.bfq.library.widget.ExoDefaultTimeBar): the
// served ExoPlayer DefaultTimeBar, so a controller layout's exo_progress drives seeking.
package com.bfq.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public class ExoDefaultTimeBar extends DefaultTimeBar {

    public ExoDefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
