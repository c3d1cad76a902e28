/*
 * Serializable record of an int videoId with two int values, progress_head and progress_end, all 0
 * after the no-argument constructor.
 */
package com.pelvalix.rese.database.table;

import java.io.Serializable;

public class VideoSkipEntry implements Serializable {

    private int videoId;
    private int progress_head;
    private int progress_end;

    public VideoSkipEntry() {
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public int getProgress_head() {
        return progress_head;
    }

    /**
     * Stored as given; neither setter keeps progress_head below progress_end or rejects negative
     * values.
     */
    public void setProgress_head(int progress_head) {
        this.progress_head = progress_head;
    }

    public int getProgress_end() {
        return progress_end;
    }

    public void setProgress_end(int progress_end) {
        this.progress_end = progress_end;
    }

}
