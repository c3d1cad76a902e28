/*
 * Holds one content string with a long createTime. The empty constructor leaves content null and
 * createTime 0, and nothing here orders or deduplicates entries.
 */
package com.pelvalix.rese.database.table;

import java.io.Serializable;

public class SearchHistoryEntity implements Serializable {

    private String content;
    private long createTime;

    public SearchHistoryEntity() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

}
