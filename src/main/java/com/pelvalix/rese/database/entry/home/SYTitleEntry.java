/*
 * Describes one channel tab by id, channel name and an integer video type id.
 */
package com.pelvalix.rese.database.entry.home;

import java.io.Serializable;

public class SYTitleEntry implements Serializable {

    private int id;
    private String channel_name;
    /**
     * Kept separate from id, so a tab's own id and the video type it refers to can differ.
     */
    private int vod_type_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public int getVod_type_id() {
        return vod_type_id;
    }

    public void setVod_type_id(int vod_type_id) {
        this.vod_type_id = vod_type_id;
    }

}
