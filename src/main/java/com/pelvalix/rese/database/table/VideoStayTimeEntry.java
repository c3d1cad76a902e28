/*
 * Serializable pair of an int videoId and a long stayTime; both start at 0 and the setters store
 * any value, negative included, unchanged.
 */
package com.pelvalix.rese.database.table;

import java.io.Serializable;

public class VideoStayTimeEntry implements Serializable {

    private int videoId;
    private long stayTime;

    public VideoStayTimeEntry() {
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public long getStayTime() {
        return stayTime;
    }

    public void setStayTime(long stayTime) {
        this.stayTime = stayTime;
    }

}
