package com.dormelor.sdk.library;

/** Asks the home screen to show the channel channelId. */
public class HomeChannelEvent {

    public final int channelId;

    public HomeChannelEvent(int channelId) {
        this.channelId = channelId;
    }
}
