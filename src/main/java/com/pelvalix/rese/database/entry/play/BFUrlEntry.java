/*
 * Pairs an int code with a URL string; code starts at 0 and url at null until set.
 */
package com.pelvalix.rese.database.entry.play;

import java.io.Serializable;

public class BFUrlEntry implements Serializable {

    private int code;
    private String url;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
