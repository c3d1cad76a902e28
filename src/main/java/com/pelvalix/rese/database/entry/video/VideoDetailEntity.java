/*
 * Describes one video title as mutable serializable fields: ids and type codes, descriptive
 * strings, int flags and counts, uploader details, a long server_time and two nested lists.
 * vod_collection holds VideoDetailBean items, which in turn hold M3U8JsonEntry lists, and
 * extra_list holds ExtraListEntry items. Serializing one entity therefore walks that whole tree,
 * provided the List implementations are serializable. ZTDetailEntry keeps a list of these
 * entities. Every accessor reads or overwrites a single field with no checks.
 */
package com.pelvalix.rese.database.entry.video;

import com.pelvalix.rese.database.entry.spdetail.VideoDetailBean;
import java.io.Serializable;
import java.util.List;

public class VideoDetailEntity implements Serializable {

    private int id;
    /**
     * type_id and type_pid are separate ints, and nothing here enforces any relation between them.
     */
    private int type_id;
    private int type_pid;
    private String vod_name;
    private String vod_pic;
    private String vod_blurb;
    private String vod_tag;
    /**
     * vod_year and vod_douban_score are strings, so a caller comparing them numerically must parse
     * them first. Empty or non-numeric text will not parse.
     */
    private String vod_year;
    private String vod_area;
    private String vod_actor;
    private String vod_director;
    private String vod_douban_score;
    private String remarks;
    private String collection_new_title;
    /**
     * vod_isend, vod_serial and vod_total are independent ints, and no method relates the three.
     * Whatever values were set are returned unchanged, even if they disagree with one another.
     */
    private int vod_isend;
    private int vod_serial;
    private int vod_total;
    private int icon_type;
    private int topType;
    /**
     * These three are ints rather than booleans, so any value is kept as given instead of being
     * limited to 0 and 1.
     */
    private int is_selected;
    private int is_share;
    private int hide_ad;
    /**
     * server_time is the only long field here. A caller that narrows it to int loses every value
     * outside the int range.
     */
    private long server_time;
    /**
     * vid and check_page_url also exist on VideoDetailBean. The copies are separate fields, and
     * nothing here copies one into the other.
     */
    private int vid;
    private String check_page_url;
    /**
     * vod_from_id is a String, while the other ids in this class are ints.
     */
    private String vod_from_id;
    private int module_id;
    /**
     * The three upload_user fields are set independently. An instance on which none were set holds
     * id 0 with a null name and a null image.
     */
    private int upload_user_id;
    private String upload_user_name;
    private String upload_user_head_img;
    /**
     * coverUrl is a separate field from vod_pic, and neither one falls back to the other when
     * null.
     */
    private String coverUrl;
    /**
     * Both lists are null until their setters run, so callers iterating them must check for null
     * first.
     */
    private List<VideoDetailBean> vod_collection;
    private List<ExtraListEntry> extra_list;

    public VideoDetailEntity() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public int getType_pid() {
        return type_pid;
    }

    public void setType_pid(int type_pid) {
        this.type_pid = type_pid;
    }

    public String getVod_name() {
        return vod_name;
    }

    public void setVod_name(String vod_name) {
        this.vod_name = vod_name;
    }

    public String getVod_pic() {
        return vod_pic;
    }

    public void setVod_pic(String vod_pic) {
        this.vod_pic = vod_pic;
    }

    public String getVod_blurb() {
        return vod_blurb;
    }

    public void setVod_blurb(String vod_blurb) {
        this.vod_blurb = vod_blurb;
    }

    public String getVod_tag() {
        return vod_tag;
    }

    public void setVod_tag(String vod_tag) {
        this.vod_tag = vod_tag;
    }

    public String getVod_year() {
        return vod_year;
    }

    public void setVod_year(String vod_year) {
        this.vod_year = vod_year;
    }

    public String getVod_area() {
        return vod_area;
    }

    public void setVod_area(String vod_area) {
        this.vod_area = vod_area;
    }

    public String getVod_actor() {
        return vod_actor;
    }

    public void setVod_actor(String vod_actor) {
        this.vod_actor = vod_actor;
    }

    public String getVod_director() {
        return vod_director;
    }

    public void setVod_director(String vod_director) {
        this.vod_director = vod_director;
    }

    public String getVod_douban_score() {
        return vod_douban_score;
    }

    public void setVod_douban_score(String vod_douban_score) {
        this.vod_douban_score = vod_douban_score;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCollection_new_title() {
        return collection_new_title;
    }

    public void setCollection_new_title(String collection_new_title) {
        this.collection_new_title = collection_new_title;
    }

    public int getVod_isend() {
        return vod_isend;
    }

    public void setVod_isend(int vod_isend) {
        this.vod_isend = vod_isend;
    }

    public int getVod_serial() {
        return vod_serial;
    }

    public void setVod_serial(int vod_serial) {
        this.vod_serial = vod_serial;
    }

    public int getVod_total() {
        return vod_total;
    }

    public void setVod_total(int vod_total) {
        this.vod_total = vod_total;
    }

    public int getIcon_type() {
        return icon_type;
    }

    public void setIcon_type(int icon_type) {
        this.icon_type = icon_type;
    }

    public int getTopType() {
        return topType;
    }

    public void setTopType(int topType) {
        this.topType = topType;
    }

    public int getIs_selected() {
        return is_selected;
    }

    public void setIs_selected(int is_selected) {
        this.is_selected = is_selected;
    }

    public int getIs_share() {
        return is_share;
    }

    public void setIs_share(int is_share) {
        this.is_share = is_share;
    }

    public int getHide_ad() {
        return hide_ad;
    }

    public void setHide_ad(int hide_ad) {
        this.hide_ad = hide_ad;
    }

    public long getServer_time() {
        return server_time;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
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

    public String getVod_from_id() {
        return vod_from_id;
    }

    public void setVod_from_id(String vod_from_id) {
        this.vod_from_id = vod_from_id;
    }

    public int getModule_id() {
        return module_id;
    }

    public void setModule_id(int module_id) {
        this.module_id = module_id;
    }

    public int getUpload_user_id() {
        return upload_user_id;
    }

    public void setUpload_user_id(int upload_user_id) {
        this.upload_user_id = upload_user_id;
    }

    public String getUpload_user_name() {
        return upload_user_name;
    }

    public void setUpload_user_name(String upload_user_name) {
        this.upload_user_name = upload_user_name;
    }

    public String getUpload_user_head_img() {
        return upload_user_head_img;
    }

    public void setUpload_user_head_img(String upload_user_head_img) {
        this.upload_user_head_img = upload_user_head_img;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    /**
     * Returns the stored list itself, so changes made through the result reach this entity and its
     * nested beans.
     */
    public List<VideoDetailBean> getVod_collection() {
        return vod_collection;
    }

    public void setVod_collection(List<VideoDetailBean> vod_collection) {
        this.vod_collection = vod_collection;
    }

    public List<ExtraListEntry> getExtra_list() {
        return extra_list;
    }

    /**
     * Stores the caller's list reference rather than a copy, so the caller and this entity share
     * one list.
     */
    public void setExtra_list(List<ExtraListEntry> extra_list) {
        this.extra_list = extra_list;
    }

}
