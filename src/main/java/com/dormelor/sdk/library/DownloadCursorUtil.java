/*
 * Static position checks and moves for an ExoPlayer DownloadCursor, built from its getCount,
 * getPosition and moveToPosition methods. An empty cursor counts as both before-first and
 * after-last, but as neither first nor last.
 */
package com.dormelor.sdk.library;

import com.google.android.exoplayer2.offline.DownloadCursor;

public final class DownloadCursorUtil {

    public static boolean isBeforeFirst(DownloadCursor cursor) {
        if (cursor.getCount() == 0) {
            return true;
        }
        // Position -1 is the slot before the first row.
        return cursor.getPosition() == -1;
    }

    public static boolean isAfterLast(DownloadCursor cursor) {
        if (cursor.getCount() == 0) {
            return true;
        }
        return cursor.getPosition() == cursor.getCount();
    }

    public static boolean isFirst(DownloadCursor cursor) {
        if (cursor.getCount() == 0) {
            return false;
        }
        return cursor.getPosition() == 0;
    }

    public static boolean isLast(DownloadCursor cursor) {
        int count = cursor.getCount();
        if (count == 0) {
            return false;
        }
        return cursor.getPosition() == count - 1;
    }

    public static boolean moveToFirst(DownloadCursor cursor) {
        return cursor.moveToPosition(0);
    }

    public static boolean moveToLast(DownloadCursor cursor) {
        // On an empty cursor this asks for position -1, so the result depends on how
        // moveToPosition handles that index.
        return cursor.moveToPosition(cursor.getCount() - 1);
    }

    public static boolean moveToNext(DownloadCursor cursor) {
        // Moves are relative: from position 2 this asks for 3, and moving past either end is left
        // to moveToPosition to reject.
        return cursor.moveToPosition(cursor.getPosition() + 1);
    }

    public static boolean moveToPrevious(DownloadCursor cursor) {
        return cursor.moveToPosition(cursor.getPosition() - 1);
    }
}
