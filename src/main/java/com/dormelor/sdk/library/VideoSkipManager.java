/*
 * Stores, reads and deletes skip settings in the VIDEO_SKIP table, keyed by videoId, through one
 * shared instance. Every method locks on that instance. As a result, the delete-then-insert in
 * saveSkipVideo cannot interleave with another call.
 */
package com.dormelor.sdk.library;

import com.pelvalix.rese.database.table.VideoSkipEntry;

import java.util.ArrayList;

/**
 * The intro/outro skip points saved per video.
 */
public class VideoSkipManager {

    private static volatile VideoSkipManager instance;

    private VideoSkipManager() {
    }

    public static VideoSkipManager getInstance() {
        if (instance == null) {
            synchronized (VideoSkipManager.class) {
                if (instance == null) {
                    instance = new VideoSkipManager();
                }
            }
        }
        return instance;
    }

    /**
     * Maps every matching row to a VideoSkipEntry. The list is empty when the video has no
     * setting.
     */
    public synchronized ArrayList<VideoSkipEntry> queryItemSkipVideo(int videoId) {
        return DatabaseUtils.fromCursor(VideoDatabaseHelper.getInstance().getWritableDatabase().query(
                DatabaseTables.VIDEO_SKIP, null, "videoId = ?", new String[]{String.valueOf(videoId)},
                null, null, null), VideoSkipEntry.class);
    }

    /** Keeps entry as the one skip setting of its video. */
    public synchronized void saveSkipVideo(VideoSkipEntry entry) {
        // Removing the old row first leaves exactly one row per video. Calling this twice replaces
        // the row rather than adding a second one.
        deleteSkipVideo(entry.getVideoId());
        VideoDatabaseHelper.getInstance().getWritableDatabase().insert(DatabaseTables.VIDEO_SKIP, null, DatabaseUtils.toValues(entry));
    }

    /**
     * Deleting a video with no row changes nothing.
     */
    public synchronized void deleteSkipVideo(int videoId) {
        VideoDatabaseHelper.getInstance().getWritableDatabase().delete(
                DatabaseTables.VIDEO_SKIP, "videoId = ?", new String[]{String.valueOf(videoId)});
    }
}
