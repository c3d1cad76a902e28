/*
 * Holds an id, an extra_name string, a check flag and a position for one element of the extra_list
 * kept by VideoDetailEntity. All four are plain mutable fields with no validation.
 */
package com.pelvalix.rese.database.entry.video;

import java.io.Serializable;

public class ExtraListEntry implements Serializable {

    private int id;
    private String extra_name;
    /**
     * Each entry's check flag is independent. Nothing here coordinates check across the entries of
     * a list, so several entries can be true at once, or none.
     */
    private boolean check;
    private int position;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getExtra_name() {
        return extra_name;
    }

    public void setExtra_name(String extra_name) {
        this.extra_name = extra_name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
