/*
 * Loads one item from a third-party flow-ad SDK and shows it in a caller-supplied frame. The
 * caller sets an optional callback, then calls loadFeedAD with the container and ad config. The
 * SDK listener relays load, click, close, error and exposure events to that callback. On a
 * successful load, loadView swaps the new ad data into the container. onDestroy detaches the
 * callback, empties the container and destroys the current ad data.
 */
package com.dormelor.sdk.library

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout

import com.adcash.sdk.api.flow.AcFlowAd
import com.adcash.sdk.api.flow.AcFlowAdListener
import com.adcash.sdk.api.flow.model.AcFlowData
import com.pelvalix.rese.database.entry.ad.AdInfoDetailEntry

class FeedAdLoader (var context: Context, var activity: Activity, var isBanner: Boolean) {

    // 回调接口
    var myFeedAdCallback: FeedAdCallback?=null
    // 加载信息流广告的对象
    private var flowAd: AcFlowAd?=null
    // 加载数据对象
    private var flowData: AcFlowData<Any>?=null
    //布局容器
    var linearLayout: FrameLayout?=null
    //广告配置信息
    private var adInfo: AdInfoDetailEntry?=null


    /**
     * Destroys the previous ad data only when a different object arrives, so reloading the same
     * item never destroys the one being shown. The container must already be set, or the non-null
     * assertions throw.
     */
    private fun loadView(flowData: AcFlowData<Any>) {
        if (this.flowData !== flowData) this.flowData?.onDestroy()
        this.flowData = flowData
        linearLayout!!.removeAllViews()

        this.flowData!!.render()
        linearLayout!!.addView(this.flowData?.getViews())
    }

    /**
     * 加载广告
     * @param linearLayout 广告加载容器
     * @param adInfo 广告基本数据
     */
    fun loadFeedAD(
        linearLayout: FrameLayout?,
        adInfo: AdInfoDetailEntry?,
    ) {
        // Both values must be stored before loading: loadInformation asserts adInfo is non-null,
        // and a later successful load asserts the container is non-null.
        this.linearLayout = linearLayout
        this.adInfo = adInfo
        loadInformation()
    }

    /**
     * 加载第三方平台SDK
     */
    fun loadInformation() {
        // 发起请求获取广告
        flowAd = AcFlowAd().apply {
            // Only one ad is requested, which matches onLoaded showing just the first item.
            setAdCount(1)
        }
        flowAd?.loadAd(
            activity,
            adInfo!!.sdk_ad_id,
            object : AcFlowAdListener {
                override fun onLoaded(dataList: List<AcFlowData<Any>>) {
                    LogUtils.i("wangyi","onLoaded：" )
                    // The callback is told of a load before the list is checked, so it also fires
                    // when the SDK returns an empty list and nothing is shown.
                    myFeedAdCallback?.onAdLoaded()
                    // 加载成功获取到广告数据
                    if (dataList.isNotEmpty()) {
                        // Any extra items beyond the first are ignored.
                        loadView(dataList[0])
                    }
                }

                override fun onClick() {
                    myFeedAdCallback?.onADClick()
                }

                override fun onClose(data: AcFlowData<*>?) {
                    LogUtils.i("wangyi","onClose：" )
                    myFeedAdCallback?.onADClose()
                }

                override fun onError(thirdAdId: Int, err: String, detail: String) {
                    LogUtils.i("wangyi","onError：" + err + "--" + detail + "--" + thirdAdId)
                    myFeedAdCallback?.onAdLoadedFail(thirdAdId)
                }

                override fun onExposure() {
                    LogUtils.i("wangyi","onExposure：" )
                    myFeedAdCallback?.onExposure()
                }
            },
        )
    }

    /**
     * 回收资源
     */
    fun onDestroy() {
        // With the callback cleared, any listener events that arrive later reach no one.
        if (myFeedAdCallback != null) {
            myFeedAdCallback = null
        }

        if (linearLayout != null && linearLayout != null) {
            linearLayout!!.removeAllViews()
        }
        if (flowAd != null) {
            flowAd = null
        }
        if (flowData != null && flowData != null) {
            flowData!!.onDestroy()
        }
    }

    /**
     * 设置自定义广告回调接口
     */
    fun setFeedAdCallback(myFeedCallBack: FeedAdCallback) {
        myFeedAdCallback = myFeedCallBack
    }
}
