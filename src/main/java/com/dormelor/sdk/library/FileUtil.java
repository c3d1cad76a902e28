/*
 * Gives the absolute path of a data_cache folder under the app cache directory, making it if
 * missing, or an empty string if it can't be made.
 */
package com.dormelor.sdk.library;

import android.content.Context;

import java.io.File;

/**
 * Where CacheUtil keeps its cached lists.
 */
public class FileUtil {

    public static String getCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "data_cache");
        if (!dir.exists() && !dir.mkdirs()) {
            return "";
        }
        return dir.getAbsolutePath();
    }
}
