/*
 * Holds a user's profile picture reference, nickname and numeric id as a plain serializable
 * record, with a no-argument constructor and one getter and setter per field.
 */
package com.pelvalix.rese.database.entry;

import java.io.Serializable;

public class UserInfoEntry implements Serializable {

    private String head_img;
    private String nickname;
    /**
     * A long, so ids beyond the int range fit; it stays 0 until set.
     */
    private long user_id;

    public UserInfoEntry() {
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

}
