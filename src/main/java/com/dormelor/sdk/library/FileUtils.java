/*
 * Formats byte counts with 1024 steps, and measures the storage that holds the app's files.
 */
package com.dormelor.sdk.library;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.text.DecimalFormat;

/** Sizes for the download screens: byte counts as text, used and free space of the storage. */
public class FileUtils {

    /** 1536 gives "1.50KB", 0 gives "0B". */
    public static String formetFileSize(long size) {
        // Two decimals are always shown: 1048576 gives "1.00MB".
        DecimalFormat df = new DecimalFormat("#.00");
        if (size <= 0) {
            return "0B";
        } else if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format((double) size / 1024) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format((double) size / (1024 * 1024)) + "MB";
        }
        // Anything from 1GB up stays in GB, with no larger unit.
        return df.format((double) size / (1024 * 1024 * 1024)) + "GB";
    }

    public static String getSdcardtAlreadSpace(Context context) {
        StatFs stat = new StatFs(storage(context).getPath());
        // Used space is total minus available bytes of that storage.
        return formetFileSize(stat.getTotalBytes() - stat.getAvailableBytes());
    }

    public static String getSdcardtFreeSpace(Context context) {
        return formetFileSize(new StatFs(storage(context).getPath()).getAvailableBytes());
    }

    private static File storage(Context context) {
        File dir = context.getExternalFilesDir(null);
        // Falls back to internal app storage when the external folder is null or external storage
        // is not mounted.
        if (dir == null || !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getFilesDir();
        }
        return dir;
    }
}
