/*
 * Serializable pair of a String videoId and a long VIDEOLOOKTIME; the no-argument constructor
 * leaves videoId null and VIDEOLOOKTIME 0 until the setters are called.
 */
package com.pelvalix.rese.database.table;

import java.io.Serializable;

public class VideoAdLookEntity implements Serializable {

    private String videoId;
    private long VIDEOLOOKTIME;

    public VideoAdLookEntity() {
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public long getVIDEOLOOKTIME() {
        return VIDEOLOOKTIME;
    }

    public void setVIDEOLOOKTIME(long VIDEOLOOKTIME) {
        this.VIDEOLOOKTIME = VIDEOLOOKTIME;
    }

}
