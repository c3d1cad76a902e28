/*
 * Holds an id, name, icon, content text, two int fields and a vod_list of VideoDetailEntity
 * objects. Since VideoDetailEntity nests VideoDetailBean and M3U8JsonEntry lists, serializing one
 * instance can write a deep object tree.
 */
package com.pelvalix.rese.database.entry.zt;

import com.pelvalix.rese.database.entry.video.VideoDetailEntity;
import java.io.Serializable;
import java.util.List;

public class ZTDetailEntry implements Serializable {

    private int id;
    private String name;
    private String icon;
    private String content;
    /**
     * collect_num and is_collect are stored independently. Setting one never adjusts the other, so
     * callers that change one must update the other themselves.
     */
    private int collect_num;
    private int is_collect;
    private List<VideoDetailEntity> vod_list;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCollect_num() {
        return collect_num;
    }

    public void setCollect_num(int collect_num) {
        this.collect_num = collect_num;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    /**
     * Returns the list itself rather than a copy, so edits made through it change this object's
     * vod_list. It is null until setVod_list runs.
     */
    public List<VideoDetailEntity> getVod_list() {
        return vod_list;
    }

    public void setVod_list(List<VideoDetailEntity> vod_list) {
        this.vod_list = vod_list;
    }

}
