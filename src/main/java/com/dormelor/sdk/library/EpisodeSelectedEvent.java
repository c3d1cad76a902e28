package com.dormelor.sdk.library;

/** RxBus: an episode was picked in an episode popup; a: its index. */
public class EpisodeSelectedEvent {
    public final int a;

    public EpisodeSelectedEvent(int a) {
        this.a = a;
    }
}
