/*
 * Holds a user record and a system configuration record as plain fields with getters and setters,
 * and does no checking or conversion. Unset fields keep Java defaults: 0 for numbers and null for
 * strings and the list. Callers must therefore handle null for any string field.
 */
package com.pelvalix.rese.database.entry;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, and so are both nested classes. Serializing this object also serializes its
 * fields, and a field whose type is not Serializable would throw NotSerializableException. No
 * serialVersionUID is declared, so Java derives one from the class shape. Adding or renaming a
 * field makes earlier serialized copies fail to read with InvalidClassException.
 */
public class UserDeviceEntity implements Serializable {

    private UserInfo user_info;
    private SysConf sys_conf;

    public UserInfo getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfo user_info) {
        this.user_info = user_info;
    }

    public SysConf getSys_conf() {
        return sys_conf;
    }

    public void setSys_conf(SysConf sys_conf) {
        this.sys_conf = sys_conf;
    }

    /**
     * Only data is stored here; create_time stays a String and is never parsed into a date by this
     * class.
     */
    public static class UserInfo implements Serializable {
        private long user_id;
        private String token;
        private int login_type;
        private String create_time;

        public long getUser_id() {
            return user_id;
        }

        public void setUser_id(long user_id) {
            this.user_id = user_id;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getLogin_type() {
            return login_type;
        }

        public void setLogin_type(int login_type) {
            this.login_type = login_type;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

    }

    /**
     * Several yes/no-like flags (hide_ad, is_open_1, is_break) are typed as String, not boolean or
     * int. Callers compare their text, and the values are null when unset.
     */
    public static class SysConf implements Serializable {
        /**
         * The declared type List is not Serializable itself. The list actually stored must be a
         * Serializable implementation such as ArrayList for this object to serialize. The getter
         * returns the stored list itself, so a caller's changes alter this object.
         */
        private List<String> api_conf;
        private String api_url2;
        private int is_projection;
        private String website;
        private int max_view_num;
        /**
         * ad_view_time and show_ad_time are long, while show_open_screen_ad_time is int. This
         * class sets no unit for any of them.
         */
        private long ad_view_time;
        private long show_ad_time;
        private int today_view_ad;
        private int ad_download_num;
        private String hide_ad;
        private String is_open_1;
        private String is_break;
        private String feedback_tags;
        private String vod_feedback_tags;
        private int reload_count;
        private int show_open_screen_ad_time;

        public List<String> getApi_conf() {
            return api_conf;
        }

        public void setApi_conf(List<String> api_conf) {
            this.api_conf = api_conf;
        }

        public String getApi_url2() {
            return api_url2;
        }

        public void setApi_url2(String api_url2) {
            this.api_url2 = api_url2;
        }

        public int getIs_projection() {
            return is_projection;
        }

        public void setIs_projection(int is_projection) {
            this.is_projection = is_projection;
        }

        public String getWebsite() {
            return website;
        }

        public void setWebsite(String website) {
            this.website = website;
        }

        public int getMax_view_num() {
            return max_view_num;
        }

        public void setMax_view_num(int max_view_num) {
            this.max_view_num = max_view_num;
        }

        public long getAd_view_time() {
            return ad_view_time;
        }

        public void setAd_view_time(long ad_view_time) {
            this.ad_view_time = ad_view_time;
        }

        public long getShow_ad_time() {
            return show_ad_time;
        }

        public void setShow_ad_time(long show_ad_time) {
            this.show_ad_time = show_ad_time;
        }

        public int getToday_view_ad() {
            return today_view_ad;
        }

        public void setToday_view_ad(int today_view_ad) {
            this.today_view_ad = today_view_ad;
        }

        public int getAd_download_num() {
            return ad_download_num;
        }

        public void setAd_download_num(int ad_download_num) {
            this.ad_download_num = ad_download_num;
        }

        public String getHide_ad() {
            return hide_ad;
        }

        public void setHide_ad(String hide_ad) {
            this.hide_ad = hide_ad;
        }

        public String getIs_open_1() {
            return is_open_1;
        }

        public void setIs_open_1(String is_open_1) {
            this.is_open_1 = is_open_1;
        }

        public String getIs_break() {
            return is_break;
        }

        public void setIs_break(String is_break) {
            this.is_break = is_break;
        }

        public String getFeedback_tags() {
            return feedback_tags;
        }

        public void setFeedback_tags(String feedback_tags) {
            this.feedback_tags = feedback_tags;
        }

        public String getVod_feedback_tags() {
            return vod_feedback_tags;
        }

        public void setVod_feedback_tags(String vod_feedback_tags) {
            this.vod_feedback_tags = vod_feedback_tags;
        }

        public int getReload_count() {
            return reload_count;
        }

        public void setReload_count(int reload_count) {
            this.reload_count = reload_count;
        }

        public int getShow_open_screen_ad_time() {
            return show_open_screen_ad_time;
        }

        public void setShow_open_screen_ad_time(int show_open_screen_ad_time) {
            this.show_open_screen_ad_time = show_open_screen_ad_time;
        }

    }

}
