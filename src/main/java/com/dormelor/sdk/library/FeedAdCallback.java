package com.dormelor.sdk.library;

/** What a FeedAdLoader tells its page about the feed ad. */
public interface FeedAdCallback {
    void onAdLoaded();

    /** code: the ad's error code. */
    void onAdLoadedFail(int code);

    void onADClick();

    void onADClose();

    void onExposure();
}
