// Stand-in for the Adcash ad SDK's interstitial listener (com.adcash.sdk.api.interstitial.AcInterstitialAdListener).
package com.adcash.sdk.api.interstitial;

public interface AcInterstitialAdListener {
    void onCached();

    void onOpen();

    void onExposure();

    void onClick();

    void onClose();

    void onError(int errorCode, String errorMessage, String errorDetail);
}
