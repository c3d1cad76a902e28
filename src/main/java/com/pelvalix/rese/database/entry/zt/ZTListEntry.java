/*
 * Holds an id, name, icon and vod_num behind plain accessors. vod_num is stored as given and is
 * not computed from any list here, so it can differ from the length of any list a caller pairs it
 * with.
 */
package com.pelvalix.rese.database.entry.zt;

import java.io.Serializable;

public class ZTListEntry implements Serializable {

    private int id;
    private String name;
    private String icon;
    private int vod_num;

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

    public int getVod_num() {
        return vod_num;
    }

    public void setVod_num(int vod_num) {
        this.vod_num = vod_num;
    }

}
