/*
 * Holds profile and membership data for the current user: a VIP flag and validity value, an invite
 * count, an update flag, a sex code, a birthday string, a feedback flag and a list of age strings.
 */
package com.pelvalix.rese.database.entry.mine;

import java.io.Serializable;
import java.util.List;

public class MineUserInfo implements Serializable {

    private int is_vip;
    /**
     * A long, unlike the int fields around it; its unit is not fixed by this class.
     */
    private long vip_validity;
    private int invited_count;
    private int is_update;
    /**
     * An int code; this class does not define which values mean what.
     */
    private int sex;
    /**
     * A string, so no date checks happen here.
     */
    private String birthday;
    private int has_feedback;
    /**
     * Null until set and returned by reference, so edits through the getter reach this object.
     */
    private List<String> age_list;

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public long getVip_validity() {
        return vip_validity;
    }

    public void setVip_validity(long vip_validity) {
        this.vip_validity = vip_validity;
    }

    public int getInvited_count() {
        return invited_count;
    }

    public void setInvited_count(int invited_count) {
        this.invited_count = invited_count;
    }

    public int getIs_update() {
        return is_update;
    }

    public void setIs_update(int is_update) {
        this.is_update = is_update;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getHas_feedback() {
        return has_feedback;
    }

    public void setHas_feedback(int has_feedback) {
        this.has_feedback = has_feedback;
    }

    public List<String> getAge_list() {
        return age_list;
    }

    public void setAge_list(List<String> age_list) {
        this.age_list = age_list;
    }

}
