package com.pelvalix.rese.uibase.play

import android.os.Build
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dormelor.sdk.library.AdConfigManager
import com.dormelor.sdk.library.AppManager
import com.dormelor.sdk.library.AppUtils
import com.dormelor.sdk.library.BarrageController
import com.dormelor.sdk.library.ControlHelper
import com.dormelor.sdk.library.DetailDataSourceListener
import com.dormelor.sdk.library.ExoPlayerManager
import com.dormelor.sdk.library.IntervalTimer
import com.dormelor.sdk.library.NetworkUtils2
import com.dormelor.sdk.library.PermissionUtils
import com.dormelor.sdk.library.PlayPopup
import com.dormelor.sdk.library.SetNumCoverPopup
import com.dormelor.sdk.library.SetNumPopup
import com.dormelor.sdk.library.SharePopup
import com.dormelor.sdk.library.SourcePopup
import com.dormelor.sdk.library.SpeedPopupWindow
import com.dormelor.sdk.library.ToastUtils
import com.dormelor.sdk.library.VideoDataSource
import com.dormelor.sdk.library.VideoMorePopup
import com.dormelor.sdk.library.WatchRecordManager
import com.pelvalix.rese.R
import com.pelvalix.rese.database.entry.spdetail.VideoDetailBean
import com.pelvalix.rese.database.entry.video.M3U8JsonEntry
import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import com.pelvalix.rese.database.table.VideoSkipEntry
import com.pelvalix.rese.databinding.ActivityBfContentDetailBinding
import com.pelvalix.rese.init.BaseInitActivity
import com.pelvalix.rese.init.MyAppApplication
import com.pelvalix.rese.widget.dialog.play.BFBarrageDialog
import com.pelvalix.rese.widget.dialog.play.BFBarrageHorizalDialog

class BFContentDetailActivity :
    BaseInitActivity<ActivityBfContentDetailBinding, BFContentDetailViewModel>(), View.OnClickListener {

    var handler: Handler = Handler()
    var currentPlayPosition: Long = 0
    var videoBeanList: List<VideoDetailBean> = ArrayList()
    var currentIndex = 0
    var videoDetail: VideoDetailEntity? = null
    var m3u8List: ArrayList<M3U8JsonEntry> = ArrayList()
    var exoPlayer: ExoPlayerManager? = null
    var lockPopup: SourcePopup? = null
    var danmakuPopupHelper: VideoMorePopup? = null
    var sharePopup: SharePopup? = null
    var horizontalPopup: SetNumPopup? = null
    var playerHelper: SetNumCoverPopup? = null
    var controlHelper: ControlHelper? = null
    var playPopup: PlayPopup? = null
    var skipEntry:VideoSkipEntry? = null
    val collectionStatus = 1
    val initialSet = 1
    var videoId = 0
    var collectionId = 0
    var autoSkipEnd = false
    var cardPlayerControls: SpeedPopupWindow? = null
    var barrageController: BarrageController? = null

    var barrageListLoaded: Boolean = false

    var barrageDialog: BFBarrageDialog? = null
    var barrageHorizalDialog: BFBarrageHorizalDialog? = null

    var errorRetryPending = false

    var adArrivalTimer: IntervalTimer? = null

    /**
     * Requires exoPlayer and videoDetail to be non-null and currentIndex to be a valid index into
     * videoBeanList. The ad checks and the direct play path all run after the title, selector and
     * barrage state are updated for the new episode.
     */
    fun loadVideoNextNet() {
        getThreeSelectorUrlList()
        // Resume point for a new episode: progress_head is in seconds and is turned into
        // milliseconds, e.g. 90 becomes 90000 ms. A zero, negative or missing value starts at 0.
        if (skipEntry != null) {
            if (skipEntry!!.progress_head > 0) {
                exoPlayer!!.setPosition((skipEntry!!.progress_head * 1000).toLong())
            } else {
                exoPlayer!!.setPosition(0L)
            }
        } else {
            exoPlayer!!.setPosition(0L)
        }
        // Set before the ad or share checks below, so the flag is already on whichever path starts
        // playback.
        autoSkipEnd = true
        binding.exoPlayContextId.hintShareStare(View.GONE)
        viewModel.selectorSetNum.set(currentIndex)
        viewModel.setVideoSetNumSelector(videoDetail!!.type_pid, currentIndex)
        binding.exoPlayContextId.setTitle(videoDetail!!.vod_name + " " + videoBeanList[currentIndex].title)
        viewModel.loadBFBarrageList(videoId, videoBeanList[currentIndex].collection)
        if (!binding.exoPlayContextId.adRewardVisibilty) {
            // Cancels any running timer before starting one, so only one three-minute ad timer is
            // active. It is skipped while the reward ad overlay is shown.
            if (adArrivalTimer != null) {
                adArrivalTimer?.cancel()
                adArrivalTimer = null
            }
            lookAdArrivalTime()
        }
        // Shareable content with sharing turned on plays at once and skips every ad rule below.
        if (videoDetail != null) {
            if (videoDetail!!.is_share == 1 && AdConfigManager.getShareState() == 1) {
                loadThreeSelectorVideo()
                return
            }
        }
        AppUtils.changeDayTime()
        // Ads apply only when the user is not ad-free and today's play count is below the maximum.
        // Otherwise any ad is cleared and playback starts directly.
        if (!AdConfigManager.getFreeAd() && AdConfigManager.getPlayViewNum() < AdConfigManager.getMaxViewNum()) {
            // The watch record key joins the two ids with no separator, e.g. videoId 12 and
            // collectionId 3 give "123".
            if (WatchRecordManager.getInstance().isExist("$videoId$collectionId")) {
                // An episode that was already watched plays without an ad when today's ad flag is
                // 0.
                if (AdConfigManager.getTodayViewAd() == 0) {
                    clearAd()
                    loadThreeSelectorVideo()
                } else if (AdConfigManager.getAdReward() == 1) {
                    selectLoadAd()
                } else {
                    selectLoadAdNew()
                }
            } else if (videoBeanList[currentIndex].is_ad == 1) {
                noChangeAd()
            } else if (AdConfigManager.getAdReward() == 1) {
                selectLoadAd()
            } else {
                selectLoadAdNew()
            }
        } else {
            clearAd()
            loadThreeSelectorVideo()
        }
    }

    /**
     * Nothing is scheduled when ad_position_13 is null or empty. An existing timer object is
     * reused.
     */
    fun lookAdArrivalTime() {
        val ad_position_13 = MyAppApplication.adConfig.ad_position_13
        if (ad_position_13 != null && ad_position_13.isNotEmpty()) {
            if (adArrivalTimer == null) {
                adArrivalTimer = IntervalTimer()
            }
            // Fires every 180000 ms (3 * 60 * 1000). When the reward ad overlay becomes visible,
            // the timer cancels itself instead of requesting another ad.
            adArrivalTimer!!.interval(3 * 60 * 1000L) {it->
                if (binding.exoPlayContextId.getAdRewardVisibilty()) {
                    adArrivalTimer!!.cancel()
                    adArrivalTimer = null
                } else {
                    // Source "3" requests through the "qumengAd" path. Every other value uses
                    // "adsSelect".
                    if (MyAppApplication.adConfig.ad_source_13 == "3") {
                        viewModel.selectAdVideo("qumengAd", this)
                    } else {
                        viewModel.selectAdVideo("adsSelect", this)
                    }

                }
            }
        }
    }

    override fun netChangeListener() {
        super.netChangeListener()
        // Reacts only when this activity is in front, so a background instance neither pops the
        // dialog nor pauses.
        if (AppManager.getAppManager().currentActivity() == this) {
            showNetChangeDialog()
            exoPlayer?.pauseDevice()
        }
    }

    fun noChangeAd() {
        if (AdConfigManager.getAdReward() == 1) {
            // Returns early in reward mode while the reward overlay is already visible, so a
            // second ad is not stacked on it.
            if (binding.exoPlayContextId.adRewardVisibilty) {
                return
            }
            loadAdPlay(
                false,
                false,
                this,
                binding.exoPlayContextId,
                videoId,
                collectionId,
                findViewById<TextView>(R.id.tv_barrage),
                handler,
                exoPlayer!!
            )
        } else {
            loadAdPlay(
                false,
                true,
                this,
                binding.exoPlayContextId,
                videoId,
                collectionId,
                findViewById<TextView>(R.id.tv_barrage),
                handler,
                exoPlayer!!
            )
        }

    }

    override fun onBackPressed() {
        if (exoPlayer != null) {
            // The activity finishes only when the player reports it has nothing left to handle.
            // The barrage controller is released on every back press either way.
            if (exoPlayer!!.onBackPressed()) {
                finish()
            }
        }
        if (barrageController != null) {
            barrageController!!.release()
            barrageController = null
        }
        // On API 31 with the back-to-desktop flag set, the task is moved to the background instead
        // of being destroyed.
        if (Build.VERSION.SDK_INT == 31 && MyAppApplication.isBackToDesktop) {
            ToastUtils.showCenter("应用已经进入后台")
            moveTaskToBack(true)

        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_exo_next -> {
                if (exoPlayer != null) {
                    loadVideoNext()
                }
            }
            R.id.iv_lelink_horizontal, R.id.iv_lelink_varical -> {
                if (!PermissionUtils.hasPermission(this)) {
                    toggleClingOpenDialog(true)
                } else {
                    when (v.id) {
                        R.id.iv_lelink_horizontal -> LeLinkHorizalPop()
                        else -> LelinkPop()
                    }
                }
            }
            R.id.exo_video_Pipscreen -> {
                canDrawOverlays()
            }
            R.id.exo_player_error_btn_id -> {
                // When a retry is pending, a first-play value of 1 is switched to 2 and playback
                // resumes. So this plain resume happens once, and later retries take the reload
                // paths.
                if (errorRetryPending) {
                    val isFirstPlay = viewModel.isFirstPlay.get()
                    if (isFirstPlay != null && isFirstPlay == 1) {
                        viewModel.isFirstPlay.set(2)
                        exoPlayer!!.resumeDevice()
                    } else {
                        if (NetworkUtils2.isNetworkAvailable(this)) {
                            // selectorThreePlay must hold a valid index into m3u8List. A type 3
                            // source is reloaded by fetching config with the loading view shown.
                            // Any other source restarts the episode URL from the saved position.
                            if (m3u8List[viewModel.selectorThreePlay.get()!!].type == 3) {
                                exoPlayer?.pauseDevice()
                                binding.exoPlayContextId.showErrorState(View.GONE)
                                binding.exoPlayContextId.showLoadFirst(View.VISIBLE)
                                viewModel.getBFPublicStringSysConfCK()
                            } else {
                                // Order matters here: the old playback is released and the data
                                // source listener is rebound before the position and URI are set
                                // and playback starts.
                                exoPlayer!!.releaseVideoPlay()
                                data2Source.setDataSourceListener(DetailDataSourceListener(this, null))
                                if (currentPlayPosition > 0) {
                                    exoPlayer!!.setPosition(currentPlayPosition)
                                }
                                exoPlayer!!.setPlayUri(videoBeanList[currentIndex].vod_url)
                                exoPlayer!!.startPlayer()
                                // After the restart, the selector moves to the first type 3
                                // source. It is left unchanged if there is none.
                                for ((i, m3U8JsonEntry) in m3u8List.withIndex()) {
                                    if (m3U8JsonEntry.type == 3) {
                                        viewModel.selectorThreePlay.set(i)
                                        break
                                    }
                                }
                            }
                        } else {
                            binding.exoPlayContextId.onCreatePlayer()
                        }
                    }
                } else {
                    if (m3u8List[viewModel.selectorThreePlay.get()!!].type == 3) {
                        binding.exoPlayContextId.onCreatePlayer()
                    } else {
                        exoPlayer!!.releaseVideoPlay()
                        data2Source.setDataSourceListener(DetailDataSourceListener(this, null))
                        if (currentPlayPosition > 0) {
                            exoPlayer!!.setPosition(currentPlayPosition)
                        }
                        exoPlayer!!.setPlayUri(videoBeanList[currentIndex].vod_url)
                        exoPlayer!!.startPlayer()
                        for ((i, m3U8JsonEntry) in m3u8List.withIndex()) {
                            if (m3U8JsonEntry.type == 3) {
                                viewModel.selectorThreePlay.set(i)
                                break
                            }
                        }
                    }
                }
            }
            R.id.exo_player_restart_id -> {
                deleteErrorVideo()
            }
            R.id.iv_back -> {
                // finish() still runs after moveTaskToBack, so this path always closes the
                // activity.
                if (Build.VERSION.SDK_INT == 31 && MyAppApplication.isBackToDesktop) {
                    ToastUtils.showCenter("应用已经进入后台")
                    moveTaskToBack(true)
                }
                finish()
            }
            R.id.tv_barrage -> {
                barrageDialog = BFBarrageDialog(this, this)
                barrageDialog!!.show()
                // Playback pauses while the barrage dialog is open and resumes on dismiss. The
                // landscape dialog is shown again if the episode popup is still open.
                if (exoPlayer != null && exoPlayer!!.player != null) {
                    exoPlayer!!.player.playWhenReady = false
                }
                barrageDialog!!.setOnDismissListener { di  ->
                    if (exoPlayer != null && exoPlayer!!.player != null) {
                        exoPlayer!!.player.playWhenReady = true
                    }
                    if (horizontalPopup != null && horizontalPopup!!.isShowing) {
                        barrageHorizalDialog!!.show()
                    }
                }
                barrageDialog!!.setOnSendListener { context  ->
                    sendBarrageMessage(
                        barrageController,
                        context
                    )
                    binding.exoPlayContextId.isControllerVisible = true
                }
            }
            R.id.iv_barrage_write_horizontal -> {
                barrageHorizalDialog = BFBarrageHorizalDialog(this)
                barrageHorizalDialog!!.show()
                barrageHorizalDialog!!.setOnSendListener { context  ->
                    sendBarrageMessage(
                        barrageController,
                        context
                    )
                    binding.exoPlayContextId.isControllerVisible = true
                    // With the episode popup showing, the controller is hidden again after sending
                    // so it does not cover the popup.
                    if (horizontalPopup != null && horizontalPopup!!.isShowing) {
                        binding.exoPlayContextId.isControllerVisible = false
                    }
                }
            }

            R.id.iv_barrage -> {
                // The "select" and "unSelect" tags on both portrait and landscape icons hold the
                // barrage on/off state, and each toggle keeps the two in step. Opening from
                // portrait always keeps the landscape write button hidden.
                if (findViewById<ImageView>(R.id.iv_barrage).tag == "select") {
                    findViewById<ImageView>(R.id.iv_barrage).setImageResource(R.drawable.ic_sp_detail_danmu)
                    findViewById<TextView>(R.id.tv_barrage).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_barrage).tag = "unSelect"
                    findViewById<ImageView>(R.id.iv_barrage_horizontal).setImageResource(R.drawable.ic_sp_detail_danmu)
                    findViewById<ImageView>(R.id.iv_barrage_write_horizontal).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_barrage_horizontal).tag = "unSelect"
                    barrageController?.hide()
                } else {
                    findViewById<ImageView>(R.id.iv_barrage).setImageResource(R.drawable.ic_sp_detail_danmu_open)
                    findViewById<TextView>(R.id.tv_barrage).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_barrage).tag = "select"
                    findViewById<ImageView>(R.id.iv_barrage_horizontal).setImageResource(R.drawable.ic_sp_detail_danmu_open)
                    findViewById<ImageView>(R.id.iv_barrage_write_horizontal).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_barrage_horizontal).tag = "select"
                    barrageController?.show()
                }
            }
            R.id.iv_barrage_horizontal -> {
                if (findViewById<ImageView>(R.id.iv_barrage_horizontal).tag == "select") {
                    findViewById<ImageView>(R.id.iv_barrage_horizontal).setImageResource(R.drawable.ic_sp_detail_danmu)
                    findViewById<ImageView>(R.id.iv_barrage_write_horizontal).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_barrage_horizontal).tag = "unSelect"
                    findViewById<ImageView>(R.id.iv_barrage).setImageResource(R.drawable.ic_sp_detail_danmu)
                    findViewById<TextView>(R.id.tv_barrage).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_barrage).tag = "unSelect"
                    barrageController?.hide()
                } else {
                    // The barrage list is requested only the first time barrage is turned on in
                    // landscape during this activity's life.
                    if (barrageListLoaded.not()) {
                        viewModel.loadBFBarrageList(videoId, collectionId)
                        barrageListLoaded = true
                    }
                    findViewById<ImageView>(R.id.iv_barrage_horizontal).setImageResource(R.drawable.ic_sp_detail_danmu_open)
                    findViewById<ImageView>(R.id.iv_barrage_write_horizontal).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_barrage_horizontal).tag = "select"
                    findViewById<ImageView>(R.id.iv_barrage).setImageResource(R.drawable.ic_sp_detail_danmu_open)
                    findViewById<TextView>(R.id.tv_barrage).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_barrage).tag = "select"
                    barrageController?.show()
                }
            }
            R.id.iv_video_more -> {
                danmakuPopupHelper = VideoMorePopup(this, this, videoDetail, viewModel, binding.exoPlayContextId, sharePopup, collectionId, videoBeanList[currentIndex].title)
                danmakuPopupHelper!!.showAtLocation(binding.detailContainer, Gravity.RIGHT, 0, 0)
            }
            R.id.rl_source -> {
                if (m3u8List != null && m3u8List.size > 0) {
                    lockPopup = SourcePopup(this, m3u8List, viewModel.selectorThreePlay.get()!!, findViewById<TextView>(R.id.tv_source))
                    lockPopup!!.showAtLocation(binding.detailContainer, Gravity.RIGHT, 0, 0)
                }
            }
            R.id.tv_set_num -> {
                // type_pid 1, 2, 4 and 31 get the plain episode list and 3 gets the cover list.
                // Any other type shows nothing.
                if (videoDetail?.type_pid != 1 && videoDetail?.type_pid != 2 && videoDetail?.type_pid != 4 &&  videoDetail?.type_pid != 31) {
                    if (videoDetail?.type_pid == 3) {
                        playerHelper = SetNumCoverPopup(this, videoBeanList, videoDetail!!.coverUrl, videoDetail!!.vod_name, viewModel.selectorSetNum.get()!!)
                        playerHelper!!.showAtLocation(binding.setNumContainer, Gravity.RIGHT, 0, 0)
                    }

                } else {

                    horizontalPopup = SetNumPopup(this, videoBeanList, viewModel.selectorSetNum.get()!!)
                    horizontalPopup!!.showAtLocation(binding.setNumContainer, Gravity.RIGHT, 0, 0)

                }
            }
            R.id.rl_speed -> {
                // Created once and reused, so the chosen speed label stays bound to the same
                // popup.
                if (cardPlayerControls == null) {
                    cardPlayerControls = SpeedPopupWindow(this, exoPlayer, findViewById<TextView>(R.id.tv_speed))
                }
                cardPlayerControls?.showAtLocation(binding.detailContainer, Gravity.RIGHT, 0, 0)
                cardPlayerControls?.setOnDismissListener {
                }
            }
        }

    }

    /**
     * Built with the application instance rather than the activity. The retry paths replace its
     * listener with a new DetailDataSourceListener before restarting.
     */
    var data2Source: VideoDataSource = VideoDataSource(MyAppApplication.getInstance(), dataSourceListener)
}
