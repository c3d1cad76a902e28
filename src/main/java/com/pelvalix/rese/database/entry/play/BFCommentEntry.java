/*
 * Pairs a total discussion count with a list of comment entries.
 */
package com.pelvalix.rese.database.entry.play;

import java.io.Serializable;
import java.util.List;

public class BFCommentEntry implements Serializable {

    /**
     * Kept apart from list, and nothing ties it to the list's size.
     */
    private int total_discuss_num;
    /**
     * Null until set; the getter returns this same list.
     */
    private List<CommentBFListVideoEntry> list;

    public int getTotal_discuss_num() {
        return total_discuss_num;
    }

    public void setTotal_discuss_num(int total_discuss_num) {
        this.total_discuss_num = total_discuss_num;
    }

    public List<CommentBFListVideoEntry> getList() {
        return list;
    }

    public void setList(List<CommentBFListVideoEntry> list) {
        this.list = list;
    }

}
