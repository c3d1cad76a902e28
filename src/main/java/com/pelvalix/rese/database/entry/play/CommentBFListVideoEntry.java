/*
 * Describes one comment: its id, a pid, the author's user id, text, creation time, a discussion
 * count, an embedded UserInfoEntry and a position int.
 */
package com.pelvalix.rese.database.entry.play;

import com.pelvalix.rese.database.entry.UserInfoEntry;
import java.io.Serializable;

public class CommentBFListVideoEntry implements Serializable {

    private int id;
    /**
     * A separate int, and the class puts no rule on how it relates to id.
     */
    private int pid;
    /**
     * This user_id and the one inside user_info are independent fields, and nothing keeps them
     * equal.
     */
    private long user_id;
    private String content;
    private String create_at;
    private int discuss_count;
    /**
     * Null until set; it is serialized with the comment, so UserInfoEntry must stay Serializable,
     * which it is.
     */
    private UserInfoEntry user_info;
    /**
     * An int with no range rule in this class.
     */
    private int position;

    public CommentBFListVideoEntry() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_at() {
        return create_at;
    }

    public void setCreate_at(String create_at) {
        this.create_at = create_at;
    }

    public int getDiscuss_count() {
        return discuss_count;
    }

    public void setDiscuss_count(int discuss_count) {
        this.discuss_count = discuss_count;
    }

    public UserInfoEntry getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoEntry user_info) {
        this.user_info = user_info;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
