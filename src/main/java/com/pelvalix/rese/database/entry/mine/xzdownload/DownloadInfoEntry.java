/*
 * Tracks one download: a resource string, a status code, a percent value, a rate and a size.
 */
package com.pelvalix.rese.database.entry.mine.xzdownload;

import java.io.Serializable;

public class DownloadInfoEntry implements Serializable {

    private String resource;
    private int download_status;
    /**
     * An int, so progress moves in whole-percent steps; this class does not clamp it to 0 through
     * 100.
     */
    private int download_percent;
    /**
     * Rate and size are longs, so values beyond the int limit fit; their units are not fixed here.
     */
    private long download_rate;
    private long download_size;

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public int getDownload_status() {
        return download_status;
    }

    public void setDownload_status(int download_status) {
        this.download_status = download_status;
    }

    public int getDownload_percent() {
        return download_percent;
    }

    public void setDownload_percent(int download_percent) {
        this.download_percent = download_percent;
    }

    public long getDownload_rate() {
        return download_rate;
    }

    public void setDownload_rate(long download_rate) {
        this.download_rate = download_rate;
    }

    public long getDownload_size() {
        return download_size;
    }

    public void setDownload_size(long download_size) {
        this.download_size = download_size;
    }

}
