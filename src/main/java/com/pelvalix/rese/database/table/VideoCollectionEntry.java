/*
 * Serializable record of two ints, id and type_pid, both 0 after the no-argument constructor until
 * set; no setter checks or limits the value it stores.
 */
package com.pelvalix.rese.database.table;

import java.io.Serializable;

public class VideoCollectionEntry implements Serializable {

    private int id;
    private int type_pid;

    public VideoCollectionEntry() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType_pid() {
        return type_pid;
    }

    public void setType_pid(int type_pid) {
        this.type_pid = type_pid;
    }

}
