package com.dormelor.sdk.library;

import com.pelvalix.rese.database.table.VideoSkipEntry;

/** RxBus: the skip setting of the video changed; a: the entry, null when skipping is off. */
public class VideoSkipEvent {
    public final VideoSkipEntry a;

    public VideoSkipEvent(VideoSkipEntry a) {
        this.a = a;
    }
}
