/*
 * Holds id, pid and discuss_count as ints, a subset of the fields in CommentBFListVideoEntry
 * without text or author.
 */
package com.pelvalix.rese.database.entry.play;

import java.io.Serializable;

public class CommentBFSuccessEntry implements Serializable {

    private int id;
    private int pid;
    /**
     * Starts at 0 until set, like the other two fields.
     */
    private int discuss_count;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getDiscuss_count() {
        return discuss_count;
    }

    public void setDiscuss_count(int discuss_count) {
        this.discuss_count = discuss_count;
    }

}
