// Stand-in for the Moqi ad SDK's loaded native ad (com.moqi.sdk.manager.MQNativeAd).
package com.moqi.sdk.manager;

import android.view.View;

public class MQNativeAd {
    private final View adView;

    public MQNativeAd(View adView) {
        this.adView = adView;
    }

    public View getADView() {
        return adView;
    }
}
