/*
 * Holds the wx_app_url string, null until set, behind one getter and one setter.
 */
package com.pelvalix.rese.database.entry.play;

import java.io.Serializable;

public class BFShareDataEntry implements Serializable {

    private String wx_app_url;

    public String getWx_app_url() {
        return wx_app_url;
    }

    public void setWx_app_url(String wx_app_url) {
        this.wx_app_url = wx_app_url;
    }

}
