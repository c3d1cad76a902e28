/*
 * Holds the name of one uploaded file as a single string, which is null until set.
 */
package com.pelvalix.rese.database.entry.feedback;

import java.io.Serializable;

public class FBUploadFileEntry implements Serializable {

    private String file_name;

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

}
