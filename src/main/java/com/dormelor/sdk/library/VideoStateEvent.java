package com.dormelor.sdk.library;

/** RxBus: the short-drama player's state; a: 1 playing, 2 preparing or buffering. */
public class VideoStateEvent {
    public final int a;

    public VideoStateEvent(int a) {
        this.a = a;
    }
}
