// Stand-in for the Adcash ad SDK's reward ad (com.adcash.sdk.api.reward.AcRewardAd).
// Loads at once and shows the placeholder over the activity; the reward comes when the "video"
// has run (AdPlaceholder.VIDEO_MS), the close control closes it. Callbacks go through the main Looper.
package com.adcash.sdk.api.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import standin.ads.AdPlaceholder;

public class AcRewardAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View overlay;

    public void loadAd(final Activity activity, String adId, final AcRewardAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null || activity.isFinishing()) return;
                listener.onLoaded();
                listener.onCached();
                overlay = AdPlaceholder.overlay(activity, new Runnable() {
                    @Override
                    public void run() {
                        listener.onClick();
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        handler.removeCallbacksAndMessages(null);
                        AdPlaceholder.remove(overlay);
                        overlay = null;
                        listener.onClose();
                    }
                });
                listener.onShow();
                listener.onExpose();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onComplete();
                        listener.onReward(null);
                    }
                }, AdPlaceholder.VIDEO_MS);
            }
        });
    }
}
