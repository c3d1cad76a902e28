/*
 * Wraps a list of invited users, each given by nickname, avatar reference and creation time as
 * strings in the nested InvitedList type.
 */
package com.pelvalix.rese.database.entry.fx;

import java.io.Serializable;
import java.util.List;

public class ExtensionRecordEntry implements Serializable {

    private List<InvitedList> invited_list;

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<InvitedList> getInvited_list() {
        return invited_list;
    }

    public void setInvited_list(List<InvitedList> invited_list) {
        this.invited_list = invited_list;
    }

    /**
     * Each instance stands for one element of invited_list; it is static, so it needs no enclosing
     * record, and Serializable, so the outer list can be written out.
     */
    public static class InvitedList implements Serializable {
        private String nickname;
        private String head_img;
        /**
         * A string, so ordering by time needs parsing by the caller.
         */
        private String create_time;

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

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

    }

}
