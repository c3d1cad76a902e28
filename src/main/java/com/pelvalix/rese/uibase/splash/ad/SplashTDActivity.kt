/*
 * Shows a third-party splash ad through MQSplashAdView and then opens SYBaseActivity, or just
 * finishes when the "flag" extra is true. initBaseData reads the ad entry from the intent, builds
 * and attaches the ad view, starts loading it and arms a 3.5-second timeout through postLoad. The
 * ad callbacks report statistics and set adLoaded and adForward. The screen is left in one of two
 * ways: through forwardActivity, which needs both adForward and the resumed state in forwardMain,
 * or through the timeout, which acts only if no ad was cached or shown.
 */
package com.pelvalix.rese.uibase.splash.ad

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.widget.FrameLayout
import com.dormelor.sdk.library.AdIndexManager
import com.dormelor.sdk.library.AppManager
import com.dormelor.sdk.library.LogUtils
import com.dormelor.sdk.library.RepositoryProvider
import com.dormelor.sdk.library.StatusBarUtils
import com.haigoumall.app.R
import com.moqi.sdk.callback.SplashAdCallBack
import com.moqi.sdk.manager.splash.MQSplashAdView
import com.pelvalix.rese.database.entry.ad.AdInfoDetailEntry
import com.pelvalix.rese.databinding.ActivitySplashTdBinding
import com.pelvalix.rese.init.BaseInitActivity
import com.pelvalix.rese.init.MyAppApplication
import com.pelvalix.rese.uibase.main.SYBaseActivity
import com.pelvalix.rese.utils.ApiBaseRequestUtil
import java.lang.ref.WeakReference

/**
 * 开屏广告第三方
 */
class SplashTDActivity :
    BaseInitActivity<ActivitySplashTdBinding, SplashTDViewModel>() {

    /**
     * Read from the "flag" extra: when true, every exit just finishes back to the caller instead
     * of starting SYBaseActivity.
     */
    private var finishOnSkip: Boolean = false
    /**
     * True only between onResume and onPause; forwardActivity also clears it when it acts, so it
     * forwards at most once per resume.
     */
    var forwardMain = false
    var flContainer: FrameLayout? = null
    /**
     * Set by onAdCached or onAdShow; the postLoad timeout leaves the screen only while this is
     * still false.
     */
    private var adLoaded = false
    private var sdkAdId:String?=null
    private var adId = 0
    private var splashAdView: MQSplashAdView? = null
    var TAG: String = "SplashActivity"
    /**
     * Default entry, replaced by the intent extra when one is present; ad_type and ad_source_id
     * for every statistics call come from here.
     */
    private var adInfo = AdInfoDetailEntry()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_splash_td
    }

    override fun initVariableId(): Int {
        return 5
    }

    override fun initBaseViewModel(): SplashTDViewModel {
        return SplashTDViewModel(
            MyAppApplication.getInstance(),
            RepositoryProvider.provideRepository()
        )
    }


    /**
     * Dismissing the network-change dialog exits the whole app through AppManager, not just this
     * screen.
     */
    override fun exitNetChangeDialog() {
        super.exitNetChangeDialog()
        AppManager.getAppManager().AppExit()

    }

    override fun netChangeListener() {
        super.netChangeListener()
        // The dialog is only shown when AppManager reports this activity as the current one.
        if (AppManager.getAppManager().currentActivity() == this) {
            showNetChangeDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarMode(
            this,
            false, com.beizi.ad.R.color.black
        )
    }

    override fun initBaseData() {
        super.initBaseData()
        finishOnSkip = intent.getBooleanExtra("flag", false)
        // A missing or wrongly typed extra gives null through the safe cast, which sends control
        // to the else branch below.
        val entry = intent.getSerializableExtra("adInfoDetailEntry") as? AdInfoDetailEntry
        if (null != entry) {
            adInfo = entry
        }
        flContainer = findViewById(R.id.flContainer)
        var activity: Activity = this@SplashTDActivity
        val weakRef: WeakReference<*> = WeakReference(activity)
        if (null != entry) {
            sdkAdId = adInfo.sdk_ad_id
            adId = adInfo.ad_id
            // The ad view gets the activity, the SDK ad id as a string and the container it
            // renders into.
            splashAdView = MQSplashAdView(weakRef.get() as Activity, sdkAdId+"", flContainer)
            splashAdView?.setSplashAdCallBack(object : SplashAdCallBack {
                override fun onAdCached() {
                    adLoaded = true
                    // The first argument tells the events apart in this file: 4 on cache, 3 on
                    // click, 2 on show, 1 on failure.
                    ApiBaseRequestUtil.getAdStatistInfo(4, adInfo.ad_type, adInfo.ad_source_id,1, adId, 1,0,0)
                    LogUtils.i(TAG, "开屏广告缓存成功")
                }

                override fun onAdClick() {
                    LogUtils.i(TAG, "开屏广告被点击了")
                    ApiBaseRequestUtil.getAdStatistInfo(3, adInfo.ad_type, adInfo.ad_source_id,1, adId, 1,0,0)
                    // A click only marks that forwarding is allowed; the forward happens in
                    // onResume when the user comes back from the ad's target.
                    adForward = true
                }


                override fun onAdClose() {
                    LogUtils.i(TAG, "开屏广告关闭了")
                    adForward = true
                    // Forwards at once if the activity is resumed; otherwise the next onResume
                    // does it.
                    forwardActivity()
                }

                override fun onAdComplete() {
                    LogUtils.i(TAG, "开屏广告播放完成")
                }

                override fun onAdFail(errorCode: Int, errorMsg: String) {
                    LogUtils.i(TAG, "开屏广告加载失败$errorMsg")
                    // The error code goes in the slot that otherwise carries adId; nothing
                    // navigates here, so leaving is left to the postLoad timeout.
                    ApiBaseRequestUtil.getAdStatistInfo(1, adInfo.ad_type, adInfo.ad_source_id,1, errorCode, 0,0,0)
                }

                override fun onAdShow() {
                    adLoaded = true
                    viewModel.showNoAd.set(false)
                    // Stores the splash count read from AdIndexManager plus one, for example 3
                    // becomes 4.
                    AdIndexManager.getInstance().updateSplashThirdNum(AdIndexManager.getInstance().getNum(28)+1)
                    ApiBaseRequestUtil.getAdStatistInfo(2, adInfo.ad_type, adInfo.ad_source_id,1, adId, 1,0,0)
                    LogUtils.i(TAG, "开屏广告展示了")
                }

                override fun onAdColseType(type: Int) {
                }

                override fun onAdSkipped() {
                    LogUtils.i(TAG, "开屏广告跳过了")
                }


            })
            // The view must be in the container before loadAd so the SDK has somewhere to render.
            flContainer?.addView(splashAdView)
            //加载开屏广告
            splashAdView?.loadAd()
        } else {
            // With no ad entry there is nothing to show, so the screen is left at once.
            if (!finishOnSkip) {
                skipToMain()
            } else {
                finish()
            }
        }
        // Runs in both branches; any pending timeout is removed in onDestroy.
        postLoad()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back and Home are consumed so the ad cannot be dismissed by key.
        if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        forwardMain = false
    }

    override fun onResume() {
        super.onResume()
        forwardMain = true
        // Covers the case where the ad was clicked or closed while the activity was paused.
        forwardActivity()
    }

    var adForward = false

    /**
     * Example: the ad is clicked, so adForward is true; the user returns, onResume sets
     * forwardMain and this call opens the main screen.
     */
    private fun forwardActivity() {
        if (forwardMain && adForward) {
            forwardMain = false
            // forwardMain is already cleared here, so while the dialog shows, forwarding waits for
            // the next resume.
            if (isNetChangeDialogShow) {
                return
            }
            if (!finishOnSkip) {
                skipToMain()
            } else {
                finish()
            }
        }
    }

    private fun skipToMain() {
        // Does nothing while the network-change dialog is up, so the dialog's own exit path
        // decides.
        if (isNetChangeDialogShow) {
            return
        }
        startActivity(SYBaseActivity::class.java)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (null != handler) {
            // Drops the pending timeout so it cannot navigate after the activity is destroyed.
            handler?.removeCallbacksAndMessages(null)
            handler = null
        }
        if (splashAdView != null) {
            splashAdView?.destroy()
        }
    }

    /**
     * Created with no explicit looper, so it posts to the thread that constructs the activity.
     */
    private var handler: Handler? = Handler()
    fun postLoad() {
        handler?.postDelayed({
            if (!adLoaded) {
                if (isNetChangeDialogShow) {
                    return@postDelayed
                }
                if (!finishOnSkip) {
                    skipToMain()
                } else {
                    finish()
                }
            }
        }, 3500L)
    }
}
