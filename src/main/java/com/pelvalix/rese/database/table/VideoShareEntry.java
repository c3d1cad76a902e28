/*
 * Serializable holder of one int videoId, which is 0 until setVideoId is called.
 */
package com.pelvalix.rese.database.table;

import java.io.Serializable;

public class VideoShareEntry implements Serializable {

    private int videoId;

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

}
