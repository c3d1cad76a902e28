/*
 * Keeps one process-wide DAO over the table of unlocked episodes in VideoDatabaseHelper's
 * database. All methods are synchronized on the instance: insertVideoAd checks isExist first, so
 * each key has at most one row. clearHistory removes them all.
 */
package com.dormelor.sdk.library;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Episodes unlocked by watching an ad, keyed by video id and episode id joined as text. The
 * records are cleared when a new day starts.
 */
public class EpisodeRecordDao {

    private static volatile EpisodeRecordDao instance;

    private EpisodeRecordDao() {
    }

    public static EpisodeRecordDao getInstance() {
        if (instance == null) {
            synchronized (EpisodeRecordDao.class) {
                if (instance == null) {
                    instance = new EpisodeRecordDao();
                }
            }
        }
        return instance;
    }

    private SQLiteDatabase db() {
        return VideoDatabaseHelper.getInstance().getWritableDatabase();
    }

    public synchronized void insertVideoAd(String videoKey) {
        // Check and insert run under the same lock, so two threads can't both add the same key
        // here.
        if (isExist(videoKey)) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("videoId", videoKey);
        // Stores the insertion time in milliseconds since the epoch.
        values.put("VIDEOLOOKTIME", System.currentTimeMillis());
        db().insert(DatabaseTables.VIDEO_AD_LOOK, null, values);
    }

    public synchronized boolean isExist(String videoKey) {
        // Only _id is read, since the answer needs just the row count.
        Cursor cursor = db().query(DatabaseTables.VIDEO_AD_LOOK, new String[]{"_id"}, "videoId = ?",
                new String[]{videoKey}, null, null, null);
        try {
            return cursor.getCount() > 0;
        } finally {
            // The cursor is closed even if getCount throws.
            cursor.close();
        }
    }

    public synchronized void clearHistory() {
        db().delete(DatabaseTables.VIDEO_AD_LOOK, null, null);
    }
}
