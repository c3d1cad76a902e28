/*
 * Shows a splash ad through AcSplashAd inside binding.adContainer, then opens SYBaseActivity, or
 * finishes when the "flag" extra is true. initBaseData loads the ad from the intent's entry and
 * arms a 4.5-second timeout, which leaves unless the ad reported an exposure. Click and close set
 * adDone, and forwardActivity leaves only when adDone and resumed are both true. A load error
 * leaves the screen immediately, and skipToMain resets adDone before navigating.
 */
package com.pelvalix.rese.uibase.splash.ad.other

import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import com.adcash.sdk.api.splash.AcSplashAd
import com.adcash.sdk.api.splash.AcSplashAdListener
import com.beizi.ad.R
import com.dormelor.sdk.library.AdIndexManager
import com.dormelor.sdk.library.AppManager
import com.dormelor.sdk.library.LogUtils
import com.dormelor.sdk.library.RepositoryProvider
import com.dormelor.sdk.library.StatusBarUtils
import com.pelvalix.rese.database.entry.ad.AdInfoDetailEntry
import com.pelvalix.rese.databinding.ActivitySplashAdOtherBinding
import com.pelvalix.rese.init.BaseInitActivity
import com.pelvalix.rese.init.MyAppApplication
import com.pelvalix.rese.uibase.main.SYBaseActivity
import com.pelvalix.rese.utils.ApiBaseRequestUtil

/**
 * 开屏
 */
class SplashOtherActivity :
    BaseInitActivity<ActivitySplashAdOtherBinding, SplashOtherViewModel>() {
    private var finishOnSkip: Boolean = false
    /**
     * True between onResume and onPause; forwardActivity clears it when it navigates.
     */
    private var resumed = false
    /**
     * Set only in onExposure; until then the postLoad timeout will leave even if the ad has
     * loaded.
     */
    private var exposed = false
    private var sdkAdId: String? = null
    private var adId = 0
    private var splashAd: AcSplashAd? = null
    /**
     * Set on click or close, cleared by skipToMain, gates forwardActivity together with resumed.
     */
    private var adDone = false
    private val tag: String = "SplashActivity"
    private var adInfo = AdInfoDetailEntry()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return com.haigoumall.app.R.layout.activity_splash_ad_other
    }

    override fun initVariableId(): Int {
        return 5
    }

    override fun initBaseViewModel(): SplashOtherViewModel {
        return SplashOtherViewModel(
            MyAppApplication.getInstance(),
            RepositoryProvider.provideRepository()
        )
    }


    override fun exitNetChangeDialog() {
        super.exitNetChangeDialog()
        // Dismissing the network-change dialog exits the whole app, not just this screen.
        AppManager.getAppManager().AppExit()

    }

    override fun netChangeListener() {
        super.netChangeListener()
        // The dialog appears only when AppManager reports this activity as the current one.
        if (AppManager.getAppManager().currentActivity() == this) {
            showNetChangeDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarMode(
            this,
            false, R.color.black
        )
    }


    override fun initBaseData() {
        super.initBaseData()
        finishOnSkip = intent.getBooleanExtra("flag", false)
        // A missing or wrongly typed extra yields null here and the screen is left without loading
        // anything.
        val entry = intent.getSerializableExtra("adInfoDetailEntry") as? AdInfoDetailEntry
        if (null != entry) {
            adInfo = entry
            sdkAdId = adInfo.sdk_ad_id
            adId = adInfo.ad_id
            loadSplashAdOther()
        } else {
            if (!finishOnSkip) {
                skipToMain()
            } else {
                finish()
            }
        }
        // Armed in both branches; onDestroy removes it if it has not run yet.
        postLoad()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back and Home are consumed so the splash cannot be left by key.
        if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // Forwards if the ad was clicked or closed while paused.
        forwardActivity()
    }

    private fun forwardActivity() {
        if (resumed && adDone) {
            // Checked before resumed is cleared, so a later call in the same resume can still
            // forward once the dialog is gone.
            if (isNetChangeDialogShow) {
                return
            }
            resumed = false
            if (!finishOnSkip) {
                skipToMain()
            } else {
                finish()
            }
        }
    }

    private fun loadSplashAdOther() {
        splashAd = AcSplashAd()
        // The listener reports statistics: 3 on click, 1 on error, 2 on exposure.
        splashAd?.loadAd(this, binding.adContainer, sdkAdId, object : AcSplashAdListener {
            override fun onClick() {
                // A click only allows forwarding; the move happens on the next onResume when the
                // user returns.
                adDone = true
                LogUtils.d(tag, "onSplashAdonClick")
                ApiBaseRequestUtil.getAdStatistInfo(3, adInfo.ad_type, adInfo.ad_source_id,1, adId, 1,0,0)
            }

            override fun onClose() {
                LogUtils.d(tag, "onSplashAdClose")
                adDone = true
                forwardActivity()
            }

            override fun onLoaded() {}
            override fun onError(errorCode: Int, errorMsg: String?, extraMsg: String?) {
                LogUtils.e(tag, "onZJAdError:" + errorCode + "--" + errorMsg)
                // Navigates before reporting the failure, which carries 0 where adId normally
                // goes.
                if (!finishOnSkip) {
                    skipToMain()
                } else {
                    finish()
                }
                ApiBaseRequestUtil.getAdStatistInfo(1, adInfo.ad_type, adInfo.ad_source_id,1, 0, 0,0,0)
            }

            override fun onExposure() {
                LogUtils.d(tag, "onSplashonExposure")
                exposed = true
                viewModel.showNoAd.set(false)
                // Stores the count read from AdIndexManager plus one, for example 0 becomes 1.
                AdIndexManager.getInstance().updateSplashGoogleNum(AdIndexManager.getInstance().getNum(100)+1)
                ApiBaseRequestUtil.getAdStatistInfo(2, adInfo.ad_type, adInfo.ad_source_id,1, adId, 1,0,0)
            }
        })
    }

    private fun skipToMain() {
        if (isNetChangeDialogShow) {
            return
        }
        // Clearing adDone keeps a later forwardActivity call from navigating again.
        adDone = false
        startActivity(SYBaseActivity::class.java)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (splashAd != null) {
            // Only the reference is dropped here.
            splashAd = null
        }
        if (null != handler) {
            // Removes the pending timeout so it cannot run after destroy.
            handler?.removeCallbacksAndMessages(null)
            handler = null
        }
    }

    private var handler: Handler? = Handler()

    fun postLoad() {
        handler?.postDelayed({
            if (!exposed) {
                if (isNetChangeDialogShow) {
                    return@postDelayed
                }
                if (!finishOnSkip) {
                    skipToMain()
                } else {
                    finish()
                }
            }
        }, 4500L)
    }
}
