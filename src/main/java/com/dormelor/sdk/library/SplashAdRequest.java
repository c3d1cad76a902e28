/*
 * Splash-ad request built on AllianceAdHandler with an SASplashAdLoadListener callback. Shared
 * request arguments go to the superclass, and the container, timeout and ad style stay on this
 * class.
 */
package com.dormelor.sdk.library;

import android.app.Activity;
import android.view.ViewGroup;

import com.seldenix.ssp.ad.api.SAAllianceAdParams;
import com.seldenix.ssp.ad.api.splash.SASplashAdLoadListener;

import java.lang.ref.WeakReference;

/**
 * 开屏广告
 */
public class SplashAdRequest extends AllianceAdHandler<SASplashAdLoadListener> {

    public ViewGroup container;
    public int timeout;
    public int adStyle;

    public SplashAdRequest(
        int adStyle,
        WeakReference<Activity> activity,
        String adId,
        String requestId,
        ViewGroup container,
        int timeout,
        SAAllianceAdParams params,
        SASplashAdLoadListener callback,
        SerialRequestCallback serialRequestCallback,
        AdConfig adConfig) {
        // Every constructor argument except adStyle, container and timeout goes to the superclass
        // unchanged.
        super(activity, adId, requestId, params, callback, serialRequestCallback, adConfig);
        this.container = container;
        this.timeout = timeout;
        this.adStyle = adStyle;
    }

    public void attachContainer(ViewGroup container) {

    }
}
