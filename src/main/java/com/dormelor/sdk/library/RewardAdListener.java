package com.dormelor.sdk.library;

/** What a RewardAdWrapper tells its caller about the reward video ad. */
public interface RewardAdListener {
    void onError(int code);

    void onRewardClick();

    void onRewardVerify();

    void onRewardVideoCached();

    void onRewardedAdShow();

    void onRewardedAdClosed();

    void onVideoComplete();
}
