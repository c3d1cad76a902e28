/*
 * Serializable holder of a single int id, read and written through its getter and setter.
 */
package com.pelvalix.rese.database.table;

import java.io.Serializable;

public class SpecialCollectionEntry implements Serializable {

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
