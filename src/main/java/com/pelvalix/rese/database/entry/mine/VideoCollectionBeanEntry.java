/*
 * Describes one saved video for a list view: id, name, picture, parent type id, score, end flag,
 * episode counters and a title string.
 */
package com.pelvalix.rese.database.entry.mine;

import java.io.Serializable;

public class VideoCollectionBeanEntry implements Serializable {

    private int id;
    private String vod_name;
    private String vod_pic;
    private int type_pid;
    /**
     * Kept as a string, so sorting by score needs parsing, and an absent score is null rather than
     * 0.
     */
    private String vod_douban_score;
    /**
     * An int flag rather than a boolean.
     */
    private int vod_isend;
    /**
     * vod_serial and vod_total are separate ints, and nothing here keeps serial at or below total.
     */
    private int vod_serial;
    private int vod_total;
    /**
     * Free text that is null until set.
     */
    private String collection_new_title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVod_name() {
        return vod_name;
    }

    public void setVod_name(String vod_name) {
        this.vod_name = vod_name;
    }

    public String getVod_pic() {
        return vod_pic;
    }

    public void setVod_pic(String vod_pic) {
        this.vod_pic = vod_pic;
    }

    public int getType_pid() {
        return type_pid;
    }

    public void setType_pid(int type_pid) {
        this.type_pid = type_pid;
    }

    public String getVod_douban_score() {
        return vod_douban_score;
    }

    public void setVod_douban_score(String vod_douban_score) {
        this.vod_douban_score = vod_douban_score;
    }

    public int getVod_isend() {
        return vod_isend;
    }

    public void setVod_isend(int vod_isend) {
        this.vod_isend = vod_isend;
    }

    public int getVod_serial() {
        return vod_serial;
    }

    public void setVod_serial(int vod_serial) {
        this.vod_serial = vod_serial;
    }

    public int getVod_total() {
        return vod_total;
    }

    public void setVod_total(int vod_total) {
        this.vod_total = vod_total;
    }

    public String getCollection_new_title() {
        return collection_new_title;
    }

    public void setCollection_new_title(String collection_new_title) {
        this.collection_new_title = collection_new_title;
    }

}
