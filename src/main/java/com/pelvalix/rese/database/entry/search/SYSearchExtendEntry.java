/*
 * Pairs an int id with a vod_name string behind plain accessors. A new instance has id 0 and
 * vod_name null until the setters run.
 */
package com.pelvalix.rese.database.entry.search;

import java.io.Serializable;

public class SYSearchExtendEntry implements Serializable {

    private int id;
    private String vod_name;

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

}
