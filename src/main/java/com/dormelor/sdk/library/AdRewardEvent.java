package com.dormelor.sdk.library;

/** RxBus: the reward ad closed; a: it was the mid-roll (ad center) ad, b: the reward was earned. */
public class AdRewardEvent {
    public final boolean a;
    public final boolean b;

    public AdRewardEvent(boolean a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
