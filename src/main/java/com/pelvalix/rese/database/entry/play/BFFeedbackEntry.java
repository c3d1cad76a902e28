/*
 * Pairs a title with a check flag for one feedback option; unlike FBTypeEntry, it keeps the
 * default no-argument constructor.
 */
package com.pelvalix.rese.database.entry.play;

import java.io.Serializable;

public class BFFeedbackEntry implements Serializable {

    private String title;
    private boolean check;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

}
