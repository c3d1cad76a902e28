// Stand-in for the Adcash ad SDK's splash ad (com.adcash.sdk.api.splash.AcSplashAd).
// Loads at once, shows the placeholder in the given container and closes after
// AdPlaceholder.SPLASH_MS. Callbacks go through the main Looper.
package com.adcash.sdk.api.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import standin.ads.AdPlaceholder;

public class AcSplashAd {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void loadAd(final Activity activity, final ViewGroup container, String adId, final AcSplashAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing()) return;
                listener.onLoaded();
                container.removeAllViews();
                container.addView(AdPlaceholder.label(activity, new Runnable() {
                    @Override
                    public void run() {
                        listener.onClick();
                    }
                }), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                listener.onExposure();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!activity.isFinishing()) listener.onClose();
                    }
                }, AdPlaceholder.SPLASH_MS);
            }
        });
    }
}
