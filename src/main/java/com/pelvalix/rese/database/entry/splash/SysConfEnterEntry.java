/*
 * Holds an int version and a channel string behind plain accessors. Version is 0 and channel null
 * until the setters run.
 */
package com.pelvalix.rese.database.entry.splash;

import java.io.Serializable;

public class SysConfEnterEntry implements Serializable {

    private int version;
    private String channel;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

}
