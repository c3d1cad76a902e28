// Stand-in for the Adcash ad SDK's splash listener (com.adcash.sdk.api.splash.AcSplashAdListener).
package com.adcash.sdk.api.splash;

public interface AcSplashAdListener {
    void onLoaded();

    void onExposure();

    void onClick();

    void onClose();

    void onError(int errorCode, String errorMsg, String extraMsg);
}
