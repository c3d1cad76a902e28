/*
 * Pairs a display name with a selected flag for one feedback type choice.
 */
package com.pelvalix.rese.database.entry.feedback;

import java.io.Serializable;

public class FBTypeEntry implements Serializable {

    private String name;
    private boolean select;

    /**
     * The only constructor needs both values, so the class has no no-argument constructor and
     * every instance starts fully set.
     */
    public FBTypeEntry(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
