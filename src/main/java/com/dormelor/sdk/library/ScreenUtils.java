/*
 * Answers two questions about the device's display: whether it is in landscape and whether the
 * screen is on.
 */
package com.dormelor.sdk.library;

import android.content.Context;
import android.content.res.Configuration;
import android.os.PowerManager;

public class ScreenUtils {

    /**
     * Square or undefined orientation counts as not landscape.
     */
    public static boolean isLand(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** Whether the display is on (not switched off or asleep). */
    public static boolean isScreenOn(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // When no PowerManager is available, the screen counts as on.
        return powerManager == null || powerManager.isInteractive();
    }
}
