/*
 * Keeps a single instance that checks and clears the VIDEO_SHARE table of the shared video
 * database. Both queries run under the instance lock, so they do not interleave.
 */
package com.dormelor.sdk.library;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Videos the user has shared; the records are cleared when a new day starts.
 */
public class VideoShareDao {

    private static volatile VideoShareDao instance;

    private VideoShareDao() {
    }

    /**
     * Double-checked locking: volatile makes sure a thread sees a fully built instance, and the
     * lock makes sure only one instance is created.
     */
    public static VideoShareDao getInstance() {
        if (instance == null) {
            synchronized (VideoShareDao.class) {
                if (instance == null) {
                    instance = new VideoShareDao();
                }
            }
        }
        return instance;
    }

    private SQLiteDatabase db() {
        return VideoDatabaseHelper.getInstance().getWritableDatabase();
    }

    /**
     * True when at least one row has this videoId. The finally block closes the cursor even if
     * counting throws.
     */
    public synchronized boolean isExist(int videoId) {
        Cursor cursor = db().query(DatabaseTables.VIDEO_SHARE, new String[]{"_id"}, "videoId = ?",
                new String[]{String.valueOf(videoId)}, null, null, null);
        try {
            return cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Deletes every row, because a null where clause matches all rows.
     */
    public synchronized void clearHistory() {
        db().delete(DatabaseTables.VIDEO_SHARE, null, null);
    }
}
