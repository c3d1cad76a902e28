package com.dormelor.sdk.library;

/** RxBus: a reward video opened from a popup was closed; type is the ad slot code it was shown for. */
public class AdPlayIndexEvent {

    public final int type;

    public AdPlayIndexEvent(int type) {
        this.type = type;
    }
}
