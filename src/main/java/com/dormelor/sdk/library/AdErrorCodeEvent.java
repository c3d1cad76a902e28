package com.dormelor.sdk.library;

/** RxBus: an ad failed with an error code; the detail page offers to restart. a: whether the video may go on without the ad. */
public class AdErrorCodeEvent {
    public final boolean a;

    public AdErrorCodeEvent(boolean a) {
        this.a = a;
    }
}
