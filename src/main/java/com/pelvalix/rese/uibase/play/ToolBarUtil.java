package com.pelvalix.rese.uibase.play;

import android.view.View;

/** Fades a bar in as the page scrolls: clear at the top, opaque from max pixels down. */
public class ToolBarUtil {

    public static void changeAlpha(View bar, View divider, int y, int max) {
        float alpha = max <= 0 ? 1f : Math.max(0f, Math.min(1f, (float) y / max));
        if (bar != null) {
            bar.setAlpha(alpha);
        }
        if (divider != null) {
            divider.setAlpha(alpha);
        }
    }
}
