/*
 * Describes one speed option by id, title and selected flag.
 */
package com.pelvalix.rese.database.entry.play;

import java.io.Serializable;

public class BFSetSpeedEntry implements Serializable {

    private int id;
    private String title;
    private boolean selector;

    /**
     * The only constructor takes all three values, so no no-argument constructor exists and each
     * option must be built fully; the setters can still change it afterwards.
     */
    public BFSetSpeedEntry(int id, String title, boolean selector) {
        this.id = id;
        this.title = title;
        this.selector = selector;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }

}
