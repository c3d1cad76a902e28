/*
 * Loads one interstitial ad for a given placement and reports its lifecycle events to a statistics
 * request. loadInterstitialBFAd must run first, because it stores the ad detail that loading and
 * every listener callback dereference. Close and error both clear the shared isLoadPauseFlag and
 * drop the ad and listener references through destroy. Exposure also increments a counter kept by
 * AdIndexManager.
 */
package com.dormelor.sdk.library

import android.app.Activity
import androidx.databinding.ObservableField
import com.adcash.sdk.api.interstitial.AcInterstitialAd
import com.adcash.sdk.api.interstitial.AcInterstitialAdListener
import com.pelvalix.rese.database.entry.ad.AdInfoDetailEntry
import com.pelvalix.rese.utils.ApiBaseRequestUtil
import com.dormelor.sdk.library.LogUtils

class InterstitialAdController(private val context: Activity, private val adPosition: Int, var isLoadPauseFlag: ObservableField<Boolean>) {
    private var interstitialAd: AcInterstitialAd? = null
    private var adDetail: AdInfoDetailEntry? = null
    private var adListener: AcInterstitialAdListener? = object : AcInterstitialAdListener {
        override fun onOpen() {}
        override fun onClose() {
            isLoadPauseFlag.set(false)
            destroy()
            // Statistics are sent after destroy, which still works because destroy leaves adDetail
            // set.
            ApiBaseRequestUtil.getAdStatistInfo(5, adDetail!!.ad_type, adDetail!!.ad_source_id, adPosition, adDetail!!.ad_id, 1, 0, 0)
        }

        override fun onCached() {}
        override fun onError(errorCode: Int, errorMessage: String?, errorDetail: String?) {
            LogUtils.e("adlog", "load interaction error :")
            isLoadPauseFlag.set(false)
            destroy()
            // The load error report passes 0 in the position where the other events pass the ad
            // id.
            ApiBaseRequestUtil.getAdStatistInfo(1, adDetail!!.ad_type, adDetail!!.ad_source_id, adPosition, 0, 0, 0, 0)
        }

        override fun onExposure() {
            LogUtils.e("adlog", "onInterstitialFullShow ")
            // Reads the stored count and writes it back plus one.
            AdIndexManager.getInstance().updateInterstitialPauseGoogle(AdIndexManager.getInstance().getNum(193) + 1)
            ApiBaseRequestUtil.getAdStatistInfo(2, adDetail!!.ad_type, adDetail!!.ad_source_id, adPosition, adDetail!!.ad_id, 1, 0, 0)
        }

        override fun onClick() {
            ApiBaseRequestUtil.getAdStatistInfo(3, adDetail!!.ad_type, adDetail!!.ad_source_id, adPosition, adDetail!!.ad_id, 1, 0, 0)
        }
    }

    private fun loadInteractionAd() {
        interstitialAd = AcInterstitialAd()
        interstitialAd!!.loadAd(context, adDetail!!.sdk_ad_id, adListener)
    }

    fun destroy() {
        // Only the ad and listener references are cleared; adDetail is kept so later statistics
        // calls can still read it.
        if (interstitialAd != null) interstitialAd = null
        if (adListener != null) adListener = null
    }

    //倍孚插屏
    fun loadInterstitialBFAd(adDetail: AdInfoDetailEntry?) {
        this.adDetail = adDetail
        loadInteractionAd()
    }
}
