/*
 * Loads a reward ad through the adcash SDK for one activity and code slot, and passes the SDK's
 * events on to a caller-set RewardAdListener. showReward only calls loadAd, which builds a new
 * AcRewardAd each time and gives it acRewardAdListener. Set callBack before events arrive, and
 * call onDestroy last, since it drops the ad, listener and callback.
 */
package com.dormelor.sdk.library

import android.app.Activity

import com.adcash.sdk.api.reward.AcRewardAd
import com.adcash.sdk.api.reward.AcRewardAdListener

class RewardAdWrapper {
    /// 广告实例
    private var rewardAd: AcRewardAd? = null

    ///代码位
    private  var adId: String

    ///广告回调监听
    var callBack: RewardAdListener? = null

    private var activity: Activity

    /**
     * onExpose, not onShow, reports the ad as shown, and onLoaded reports the video as cached;
     * while callBack is null these events are only logged.
     */
    var acRewardAdListener: AcRewardAdListener? = object : AcRewardAdListener {
        override fun onShow() {
            LogUtils.e("wangyi", "onShow---")
        }

        override fun onClick() {
            LogUtils.e("wangyi", "onClick---")
            callBack?.onRewardClick()
        }

        override fun onClose() {
            LogUtils.e("wangyi", "onADClose")
            callBack?.onRewardedAdClosed()
        }

        override fun onComplete() {
            LogUtils.e("wangyi", "onComplete---")
            callBack?.onVideoComplete()
        }

        // rewardInfo is dropped; callBack only learns that a reward happened.
        override fun onReward(rewardInfo: String?) {
            LogUtils.e("wangyi", "onReward---")
            callBack?.onRewardVerify()
        }

        override fun onCached() {
        }

        // Only errorCode reaches callBack; errorMessage is ignored and errorDetail is only logged.
        override fun onError(errorCode: Int, errorMessage: String?, errorDetail: String?) {
            LogUtils.e("wangyi", "onError---$errorDetail---$errorCode")
            callBack?.onError(errorCode)
        }

        override fun onLoaded() {
            LogUtils.e("wangyi", "onLoad---")
            callBack?.onRewardVideoCached()
        }

        override fun onExpose() {
            LogUtils.e("wangyi", "onExpose---")
            callBack?.onRewardedAdShow()
        }
    }

    constructor(context: Activity, adId: String) {
        this.activity = context
        this.adId = adId
    }

    fun loadAd() {
        LogUtils.i("wangyi", "other代码位：$adId")
        // Each call replaces the previous instance, so only the latest ad is held.
        rewardAd = AcRewardAd()
        rewardAd?.loadAd(activity, adId, acRewardAdListener)
    }

    /**
     * After this, loadAd would hand the SDK a null listener, so no later events reach any
     * callback.
     */
    fun onDestroy() {
        if (callBack != null) {
            callBack = null
        }
        if (rewardAd != null) {
            rewardAd = null
        }
        if (acRewardAdListener != null) {
            acRewardAdListener = null
        }
    }

    /**
     * Only calls loadAd; this class has no separate show step.
     */
    public fun showReward() {
        loadAd()
    }


}
