package com.pelvalix.rese.uibase.play

import android.app.Dialog
import android.app.PictureInPictureParams
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.dormelor.sdk.library.AdConfigManager
import com.dormelor.sdk.library.AdLoadingPopup
import com.dormelor.sdk.library.BfDetailSetNumPopup
import com.dormelor.sdk.library.BarrageController
import com.dormelor.sdk.library.ControlHelper
import com.dormelor.sdk.library.DanmakuPopupHelper
import com.dormelor.sdk.library.DownloadPopupWindow
import com.dormelor.sdk.library.DramaHelper
import com.dormelor.sdk.library.ErrorPageController
import com.dormelor.sdk.library.FeedAdLoader
import com.dormelor.sdk.library.GestureHelper
import com.dormelor.sdk.library.HorizontalPopup
import com.dormelor.sdk.library.IntervalTimer
import com.dormelor.sdk.library.InterstitialAdController
import com.dormelor.sdk.library.LockPopup
import com.dormelor.sdk.library.LogUtils
import com.dormelor.sdk.library.OrientationHelper
import com.dormelor.sdk.library.PlayerHelper
import com.dormelor.sdk.library.RewardAdWrapper
import com.dormelor.sdk.library.ScreenUtils
import com.dormelor.sdk.library.SpeedPopupWindow
import com.dormelor.sdk.library.StatusBarUtils
import com.dormelor.sdk.library.VarietyDownloadPopup
import com.dormelor.sdk.library.VideoPlayerManager
import com.moqi.sdk.manager.MQRewardVideoLoader
import com.moqi.sdk.manager.feed.MQFeedNativeLoader
import com.pelvalix.rese.R
import com.pelvalix.rese.database.entry.spdetail.VideoDetailBean
import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import com.pelvalix.rese.databinding.ActivityBfContentDetailBinding
import com.pelvalix.rese.init.BaseInitActivity
import com.pelvalix.rese.init.MyAppApplication
import com.pelvalix.rese.widget.dialog.play.BFBarrageDialog
import com.pelvalix.rese.widget.dialog.play.BFBarrageHorizalDialog
import com.pelvalix.rese.widget.dialog.play.BFClingDeviceDialog
import com.pelvalix.rese.widget.dialog.play.BFClingDevicePopup
import com.pelvalix.rese.widget.dialog.play.BFCommentDialog
import com.pelvalix.rese.widget.dialog.play.BFShareDialog
import me.mvvm.library.baseInit.BaseInitApplication

class BFContentDetailActivity : BaseInitActivity<ActivityBfContentDetailBinding, BFContentDetailViewModel>(),
    View.OnClickListener {

    var exoPlayer:VideoPlayerManager?=null
    var videoDetail: VideoDetailEntity? = null


    var adController: FeedAdLoader? = null
    var videoBeanList: List<VideoDetailBean> = ArrayList()
    var controlHelper: ControlHelper? = null
    var gestureHelper: GestureHelper? = null
    var castManager: BfDetailSetNumPopup? = null
    /**
     * Main-thread handler. Its pending callbacks are all removed in onDestroy.
     */
    var handler: Handler? = Handler()
    var danmakuPopupHelper: DanmakuPopupHelper? = null
    var cardPlayerControls: SpeedPopupWindow? = null
    var horizontalPopup: HorizontalPopup? = null
    var feedAdLoader: MQFeedNativeLoader? = null
    var playerHelper: PlayerHelper? = null
    var bannerAd: InterstitialAdController? = null
    var dramaHelper: DramaHelper? = null
    var rewardVideoLoader: MQRewardVideoLoader? = null
    var shareHelper: VarietyDownloadPopup? = null
    var awardAdLoader: RewardAdWrapper? = null

    var playerHelper2: DownloadPopupWindow? = null
    var orientationHelper: OrientationHelper? = null
    var lockPopup: LockPopup? = null
    var commentDialog: BFCommentDialog? = null
    var barrageDialog: BFBarrageDialog? = null
    var shareDialog: BFShareDialog? = null
    var timeChangeDialog: Dialog? = null
    var barrageHorizalDialog: BFBarrageHorizalDialog? = null

    var barrageController: BarrageController? = null

    var audioManager: AudioManager? = null
    var webView: WebView? = null
    var tipPopup: PopupWindow? = null
    var clingDeviceDialog: BFClingDeviceDialog? = null
    var clingDeviceHorizalPop: BFClingDevicePopup? = null

    /**
     * Not null only while picture-in-picture is active.
     */
    var broadcastReceiver: BroadcastReceiver? = null
    var pipParamsBuilder: PictureInPictureParams.Builder? = null
    val pipActionName: String
    val pipControlExtra: String
    val pipPlayRequestCode: Int
    val pipPauseRequestCode: Int

    val controlTypePlay: Int
    val collectionStatus: Int
    val controlTypeLast: Int
    val controlTypeNext: Int


    var screenshotHelper: AdLoadingPopup? = null

    var adArrivalTimer: IntervalTimer? = null
    var overdueTimer: IntervalTimer? = null


    var errorCodeDialog: Dialog? = null
    var clingOpenDialog: Dialog? = null

    var downloadHelper: ErrorPageController? = null

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The player gets the new configuration before super and before the layout switch below.
        if (exoPlayer != null){
            exoPlayer?.onConfigurationChanged(newConfig)
        }
        super.onConfigurationChanged(newConfig)
        // A non-zero pipEntryFlag means a picture-in-picture transition has happened, and the
        // views are left as they are instead of being switched between the portrait and landscape
        // layouts.
        if (viewModel.pipEntryFlag.get() != 0) {
            return
        }
        if (ScreenUtils.isLand(this)) {
            LogUtils.i("wangyi", "横屏")
            findViewById<RelativeLayout>(R.id.rl_bottom_horizontal).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_bottom_land).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_back_hint).visibility = View.GONE
            binding.t.setVisibility(View.GONE)
            findViewById<RelativeLayout>(R.id.rl_speed).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.exo_controller_top_status).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_barrage_horizontal).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_barrage_write_horizontal).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_lelink_varical).visibility = View.GONE

            // Dialogs and popups are dismissed on rotation because they are sized for the other
            // orientation. Landscape closes the portrait-only ones and portrait closes the
            // landscape-only ones.
            if (clingDeviceDialog != null && clingDeviceDialog!!.isShowing()) {
                clingDeviceDialog!!.dismiss()
            }
            if (barrageHorizalDialog != null && barrageHorizalDialog!!.isShowing) {
                barrageHorizalDialog!!.dismiss()
            }
            // The next-episode button and episode-number label appear in landscape only when
            // type_pid is non-zero. In portrait they are always hidden.
            if (videoDetail != null){
                if (videoDetail!!.type_pid != 0) {
                    findViewById<ImageView>(R.id.iv_exo_next).setVisibility(View.VISIBLE)
                    findViewById<TextView>(R.id.tv_set_num).setVisibility(View.VISIBLE)
                }
            }
        } else {
            LogUtils.i("wangyi", "竖屏")
            findViewById<RelativeLayout>(R.id.rl_bottom_horizontal).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_bottom_land).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_back_hint).visibility = View.INVISIBLE
            binding.t.setVisibility(View.VISIBLE)
            findViewById<ImageView>(R.id.iv_exo_next).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_speed).visibility = View.GONE
            findViewById<TextView>(R.id.tv_set_num).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_barrage_horizontal).visibility =
                View.VISIBLE
            findViewById<RelativeLayout>(R.id.exo_controller_top_status).visibility = View.GONE

            if (findViewById<ImageView>(R.id.iv_barrage_horizontal).getTag() == "select") {
                findViewById<ImageView>(R.id.iv_barrage_horizontal).visibility = View.VISIBLE
            }
            if (barrageDialog != null && barrageDialog!!.isShowing()) {
                barrageDialog!!.dismiss()
            }
            if (cardPlayerControls != null && cardPlayerControls!!.isShowing) {
                cardPlayerControls!!.dismiss()
            }
            if (lockPopup != null && lockPopup!!.isShowing()) {
                lockPopup!!.dismiss()
            }
            if (danmakuPopupHelper != null) {
                if (danmakuPopupHelper!!.isShowing) {
                    danmakuPopupHelper!!.dismiss()
                }
                if (danmakuPopupHelper!!.popupWindow != null && danmakuPopupHelper!!.popupWindow!!.isShowing) {
                    danmakuPopupHelper!!.popupWindow!!.dismiss()
                }
            }
            if (horizontalPopup != null && horizontalPopup!!.isShowing) {
                horizontalPopup!!.dismiss()
            }
            if (playerHelper != null && playerHelper!!.isShowing) {
                playerHelper!!.dismiss()
            }
            if (clingDeviceHorizalPop != null && clingDeviceHorizalPop!!.isShowing()) {
                clingDeviceHorizalPop!!.dismiss()
            }
            // The vertical cast button is shown in portrait only when projection is enabled with
            // value 1. In landscape it is always hidden.
            if (AdConfigManager.getIsProjection() == 1) {
                findViewById<ImageView>(R.id.iv_lelink_varical).visibility = View.VISIBLE
            }
        }
    }


    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        StatusBarUtils.setStatusBarMode(this@BFContentDetailActivity, false, com.beizi.ad.R.color.black)
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
    }

    public override fun onDestroy() {
        super.onDestroy()


        if (exoPlayer != null){
            exoPlayer!!.videoPlayerView?.stopListener()
            exoPlayer!!.onDestroy()
        }
        if (webView != null) {
            // The chrome client is detached and JavaScript turned off before destroy, so no
            // callback or script runs against the torn-down activity. The field is then cleared so
            // this runs only once.
            webView!!.setWebChromeClient(null)
            val webSettings = webView!!.getSettings()
            webSettings?.setJavaScriptEnabled(false)
            webView!!.destroy()
            webView = null
        }
        if (overdueTimer != null) {
            overdueTimer!!.cancel()
            overdueTimer = null
        }
        if (adArrivalTimer != null) {
            adArrivalTimer!!.cancel()
            adArrivalTimer = null
        }
        if (barrageController != null) {
            barrageController!!.release()
            barrageController = null
        }
        if (controlHelper != null) {
            controlHelper = null
        }
        if (playerHelper != null) {
            playerHelper = null
        }
        if (horizontalPopup != null) {
            horizontalPopup = null
        }
        if (danmakuPopupHelper != null) {
            if (danmakuPopupHelper!!.popupWindow != null) {
                danmakuPopupHelper!!.popupWindow = null
            }
            danmakuPopupHelper = null
        }
        if (cardPlayerControls != null) {
            cardPlayerControls = null
        }
        if (castManager != null) {
            castManager = null
        }
        if (gestureHelper != null) {
            controlHelper = null
        }
        if (dramaHelper != null) {
            dramaHelper = null
        }
        // Pending messages on the popup's own handler are removed before the reference is dropped,
        // so they cannot fire later.
        if (playerHelper2 != null) {
            playerHelper2!!.handler.removeCallbacksAndMessages(null)
            playerHelper2 = null
        }
        if (orientationHelper != null) {
            orientationHelper = null
        }
        if (lockPopup != null) {
            lockPopup = null
        }
        if (shareHelper != null) {
            shareHelper = null
        }
        if (barrageHorizalDialog != null) {
            barrageHorizalDialog = null
        }
        if (barrageDialog != null) {
            barrageDialog = null
        }
        if (commentDialog != null) {
            commentDialog!!.dismiss()
            commentDialog = null
        }
        if (shareDialog != null) {
            shareDialog = null
        }
        if (timeChangeDialog != null) {
            timeChangeDialog!!.dismiss()
            timeChangeDialog = null
        }
        // Removing every pending callback stops delayed work from running after the activity is
        // gone.
        if (handler != null) {
            handler!!.removeCallbacksAndMessages(null)
            handler = null
        }

        if (screenshotHelper != null) {
            screenshotHelper = null
        }

        if (feedAdLoader != null) {
            feedAdLoader!!.destroy()
            feedAdLoader = null
        }

        if (adController != null) {
            adController!!.onDestroy()
            adController = null
        }
        if (awardAdLoader != null) {
            awardAdLoader!!.onDestroy()
            awardAdLoader = null
        }

        if (rewardVideoLoader != null) {
            rewardVideoLoader!!.onDestroy()
            rewardVideoLoader = null
        }
        if (bannerAd != null) {
            bannerAd!!.destroy()
            bannerAd = null
        }
        if (errorCodeDialog != null) {
            errorCodeDialog = null
        }
        if (clingOpenDialog != null) {
            clingOpenDialog = null
        }

        if (tipPopup != null) {
            tipPopup = null
        }
        if (clingDeviceDialog != null) {
            clingDeviceDialog = null
        }
        if (clingDeviceHorizalPop != null) {
            clingDeviceHorizalPop = null
        }
        // Catches the case where the activity is destroyed while still in picture-in-picture and
        // the receiver is still registered.
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver)
            broadcastReceiver = null
        }
        if (pipParamsBuilder != null) {
            pipParamsBuilder = null
        }
        if (downloadHelper != null) {
            if (downloadHelper!!.downloader != null) {
                downloadHelper!!.downloader = null
            }
            downloadHelper = null
        }
    }

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later getIntent calls see the extras of the newest launch
        // instead of the first one.
        setIntent(intent)
    }

    public override fun onPause() {
        super.onPause()
        // In picture-in-picture mode onPause is still called while the video keeps playing in the
        // small window, so history saving, pausing and timer cancelling are skipped there. Before
        // API 26 the check short-circuits and the pause work always runs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !isInPictureInPictureMode) {
            // Saves playback history each time the activity leaves the foreground outside
            // picture-in-picture.
            insertHistory()
            if (exoPlayer != null) {
                // The player keeps running while the reward ad view in binding.r is visible, so
                // backgrounding does not pause it during that ad.
                if (!binding.r.getAdRewardVisibilty()) {
                    exoPlayer!!.onPause()
                }
            }
            // Both timers are cancelled and set to null here, so any code that needs them after
            // resuming has to create new ones.
            if (adArrivalTimer != null) {
                adArrivalTimer!!.cancel()
                adArrivalTimer = null
            }
            if (overdueTimer != null) {
                overdueTimer!!.cancel()
                overdueTimer = null
            }
            if (barrageController != null) {
                // The barrage is paused only after it has been prepared.
                if (barrageController!!.isPrepared) {
                    barrageController!!.pause()
                }
            }
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        "onPictureInPictureModeChanged：$isInPictureInPictureMode"
        if (isInPictureInPictureMode) {
            if (exoPlayer != null) {
                // The first action matches the current state. While playing, it shows a pause icon
                // carrying controlTypePlay; otherwise it shows a play icon carrying
                // collectionStatus. Each tap then swaps the action to the other one.
                if (exoPlayer!!.isPlaying) {
                    updatePictureInPictureActions(
                        com.haigoumall.app.R.drawable.ic_pause_24dp,
                        "",
                        controlTypePlay,
                        pipPlayRequestCode
                    )
                } else {
                    updatePictureInPictureActions(
                        com.haigoumall.app.R.drawable.ic_play_arrow_24dp,
                        "",
                        collectionStatus,
                        pipPauseRequestCode
                    )
                }

            } else {
                updatePictureInPictureActions(
                    com.haigoumall.app.R.drawable.ic_play_arrow_24dp,
                    "",
                    collectionStatus,
                    pipPauseRequestCode
                )
            }
            broadcastReceiver = object : BroadcastReceiver() {
                override fun onReceive(
                    context: Context,
                    intent: Intent
                ) {
                    // Only broadcasts with the picture-in-picture action name are handled. A
                    // missing control extra reads as 0 and matches a branch only if one of the
                    // control constants is 0.
                    if (pipActionName != intent.action) {
                        return
                    }
                    val control = intent.getIntExtra(pipControlExtra, 0)
                    // Exceptions from the player calls are caught and printed, so a failing
                    // control does not crash the app inside the broadcast callback.
                    try {
                        // controlTypePlay is sent by the pause icon, so it pauses the player.
                        // collectionStatus is sent by the play icon and resumes it.
                        if (control == controlTypePlay) {
                            LogUtils.i("wangyi", "CONTROL_TYPE_PLAY")
                            if (exoPlayer != null) {
                                exoPlayer!!.onPause()

                            }
                            updatePictureInPictureActions(
                                com.haigoumall.app.R.drawable.ic_play_arrow_24dp,
                                "",
                                collectionStatus,
                                pipPauseRequestCode
                            )
                        } else if (control == collectionStatus) {
                            LogUtils.i("wangyi", "CONTROL_TYPE_PAUSE")
                            if (exoPlayer != null) {
                                exoPlayer!!.onResume()

                            }
                            updatePictureInPictureActions(
                                com.haigoumall.app.R.drawable.ic_pause_24dp,
                                "",
                                controlTypePlay,
                                pipPlayRequestCode
                            )
                        } else if (control == controlTypeLast) {
                            LogUtils.i("wangyi", "CONTROL_TYPE_LAST")
                            if (exoPlayer != null) {
                                // Seeks back 10000 and clamps at the start. From 25000 it goes to
                                // 15000; from 7000 it goes to 0 instead of a negative position.
                                if (exoPlayer!!.currentPosition - 10000 > 0) {
                                    exoPlayer!!.seekTo(exoPlayer!!.currentPosition - 10000)
                                } else {
                                    exoPlayer!!.seekTo(0)
                                }

                            }
                        } else if (control == controlTypeNext) {
                            LogUtils.i("wangyi", "CONTROL_TYPE_NEXT")
                            if (exoPlayer != null) {
                                // Seeks forward 10000 and clamps at the end. With a duration of
                                // 60000, from 45000 it goes to 55000 and from 55000 it goes to
                                // 60000.
                                if (exoPlayer!!.currentPosition + 10000 <= exoPlayer!!.duration) {
                                    exoPlayer!!.seekTo(exoPlayer!!.currentPosition + 10000)
                                } else {
                                    exoPlayer!!.seekTo(exoPlayer!!.duration)
                                }

                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // The receiver is registered only while in picture-in-picture. It is unregistered when
            // the mode is left, or in onDestroy if the activity ends while still in that mode.
            registerReceiver(
                broadcastReceiver,
                IntentFilter(pipActionName)
            )
        } else {
            // Any non-zero value makes onConfigurationChanged return early, so leaving
            // picture-in-picture does not re-run the portrait or landscape layout switch.
            viewModel.pipEntryFlag.set(2)
            // When pipExitFlag is set, the activity is finished instead of returning to full
            // screen. The !! throws if the flag holds null.
            if (viewModel.pipExitFlag.get()!!) {
                finish()
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.S && BaseInitApplication.isOpenAppSuspend) {
                // Remember that picture-in-picture was left while the app was suspended
                MyAppApplication.isReturnFromPip = true
            }
            // Setting the field to null after unregistering stops onDestroy from unregistering the
            // same receiver a second time, which would throw.
            if (broadcastReceiver != null) {
                unregisterReceiver(broadcastReceiver)
                broadcastReceiver = null
            }
        }
    }


}
