/*
 * Singleton access to the watch-history table of the database opened through VideoDatabaseHelper.
 * Each method fetches the writable database on every call and is synchronized on the single
 * instance, so a delete-then-insert pair and a query from this class never interleave across
 * threads. insertHistory removes any rows with the entry's id before inserting the new one. Both
 * queries return rows with the newest updateTime first, mapped to entries by
 * DatabaseUtils.fromCursor.
 */
package com.dormelor.sdk.library;

import android.database.sqlite.SQLiteDatabase;

import com.pelvalix.rese.database.table.VideoLookHistoryEntry;

import java.util.ArrayList;

/**
 * The watch history: one row per video (its id), the newest first.
 */
public class LookHistoryDao {

    /**
     * volatile so that the double-checked creation in getInstance hands other threads a fully
     * built instance.
     */
    private static volatile LookHistoryDao instance;

    private LookHistoryDao() {
    }

    public static LookHistoryDao getInstance() {
        if (instance == null) {
            synchronized (LookHistoryDao.class) {
                if (instance == null) {
                    instance = new LookHistoryDao();
                }
            }
        }
        return instance;
    }

    private SQLiteDatabase db() {
        return VideoDatabaseHelper.getInstance().getWritableDatabase();
    }

    /**
     * Replaces the video's earlier row, so the history keeps only its latest episode and position.
     */
    public synchronized long insertHistory(VideoLookHistoryEntry entry) {
        SQLiteDatabase db = db();
        // The delete and the insert share one transaction, so if the insert throws, endTransaction
        // runs without setTransactionSuccessful and rolls back the delete, keeping the old row.
        db.beginTransaction();
        try {
            db.delete(DatabaseTables.VIDEO_LOOK_HISTORY, "id = ?", new String[]{String.valueOf(entry.getId())});
            long rowId = db.insert(DatabaseTables.VIDEO_LOOK_HISTORY, null, DatabaseUtils.toValues(entry));
            db.setTransactionSuccessful();
            // This is the new row's id, or -1 when SQLite's insert reports a failure.
            return rowId;
        } finally {
            db.endTransaction();
        }
    }

    public synchronized ArrayList<VideoLookHistoryEntry> queryHistory() {
        return DatabaseUtils.fromCursor(db().query(DatabaseTables.VIDEO_LOOK_HISTORY, null, null, null,
                null, null, "updateTime DESC"), VideoLookHistoryEntry.class);
    }

    public synchronized ArrayList<VideoLookHistoryEntry> queryItemHistory(int videoId) {
        // The result is empty when no row has this video id.
        return DatabaseUtils.fromCursor(db().query(DatabaseTables.VIDEO_LOOK_HISTORY, null, "id = ?",
                new String[]{String.valueOf(videoId)}, null, null, "updateTime DESC"), VideoLookHistoryEntry.class);
    }

    public synchronized void deleteHistory(VideoLookHistoryEntry entry) {
        db().delete(DatabaseTables.VIDEO_LOOK_HISTORY, "id = ?", new String[]{String.valueOf(entry.getId())});
    }
}
