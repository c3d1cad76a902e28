package com.dormelor.sdk.library;

/** RxBus: an episode (index in the offline player's list) was picked in an episode popup. */
public class PlayNumEvent {

    public final int index;

    public PlayNumEvent(int index) {
        this.index = index;
    }
}
