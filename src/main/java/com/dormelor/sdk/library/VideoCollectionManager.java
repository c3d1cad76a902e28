package com.dormelor.sdk.library;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelvalix.rese.database.table.SpecialCollectionEntry;
import com.pelvalix.rese.database.table.VideoCollectionEntry;

import java.util.List;

/**
 * The local copy of the user's collections: videos (video_collection) and topics
 * (special_collection). It is refilled from the server after start-up and follows each add and
 * remove, so a detail page can show its collected state without a request.
 */
public class VideoCollectionManager {

    private static volatile VideoCollectionManager instance;

    private VideoCollectionManager() {
    }

    public static VideoCollectionManager getInstance() {
        if (instance == null) {
            synchronized (VideoCollectionManager.class) {
                if (instance == null) {
                    instance = new VideoCollectionManager();
                }
            }
        }
        return instance;
    }

    private SQLiteDatabase db() {
        return VideoDatabaseHelper.getInstance().getWritableDatabase();
    }

    public synchronized void insert(VideoCollectionEntry entry) {
        SQLiteDatabase db = db();
        db.delete(DatabaseTables.VIDEO_COLLECTION, "id = ?", new String[]{String.valueOf(entry.getId())});
        db.insert(DatabaseTables.VIDEO_COLLECTION, null, DatabaseUtils.toValues(entry));
    }

    public synchronized boolean isExist(int videoId) {
        Cursor cursor = db().query(DatabaseTables.VIDEO_COLLECTION, new String[]{"_id"}, "id = ?",
                new String[]{String.valueOf(videoId)}, null, null, null);
        try {
            return cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
    }

    public synchronized void delete(int videoId) {
        db().delete(DatabaseTables.VIDEO_COLLECTION, "id = ?", new String[]{String.valueOf(videoId)});
    }

    /**
     * Removes a collected topic.
     */
    public synchronized void deleteById(int topicId) {
        db().delete(DatabaseTables.SPECIAL_COLLECTION, "id = ?", new String[]{String.valueOf(topicId)});
    }

    /**
     * Replaces the collected videos with the server's list.
     */
    public synchronized void saveVideoList(List<VideoCollectionEntry> entries) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            db.delete(DatabaseTables.VIDEO_COLLECTION, null, null);
            for (VideoCollectionEntry entry : entries) {
                db.insert(DatabaseTables.VIDEO_COLLECTION, null, DatabaseUtils.toValues(entry));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Replaces the collected topics with the server's list.
     */
    public synchronized void saveSpecialList(List<SpecialCollectionEntry> entries) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            db.delete(DatabaseTables.SPECIAL_COLLECTION, null, null);
            for (SpecialCollectionEntry entry : entries) {
                db.insert(DatabaseTables.SPECIAL_COLLECTION, null, DatabaseUtils.toValues(entry));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Forgets both lists, when the signed-in account is gone.
     */
    public synchronized void clearHistory() {
        SQLiteDatabase db = db();
        db.delete(DatabaseTables.VIDEO_COLLECTION, null, null);
        db.delete(DatabaseTables.SPECIAL_COLLECTION, null, null);
    }
}
