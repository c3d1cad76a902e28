/*
 * Serializable record with an id, names, URLs, several int status and position values, a token and
 * a time string, each kept in a private field with a plain getter and setter and no checks between
 * them. The no-argument constructor leaves every String null and every int 0, so a caller reading
 * a field it never set gets those defaults. Java serialization writes all fields except check,
 * which is transient.
 */
package com.pelvalix.rese.database.table;

import java.io.Serializable;

public class VideoDownloadEntity implements Serializable {

    /**
     * id, videoType, status, complete, size, collection, video_position and collection_id are
     * plain ints; the class gives them no range, so any value, negative included, is stored as is.
     */
    private int id;
    private String name;
    private String coverUrl;
    private int videoType;
    /**
     * url, orginal_url and down_url are three separate Strings; setting one never changes the
     * others.
     */
    private String url;
    private String streamid;
    private int status;
    private int complete;
    private String complete_name;
    private String lastName;
    private int size;
    private String orginal_url;
    private int collection;
    private String down_url;
    private int video_position;
    private int collection_id;
    private String vod_token;
    /**
     * cur_time is kept as a String and never parsed here, so any text can be stored.
     */
    private String cur_time;
    // a selection flag of the lists, not stored
    private transient boolean check;

    public VideoDownloadEntity() {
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

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getStreamid() {
        return streamid;
    }

    public void setStreamid(String streamid) {
        this.streamid = streamid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getComplete() {
        return complete;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public String getComplete_name() {
        return complete_name;
    }

    public void setComplete_name(String complete_name) {
        this.complete_name = complete_name;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getOrginal_url() {
        return orginal_url;
    }

    public void setOrginal_url(String orginal_url) {
        this.orginal_url = orginal_url;
    }

    public int getCollection() {
        return collection;
    }

    public void setCollection(int collection) {
        this.collection = collection;
    }

    public String getDown_url() {
        return down_url;
    }

    public void setDown_url(String down_url) {
        this.down_url = down_url;
    }

    public int getVideo_position() {
        return video_position;
    }

    public void setVideo_position(int video_position) {
        this.video_position = video_position;
    }

    public int getCollection_id() {
        return collection_id;
    }

    public void setCollection_id(int collection_id) {
        this.collection_id = collection_id;
    }

    public String getVod_token() {
        return vod_token;
    }

    public void setVod_token(String vod_token) {
        this.vod_token = vod_token;
    }

    public String getCur_time() {
        return cur_time;
    }

    public void setCur_time(String cur_time) {
        this.cur_time = cur_time;
    }

    /**
     * A copy restored through Java serialization reports false here, whatever was set before,
     * because the field is transient.
     */
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

}
