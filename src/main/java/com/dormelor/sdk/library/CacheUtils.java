/*
 * Measures and empties the app's internal cache folder. Both walk the tree recursively: folderSize
 * sums file lengths, and clearInternalCache deletes the folder's contents bottom-up. formatSize
 * turns a byte count into the text shown to users.
 */
package com.dormelor.sdk.library;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's internal cache folder (Context.getCacheDir()).
 */
public class CacheUtils {

    /** The cache folder's size as text, e.g. "0K", "12.5KB", "3.2MB". */
    public static String getInternalCacheSize(Context context) {
        return formatSize(folderSize(context.getCacheDir()));
    }

    /** Deletes everything inside the cache folder; the folder itself stays. */
    public static void clearInternalCache(Context context) {
        File dir = context.getCacheDir();
        // A missing folder or an unreadable listing leaves nothing to delete.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteRecursively(file);
        }
    }

    /**
     * Children go first because File.delete fails on a non-empty directory; failed deletes are
     * ignored.
     */
    private static void deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursively(child);
                }
            }
        }
        file.delete();
    }

    /**
     * Missing files and null count as 0; an unreadable directory listing also contributes 0.
     */
    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    /**
     * Units step by 1024: under 1024 bytes gives "0K", 1536 bytes gives 1.5 KB as "1.5KB", and
     * 3355443 bytes gives about 3.2 MB as "3.2MB".
     */
    private static String formatSize(long bytes) {
        double kb = bytes / 1024d;
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024d;
        if (mb < 1) {
            return round(kb) + "KB";
        }
        double gb = mb / 1024d;
        if (gb < 1) {
            return round(mb) + "MB";
        }
        return round(gb) + "GB";
    }

    private static String round(double value) {
        // Two decimals rounded half up, with trailing zeros stripped; toPlainString keeps 100.00
        // as "100" instead of "1E+2".
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }
}
