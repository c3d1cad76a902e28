package com.pelvalix.rese.widget.exo.dkPlayer.util;

import android.view.View;
import android.view.ViewGroup;

public class PlayerUtils {

    /** Takes the view out of the layout it is in, if any, so it can be added to another. */
    public static void removeViewFormParent(View v) {
        if (v == null) return;
        if (v.getParent() instanceof ViewGroup) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
    }
}
