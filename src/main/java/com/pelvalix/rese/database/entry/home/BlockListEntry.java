/*
 * Describes one block within a home module: a name, a topic id, a list of video details, a banner
 * picture, text content, a jump type with its URL, and one single video detail. It reuses
 * VideoDetailEntity from the video package for both the list and the single item.
 */
package com.pelvalix.rese.database.entry.home;

import com.pelvalix.rese.database.entry.video.VideoDetailEntity;
import java.io.Serializable;
import java.util.List;

public class BlockListEntry implements Serializable {

    private String block_name;
    private int topic_id;
    /**
     * Null until set; the getter returns this same list reference.
     */
    private List<VideoDetailEntity> vod_list;
    private String banner_pic;
    private String content;
    /**
     * An int code paired with jump_url below; the class itself gives no meaning to its values.
     */
    private int jump_type;
    private String jump_url;
    /**
     * A single video kept apart from vod_list; a block may fill either, both or neither, since
     * nothing here enforces a choice.
     */
    private VideoDetailEntity vod_info;

    public String getBlock_name() {
        return block_name;
    }

    public void setBlock_name(String block_name) {
        this.block_name = block_name;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public List<VideoDetailEntity> getVod_list() {
        return vod_list;
    }

    public void setVod_list(List<VideoDetailEntity> vod_list) {
        this.vod_list = vod_list;
    }

    public String getBanner_pic() {
        return banner_pic;
    }

    public void setBanner_pic(String banner_pic) {
        this.banner_pic = banner_pic;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public VideoDetailEntity getVod_info() {
        return vod_info;
    }

    public void setVod_info(VideoDetailEntity vod_info) {
        this.vod_info = vod_info;
    }

}
