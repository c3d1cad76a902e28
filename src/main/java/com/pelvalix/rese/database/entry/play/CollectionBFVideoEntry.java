/*
 * Identifies a video by vod_id together with its type_pid, both ints that stay 0 until set.
 */
package com.pelvalix.rese.database.entry.play;

import java.io.Serializable;

public class CollectionBFVideoEntry implements Serializable {

    private int vod_id;
    private int type_pid;

    public int getVod_id() {
        return vod_id;
    }

    public void setVod_id(int vod_id) {
        this.vod_id = vod_id;
    }

    public int getType_pid() {
        return type_pid;
    }

    public void setType_pid(int type_pid) {
        this.type_pid = type_pid;
    }

}
