// Stand-in for the Moqi ad SDK's reward video loader (com.moqi.sdk.manager.MQRewardVideoLoader).
// Loads at once; showAD puts a placeholder over the activity; the reward comes when the "video"
// has run (AdPlaceholder.VIDEO_MS), the close control closes it. Callbacks go through the main Looper.
package com.moqi.sdk.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.moqi.sdk.callback.RewardVideoADCallBack;

import standin.ads.AdPlaceholder;

public class MQRewardVideoLoader {
    private final String adId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardVideoADCallBack callBack;
    private boolean loaded;
    private boolean destroyed;
    private View overlay;

    public MQRewardVideoLoader(Activity activity, String adId, MQRewardProperty property) {
        this.adId = adId;
    }

    public void setRewardVideoADCallBack(RewardVideoADCallBack callBack) {
        this.callBack = callBack;
    }

    public void loadAD() {
        destroyed = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) return;
                loaded = true;
                if (callBack != null) callBack.onADLoad();
                if (callBack != null) callBack.onVideoCached(adId);
            }
        });
    }

    public void showAD(final Activity activity) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed || overlay != null) return;
                if (!loaded || activity.isFinishing()) {
                    if (callBack != null) callBack.onAdFail(-1, "ad not loaded");
                    return;
                }
                loaded = false;
                overlay = AdPlaceholder.overlay(activity, new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) callBack.onAdClick();
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        close();
                    }
                });
                if (callBack != null) callBack.onAdShow();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (overlay == null) return;
                        if (callBack != null) callBack.onVideoComplete();
                        if (callBack != null) callBack.onReward();
                    }
                }, AdPlaceholder.VIDEO_MS);
            }
        });
    }

    private void close() {
        handler.removeCallbacksAndMessages(null);
        AdPlaceholder.remove(overlay);
        overlay = null;
        if (callBack != null) callBack.onAdClose();
    }

    public void onDestroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        AdPlaceholder.remove(overlay);
        overlay = null;
        callBack = null;
    }
}
