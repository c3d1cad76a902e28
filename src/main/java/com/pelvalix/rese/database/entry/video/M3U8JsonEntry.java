/*
 * Describes one element of the M3U8JsonEntry lists held by VideoDetailBean: an int type, the
 * strings url, zname, name and header_json, and a check flag. The explicit no-argument constructor
 * adds nothing beyond field defaults, so type is 0, check is false and every string is null until
 * set.
 */
package com.pelvalix.rese.database.entry.video;

import java.io.Serializable;

public class M3U8JsonEntry implements Serializable {

    private int type;
    private String url;
    private String zname;
    private String name;
    /**
     * header_json is stored only as a string, and nothing here parses or validates it.
     */
    private String header_json;
    private boolean check;

    public M3U8JsonEntry() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getZname() {
        return zname;
    }

    public void setZname(String zname) {
        this.zname = zname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeader_json() {
        return header_json;
    }

    public void setHeader_json(String header_json) {
        this.header_json = header_json;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

}
