// Stand-in for the Moqi ad SDK's feed (native) ad callback (com.moqi.sdk.callback.FeedNativeAdCallBack).
package com.moqi.sdk.callback;

import com.moqi.sdk.manager.MQNativeAd;

public interface FeedNativeAdCallBack {
    void onAdCached(MQNativeAd ad);

    void onAdShow();

    void onAdClick();

    void onVideoStartPlay();

    void onVideoPlayComplete();

    void onAdClose();

    void onAdFail(int code, String msg);
}
