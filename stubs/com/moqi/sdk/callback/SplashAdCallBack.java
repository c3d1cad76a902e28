// Stand-in for the Moqi ad SDK's splash callback (com.moqi.sdk.callback.SplashAdCallBack).
package com.moqi.sdk.callback;

public interface SplashAdCallBack {
    void onAdCached();

    void onAdShow();

    void onAdClick();

    void onAdSkipped();

    void onAdComplete();

    void onAdColseType(int type);

    void onAdClose();

    void onAdFail(int errorCode, String errorMsg);
}
