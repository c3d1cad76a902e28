// Stand-in for the Moqi ad SDK's reward video callback (com.moqi.sdk.callback.RewardVideoADCallBack).
package com.moqi.sdk.callback;

public interface RewardVideoADCallBack {
    void onADLoad();

    void onVideoCached(String msg);

    void onAdShow();

    void onAdClick();

    void onVideoComplete();

    void onReward();

    void onAdClose();

    void onAdFail(int errorCode, String errorMsg);
}
