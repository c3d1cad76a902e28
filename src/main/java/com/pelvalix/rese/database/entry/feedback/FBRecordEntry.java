/*
 * Holds one feedback record: its text content and its creation time.
 */
package com.pelvalix.rese.database.entry.feedback;

import java.io.Serializable;

public class FBRecordEntry implements Serializable {

    private String content;
    /**
     * Kept as a string, so no date parsing or time zone handling happens here; callers format or
     * parse it.
     */
    private String create_at;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_at() {
        return create_at;
    }

    public void setCreate_at(String create_at) {
        this.create_at = create_at;
    }

}
