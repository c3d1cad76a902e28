// Stand-in for the Adcash ad SDK's interstitial ad (com.adcash.sdk.api.interstitial.AcInterstitialAd).
// Loads at once and shows the placeholder over the activity until its close control is clicked.
// Callbacks go through the main Looper.
package com.adcash.sdk.api.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import standin.ads.AdPlaceholder;

public class AcInterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View overlay;

    public void loadAd(final Activity activity, String adId, final AcInterstitialAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null || activity.isFinishing()) return;
                listener.onCached();
                overlay = AdPlaceholder.overlay(activity, new Runnable() {
                    @Override
                    public void run() {
                        listener.onClick();
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        AdPlaceholder.remove(overlay);
                        overlay = null;
                        listener.onClose();
                    }
                });
                listener.onOpen();
                listener.onExposure();
            }
        });
    }
}
