/*
 * Runs the splash screen: it asks for privacy consent, resets daily counters and then fetches
 * config and ad data before moving on to the main screen. initBaseData creates the handler, then
 * shows the consent popup or, if consent is already stored, goes straight to initMainVideo.
 * initMainVideo sends the config requests and schedules initDeviceInfo, which asks for ad info and
 * starts a 3.5 s fallback. View-model events then lead to goToMain; the shared mainEntered flag
 * cancels the fallback, and onDestroy clears every pending handler callback.
 */
package com.pelvalix.rese.uibase.splash

import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.webkit.WebView
import androidx.lifecycle.Observer
import com.dormelor.sdk.library.AdConfigManager
import com.dormelor.sdk.library.AdIndexManager
import com.dormelor.sdk.library.AdUtils
import com.dormelor.sdk.library.AppManager
import com.dormelor.sdk.library.AppStatusManager
import com.dormelor.sdk.library.ClipboardUtils
import com.dormelor.sdk.library.EpisodeRecordDao
import com.dormelor.sdk.library.VideoShareDao
import com.dormelor.sdk.library.StatusBarUtils
import com.dormelor.sdk.library.PrivacyPolicyPopup
import com.dormelor.sdk.library.RepositoryProvider
import com.dormelor.sdk.library.StringUtils
import com.dormelor.sdk.library.TimeUtils
import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.ad.AdInfoEntry
import com.pelvalix.rese.databinding.ActivitySplashBinding
import com.pelvalix.rese.init.BaseInitActivity
import com.pelvalix.rese.init.MyAppApplication
import com.pelvalix.rese.uibase.main.SYBaseActivity
import com.pelvalix.rese.uibase.splash.viewmodel.SplashKPViewModel
import com.pelvalix.rese.utils.ApiBaseRequestUtil
import java.text.ParseException
import java.util.regex.Matcher
import java.util.regex.Pattern

class SplashKPActivity : BaseInitActivity<ActivitySplashBinding, SplashKPViewModel>() {
    /**
     * Created in initBaseData and set back to null in onDestroy; while it is null every
     * postDelayed through ?. quietly does nothing.
     */
    private var handler: Handler? = null
    /**
     * Used only to read the default user agent string in initMainVideo.
     */
    private var webView: WebView? = null
    /**
     * Set by enterEvent or adShowEvent so the 3.5 s fallback in initDeviceInfo skips its own
     * goToMain.
     */
    private var mainEntered: Boolean = false
    private var privacyPopup: PrivacyPolicyPopup? = null

    override fun initBaseViewModel(): SplashKPViewModel? {
        val mApplication: MyAppApplication = MyAppApplication.getInstance()
        return SplashKPViewModel(mApplication, RepositoryProvider.provideRepository())
    }

    override fun exitNetChangeDialog() {
        // Unregisters the app-wide network receiver before exiting the app.
        super.exitNetChangeDialog()
        val receiver = MyAppApplication.netBroadcastReceiver
        if (receiver != null) {
            this.unregisterReceiver(receiver)
        }
        AppManager.getAppManager().AppExit()
    }

    override fun initVariableId(): Int {
        return 5
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_splash
    }


    override fun initBaseData() {
        super.initBaseData()
        webView = findViewById<WebView>(R.id.wb_ua)
        // Must be created before showSplashPrivacy below, because that method posts the popup
        // through this handler.
        handler = Handler()
        AdIndexManager.getInstance().insertHistory()

        this.showSplashPrivacy()

        // A stored value of 0 means no earlier launch was recorded, so the index is left alone.
        // For example, a last launch 8 days ago is more than 604,800,000 ms back, which gives
        // index 1.
        if (AdConfigManager.getDayNoLogin() > 0) {
            if (System.currentTimeMillis() - AdConfigManager.getDayNoLogin() > 7 * 24 * 60 * 60 * 1000) {
                AdConfigManager.setAllUrlIndex(1)
            } else {
                AdConfigManager.setAllUrlIndex(0)
            }
        }
        // Always overwritten, so the next launch measures the gap since this one.
        AdConfigManager.setDayNoLogin(System.currentTimeMillis())

        // On the very first launch this stores today's date, so the reset block below is skipped.
        if (StringUtils.isEmpty(AdConfigManager.getDayTime())) {
            AdConfigManager.setDayTime(TimeUtils.getCurrentDate())
        }
        // Runs at most once per date string. It zeroes the daily counters and clears the episode
        // and share histories, then stores today's date so later launches on the same day skip it.
        if (!AdConfigManager.getDayTime().equals(TimeUtils.getCurrentDate())) {
            AdConfigManager.setAppNotice(0)
            AdConfigManager.setMyAdDownloadNumFial(0)
            AdConfigManager.setDayTime(TimeUtils.getCurrentDate())
            EpisodeRecordDao.getInstance().clearHistory()
            AdConfigManager.setVideoLookTime(0)
            AdConfigManager.setFirstEnterDay(0)
            AdConfigManager.setMyAdDownloadNum(0)
            AdConfigManager.setPlayViewNum(0)
            AdConfigManager.setAdErrorCode(0)
            AdIndexManager.getInstance().update()
            VideoShareDao.getInstance().clearHistory()
        }
        try {
            // Once more than 24 h have passed since the create time, the share state becomes 1 if
            // no share date is stored or the stored one isn't today. A ParseException leaves the
            // state as it was.
            if (!StringUtils.isEmpty(AdConfigManager.getCreateTime())) {
                val betDay: Long =
                    System.currentTimeMillis() - TimeUtils.dateToStamp(AdConfigManager.getCreateTime())
                if (betDay > 24 * 60 * 60 * 1000) {
                    if (StringUtils.isEmpty(AdConfigManager.getShareDayTime())) {
                        AdConfigManager.setShareState(1)
                    } else if (!AdConfigManager.getShareDayTime().equals(TimeUtils.getCurrentDate())) {
                        AdConfigManager.setShareState(1)
                    }
                }
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Handles the two consent buttons: click1 closes the popup and finishes the activity, and
     * click2 closes it and continues to initMainVideo.
     */
    class PrivacyClickListener(private val activity: SplashKPActivity) :
        PrivacyPolicyPopup.ClickListener {
        override fun click1() {
            if (activity.privacyPopup != null) {
                activity.privacyPopup!!.dismiss()
            }
            activity.finish()
        }

        override fun click2() {
            if (activity.privacyPopup != null) {
                activity.privacyPopup!!.dismiss()
            }
            activity.initMainVideo()
        }
    }

    private fun initShortVideo() {
        // Records consent, then leaves after 50 ms through skipToSmallVideo, which never starts
        // the main activity.
        if (AdConfigManager.getPrivacyPolicy() == 0) {
            AdConfigManager.setPrivacyPolicy(1)
        }
        skipToSmallVideo()
    }

    fun initMainVideo() {
        // The branch runs only when consent is not yet stored, as happens after click2 on the
        // popup.
        if (AdConfigManager.getPrivacyPolicy() == 0) {
            AdConfigManager.setPrivacyPolicy(1)
            if (checkApp()) return
        }
        // Is null if the WebView is missing; the null is still passed to setIsUA.
        val userAgent = webView?.settings?.userAgentString
        AdConfigManager.setIsUA(userAgent)
        ApiBaseRequestUtil.getPublicStringSysConf(false)
        viewModel.loadHomeTitleData()
        initDeviceInfo()
    }

    private fun skipToSmallVideo() {
        handler?.postDelayed(Runnable() {
            ApiBaseRequestUtil.getMyInitUserDevice("")
            finish()
        }, 50)
    }

    private fun initDeviceInfo() {
        // Waits 30 ms, then reads the clipboard and requests ad info. It also arms the fallback
        // that opens the main screen after 3.5 s unless an event has set mainEntered first.
        handler?.postDelayed(Runnable() {
            val cp = ClipboardUtils.copydata(this)
            viewModel.getAdInfo()
            // 超时仍未进入则直接进主页
            handler?.postDelayed(Runnable() {
                if (!mainEntered) {
                    goToMain()
                }
            }, 3500)
            if (!StringUtils.isEmpty(cp)) {
                MyAppApplication.clipboardContent = cp
                // Greedy match: "#invited#a#@#b#@#" gives "a#@#b", and "#invited#abc#@#" gives
                // "abc". Each path calls getMyInitUserDevice once, with the captured id or with
                // "".
                val p: Pattern = Pattern.compile("#invited#(.+)#@#")
                val m: Matcher = p.matcher(cp)
                if (m.find()) {
                    val vodId = m.group(1)
                    if (!StringUtils.isEmpty(vodId)) {
                        ApiBaseRequestUtil.getMyInitUserDevice(vodId)
                    } else {
                        ApiBaseRequestUtil.getMyInitUserDevice("")
                    }
                } else {
                    ApiBaseRequestUtil.getMyInitUserDevice("")
                }
            } else {
                ApiBaseRequestUtil.getMyInitUserDevice("")
            }
        }, 30)
    }

    private fun goToMain() {
        startActivity(SYBaseActivity::class.java)
        finish()
    }

    private fun showSplashPrivacy() {
        // With consent already stored, the popup is skipped. Otherwise it appears after 100 ms,
        // anchored to the root layout.
        if (AdConfigManager.getPrivacyPolicy() == 1) {
            if (checkApp()) return
            initMainVideo()
        } else {
            handler?.postDelayed(Runnable() {
                privacyPopup = PrivacyPolicyPopup(this@SplashKPActivity)
                privacyPopup?.showAtLocation(
                    binding.rootLayout,
                    Gravity.NO_GRAVITY,
                    0,
                    0
                )
                privacyPopup?.setClickListener(PrivacyClickListener(this@SplashKPActivity))
            }, 100)
        }
    }

    override fun initBaseViewObservable() {
        super.initBaseViewObservable()
        // Goes to the main screen at once, without setting mainEntered.
        viewModel.entryMainEvent.observe(this, Observer { goToMain() })
        viewModel.enterEvent.observe(this, Observer {
            mainEntered = true
            handler?.postDelayed(Runnable() {
                goToMain()
            }, 500)
        })
        // If this is the first splash entry ever, the flag is set and the ad is skipped. Otherwise
        // the splash ad is shown when ad_position_1 is non-empty, and this observer does not
        // navigate in that case.
        viewModel.adShowEvent.observe(this, Observer { o: Any ->
            val info = o as AdInfoEntry
            mainEntered = true
            if (AdConfigManager.getFirstSplashEnter() == 0) {
                AdConfigManager.setFirstSplashEnter(1)
                handler?.postDelayed(Runnable() { goToMain() }, 200)
                return@Observer
            }
            if (info.ad_position_1 != null && info.ad_position_1.size > 0) {
                AdUtils.showAdSplashTime(this, info.ad_position_1)
            } else {
                handler?.postDelayed(Runnable() { goToMain() }, 200)
            }
        })

        viewModel.enterSysEvent.observe(this, Observer { o: Any ->
            val codeType = o as String
            // A code of "0" takes the normal path; any other value takes the path that finishes
            // without opening the main screen.
            if (codeType.equals("0")) {
                initMainVideo()
            } else {
                initShortVideo()
            }
        })
    }

    override fun netChangeListener() {
        super.netChangeListener()
        // Shows the dialog only while this activity is the current one tracked by AppManager.
        if (AppManager.getAppManager().currentActivity() == this) {
            showNetChangeDialog()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        AppStatusManager.getInstance().setAppStatus(1)
        super.onCreate(savedInstanceState)
        //不是任务栈根时直接结束
        if (!isTaskRoot()) {
            finish()
            return
        }
        StatusBarUtils.setTranslucentStatus(this)
        //设置状态栏亮色模式
        StatusBarUtils.StatusBarLightMode(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (handler != null) {
            // Removes every pending delayed goToMain, popup and request call so none runs after
            // destroy.
            handler?.removeCallbacksAndMessages(null)
            handler = null
        }
        if (privacyPopup != null) {
            privacyPopup?.dismiss()
            privacyPopup = null
        }
    }

    fun checkApp(): Boolean {
        return false
    }
}
