package com.dormelor.sdk.library;

import com.pelvalix.rese.database.entry.spdetail.VideoDetailBean;

/** The answer to an episode (collection) request; a: the episode, null when the request failed, b: request mode. */
public class CollectionResult {
    public final VideoDetailBean a;
    public final int b;

    public CollectionResult(VideoDetailBean a, int b) {
        this.a = a;
        this.b = b;
    }
}
