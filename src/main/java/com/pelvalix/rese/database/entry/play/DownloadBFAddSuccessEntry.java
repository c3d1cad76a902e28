/*
 * Holds a resource string and an int status behind plain accessors. A new instance has resource
 * null and status 0, and the setters accept any value without checks.
 */
package com.pelvalix.rese.database.entry.play;

import java.io.Serializable;

public class DownloadBFAddSuccessEntry implements Serializable {

    private String resource;
    private int status;

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
