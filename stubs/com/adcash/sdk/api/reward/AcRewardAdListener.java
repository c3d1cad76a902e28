// Stand-in for the Adcash ad SDK's reward listener (com.adcash.sdk.api.reward.AcRewardAdListener).
package com.adcash.sdk.api.reward;

public interface AcRewardAdListener {
    void onLoaded();

    void onCached();

    void onShow();

    void onExpose();

    void onClick();

    void onComplete();

    void onReward(String rewardInfo);

    void onClose();

    void onError(int errorCode, String errorMessage, String errorDetail);
}
