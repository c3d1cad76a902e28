/*
 * Pairs a topic_id with an int type behind plain accessors. Both start at 0, and the setters
 * accept any int, including negatives.
 */
package com.pelvalix.rese.database.entry.zt;

import java.io.Serializable;

public class ZTCollectionEntry implements Serializable {

    private int topic_id;
    private int type;

    public int getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
