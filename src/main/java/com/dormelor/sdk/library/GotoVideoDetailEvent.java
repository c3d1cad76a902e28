package com.dormelor.sdk.library;

/** RxBus: open the detail page of the video with this id. */
public class GotoVideoDetailEvent {
    public final int id;

    public GotoVideoDetailEvent(int id) {
        this.id = id;
    }
}
