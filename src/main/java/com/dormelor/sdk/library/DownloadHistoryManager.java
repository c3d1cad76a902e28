/*
 * Keeps one process-wide manager over the download table in the database opened by
 * VideoDatabaseHelper. Every method is synchronized on that single instance, so inserts, reads and
 * deletes run one at a time. Rows are replaced per video and episode on insert and removed per
 * streamid or all at once.
 */
package com.dormelor.sdk.library;

import android.database.sqlite.SQLiteDatabase;

import com.pelvalix.rese.database.table.VideoDownloadEntity;

import java.util.ArrayList;

/**
 * The episodes handed to the local download engine, one row per engine resource (streamid).
 */
public class DownloadHistoryManager {

    /**
     * volatile lets a thread see the instance built inside the synchronized block of getInstance.
     */
    private static volatile DownloadHistoryManager instance;

    private DownloadHistoryManager() {
    }

    public static DownloadHistoryManager getInstance() {
        if (instance == null) {
            synchronized (DownloadHistoryManager.class) {
                if (instance == null) {
                    instance = new DownloadHistoryManager();
                }
            }
        }
        return instance;
    }

    private SQLiteDatabase db() {
        // Each call asks the helper for the writable database; nothing is held here.
        return VideoDatabaseHelper.getInstance().getWritableDatabase();
    }

    /**
     * Replaces an earlier row for the same video and episode.
     */
    public synchronized long insertHistory(VideoDownloadEntity entity) {
        SQLiteDatabase db = db();
        // Delete and insert commit together; if the insert throws, endTransaction without success
        // rolls the delete back too.
        db.beginTransaction();
        try {
            db.delete(DatabaseTables.VIDEO_DOWNLOAD, "id = ? AND collection_id = ?",
                    new String[]{String.valueOf(entity.getId()), String.valueOf(entity.getCollection_id())});
            // Gives the new row id, or -1 when SQLite could not insert the row.
            long rowId = db.insert(DatabaseTables.VIDEO_DOWNLOAD, null, DatabaseUtils.toValues(entity));
            db.setTransactionSuccessful();
            return rowId;
        } finally {
            db.endTransaction();
        }
    }

    public synchronized ArrayList<VideoDownloadEntity> queryHistory() {
        // Rows come back in _id order.
        return DatabaseUtils.fromCursor(db().query(DatabaseTables.VIDEO_DOWNLOAD, null, null, null,
                null, null, "_id ASC"), VideoDownloadEntity.class);
    }

    public synchronized void deleteHistory(String streamid) {
        // Removes every row with that streamid.
        db().delete(DatabaseTables.VIDEO_DOWNLOAD, "streamid = ?", new String[]{streamid});
    }

    public synchronized void clearHistory() {
        db().delete(DatabaseTables.VIDEO_DOWNLOAD, null, null);
    }
}
