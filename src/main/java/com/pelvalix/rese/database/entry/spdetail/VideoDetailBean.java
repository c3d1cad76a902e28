/*
 * Carries one item's state as plain mutable fields: several int ids, strings such as vod_url,
 * vod_token and check_page_url, three lists of M3U8JsonEntry, boolean flags and two positions.
 * VideoDetailEntity keeps these beans in its vod_collection list. Because the class is
 * Serializable and M3U8JsonEntry is Serializable too, serializing a bean also writes its lists, as
 * long as the List implementation is itself serializable. No method derives or checks anything:
 * each getter returns the stored value and each setter overwrites it. Ints therefore start at 0,
 * booleans at false and references at null.
 */
package com.pelvalix.rese.database.entry.spdetail;

import com.pelvalix.rese.database.entry.video.M3U8JsonEntry;
import java.io.Serializable;
import java.util.List;

public class VideoDetailBean implements Serializable {

    /**
     * id, vod_id and the later vid are three separate ints. Nothing here ties one to another, so a
     * caller that needs them consistent must set each one.
     */
    private int id;
    private int vod_id;
    private int collection;
    private String title;
    private String title_desc;
    private String vod_url;
    private String tc_vod_url;
    private String orginal_url;
    private String ck;
    private String vod_token;
    /**
     * cur_time and duration are kept as strings, so a caller doing arithmetic on them must parse
     * them first. Parsing can fail on null, empty or non-numeric text.
     */
    private String cur_time;
    private String duration;
    /**
     * is_ad and is_p2p are ints rather than booleans, so any int, not only 0 and 1, is stored
     * exactly as given.
     */
    private int is_ad;
    private int is_p2p;
    private int vid;
    private String check_page_url;
    /**
     * The m3u8_json and jx_json strings sit beside the m3u8_json_instance and jx_json_instance
     * lists, but nothing here converts between them. Setting one leaves its counterpart unchanged,
     * so callers must keep the pair in step themselves.
     */
    private String m3u8_json;
    private String jx_json;
    /**
     * official_json is a List of M3U8JsonEntry, the same element type as the two instance lists,
     * and it is null until set.
     */
    private List<M3U8JsonEntry> official_json;
    private List<M3U8JsonEntry> m3u8_json_instance;
    private List<M3U8JsonEntry> jx_json_instance;
    /**
     * These five flags are independent and start false. No setter changes another flag, so for
     * example setting completeDownload to true leaves download as it was.
     */
    private boolean check;
    private boolean download;
    private boolean completeDownload;
    private boolean view;
    private boolean loadDraw;
    /**
     * Neither position has a range check, so negative values are stored as given.
     */
    private int adPosition;
    private int position;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getVod_id() {
        return vod_id;
    }

    public void setVod_id(int vod_id) {
        this.vod_id = vod_id;
    }

    public int getCollection() {
        return collection;
    }

    public void setCollection(int collection) {
        this.collection = collection;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle_desc() {
        return title_desc;
    }

    public void setTitle_desc(String title_desc) {
        this.title_desc = title_desc;
    }

    public String getVod_url() {
        return vod_url;
    }

    public void setVod_url(String vod_url) {
        this.vod_url = vod_url;
    }

    public String getTc_vod_url() {
        return tc_vod_url;
    }

    public void setTc_vod_url(String tc_vod_url) {
        this.tc_vod_url = tc_vod_url;
    }

    public String getOrginal_url() {
        return orginal_url;
    }

    public void setOrginal_url(String orginal_url) {
        this.orginal_url = orginal_url;
    }

    public String getCk() {
        return ck;
    }

    public void setCk(String ck) {
        this.ck = ck;
    }

    public String getVod_token() {
        return vod_token;
    }

    public void setVod_token(String vod_token) {
        this.vod_token = vod_token;
    }

    public String getCur_time() {
        return cur_time;
    }

    public void setCur_time(String cur_time) {
        this.cur_time = cur_time;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getIs_ad() {
        return is_ad;
    }

    public void setIs_ad(int is_ad) {
        this.is_ad = is_ad;
    }

    public int getIs_p2p() {
        return is_p2p;
    }

    public void setIs_p2p(int is_p2p) {
        this.is_p2p = is_p2p;
    }

    public int getVid() {
        return vid;
    }

    public void setVid(int vid) {
        this.vid = vid;
    }

    public String getCheck_page_url() {
        return check_page_url;
    }

    public void setCheck_page_url(String check_page_url) {
        this.check_page_url = check_page_url;
    }

    public String getM3u8_json() {
        return m3u8_json;
    }

    public void setM3u8_json(String m3u8_json) {
        this.m3u8_json = m3u8_json;
    }

    public String getJx_json() {
        return jx_json;
    }

    public void setJx_json(String jx_json) {
        this.jx_json = jx_json;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this bean's list.
     */
    public List<M3U8JsonEntry> getOfficial_json() {
        return official_json;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are
     * visible through this bean.
     */
    public void setOfficial_json(List<M3U8JsonEntry> official_json) {
        this.official_json = official_json;
    }

    /**
     * Shares its list with the caller in the same way as getOfficial_json, and may return null if
     * the setter was never called.
     */
    public List<M3U8JsonEntry> getM3u8_json_instance() {
        return m3u8_json_instance;
    }

    public void setM3u8_json_instance(List<M3U8JsonEntry> m3u8_json_instance) {
        this.m3u8_json_instance = m3u8_json_instance;
    }

    public List<M3U8JsonEntry> getJx_json_instance() {
        return jx_json_instance;
    }

    public void setJx_json_instance(List<M3U8JsonEntry> jx_json_instance) {
        this.jx_json_instance = jx_json_instance;
    }

    /**
     * The boolean accessors use the is prefix, so bean introspection reports these properties as
     * check, download, completeDownload, view and loadDraw.
     */
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isDownload() {
        return download;
    }

    public void setDownload(boolean download) {
        this.download = download;
    }

    public boolean isCompleteDownload() {
        return completeDownload;
    }

    public void setCompleteDownload(boolean completeDownload) {
        this.completeDownload = completeDownload;
    }

    public boolean isView() {
        return view;
    }

    public void setView(boolean view) {
        this.view = view;
    }

    public boolean isLoadDraw() {
        return loadDraw;
    }

    public void setLoadDraw(boolean loadDraw) {
        this.loadDraw = loadDraw;
    }

    public int getAdPosition() {
        return adPosition;
    }

    public void setAdPosition(int adPosition) {
        this.adPosition = adPosition;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
