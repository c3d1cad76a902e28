package com.dormelor.sdk.library;

/** RxBus: an episode was picked in the short-drama episode list; a: its place in the play list, b: its row in the list. */
public class EpisodeSelectEvent {
    public final int a;
    public final int b;

    public EpisodeSelectEvent(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
