package com.dormelor.sdk.library;

/** RxBus: the short-drama player's state; a: 1 preparing or buffering, 2 playing. */
public class VideoStateEvent {
    public final int a;

    public VideoStateEvent(int a) {
        this.a = a;
    }
}
