package com.dormelor.sdk.library;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class PermissionUtils {

    /** Whether the app may draw over other apps (the floating cast controls need it). */
    public static boolean hasPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return Settings.canDrawOverlays(context);
    }
}
