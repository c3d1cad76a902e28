/*
 * Holds one barrage item: its text and an int send time.
 */
package com.pelvalix.rese.database.entry.play;

import java.io.Serializable;

public class BFBarrageListEntry implements Serializable {

    private String content;
    /**
     * An int, not a long; its unit is not fixed by this class.
     */
    private int send_time;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSend_time() {
        return send_time;
    }

    public void setSend_time(int send_time) {
        this.send_time = send_time;
    }

}
