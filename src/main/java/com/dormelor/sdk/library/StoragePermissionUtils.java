/*
 * Static permission helpers keyed on the running SDK level: one picks the image-read permission
 * name and one checks the overlay permission.
 */
package com.dormelor.sdk.library;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class StoragePermissionUtils {

    public static int getSdkInt(){
        return Build.VERSION.SDK_INT;
    }

    public static boolean isSdkInt33() {
        return getSdkInt() >= 33;
    }

    public static String getReadImgPermission() {
        String permission;
        // On API 33 and above this gives READ_MEDIA_IMAGES, so a device on API 32 still gets
        // READ_EXTERNAL_STORAGE.
        if (isSdkInt33()) {
            permission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        return permission;
    }

    /** Whether the app may draw over other apps (the cast's floating controls need it). */
    public static boolean hasPermission(Context context) {
        // Below API 23 the method returns true and does not call canDrawOverlays, which that level
        // lacks.
        return getSdkInt() < 23 || Settings.canDrawOverlays(context);
    }
}
