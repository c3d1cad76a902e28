// Stand-in for the Moqi ad SDK's feed (native) ad loader (com.moqi.sdk.manager.feed.MQFeedNativeLoader).
// Loads at once and hands over a placeholder view; the show is reported once the caller has put it
// on screen. Callbacks go through the main Looper.
package com.moqi.sdk.manager.feed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.moqi.sdk.callback.FeedNativeAdCallBack;
import com.moqi.sdk.manager.MQNativeAd;

import standin.ads.AdPlaceholder;

public class MQFeedNativeLoader {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FeedNativeAdCallBack callBack;
    private View adView;

    public MQFeedNativeLoader(Context context, String adId) {
        this.context = context;
    }

    public void setNativeAdCallBack(FeedNativeAdCallBack callBack) {
        this.callBack = callBack;
    }

    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callBack == null) return;
                adView = AdPlaceholder.feed(context, new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) callBack.onAdClick();
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        AdPlaceholder.remove(adView);
                        if (callBack != null) callBack.onAdClose();
                    }
                });
                callBack.onAdCached(new MQNativeAd(adView));
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null && adView.getParent() != null) callBack.onAdShow();
                    }
                });
            }
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        callBack = null;
        AdPlaceholder.remove(adView);
        adView = null;
    }
}
