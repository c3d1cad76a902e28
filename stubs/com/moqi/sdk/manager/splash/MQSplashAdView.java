// Stand-in for the Moqi ad SDK's splash view (com.moqi.sdk.manager.splash.MQSplashAdView).
// The caller adds this view to its container; loadAd shows the placeholder in it, and the splash
// closes by itself after AdPlaceholder.SPLASH_MS. Callbacks go through the main Looper.
package com.moqi.sdk.manager.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.moqi.sdk.callback.SplashAdCallBack;

import standin.ads.AdPlaceholder;

public class MQSplashAdView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SplashAdCallBack callBack;

    public MQSplashAdView(Activity activity, String adId, FrameLayout container) {
        super(activity);
    }

    public void setSplashAdCallBack(SplashAdCallBack callBack) {
        this.callBack = callBack;
    }

    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callBack == null) return;
                callBack.onAdCached();
                addView(AdPlaceholder.label(getContext(), new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) callBack.onAdClick();
                    }
                }), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                callBack.onAdShow();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack == null) return;
                        callBack.onAdComplete();
                        if (callBack != null) callBack.onAdClose();
                    }
                }, AdPlaceholder.SPLASH_MS);
            }
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        callBack = null;
        removeAllViews();
    }
}
