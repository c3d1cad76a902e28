/*
 * Settings screen that shows and clears the cache size, flips the qsn flag, logs the user out,
 * checks for updates and hides two tap-count gestures. The view model raises LiveData events that
 * the observers here turn into dialogs. Each dialog is built from a binding that is inflated once
 * in initBaseData and bound to the same viewModel, so the dialog's buttons send events back
 * through those observers. In debug builds the cache clear deletes the external _hc tree while
 * checkFileExist polls until both folders are gone or deleteFailed is set. It then clears the
 * internal cache and shows a completion dialog whose action restarts the app. initBaseData must
 * run before any toggle method, because those methods dereference the bindings with !!.
 */
package com.pelvalix.rese.uibase.wdmine.set

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.dormelor.sdk.library.AppManager
import com.dormelor.sdk.library.AppUtils
import com.dormelor.sdk.library.AdConfigManager
import com.dormelor.sdk.library.DialogFactory
import com.dormelor.sdk.library.LogoutEvent
import com.dormelor.sdk.library.CacheUtils
import com.dormelor.sdk.library.IntervalTimer
import com.dormelor.sdk.library.NetworkUtils
import com.dormelor.sdk.library.ToastUtils
import com.dormelor.sdk.library.DownloadHistoryManager
import com.dormelor.sdk.library.ConnectionTester
import com.dormelor.sdk.library.StatusBarUtils
import com.dormelor.sdk.library.RxBus
import com.dormelor.sdk.library.RepositoryProvider
import com.haigoumall.app.R
import com.pelvalix.rese.databinding.ActivitySzSetBinding
import com.pelvalix.rese.databinding.DialogSetCacheDeleteCompleteBinding
import com.pelvalix.rese.databinding.DialogSsSearchCacheClearBinding
import com.pelvalix.rese.databinding.DialogWdSettingLogoutBinding
import com.pelvalix.rese.databinding.DialogWdSettingQsnBinding
import com.pelvalix.rese.init.BaseInitActivity
import com.pelvalix.rese.init.MyAppApplication
import java.io.File
import me.mvvm.library.widget.CustomProgressDialog

class SZSetActivity : BaseInitActivity<ActivitySzSetBinding, SZSetViewModel>() {

    /**
     * Each dialog is created on its first show and reused after that; it wraps the root of one
     * pre-inflated binding.
     */
    private var cacheClearDialog: Dialog? = null
    private var logoutDialog: Dialog? = null
    var clearHistoryCompleteDialog: Dialog? = null
    var progressDialog2: Dialog? = null
    var qsnDialog: Dialog? = null
    /**
     * Filled from the app metadata and shown only in the hidden info toast.
     */
    private var channelCode: String = ""
    /**
     * Stays 0 unless the configured value is positive.
     */
    private var videoLookTime: Long = 0

    /**
     * cacheFile is the _hc/5 subfolder and hcCacheDir is its parent; the poll treats the clear as
     * finished only when neither exists.
     */
    private var cacheFile: File? = null
    private var hcCacheDir: File? = null

    var intervalTimer: IntervalTimer? = null

    /**
     * Set by either delete method when a delete returns false or throws, and reset at the start of
     * checkFileExist.
     */
    var deleteFailed = false

    private var cacheClearBinding: DialogSsSearchCacheClearBinding? = null
    private var logoutBinding: DialogWdSettingLogoutBinding? = null
    private var cacheCompleteBinding: DialogSetCacheDeleteCompleteBinding? = null
    private var qsnBinding: DialogWdSettingQsnBinding? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_sz_set
    }

    override fun initVariableId(): Int {
        return 5
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.transparencyBar(this)
        StatusBarUtils.StatusBarLightMode(this)
    }

    override fun initBaseData() {
        super.initBaseData()

        //换存目录
        cacheFile = File(getExternalFilesDir("")?.absolutePath + "/_hc/5")
        hcCacheDir = File(getExternalFilesDir("")?.absolutePath + "/_hc")

        channelCode = AppUtils.getAppMetaData(
            MyAppApplication.getInstance()
        )

        if (AdConfigManager.getVideoLookTime() > 0) {
            // Integer division, so 125000 becomes 125 and 999 becomes 0.
            videoLookTime = AdConfigManager.getVideoLookTime() / 1000
        }

        // Inflated with no parent so its root can become dialog content; giving it the viewModel
        // lets its buttons fire the events observed in initBaseViewObservable.
        cacheClearBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.dialog_ss_search_cache_clear, null, false
        )
        cacheClearBinding?.viewModel = viewModel

        logoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.dialog_wd_setting_logout, null, false
        )
        logoutBinding?.viewModel = viewModel

        cacheCompleteBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.dialog_set_cache_delete_complete, null, false
        )
        cacheCompleteBinding?.viewModel = viewModel

        qsnBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.dialog_wd_setting_qsn, null, false
        )
        qsnBinding?.viewModel = viewModel

        try {
            // If reading the size throws, the error is logged and the shown cache value keeps its
            // old value.
            val clearHisQqq = CacheUtils.getInternalCacheSize(this)
            viewModel.cache.set("" + clearHisQqq)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The tag string mirrors the stored flag and is what the click listener reads, so the tag
        // and the image must always be set together.
        if (AdConfigManager.getIsQsn()) {
            binding.qsnSwitch.tag = "check"
            binding.qsnSwitch.setImageResource(R.drawable.ic_wd_qsn_open)
        } else {
            binding.qsnSwitch.tag = "unCheck"
            binding.qsnSwitch.setImageResource(R.drawable.ic_wd_qsn_close)
        }

        // Each tap flips the stored flag, the image and the tag, writes the message into the qsn
        // dialog and shows it; confirming that dialog restarts the app through toggleQSNtDialog.
        binding.qsnSwitch.setOnClickListener {
            if (binding.qsnSwitch.tag == "check") {
                binding.qsnSwitch.tag = "unCheck"
                binding.qsnSwitch.setImageResource(R.drawable.ic_wd_qsn_close)
                AdConfigManager.setIsQsn(false)

                val tvMessage = qsnBinding!!.root.findViewById<TextView>(R.id.tv_qsn_message)
                tvMessage.text = "青少年模式已关闭，重启才能生效"
                toggleQSNDialog(true)

            } else {
                binding.qsnSwitch.tag = "check"
                binding.qsnSwitch.setImageResource(R.drawable.ic_wd_qsn_open)
                AdConfigManager.setIsQsn(true)

                val tvMessage = qsnBinding!!.root.findViewById<TextView>(R.id.tv_qsn_message)
                tvMessage.text = "青少年模式已开启，重启才能生效"
                toggleQSNDialog(true)
            }
        }

        // Title taps feed the four-tap gesture in continuousTitleClick.
        val tv_title = findViewById<TextView>(R.id.tv_actionbar_title_middle)
        tv_title.setOnClickListener { view: View? ->
            continuousTitleClick()
        }
    }

    /**
     * Holds the uptime of the last four taps. Both hidden gestures share it, so taps on the title
     * and taps from viewModel.continuous count toward the same window.
     */
    var mHits = LongArray(4)
    private val handler: Handler = Handler()

    val COUNTS = 4 //点击次数

    /**
     * A gesture fires when the oldest of the COUNTS taps is no older than DURATION, which is 3000
     * ms.
     */
    val DURATION = (3 * 1000).toLong() //规定有效时长

    override fun initBaseViewObservable() {
        super.initBaseViewObservable()

        // Both builds open the dialog in confirm mode with cancel visible; only debug builds show
        // the extra hint line.
        viewModel.clearCache.observe(this) {
            if (MyAppApplication.isDebug) {
                toggleClearHistoryDialog(true, true, true)
            } else {
                toggleClearHistoryDialog(true, false, true)
            }
        }

        // true means the user confirmed; whatever the value, the confirm dialog is dismissed at
        // the end.
        viewModel.toggleClearCacheDialog.observe(this) {
            if (it == true) {
                try {
                    if (MyAppApplication.isDebug) {
                        // Debug path: the progress dialog stays up until checkFileExist sees both
                        // folders gone.
                        progressDialog2 =
                            CustomProgressDialog.getInstance(this, "缓存清除中,请勿关闭应用", false, null)
                        progressDialog2?.show()

                        val handler = Handler()
                        // The delete runs 100 ms later on this thread's looper, after the progress
                        // dialog has been shown.
                        handler.postDelayed(Runnable {
                            // The poll starts before the delete because it resets deleteFailed;
                            // starting it afterwards would erase a failure that the delete had
                            // just recorded.
                            checkFileExist()
                            // If the 5 subfolder exists, deleteFolderFile1 removes it and then
                            // passes _hc on; otherwise only _hc is removed.
                            if (cacheFile!!.exists()) {
                                deleteFolderFile1(
                                    MyAppApplication.getInstance()
                                        .getExternalFilesDir("")?.absolutePath + "/_hc/5", true
                                )
                            } else if (hcCacheDir!!.exists()) {
                                deleteFolderFile2(
                                    getExternalFilesDir("")!!.absolutePath + "/_hc", true
                                )
                            }
                        }, 100)
                    } else {
                        // Release path: clears the internal cache at once and refreshes the shown
                        // size.
                        CacheUtils.clearInternalCache(this)
                        viewModel.cache.set("" + CacheUtils.getInternalCacheSize(this))
                        ToastUtils.showCenter("缓存清理成功")
                    }

                } catch (e: Exception) {
                }
            }
            cacheClearDialog?.dismiss()
        }

        viewModel.toggleDeleteCacheCompleteDialog.observe(this) {
            // The completion dialog's action restarts the app whatever value is posted.
            AppUtils.restartAPP(this)
        }

        viewModel.logout.observe(this) {
            toggleLogoutDialog(true)
        }

        viewModel.toggleLogoutDialog.observe(this) {
            // Logout goes ahead only with a network. It clears the stored login type, id, name and
            // token and posts LogoutEvent on RxBus; without a network the dialog stays open.
            if (it == true) {
                if (NetworkUtils.isNetworkAvailable(this)) {
                    ToastUtils.showCenter("已退出当前账号")
                    viewModel.isLogout.set(false)
                    AdConfigManager.setLoginType(0)
                    AdConfigManager.setUserId(0)
                    AdConfigManager.setUserName("")
                    AdConfigManager.setToken("")
                    RxBus.getDefault().post(LogoutEvent())

                    logoutDialog?.dismiss()
                } else {
                    ToastUtils.showCenter("网络不可用，请检查网络")
                }
            } else {
                logoutDialog?.dismiss()
            }
        }

        viewModel.updateEvent.observe(this) {
            // AppUtils.isFastClick(1000) drops repeated taps before the update check runs.
            if (!AppUtils.isFastClick(1000)) {
                ConnectionTester().test(this, this, true)
            }
        }

        viewModel.toggleQSNtDialog.observe(this) {
            // true restarts the app so the changed flag takes effect; false only closes the
            // dialog, and the flag keeps its new value.
            if (it == true) {
                AppUtils.restartAPP(this)
            } else {
                qsnDialog?.dismiss()
            }
        }

        viewModel.continuous.observe(this) {
            continuousEmptyClick()
        }
    }

    /**
     * 连续点击
     */
    private fun continuousEmptyClick() {
        // Shifts the times one slot left, dropping the oldest, so the newest tap goes in the last
        // slot.
        System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
        //实现左移，然后最后一个位置更新距离开机的时间，如果最后一个时间和最开始时间小于duration，即连续4次点击
        mHits[mHits.size - 1] = SystemClock.uptimeMillis()
        // Example: taps at 10000, 10800, 11500 and 12500 give 10000 >= 9500, so the gesture fires;
        // if the first tap was at 9000 it would not. Resetting the array then needs four fresh
        // taps.
        if (mHits[0] >= SystemClock.uptimeMillis() - DURATION) {
            mHits = LongArray(COUNTS)
            // Builds multi-line text of the channel code, the download count, the watch time and
            // the view counts.
            val MAC = (" " + ("渠道号为：" + channelCode
                    + "\n                            下载次数：" + AdConfigManager.getMyAdDownloadNum()
                    + "\n                            观看时长：" + videoLookTime
                    + "\n                           播放总次数：" + AdConfigManager.getMaxViewNum()
                    + "\n                          ").trimIndent()
                    + "\n                             播放次数：" + AdConfigManager.getPlayViewNum()
                    + "\n                               ")
            ToastUtils.showCenter(MAC.trimIndent())
        }
    }

    private fun continuousTitleClick() {
        System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
        //实现左移，然后最后一个位置更新距离开机的时间，如果最后一个时间和最开始时间小于duration，即连续4次点击
        mHits[mHits.size - 1] = SystemClock.uptimeMillis()
        if (mHits[0] >= SystemClock.uptimeMillis() - DURATION) {
            mHits = LongArray(COUNTS)
            // Flips the stored local VPN flag and shows a toast with its new state.
            val isVpn = AdConfigManager.getLocalVpn()
            if (isVpn) {
                AdConfigManager.setLocalVpn(false)
                ToastUtils.showCenter("防抓包已关闭")
            } else {
                AdConfigManager.setLocalVpn(true)
                ToastUtils.showCenter("防抓包已开启")
            }
        }
    }

    fun checkFileExist() {
        // Cleared so a failure from an earlier attempt doesn't end this poll at once.
        deleteFailed = false
        intervalTimer = IntervalTimer()
        intervalTimer!!.interval(1000) {
            // While the delete has failed or either folder still exists, this branch does nothing
            // and the failure check below decides.
            if (deleteFailed || cacheFile!!.exists() || hcCacheDir!!.exists()) {

            } else {
                // On success the timer stops, the progress dialog closes, download history and
                // internal cache are cleared, the size is refreshed and the completion dialog
                // opens.
                intervalTimer!!.cancel()
                intervalTimer = null

                if (progressDialog2 != null && progressDialog2!!.isShowing) {
                    progressDialog2!!.dismiss()
                }
                DownloadHistoryManager.getInstance().clearHistory()
                CacheUtils.clearInternalCache(this)
                try {
                    val clearHisQqq = CacheUtils.getInternalCacheSize(this)
                    viewModel.cache.set("" + clearHisQqq)
                } catch (e: Exception) {
                }
                toggleClearHistoryCompleteDialog(true)
            }

            // On failure the timer stops and the confirm dialog reopens in failure mode, with the
            // hint shown and no cancel; confirming it runs the whole clear again.
            if (deleteFailed) {
                intervalTimer!!.cancel()
                intervalTimer = null
                toggleClearHistoryDialog(true, true, false)
            }
        }
    }


    /**
     * Deletes depth first, and removes a folder only once its listing is empty. Any exception or
     * failed delete sets deleteFailed for the poll in checkFileExist.
     */
    fun deleteFolderFile1(filePath: String?, deleteThisPath: Boolean) {
        if (!TextUtils.isEmpty(filePath)) {
            try {
                val file = File(filePath)
                if (file.isDirectory) {
                    val files = file.listFiles()
                    // If listFiles returns null, iterating over it throws and the catch marks the
                    // delete as failed.
                    for (file1 in files) {
                        deleteFolderFile1(file1.absolutePath, true)
                    }
                }
                if (deleteThisPath) {
                    if (!file.isDirectory) {
                        if (!file.delete()) deleteFailed = true
                    } else {
                        val files = file.listFiles()
                        // A folder that still has entries is left in place without setting
                        // deleteFailed, so the poll keeps waiting.
                        if (files.size == 0) {
                            if (!file.delete()) deleteFailed = true
                        }
                    }
                }

                // This runs at every level of the recursion, so the first call that finds the 5
                // subfolder gone passes the rest of _hc to deleteFolderFile2.
                if (!cacheFile!!.exists()) {
                    if (hcCacheDir!!.exists()) {
                        deleteFolderFile2(getExternalFilesDir("")!!.absolutePath + "/_hc", true)
                    }
                }

            } catch (ee: Exception) {
                deleteFailed = true
                ee.printStackTrace()
            }
        }
    }


    /**
     * Same depth-first delete as deleteFolderFile1, without the hand-off to _hc; it is used for
     * the parent folder.
     */
    fun deleteFolderFile2(filePath: String?, deleteThisPath: Boolean) {
        if (!TextUtils.isEmpty(filePath)) {
            try {
                val file = File(filePath)
                if (file.isDirectory) {
                    val files = file.listFiles()
                    for (file1 in files) {
                        deleteFolderFile2(file1.absolutePath, true)
                    }
                }
                if (deleteThisPath) {
                    if (!file.isDirectory) {
                        if (!file.delete()) deleteFailed = true
                    } else {
                        val files = file.listFiles()
                        if (files.size == 0) {
                            if (!file.delete()) deleteFailed = true
                        }
                    }
                }
            } catch (ee: Exception) {
                deleteFailed = true
                ee.printStackTrace()
            }
        }
    }

    override fun initBaseViewModel(): SZSetViewModel {
        return SZSetViewModel(
            MyAppApplication.getInstance(),
            RepositoryProvider.provideRepository()
        )
    }


    override fun netChangeListener() {
        super.netChangeListener()

        // The dialog shows only while this activity is in front.
        if (AppManager.getAppManager().currentActivity() == this) {
            showNetChangeDialog()
        }
    }

    override fun exitNetChangeDialog() {
        super.exitNetChangeDialog()
        // Leaving the network dialog closes the whole app through AppManager.
        AppManager.getAppManager().AppExit()
    }

    override fun onDestroy() {
        super.onDestroy()

        if (cacheClearDialog != null) {
            cacheClearDialog = null
        }

        if (logoutDialog != null) {
            logoutDialog = null
        }

        if (clearHistoryCompleteDialog != null) {
            clearHistoryCompleteDialog = null
        }

        if (progressDialog2 != null) {
            progressDialog2 = null
        }

        if (qsnDialog != null) {
            qsnDialog = null
        }

        // Cancelling the timer stops ticks that would touch the dialogs and viewModel after
        // destroy.
        if (intervalTimer != null) {
            intervalTimer!!.cancel()
            intervalTimer = null
        }
    }


    /**
     * hintText shows or hides the hint line. isClear picks the confirm text with cancel, or the
     * failure text without it; checkFileExist calls this with (true, true, false).
     */
    fun toggleClearHistoryDialog(show: Boolean, hintText: Boolean, isClear: Boolean) {
        if (show) {
            if (cacheClearDialog == null) {
                cacheClearDialog =
                    DialogFactory.createNormalDialog(this, cacheClearBinding!!.root, true)
            }
            if (hintText) {
                cacheClearBinding!!.hintText.visibility = View.VISIBLE
            } else {
                cacheClearBinding!!.hintText.visibility = View.GONE
            }

            if (isClear) {
                cacheClearBinding!!.messageText.text = "确定要清除缓存？"
                cacheClearBinding!!.cancelText.visibility = View.VISIBLE
            } else {
                cacheClearBinding!!.messageText.text = "缓存清理失败请重新清理"
                cacheClearBinding!!.cancelText.visibility = View.GONE
            }

            cacheClearDialog?.show()
        } else {
            cacheClearDialog?.dismiss()
        }
    }


    /**
     * Shown only after a successful clear; its action posts toggleDeleteCacheCompleteDialog, which
     * restarts the app.
     */
    fun toggleClearHistoryCompleteDialog(show: Boolean) {
        if (show) {
            if (clearHistoryCompleteDialog == null) {
                clearHistoryCompleteDialog =
                    DialogFactory.createNormalDialog(this, cacheCompleteBinding!!.root, false)
            }
            clearHistoryCompleteDialog?.show()
        } else {
            clearHistoryCompleteDialog?.dismiss()
        }
    }

    /**
     * 显示退出登录Dialog
     *
     * @param show
     */
    fun toggleLogoutDialog(show: Boolean) {
        if (show) {
            if (logoutDialog == null) {
                logoutDialog =
                    DialogFactory.createNormalDialog(this, logoutBinding!!.root, true)
            }
            logoutDialog!!.show()
        } else {
            logoutDialog?.dismiss()
        }
    }

    /**
     * 显示青少年Dialog
     *
     * @param show
     */
    fun toggleQSNDialog(show: Boolean) {
        // The qsn switch listener sets the message text before calling this, so the reused dialog
        // always shows the latest state.
        if (show) {
            if (qsnDialog == null) {
                qsnDialog =
                    DialogFactory.createNormalDialog(this, qsnBinding!!.root, true)
            }
            qsnDialog!!.show()
        } else {
            qsnDialog?.dismiss()
        }
    }

}
