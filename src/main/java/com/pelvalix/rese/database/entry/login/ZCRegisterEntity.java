/*
 * Holds what registration yields, with the same five fields and types as DLoginEntity but as a
 * separate class, so neither can be passed where the other is expected.
 */
package com.pelvalix.rese.database.entry.login;

import java.io.Serializable;

public class ZCRegisterEntity implements Serializable {

    /**
     * A long, matching user_id in UserInfoEntry and DLoginEntity, so ids move between them without
     * narrowing.
     */
    private long user_id;
    private String account;
    private String nickname;
    private String head_img;
    private String token;

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
