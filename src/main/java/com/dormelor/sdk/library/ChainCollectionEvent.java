package com.dormelor.sdk.library;

import com.pelvalix.rese.database.entry.spdetail.VideoDetailBean;

/** The episode's fresh play link arrived. a: the episode (null when the request failed), b: the request code it answers. */
public class ChainCollectionEvent {
    public final VideoDetailBean a;
    public final int b;

    public ChainCollectionEvent(VideoDetailBean a, int b) {
        this.a = a;
        this.b = b;
    }
}
