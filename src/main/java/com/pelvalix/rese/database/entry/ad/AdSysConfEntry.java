/*
 * Carries a single integer setting, load_ad_show, which is 0 until set.
 */
package com.pelvalix.rese.database.entry.ad;

import java.io.Serializable;

public class AdSysConfEntry implements Serializable {

    private int load_ad_show;

    public int getLoad_ad_show() {
        return load_ad_show;
    }

    public void setLoad_ad_show(int load_ad_show) {
        this.load_ad_show = load_ad_show;
    }

}
