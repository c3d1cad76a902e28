/*
 * Serializable record of one history item: id, name, cover and URL strings, a description,
 * position and timing values, and three int flags, each behind a plain getter and setter. The
 * no-argument constructor leaves Strings null and numbers 0; no setter validates a value or
 * relates one field to another.
 */
package com.pelvalix.rese.database.table;

import java.io.Serializable;

public class VideoLookHistoryEntry implements Serializable {

    private int id;
    private String name;
    private String coverUrl;
    private String url;
    private String videoDesc;
    private int videoType;
    /**
     * current is an int while contentPosition, duration and updateTime are longs, so only those
     * three can hold values beyond Integer.MAX_VALUE.
     */
    private int current;
    private long contentPosition;
    private long duration;
    private long updateTime;
    /**
     * is_not_share, collection and video_is_selected are ints, not booleans; the class stores any
     * int value, not only 0 or 1.
     */
    private int is_not_share;
    private int collection;
    private int video_is_selected;

    public VideoLookHistoryEntry() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideoDesc() {
        return videoDesc;
    }

    public void setVideoDesc(String videoDesc) {
        this.videoDesc = videoDesc;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public long getContentPosition() {
        return contentPosition;
    }

    /**
     * contentPosition is not checked against duration; a position larger than the duration, or a
     * duration of 0, is stored as given.
     */
    public void setContentPosition(long contentPosition) {
        this.contentPosition = contentPosition;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getIs_not_share() {
        return is_not_share;
    }

    public void setIs_not_share(int is_not_share) {
        this.is_not_share = is_not_share;
    }

    public int getCollection() {
        return collection;
    }

    public void setCollection(int collection) {
        this.collection = collection;
    }

    public int getVideo_is_selected() {
        return video_is_selected;
    }

    public void setVideo_is_selected(int video_is_selected) {
        this.video_is_selected = video_is_selected;
    }

}
