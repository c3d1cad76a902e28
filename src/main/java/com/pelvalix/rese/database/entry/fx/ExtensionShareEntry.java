/*
 * Gathers invitation data: who invited the user, how many were invited, a reward amount, a link
 * string, and a list of tiers in the nested InvitedConf type, each pairing an invited-user count
 * with a reward value. All fields are plain mutable state behind getters and setters, with no
 * checks.
 */
package com.pelvalix.rese.database.entry.fx;

import java.io.Serializable;
import java.util.List;

public class ExtensionShareEntry implements Serializable {

    private String invited_by;
    private int invited_count;
    /**
     * A double, so sums of rewards can carry binary rounding and should be formatted before
     * display.
     */
    private double invited_reward;
    private String wx_app_url;
    /**
     * Null until set; each element is an independent InvitedConf, and the getter returns this same
     * list.
     */
    private List<InvitedConf> invited_conf;

    public String getInvited_by() {
        return invited_by;
    }

    public void setInvited_by(String invited_by) {
        this.invited_by = invited_by;
    }

    public int getInvited_count() {
        return invited_count;
    }

    public void setInvited_count(int invited_count) {
        this.invited_count = invited_count;
    }

    public double getInvited_reward() {
        return invited_reward;
    }

    public void setInvited_reward(double invited_reward) {
        this.invited_reward = invited_reward;
    }

    public String getWx_app_url() {
        return wx_app_url;
    }

    public void setWx_app_url(String wx_app_url) {
        this.wx_app_url = wx_app_url;
    }

    public List<InvitedConf> getInvited_conf() {
        return invited_conf;
    }

    public void setInvited_conf(List<InvitedConf> invited_conf) {
        this.invited_conf = invited_conf;
    }

    /**
     * One tier: the int invited_user paired with its double reward; this class neither sorts nor
     * checks the tiers, and it is Serializable so the outer list can be written out.
     */
    public static class InvitedConf implements Serializable {
        private int invited_user;
        private double invited_reward_vip;

        public int getInvited_user() {
            return invited_user;
        }

        public void setInvited_user(int invited_user) {
            this.invited_user = invited_user;
        }

        public double getInvited_reward_vip() {
            return invited_reward_vip;
        }

        public void setInvited_reward_vip(double invited_reward_vip) {
            this.invited_reward_vip = invited_reward_vip;
        }

    }

}
