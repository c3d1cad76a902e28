/*
 * Describes one ad detail item: integer ids for the ad, its source and its type, a string
 * sdk_ad_id, a count and an int flag, all held as mutable fields behind plain getters and setters.
 */
package com.pelvalix.rese.database.entry.ad;

import java.io.Serializable;

public class AdInfoDetailEntry implements Serializable {

    private int ad_id;
    private int ad_source_id;
    private int ad_type;
    /**
     * The only reference-typed field, so it alone is null until set; every int field starts at 0.
     */
    private String sdk_ad_id;
    private int num;
    /**
     * An int rather than a boolean, so callers compare its value themselves.
     */
    private int new_user_has_ad;

    public AdInfoDetailEntry() {
    }

    public int getAd_id() {
        return ad_id;
    }

    public void setAd_id(int ad_id) {
        this.ad_id = ad_id;
    }

    public int getAd_source_id() {
        return ad_source_id;
    }

    public void setAd_source_id(int ad_source_id) {
        this.ad_source_id = ad_source_id;
    }

    public int getAd_type() {
        return ad_type;
    }

    public void setAd_type(int ad_type) {
        this.ad_type = ad_type;
    }

    public String getSdk_ad_id() {
        return sdk_ad_id;
    }

    public void setSdk_ad_id(String sdk_ad_id) {
        this.sdk_ad_id = sdk_ad_id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getNew_user_has_ad() {
        return new_user_has_ad;
    }

    public void setNew_user_has_ad(int new_user_has_ad) {
        this.new_user_has_ad = new_user_has_ad;
    }

}
