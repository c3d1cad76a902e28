/*
 * Plays one video's episodes with danmaku, casting, picture-in-picture and ads. initBaseData reads
 * the intent and saved history, then asks the view model for the detail. entitySingleLiveEvent
 * passes that detail to initVideoData, which fixes currentIndex and requests a signed link through
 * getVerifySignInfo. chainChangeCollectionEvent stores the link on the current episode and
 * continues into loadFirstEntry, loadVideoNextNet or loadSelectorCollection. Those rebuild
 * videoThreeList and either start a pre-roll ad or call loadThreeSelectorVideo. currentIndex,
 * videoBeanList, videoThreeList and selectorThreePlay are shared by nearly every handler, and
 * overdueTimer re-requests the link once reloadRemainMillis is used up.
 */
package com.pelvalix.rese.uibase.play

import android.app.Activity
import android.app.AppOpsManager
import android.app.Dialog
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Icon
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Rational
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bfq.library.widget.VideoPlayerView
import com.bumptech.glide.Glide
import com.dormelor.sdk.library.AdConfigManager
import com.dormelor.sdk.library.AdConstants
import com.dormelor.sdk.library.AdIndexManager
import com.dormelor.sdk.library.AdLoadingPopup
import com.dormelor.sdk.library.AdShowHelper
import com.dormelor.sdk.library.AppConstants
import com.dormelor.sdk.library.AppManager
import com.dormelor.sdk.library.AppUtils
import com.dormelor.sdk.library.BfDetailSetNumPopup
import com.dormelor.sdk.library.CastConnectEvent
import org.fourthline.cling.model.meta.Device
import com.android.cast.dlna.dmc.DLNACastManager
import master.flame.danmaku.danmaku.model.DanmakuTimer
import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser
import com.dormelor.sdk.library.DanmakuViewController
import com.dormelor.sdk.library.DataSourceListener
import com.dormelor.sdk.library.DestroyEvent
import com.dormelor.sdk.library.DialogFactory
import com.dormelor.sdk.library.DownloadPopupWindow
import com.dormelor.sdk.library.EpisodeRecordDao
import com.dormelor.sdk.library.ErrorPageController
import com.dormelor.sdk.library.FeedAdCallback
import com.dormelor.sdk.library.FeedAdLoader
import com.dormelor.sdk.library.GsonUtils
import com.dormelor.sdk.library.HttpClient
import com.dormelor.sdk.library.GlideImageLoader
import com.dormelor.sdk.library.InterstitialAdController
import com.dormelor.sdk.library.IntervalTimer
import com.dormelor.sdk.library.LogUtils
import com.dormelor.sdk.library.LookHistoryDao
import com.dormelor.sdk.library.NetworkUtils
import com.dormelor.sdk.library.PermissionUtils
import com.dormelor.sdk.library.VideoInfoListener
import com.dormelor.sdk.library.PlayerManager
import com.dormelor.sdk.library.RepositoryProvider
import com.dormelor.sdk.library.RewardAdWrapper
import com.dormelor.sdk.library.RxBus
import com.dormelor.sdk.library.ScreenUtils
import com.dormelor.sdk.library.SetNumCoverPopup
import com.dormelor.sdk.library.SetNumPopup
import com.dormelor.sdk.library.SourcePopup
import com.dormelor.sdk.library.SpeedPopupWindow
import com.dormelor.sdk.library.StatusBarUtils
import com.dormelor.sdk.library.StringUtils
import com.dormelor.sdk.library.TimeConvertUtils
import com.dormelor.sdk.library.ToastUtils
import com.dormelor.sdk.library.VideoMorePopup
import com.dormelor.sdk.library.VideoPlayer
import com.dormelor.sdk.library.VideoShareDao
import com.dormelor.sdk.library.VideoSkipManager
import com.dormelor.sdk.library.AdErrorCodeEvent
import com.dormelor.sdk.library.AdRewardEvent
import com.dormelor.sdk.library.PlayerRestartEvent
import com.dormelor.sdk.library.VideoWatchEvent
import com.dormelor.sdk.library.CommentOperateEvent
import com.dormelor.sdk.library.VideoNavigator
import com.dormelor.sdk.library.LoginEvent
import com.dormelor.sdk.library.VideoIntroPopup
import com.dormelor.sdk.library.KeyboardUtils
import com.dormelor.sdk.library.CastStopEvent
import com.dormelor.sdk.library.EpisodeDownloadPopup
import com.dormelor.sdk.library.VarietyDownloadPopup
import com.dormelor.sdk.library.VideoFeedbackPopup
import com.dormelor.sdk.library.EpisodeSelectedEvent
import com.dormelor.sdk.library.VideoPauseEvent
import com.dormelor.sdk.library.SourceSelectedEvent
import com.dormelor.sdk.library.GotoVideoDetailEvent
import com.dormelor.sdk.library.CacheDataSourceFactory
import com.dormelor.sdk.library.VideoSkipEvent
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.gson.reflect.TypeToken
import com.haigoumall.app.R
import com.moqi.sdk.callback.FeedNativeAdCallBack
import com.moqi.sdk.manager.MQNativeAd
import com.moqi.sdk.manager.MQRewardProperty
import com.moqi.sdk.manager.MQRewardVideoLoader
import com.moqi.sdk.manager.feed.MQFeedNativeLoader
import com.pelvalix.rese.database.entry.ad.AdInfoDetailEntry
import com.pelvalix.rese.database.entry.play.BFBarrageListEntry
import com.pelvalix.rese.database.entry.play.BFDetailVerifyEntry
import com.pelvalix.rese.database.entry.play.BFShareDataEntry
import com.pelvalix.rese.database.entry.play.HeaderJsonBFEntry
import com.pelvalix.rese.database.entry.spdetail.VideoDetailBean
import com.pelvalix.rese.database.entry.video.M3U8JsonEntry
import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import com.pelvalix.rese.database.table.VideoLookHistoryEntry
import com.pelvalix.rese.database.table.VideoSkipEntry
import com.pelvalix.rese.databinding.ActivityBfContentDetailBinding
import com.pelvalix.rese.databinding.DialogAderrorCodeBinding
import com.pelvalix.rese.databinding.DialogBfClingOpenFloatBinding
import com.pelvalix.rese.init.BaseInitActivity
import com.pelvalix.rese.init.MyAppApplication
import com.pelvalix.rese.uibase.dllogin.DLoginActivity
import com.pelvalix.rese.uibase.main.SYBaseActivity
import com.pelvalix.rese.uibase.play.adapter.CommentListAdapter
import com.pelvalix.rese.uibase.play.adapter.TvAndComicAdapter
import com.pelvalix.rese.uibase.play.adapter.VarietyAdapter
import com.pelvalix.rese.uibase.play.source.LYContentActivity
import com.pelvalix.rese.utils.ApiBaseRequestUtil
import com.pelvalix.rese.widget.ObservableScrollView
import com.pelvalix.rese.widget.dialog.play.BFBarrageDialog
import com.pelvalix.rese.widget.dialog.play.BFBarrageHorizalDialog
import com.pelvalix.rese.widget.dialog.play.BFClingDeviceDialog
import com.pelvalix.rese.widget.dialog.play.BFClingDevicePopup
import com.pelvalix.rese.widget.dialog.play.BFCommentDialog
import com.pelvalix.rese.widget.dialog.play.BFShareDialog
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.abs
import master.flame.danmaku.danmaku.model.IDanmakus
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.model.android.Danmakus
import me.mvvm.library.baseInit.BaseInitApplication
import me.mvvm.library.crash.CustomActivityOnCrash
import okhttp3.Response

// Detail page for a video: sets up the danmaku (barrage) overlay, the adapters,
// the click listeners and the initial data.
/**
 * Detail and playback screen that picks the starting episode, plays it, drives danmaku, handles
 * casting and reacts to player errors.
 *
 * Playback detail screen: it records watch history, rotates ads through stored indexes, and moves
 * between episodes and playback lines.
 */
class BFContentDetailActivity : BaseInitActivity<ActivityBfContentDetailBinding, BFContentDetailViewModel>(),
    View.OnClickListener {
    /**
     * The PendingIntents built in updatePictureInPictureActions and the receiver registered in
     * onPictureInPictureModeChanged both use this action and extra key. If the two sides used
     * different strings, taps in the picture-in-picture window would never reach the player.
     */
    private val pipActionName = "media_control"
    private val pipControlExtra = "control_type"
    /**
     * The four control values are distinct and non-zero. A broadcast without the extra reads as 0
     * in the receiver and so matches none of them.
     */
    private val controlTypePlay = 1  //播放
    private val controlTypePause = 2  //暂停
    private val controlTypeLast = 3  //上一集
    private val controlTypeNext = 4  //下一集
    private val initialSet = 1

    /**
     * Holds the feed loader made in loadAdTd1 so that onDestroy can destroy it. Each new load
     * replaces the reference.
     */
    private var feedAdLoader: MQFeedNativeLoader? = null
    /**
     * Created in adPlayADSet and adPlayCenterADSet. clearAd and onDestroy destroy it and drop the
     * reference.
     */
    private var awardAdLoader: RewardAdWrapper? = null
    private var downloadHelper: ErrorPageController? = null
    /**
     * Created in adPlayTd and adPlayCenterTd, and released the same way as awardAdLoader.
     */
    private var rewardVideoLoader: MQRewardVideoLoader? = null
    /**
     * JvmField makes this a public field for Java callers. loadAdInterstitialADSetPause creates it
     * and onDestroy destroys it.
     */
    @JvmField
    var interstitialAd: InterstitialAdController? = null
    private var screenshotHelper: AdLoadingPopup? = null
    /**
     * Started by lookAdArrivalTime. It is cancelled and set to null on pause, on destroy, before
     * each pre-roll and whenever it fires its mid-roll check, so a null value means no countdown
     * is running.
     */
    private var adArrivalTimer: IntervalTimer? = null  //广告播放到达定时器

    //过期计时
    private var overdueTimer: IntervalTimer? = null

    /**
     * Set from entitySingleLiveEvent. Many handlers below dereference it with !!, so they depend
     * on the detail having arrived first.
     */
    var videoDetail: VideoDetailEntity? = null
    /**
     * Episodes of the current video, indexed by currentIndex. The chain-change handler rewrites
     * vod_url, ck and orginal_url of the current entry in place, so later reads see the newest
     * signed URL.
     */
    var videoBeanList: List<VideoDetailBean> = ArrayList()
    /**
     * Feed loader for source id 5 entries, created in loadAdADSet.
     */
    private var adController: FeedAdLoader? = null
    private var sourceChangePopup: SourcePopup? = null
    /**
     * Built once in canDrawOverlays. updatePictureInPictureActions dereferences it with !!, so
     * picture-in-picture actions can only be set after that method has run.
     */
    private var pipParamsBuilder: PictureInPictureParams.Builder? = null
    /**
     * PendingIntents compare equal when their request code matches and their intents differ only
     * in extras. Giving each action its own code keeps the rewind, toggle and forward broadcasts
     * apart, so one does not overwrite another.
     */
    private val pipPlayRequestCode = 1
    private val pipPauseRequestCode = 2
    private val forwardRequestCode = 3
    private val pipSkipRequestCode = 4
    private var playDataCallback: DataSourceListener = DataSourceListener(this, null)
    /**
     * Built with the application instance rather than the activity, while the callback passed with
     * it holds this activity. The retry paths replace its listener with a new
     * DataSourceListener before restarting.
     */
    private var dataSource: CacheDataSourceFactory =
        CacheDataSourceFactory(MyAppApplication.getInstance(), playDataCallback)
    private var loadingPopup: AdLoadingPopup? = null
    @JvmField
    var setNumCoverPopup: SetNumCoverPopup? = null
    private var playerHelper2: DownloadPopupWindow? = null
    private var castManager: BfDetailSetNumPopup? = null
    private var horizontalPopup: SetNumPopup? = null
    private var speedPopup: SpeedPopupWindow? = null
    private var sharePopup: BFShareDialog? = null
    private var sourcePopup: SourcePopup? = null
    //视频id
    private var videoId = 0
    /**
     * The collection value of videoBeanList[currentIndex]. Each place that moves currentIndex sets
     * it again right after.
     */
    private var collectionId = 0
    /**
     * The "position" extra, or -1 when none was passed, in which case the saved history or index 0
     * decides the episode.
     */
    private var position = -1
    //当前选择的selctor位置
    var currentIndex = 0//当前播放下标
    /**
     * First saved record for this video. Its current and contentPosition pick the starting episode
     * and the millisecond offset in initVideoData.
     */
    private var lookHistory: VideoLookHistoryEntry? = null
    /**
     * Per-video skip settings: progress_head seconds are used as the start offset of a new
     * episode, and progress_end seconds before the end trigger auto-advance.
     */
    private var skipEntry: VideoSkipEntry? = null
    /**
     * Set when playback pauses or resumes from a dialog. The next onPlayStart clears it instead of
     * seeking the danmaku view, so danmaku that was only paused is not moved.
     */
    private var sendDanmaku = false
    private var audioManager: AudioManager? = null
    var loadingView: TextView? = null
    private var deviceNameView: TextView? = null
    private var clingStateView: TextView? = null
    private var clingDeviceLayout: LinearLayout? = null
    private var clingDeviceDialog: BFClingDeviceDialog? = null
    private var clingDeviceHorizalPop: BFClingDevicePopup? = null
    /**
     * Makes initLeLinkView run once, so the cast views are looked up and their listeners attached
     * only on the first picker open.
     */
    private var showClingView = false
    /**
     * Set by loadVideoNext so that insertHistory saves the new episode even while its position is
     * still 0.
     */
    private var switchedEpisode = false
    /**
     * Registered only while picture-in-picture is active, and unregistered on exit or in
     * onDestroy.
     */
    private var broadcastReceiver: BroadcastReceiver? = null

    //弹幕
    private var danmakuContext: DanmakuContext? = null
    private var danmakuParser: BaseDanmakuParser? = null
    private var barrageController: DanmakuViewController? = null
    private var morePopup: VideoMorePopup? = null

    //player
    private var exoPlayer: VideoPlayer? = null
    /**
     * Playback lines for the current episode, rebuilt by getThreeSelectorUrlList.
     * viewModel.selectorThreePlay indexes into it, and that index must stay within its size.
     */
    var videoThreeList = ArrayList<M3U8JsonEntry>()
    private var headerJsonEntry: HeaderJsonBFEntry? = null
    /**
     * True while a verification request concerns the detail load, false while it concerns an
     * episode link. noDataVerify and noDataCollectionVerify set it, and the phone and slide paths
     * branch on it.
     */
    private var detailVerify: Boolean = true
    /**
     * Start of the current viewing stretch. onStop adds the time since then to the stored look
     * time, which the ad checks compare against their thresholds.
     */
    private var lookStartTime = System.currentTimeMillis()
    /**
     * A no-argument Handler binds to the looper of the constructing thread, which for an activity
     * is the main thread. Its pending callbacks are all removed in onDestroy.
     */
    private var handler: Handler? = Handler()
    /**
     * The feed ad entry last picked by loadAdPlayInfoOnce. loadAdADSet reads new_user_has_ad from
     * this field.
     */
    private var adInfoDetailEntry: AdInfoDetailEntry = AdInfoDetailEntry()

    /**
     * Filled by videoShareDataEvent and handed to the share dialog when that dialog is first
     * built.
     */
    private var shareData: BFShareDataEntry? = null

    /**
     * Chooses the retry branch of the error button in onClick. It is set on a 403 source error, on
     * a duration mismatch and on replay request 1, and cleared on other errors.
     */
    private var errorRetryPending = false

    /**
     * Name of the parse entry that produced the playing URL. It is reset when the lines are
     * rebuilt or the user picks a line, and is included in error feedback.
     */
    private var sourceUrlFrom: String = ""

    /**
     * Armed when skip settings exist and again by loadVideoNextNet. The progress listener clears
     * it once it has advanced, so a single tick cannot advance twice.
     */
    private var autoSkipEnd = false

    /**
     * Status carried in noDataCollectionVerify. A value of 4 pauses the player there and shows the
     * loading view again before a phone submit.
     */
    private var collectionStatus2 = 0
    val collectionStatus = 0
    private var collectionEntity: VideoDetailEntity? = null

    //评论
    private var commentDialog: BFCommentDialog? = null
    private var commentAdapter: CommentListAdapter? = null

    //弹幕控制
    private var barrageDialog: BFBarrageDialog? = null
    /**
     * Playback offset saved before a line switch and restored when the next line starts.
     * getThreeSelectorUrlList sets it back to 0 for each new episode.
     */
    private var currentPlayPosition: Long = 0

    //分享弹窗
    private var shareDialog: BFShareDialog? = null
    private var timeChangeDialog: Dialog? = null
    /**
     * Time the link countdown was last started. chainOverdueTime briefly stores the elapsed time
     * in it before storing a new start time.
     */
    private var lastCheckTime: Long = 0
    private var barrageHorizalDialog: BFBarrageHorizalDialog? = null
    private var pendingPlay = false


    //广告错误码弹窗
    private var errorCodeDialog: Dialog? = null
    /**
     * Inflated once in initBaseData. toggleErrorCodeDialog reuses its root view for every dialog
     * it shows.
     */
    private var errorCodeBinding: DialogAderrorCodeBinding? = null
    private var clingOpenDialog: Dialog? = null
    private var clingOpenDialogBinding: DialogBfClingOpenFloatBinding? = null

    /**
     * Looked up on the first verification. Later verifications only reload the page that is
     * already loaded.
     */
    private var webView: WebView? = null

    private var varietyAdapter: VarietyAdapter? = null

    private var tvAndComicAdapter: TvAndComicAdapter? = null

    private var tipPopup: PopupWindow? = null

    /**
     * The reload count is in seconds and is kept here in milliseconds; a count of 30 gives 30000.
     * The same formula resets it after every link refresh.
     */
    private var reloadRemainMillis: Long = AdConfigManager.getReloadCount().toLong() * 1000

    private var start = false

    /**
     * Guards the first danmaku request, which happens either in initVideoData or when the
     * horizontal toggle is first switched on.
     */
    var barrageListLoaded = false
    private var speedPopupWindow: SpeedPopupWindow? = null
    var lelinkChangeView: TextView? = null
    var lelinkCloseView: LinearLayout? = null

    var feedbackPopup: VideoFeedbackPopup? = null
    var extraPopup: SetNumPopup? = null
    var episodeDownloadPopup: EpisodeDownloadPopup? = null
    var varietyDownloadPopup: VarietyDownloadPopup? = null
    var movieDownloadPopup: DownloadPopupWindow? = null
    var tipDialog: Dialog? = null
    var containerLayout: LinearLayout? = null
    var clingDialog: BFClingDeviceDialog? = null
    var receiverRegistered: Boolean = false
    /**
     * Whether the AdErrorCodeEvent that opened the error dialog allowed resuming.
     */
    var errorCodeAllowed: Boolean = false
    var errorPageController: ErrorPageController? = null
    var detailPopup: VideoIntroPopup? = null
    var varietySetPopup: SetNumCoverPopup? = null
    var setNumPopup: BfDetailSetNumPopup? = null

    /**
     * Landscape device picker for casting. Any existing connection is dropped first. A device
     * click then pauses local playback, connects through DLNACastManager and asks the view model
     * for the cast link of the current episode.
     */
    private fun LeLinkHorizalPop() {
        if (!showClingView) {
            initLeLinkView()
            showClingView = true
        }
        RxBus.getDefault().post(CastConnectEvent())

        // SYBaseActivity.device and deviceControl are shared statics. Clearing them here means a
        // device chosen next always starts a new connection.
        if (SYBaseActivity.deviceControl != null) {
            if (SYBaseActivity.device != null) {
                DLNACastManager.INSTANCE.disconnectDevice(SYBaseActivity.device!!)
                SYBaseActivity.device = null
            }
            SYBaseActivity.deviceControl = null
        }

        lateinit var deviceListener: BFClingDeviceDialog.DeviceClickListener
        deviceListener = object : BFClingDeviceDialog.DeviceClickListener {
            override fun click(device: Device<*, *, *>) {
                if (SYBaseActivity.device != null && SYBaseActivity.device?.equals(device) == true) {
                    return
                }
                // Nothing is cast without episodes, because the view model request uses videoId
                // and the current collectionId.
                videoBeanList.let {
                    if (it.isNotEmpty()) {
                        binding.exoPlayContextId?.let {
                            binding.exoPlayContextId.setLeLinkState(View.VISIBLE)
                        }
                        exoPlayer?.pauseDevice()

                        deviceNameView?.text = device.details.friendlyName
                        loadingView?.text = "加载中..."
                        SYBaseActivity.device = device
                        SYBaseActivity.deviceControl =
                            DLNACastManager.INSTANCE.connectDevice(
                                device,
                                DeviceConnectionListener(this@BFContentDetailActivity)
                            )
                        viewModel.videoBFLeLink(videoId, collectionId)
                    }
                }

            }

        }
        // The picker gets the click listener before it is shown.
        clingDeviceHorizalPop = BFClingDevicePopup(this, this)
        clingDeviceHorizalPop!!.clickDeviceInfo = deviceListener
        clingDeviceHorizalPop?.showAtLocation(binding.layoutRoot, Gravity.RIGHT, 0, 0)
        // On dismiss, the popup's discovery listener is taken off DLNACastManager so that closed
        // popups stop receiving device updates.
        clingDeviceHorizalPop?.setOnDismissListener {
            if (clingDeviceHorizalPop?.deviceListener != null) {
                DLNACastManager.INSTANCE.unregisterListener(clingDeviceHorizalPop?.deviceListener!!)
                clingDeviceHorizalPop?.deviceListener = null
            }

        }

    }


    /**
     * Builds one danmaku item at the given player time in milliseconds and adds it to
     * barrageController. It does nothing until initBarrage has created danmakuContext, and it
     * returns early if the item cannot be created or the view is gone.
     */
    private fun addDanmaku(isLive: Boolean, text: String, time: Long, danmakuType: Int) {
        var danmaku: BaseDanmaku? = null

        danmakuContext?.let {
            danmaku = it.N.createDanmaku(1)
            if (danmaku == null || barrageController == null) return
            // danmakuParser is assigned in initBarrage in the same branch that requires
            // barrageController, so the check above also covers the !! on the parser below.
            danmaku!!.e = HashMap(16)

            danmaku!!.c = text
            danmaku!!.m = 5
            danmaku!!.n = 0
            danmaku!!.y = isLive
            danmaku!!.setTime(time)
            // This value scales with display density: density 3.0 gives 15 * (3.0 - 0.6) = 36.
            danmaku!!.k =
                15 * (danmakuParser!!.displayer.density - 0.6f)
            // addBarrageEvent passes type 2 for a newly sent message and addBarrageList passes 1
            // for loaded ones, so only a newly sent message gets the blue colour.
            if (danmakuType == 2) {
                //弹幕颜色也不同
                danmaku!!.f = Color.parseColor("#2d72ee")
            } else {
                danmaku!!.f = Color.WHITE
            }
            barrageController!!.addDanmaku(danmaku)

        }
    }

    /**
     * Runs when the countdown started by chainOverdueTime ends. It drops the timer, resets the
     * budget to the configured seconds times 1000 and requests a fresh link with type 4. The
     * chain-change handler then swaps the URL without restarting the episode flow.
     */
    private fun onOverdueTime(time: Long) {
        if (overdueTimer != null) {
            overdueTimer!!.cancel()
            overdueTimer = null
        }
        reloadRemainMillis = AdConfigManager.getReloadCount().toLong() * 1000
        getVerifySignInfo(4)
    }

    /**
     * Shows the brightness overlay and mirrors the gesture's maximum and current value on its
     * progress bar.
     */
    private fun onGestureBrightness(max: Int, progress: Int) {
        binding.exoPlayContextId.gestureBrightnessLayout.visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.exo_video_audio_brightness_pro_my).max = max
        findViewById<ProgressBar>(R.id.exo_video_audio_brightness_pro_my).progress = progress
    }

    /**
     * Same as the brightness overlay, but for volume.
     */
    private fun onGestureAudio(max: Int, progress: Int) {
        binding.exoPlayContextId.gestureAudioLayout.visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.exo_video_audio_pro_my).max = max
        findViewById<ProgressBar>(R.id.exo_video_audio_pro_my).progress = progress
    }

    /**
     * While the fast-forward gesture is held, the configured speed is shown as text, for example
     * 2.0 shown as "2.0X", and applied to the player with pitch 1.0.
     */
    private fun onGestureFastForward(state: Int) {
        binding.exoPlayContextId.gestureFastForwardLayout.visibility = View.VISIBLE
        Glide.with(this).load(com.haigoumall.app.R.drawable.ic_video_fast)
            .into(findViewById<ImageView>(R.id.exo_video_fast_img_my))
        findViewById<TextView>(R.id.exo_video_fast_tv_my).text = "${AdConfigManager.getCaSpeed()}X"
        exoPlayer?.setPlaybackParameters(AdConfigManager.getCaSpeed(), 1.0f)
    }

    /**
     * Pull-to-refresh is disabled and only load-more is used. Load-more passes false to fetch the
     * next comment page, while the other callers pass true after the first detail load, a sort
     * change or a deletion.
     */
    private fun initBFRefresh() {
        binding.refreshLayout.setEnableOverScrollBounce(true)
        binding.refreshLayout.setEnableRefresh(false)
        val footer = ClassicsFooter(this)
        footer.setTextSizeTitle(12.0f)
        binding.refreshLayout.setRefreshFooter(footer)
        binding.refreshLayout.setOnRefreshListener { }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadBFCommentList(false, videoId)
        }
    }

    /**
     * send_time is in seconds and the danmaku view works in milliseconds: a send_time of 12 places
     * the item at 12000.
     */
    private fun addBarrageList(list: List<BFBarrageListEntry>) {
        list.forEachIndexed { index, _ ->
            addDanmaku(
                true,
                list[index].content,
                list[index].send_time * 1000L,
                1
            )
        }
    }

    //分享提示显示时，滚动后若分享区域可见则收起
    private fun onDetailScrollChanged(view: ObservableScrollView, x: Int, y: Int, oldX: Int, oldY: Int) {
        if (viewModel.isShowSharePop.get()!! && AppUtils.isVisibleLocal(binding.shareAnchorView, true)) {
            viewModel.isShowSharePop.set(false)
        }
    }

    fun initLeLinkView() {
        // These views may be absent if the video player layout does not include LeLink controls.
        loadingView = findViewById(R.id.tv_lelink_status)
        deviceNameView = findViewById(R.id.tv_lelink_name)
        lelinkChangeView = findViewById(R.id.tv_lelink_change)
        lelinkCloseView = findViewById(R.id.ll_lelink_close)
        lelinkCloseView?.setOnClickListener { v -> onLelinkCloseClick(this, v) }
        lelinkChangeView?.setOnClickListener { v -> onLelinkChangeClick(this, v) }
    }

    /**
     * Ends casting. It hides the cast overlay (8 is View.GONE), puts the episode URL back on the
     * player when a type 3 line is selected, and resumes local playback. It then stops the remote
     * device and posts DestroyEvent. The picker references are dropped so the next open builds new
     * ones.
     */
    private fun onLelinkCloseClick(activity: BFContentDetailActivity, v: View) {
        binding.exoPlayContextId.leLinkState = 8
        if (videoThreeList[viewModel.selectorThreePlay.get()!!].type == 3) {
            if (exoPlayer!!.playUri != videoBeanList[currentIndex].vod_url) {
                exoPlayer!!.playUri = videoBeanList[currentIndex].vod_url
            }
        }
        exoPlayer!!.resumeDevice()

        if (SYBaseActivity.deviceControl != null) {
            //断开投屏
            SYBaseActivity.deviceControl?.stop(StopCastCallback())
        }
        RxBus.getDefault().post(DestroyEvent())
        clingDeviceDialog = null
        clingDeviceHorizalPop = null
    }

    /**
     * Landscape uses the side popup and portrait uses the dialog. Both pickers tear down the old
     * connection the same way.
     */
    private fun onLelinkChangeClick(activity: BFContentDetailActivity, v: View) {
        if (ScreenUtils.isLand(this@BFContentDetailActivity)) {
            LeLinkHorizalPop()
        } else {
            LelinkPop()
        }
    }

    /**
     * 加载视频、分集数据等初始化
     */
    private fun initVideoData(entity: VideoDetailEntity) {
        // The top ad view is made visible when the global switch is 1, or else when the entity's
        // hide_ad is 1. In every other case its visibility is left as it was.
        if (1 == AdConfigManager.getAdTop()) {
            findViewById<View>(R.id.video_top_ad).visibility = View.VISIBLE
        } else {
            if (1 == entity.hide_ad) {
                findViewById<View>(R.id.video_top_ad).visibility = View.VISIBLE
            }
        }
        // With an empty episode list nothing further happens: no link request, no danmaku and no
        // player listeners.
        if (!entity.vod_collection.isNullOrEmpty()) {
            videoBeanList = entity.vod_collection
            if (videoBeanList.isNotEmpty()) {
                if (!entity.extra_list.isNullOrEmpty()) {
                    viewModel.isCollection.set(true)
                    // Finds this video in extra_list. If it is not there, selectorCollectionNum
                    // keeps its old value and no collection loads.
                    for (i in 0 until entity.extra_list.size) {
                        if (videoId == entity.extra_list[i].id) {
                            viewModel.selectorCollectionNum.set(i)
                            viewModel.loadCollection(entity.extra_list, i)
                        }
                    }
                } else {
                    viewModel.isCollection.set(false)
                }
                // These type_pid values fill the episode grid and 3 fills the variety list; any
                // other value turns both off. In every branch, the history index has already been
                // replaced by the intent position in initBaseData, and it is clamped to the last
                // episode: 12 with 10 episodes gives 9.
                if ((entity.type_pid == 1) || (entity.type_pid == 2) || (entity.type_pid == 4) ||(entity.type_pid == 31)) {
                    viewModel.isTvAndComic.set(true)
                    viewModel.isVariety.set(false)
                    if (null != lookHistory) {
                        currentIndex = lookHistory!!.current
                        if (currentIndex >= videoBeanList.size) currentIndex = videoBeanList.size - 1
                        collectionId = videoBeanList[currentIndex].collection
                        viewModel.loadVideoSetNum(videoBeanList, currentIndex)
                        // Setting the position before the first start makes that start resume at
                        // the saved millisecond offset.
                        exoPlayer!!.setPosition(lookHistory!!.contentPosition)
                    } else {
                        // Without history, a non-negative intent position is used, and otherwise
                        // currentIndex stays at its previous value, which is 0 on first load.
                        if (position >= 0) {
                            currentIndex = position
                        }
                        collectionId = videoBeanList[currentIndex].collection
                        viewModel.loadVideoSetNum(videoBeanList, currentIndex)
                    }
                    binding.exoPlayContextId.title =
                        entity.vod_name + " " + videoBeanList[currentIndex].title
                } else if (entity.type_pid == 3) {
                    viewModel.isVariety.set(true)
                    viewModel.isTvAndComic.set(false)
                    if (null != lookHistory) {
                        currentIndex = lookHistory!!.current
                        if (currentIndex >= videoBeanList.size) {
                            currentIndex = videoBeanList.size - 1
                        }
                        collectionId = videoBeanList[currentIndex].collection
                        viewModel.loadVarietySetNum(videoBeanList, currentIndex, entity.vod_pic)
                        exoPlayer!!.setPosition(lookHistory!!.contentPosition)
                    } else {
                        if (position >= 0) {
                            currentIndex = position
                        }
                        collectionId = videoBeanList[currentIndex].collection
                        viewModel.loadVarietySetNum(videoBeanList, currentIndex, entity.vod_pic)
                    }
                    binding.exoPlayContextId.title =
                        entity.vod_name + " " + videoBeanList[currentIndex].title
                } else {
                    viewModel.isVariety.set(false)
                    viewModel.isTvAndComic.set(false)
                }
            }
            if (!barrageListLoaded) {
                viewModel.loadBFBarrageList(videoId,collectionId)
                barrageListLoaded = true
            }
            // true reloads the comments from the first page for this video.
            viewModel.loadBFCommentList(true,videoId)
            // Both values are in seconds. If the device clock is more than 30 s away from
            // server_time, the time dialog is shown and either of its buttons then requests sign
            // verification. For example, 1040 against 1000 gives a difference of 40.
            if (abs(System.currentTimeMillis() / 1000 - entity.server_time) > 30) {
                showTimeChangeDialog()
            } else {
                getVerifySignInfo(1)
            }

            // Player callbacks keep the danmaku view in step with playback, advance episodes at
            // the end, check the reported duration on the first start and route errors into
            // videoErrorOperate.
            exoPlayer!!.addVideoInfoListener(object : VideoInfoListener {
                override fun isPlaying(isPlaying: Boolean) {
                    barrageController?.let {
                        if (isPlaying) {
                            it.resume()
                        } else {
                            sendDanmaku = true
                            it.pause()
                        }
                    }
                }
                override fun onLoadingChanged() {
                    LogUtils.i("wangyi", "onLoadingChanged")
                }

                // At the last episode playback simply ends. An empty list also reaches
                // loadVideoNext, which returns at once.
                override fun onPlayEnd() {
                    if (videoBeanList.isNotEmpty()) {
                        if (currentIndex == videoBeanList.size - 1) {
                            return
                        }
                    }
                    loadVideoNext()
                }

                override fun onPlayStart(startPosition: Long ) {
                    LogUtils.i("wangyi", "开始播放")
                    //判断分集时长是否比播放器时长多出180秒以上
                    val firstPlay = viewModel.isFirstPlay.get()
                    if (firstPlay != null) {
                        if (firstPlay == 0) {
                            viewModel.isFirstPlay.set(2)
                            if (videoThreeList[viewModel.selectorThreePlay.get()!!].type == 3) {
                                if (!StringUtils.isEmpty(videoBeanList[currentIndex].duration)) {
                                    val evldurationStr = TimeConvertUtils.TimeToSecondsConverter(videoBeanList[currentIndex].duration).toLong()
                                    if (exoPlayer!!.duration>0&&(evldurationStr - exoPlayer!!.duration/1000 > 180L)) {
                                        viewModel.isFirstPlay.set(1)
                                        exoPlayer!!.pauseDevice()
                                        errorRetryPending = true
                                        binding.exoPlayContextId.showErrorTsState(View.VISIBLE)
                                    }
                                }
                            }
                        }
                    }
                    // A pause or dialog set sendDanmaku, so this start only clears it. Otherwise
                    // the danmaku view is moved to the player's start position.
                    if (barrageController != null && sendDanmaku) {
                        sendDanmaku = false
                    } else {
                        if (barrageController != null) {
                            if (startPosition >= 0) {
                                barrageController?.seekTo(startPosition)
                            }
                        }
                    }
                }
                // With network available, a source error whose message contains "403" keeps the
                // current URL, marks a retry and stops the link countdown. Any other source error
                // reloads the episode URL. Each source error with a message is also reported with
                // the line type and parse name. Without network only the hint and URL handling in
                // videoErrorOperate runs.
                override fun onPlayerError( error: ExoPlaybackException?) {
                    if (NetworkUtils.isNetworkAvailable(this@BFContentDetailActivity)) {
                        if (error != null && error.type == ExoPlaybackException.TYPE_SOURCE) {
                            if (error.sourceException.message?.contains("403") == true) {
                                videoErrorOperate(false,true,"")
                                errorRetryPending = true
                                if (null != overdueTimer) {
                                    overdueTimer!!.cancel()
                                    overdueTimer = null
                                }
                            } else {
                                videoErrorOperate(true,true,error.sourceException.message)
                                errorRetryPending = false
                            }
                            if (error.message != null) viewModel.BFFeedBackSubmit(
                                3,
                                    videoThreeList[viewModel.selectorThreePlay.get()!!].type
                                        .toString() + "--" + sourceUrlFrom,
                                error.message!!,
                                videoId,
                                collectionId,
                                "" + exoPlayer!!.getCurrentPosition() / 1000,
                                    exoPlayer!!.playUri
                            )
                        } else {
                            if (null != error) {
                                videoErrorOperate(true,true,error.message)
                            }
                            errorRetryPending = false
                        }
                    } else {
                        if (null != error) {
                            videoErrorOperate(true,false,error.message)
                        }
                        errorRetryPending = false
                    }
                }
            })

            // Auto-advance fires when the remaining whole seconds equal progress_end or one less.
            // For example, duration 2,700,000 and position 2,610,500 leave 89,500 ms, which gives
            // 89; with progress_end 90 the second test matches. Accepting two adjacent values lets
            // a tick that lands a second late still trigger. It only runs while playing and when
            // progress_end is above 5.
            binding.exoPlayContextId.playbackControlView.addUpdateProgressListener { position: Long, bufferedPosition: Long, duration: Long ->

                skipEntry?.let {
                    if (it.progress_end > 5) {
                        if (autoSkipEnd) { //视频自动跳下一集
                            if (duration > 50L) {
                                if (skipEntry?.let { ((duration - position) / 1000).toInt() == it.progress_end } == true ||
                                    ((duration - position) / 1000).toInt() == skipEntry?.progress_end!!.toInt() - 1
                                ) {
                                    if (exoPlayer!!.isPlaying) {
                                        autoSkipEnd = false
                                        loadVideoNext()
                                    }
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Loads a source id 5 feed ad into adContainer. Counter 104 is raised before the load, so the
     * cap check in loadAdPlayInfoOnce sees it even when the ad fails. Each callback reports
     * statistics with its own leading number: 4 loaded, 1 failed with the error code, 3 clicked
     * and 2 exposed.
     */
    private fun loadAdADSet(adInfoDetailEntry: AdInfoDetailEntry) {
        if (AdConfigManager.getAdReward() == 0 && this.adInfoDetailEntry.new_user_has_ad == 0) return
        AdIndexManager.getInstance().updatePlayInfoGoogleNum(AdIndexManager.getInstance().getNum(104) + 1)
        adController = FeedAdLoader(this, this, false)
        adController?.loadFeedAD(binding.adContainer, adInfoDetailEntry)
        adController?.setFeedAdCallback(object : FeedAdCallback{
            override fun onAdLoaded() {
                ApiBaseRequestUtil.getAdStatistInfo(4
                    , adInfoDetailEntry.ad_type
                    , adInfoDetailEntry.ad_source_id
                    , 8
                    , adInfoDetailEntry.ad_id
                    , 1
                    , 0
                    , 0)
            }

            override fun onAdLoadedFail(code: Int) {
                ApiBaseRequestUtil.getAdStatistInfo(1
                    , adInfoDetailEntry.ad_type
                    , adInfoDetailEntry.ad_source_id
                    , 8
                    , code
                    , 0
                    , 0
                    , 0)
            }

            override fun onADClick() {
                ApiBaseRequestUtil.getAdStatistInfo(3
                    , adInfoDetailEntry.ad_type
                    , adInfoDetailEntry.ad_source_id
                    , 8
                    , adInfoDetailEntry.ad_id
                    , 1
                    , 0
                    , 0)
            }

            // Closing empties the container and hides the ad area through adShow.
            override fun onADClose() {
                if (binding.adContainer != null) binding.adContainer.removeAllViews()
                viewModel.adShow.set(false)
            }

            override fun onExposure() {
                ApiBaseRequestUtil.getAdStatistInfo(2
                    , adInfoDetailEntry.ad_type
                    , adInfoDetailEntry.ad_source_id
                    , 8
                    , adInfoDetailEntry.ad_id
                    , 1
                    , 0
                    , 0)
            }

        })
    }

    /**
     * Rotates through ad_position_8 starting after the index kept in counter 25, and wraps to the
     * start at the end. With 3 entries, a stored 2 gives 0 and a stored 0 gives 1.
     */
    private fun loadAdFeedInfo() {
        val adPlayList = MyAppApplication.adConfig.ad_position_8
        if (adPlayList == null || adPlayList.isEmpty()) return
        val adPlayList2: List<AdInfoDetailEntry> = MyAppApplication.adConfig.ad_position_8
        val adIndex: Int = AdIndexManager.getInstance().getNum(25)
        if (adIndex >= adPlayList2.size - 1) {
            loadAdPlayInfoOnce(adPlayList2, 0)
        } else {
            loadAdPlayInfoOnce(adPlayList2, adIndex + 1)
        }
    }

    /**
     * A positive num caps how often an entry is shown. Source 4 compares it with counter 13 and
     * source 5 with counter 104. A capped entry passes the turn to the next index, wrapping to 0,
     * until allFeedAdsCapped reports every entry capped. A num of 0 or below means no cap. Other
     * source ids do nothing, which also ends the search.
     */
    private fun loadAdPlayInfoOnce(adPlayList: List<AdInfoDetailEntry>, index: Int) {
        adInfoDetailEntry = adPlayList[index]
        if (adInfoDetailEntry.ad_source_id == 4) {
            if (adInfoDetailEntry.num > 0) {
                if (adInfoDetailEntry.num > AdIndexManager.getInstance().getNum(13)) {
                    AdIndexManager.getInstance().updatePlayInfoIndex(index)
                    loadAdTd1(adInfoDetailEntry)
                } else {
                    var newIndex = index + 1
                    if (newIndex == adPlayList.size) newIndex = 0
                    if (!allFeedAdsCapped(adPlayList)) loadAdPlayInfoOnce(adPlayList, newIndex)
                }
            } else {
                AdIndexManager.getInstance().updatePlayInfoIndex(index)
                loadAdTd1(adInfoDetailEntry)
            }
        } else if (adInfoDetailEntry.ad_source_id == 5) {
            // Source 5 entries are only used when the load-ad-show setting is 1. Otherwise the
            // search stops here with no ad.
            if (AdConfigManager.getLoadAdShow() == 1) {
                if (adInfoDetailEntry.num > 0) {
                    if (adInfoDetailEntry.num > AdIndexManager.getInstance().getNum(104)) {
                        AdIndexManager.getInstance().updatePlayInfoIndex(index)
                        loadAdADSet(adInfoDetailEntry)
                    } else {
                        var newIndex = index + 1
                        if (newIndex == adPlayList.size) newIndex = 0
                        if (!allFeedAdsCapped(adPlayList)) loadAdPlayInfoOnce(adPlayList, newIndex)
                    }
                } else {
                    AdIndexManager.getInstance().updatePlayInfoIndex(index)
                    loadAdADSet(adInfoDetailEntry)
                }
            }
        }
    }

    /**
     * True only when every entry has a positive num that its own counter has reached. An empty
     * list also gives true, because all holds for no elements.
     */
    private fun allFeedAdsCapped(adPlayList: List<AdInfoDetailEntry>): Boolean = adPlayList.all {
        it.num > 0 && ((it.ad_source_id == 4 && it.num <= AdIndexManager.getInstance().getNum(13)) ||
            (it.ad_source_id == 5 && AdConfigManager.getLoadAdShow() == 1 && it.num <= AdIndexManager.getInstance().getNum(104)))
    }

    /**
     * Loads a source id 4 feed ad. Counter 13 is raised before loading, in the same way as counter
     * 104 for source 5. Once the ad is cached its view replaces whatever adContainer held.
     */
    private fun loadAdTd1(adBean: AdInfoDetailEntry) {
        if (AdConfigManager.getAdReward() == 0 && adBean.new_user_has_ad == 0) return
        AdIndexManager.getInstance().updatePlayInfoTd1Num(AdIndexManager.getInstance().getNum(13) + 1)
        feedAdLoader = MQFeedNativeLoader(this, adBean.sdk_ad_id.toString() + "")
        feedAdLoader?.setNativeAdCallBack(object : FeedNativeAdCallBack {
            override fun onAdCached(tdNativeAd: MQNativeAd) {
                LogUtils.i("FeedAd", "信息流广告缓存成功")
                val expressADView: View = tdNativeAd.getADView()
                binding.adContainer.removeAllViews()
                binding.adContainer.addView(expressADView)
                viewModel.adShow.set(true)
                ApiBaseRequestUtil.getAdStatistInfo(4
                    , adBean.ad_type
                    , adBean.ad_source_id
                    , 8
                    , adBean.ad_id
                    , 1
                    , 0
                    , 0)
            }

            override fun onAdClick() {
                ApiBaseRequestUtil.getAdStatistInfo(3
                    , adBean.ad_type
                    , adBean.ad_source_id
                    , 8
                    , adBean.ad_id
                    , 1
                    , 0
                    , 0)
                LogUtils.i("FeedAd", "信息流广告-被点击")
            }

            override fun onAdClose() {
                binding.adContainer.removeAllViews()
                viewModel.adShow.set(false)
            }

            override fun onVideoStartPlay() {
                LogUtils.i("FeedAd", "信息流广告视频开始播放")
            }

            override fun onVideoPlayComplete() {
                LogUtils.i("FeedAd", "信息流广告视频播放完成")
            }

            override fun onAdFail(code: Int, s: String) {
                ApiBaseRequestUtil.getAdStatistInfo(1
                    , adBean.ad_type
                    , adBean.ad_source_id
                    , 8
                    , code
                    , 0
                    , 0
                    , 0)
                LogUtils.i("FeedAd", "信息流广告-error = $s")
            }

            override fun onAdShow() {
                viewModel.adShow.set(true)
                ApiBaseRequestUtil.getAdStatistInfo(2
                    , adBean.ad_type
                    , adBean.ad_source_id
                    , 8
                    , adBean.ad_id
                    , 1
                    , 0
                    , 0)
                LogUtils.i("FeedAd", "信息流广告-展示")
            }

        })
        feedAdLoader?.loadAd()
    }


    /**
     * Called on each tick of the three-minute timer. When time since lookStartTime plus the stored
     * look time exceeds AD_LOOK_INTERVAL and today's view count is under the maximum, the timer is
     * dropped. A mid-roll then starts only if the player is really playing and no reward overlay
     * is up. For example, 100 s elapsed plus 500 s stored gives 600 s, which passes a 540 s
     * interval.
     */
    private fun onAdArrivalTick(activity: BFContentDetailActivity, tick: Long) {
        if (System.currentTimeMillis() - activity.lookStartTime + AdConfigManager.getVideoLookTime() > AdConstants.AD_LOOK_INTERVAL && AdConfigManager.getPlayViewNum() < AdConfigManager.getMaxViewNum()) {
            activity.adArrivalTimer!!.cancel()
            activity.adArrivalTimer = null
            if (activity.exoPlayer != null && activity.exoPlayer!!.getPlayer() != null && activity.exoPlayer!!.isPlaying() && !activity.binding.exoPlayContextId.getAdRewardVisibilty()) {
                // isNewUser is true whenever the reward setting is not 1. The second argument is
                // always true here, so adPlayCenterADSet and adPlayCenterTd pause the player
                // before their ad.
                if (AdConfigManager.getAdReward() == 1) {
                    activity.loadAdCenterPlay(false, true, false, activity, activity.binding.exoPlayContextId, activity.videoId, activity.collectionId, activity.findViewById<TextView>(R.id.tv_barrage), activity.handler, activity.exoPlayer!!)
                } else {
                    activity.loadAdCenterPlay(false, true, true, activity, activity.binding.exoPlayContextId, activity.videoId, activity.collectionId, activity.findViewById<TextView>(R.id.tv_barrage), activity.handler, activity.exoPlayer!!)
                }
            }
        }
    }

    /**
     * Shows the normal speed layout again and hides the alternate one.
     */
    private fun restoreSpeedLayouts(activity: BFContentDetailActivity) {
        if (activity.speedPopup?.caSpeedLayout != null) {
            activity.speedPopup?.caSpeedLayout?.setVisibility(View.GONE)
        }
        if (activity.speedPopup?.speedLayout != null) {
            activity.speedPopup?.speedLayout?.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Sets sendDanmaku so the next onPlayStart does not move the danmaku view, then lets the
     * player continue.
     */
    private fun resumePlayback(activity: BFContentDetailActivity, dialog: DialogInterface?) {
        activity.sendDanmaku = true
        if (activity.exoPlayer != null && activity.exoPlayer!!.getPlayer() != null) {
            activity.exoPlayer!!.getPlayer()!!.setPlayWhenReady(true)
        }
    }


    /**
     * Closes the input dialog and sends the text with the player position in milliseconds.
     * addBarrageEvent places a text 50 ms after the current position in the blue type 2 style.
     */
    private fun sendBarrage(activity: BFContentDetailActivity, text: String) {
        if (activity.exoPlayer == null) return
        activity.barrageDialog!!.dismiss()
        activity.viewModel.addBFBarrage(activity.videoId
            , activity.collectionId
            , text
            , activity.exoPlayer!!.currentPosition)
    }


    private fun sendHorizalBarrage(activity: BFContentDetailActivity, text: String) {
        if (activity.exoPlayer == null) return
        activity.barrageHorizalDialog!!.dismiss()
        activity.viewModel.addBFBarrage(activity.videoId
            , activity.collectionId
            , text
            , activity.exoPlayer!!.currentPosition)
    }


    /**
     * The phone number is checked for being empty and then for format. Only a number that passes
     * both disables and greys the button before the view model gets the number and the button.
     */
    private fun phoneVerifyGetCode(activity: BFContentDetailActivity, view: View) {
        //发送验证码
        if (StringUtils.isEmpty(activity.binding.etVerifyPhone.text.toString().trim())) {
            ToastUtils.showCenter("手机号不能为空")
        } else if (!AppUtils.isMobileNum(activity.binding.etVerifyPhone.text.toString().trim())) {
            ToastUtils.showCenter("手机号格式不对")
        } else {
            activity.binding.tvVerifyGetcode.isEnabled = false
            activity.binding.tvVerifyGetcode.setTextColor(activity.resources.getColor(com.haigoumall.app.R.color.color_999999))
            activity.viewModel.sendVerifyMessage(activity, activity.binding.etVerifyPhone.text.toString().trim(), activity.binding.tvVerifyGetcode)
        }
    }


    /**
     * The request goes out only while the get-code button is disabled, that is after a code was
     * requested. detailVerify picks between reloading the detail and requesting the episode link
     * again. With status 4, the verify error is hidden and the loading view shown before the
     * request.
     */
    private fun phoneVerifySubmit(activity: BFContentDetailActivity, view: View) {
        if (StringUtils.isEmpty(activity.binding.etVerifyPhone.text.toString().trim())) {
            ToastUtils.showCenter("手机号不能为空")
        } else if (!AppUtils.isMobileNum(activity.binding.etVerifyPhone.text.toString().trim())) {
            ToastUtils.showCenter("手机号格式不对")
        } else if (StringUtils.isEmpty(activity.binding.etVerifyCode.text.toString().trim())) {
            ToastUtils.showCenter("验证码不能为空")
        } else {
            if (!activity.binding.tvVerifyGetcode.isEnabled) {
                if (activity.detailVerify) {
                    // Without the public config string that config is fetched first, and
                    // sysConfEvent then loads the detail, so phone and code are not passed on that
                    // path.
                    if (StringUtils.isEmpty(AdConfigManager.getPublicStringConf())) {
                        activity.viewModel.getPublicStringSysConf()
                    } else {
                        if (MyAppApplication.p2pPort < 7000) {
                            MyAppApplication.loadP2pSdk()
                        }
                        activity.viewModel.loadBFDetailInfo(activity.videoId
                            , ""
                            , ""
                            , ""
                            , activity.binding.etVerifyPhone.text.toString().trim()
                            , activity.binding.etVerifyCode.text.toString().trim()
                            , activity.detailVerify)
                    }
                } else {
                    if (activity.collectionStatus2 == 4) {
                        activity.binding.exoPlayContextId.setVerifyErrorState(View.GONE)
                        activity.binding.exoPlayContextId.showLoadFirst(View.VISIBLE)
                    }
                    activity.viewModel.getBFCollectionInfo(activity.videoBeanList[activity.currentIndex].vod_token
                        , activity.videoBeanList[activity.currentIndex].cur_time
                        , ""
                        , ""
                        , ""
                        , activity.binding.etVerifyPhone.text.toString().trim()
                        , activity.binding.etVerifyCode.text.toString().trim()
                        , activity.videoId
                        , activity.videoBeanList[activity.currentIndex].id
                        , activity.collectionStatus2)
                }
            }

        }
    }


    /**
     * Both dialog buttons dismiss the dialog and request the link with type 1. The confirm button,
     * wired in showTimeChangeDialog, restores currentPlayPosition before calling this.
     */
    private fun onTimeChangeDialogFirstClick(activity: BFContentDetailActivity, view: View) {

        if (activity.timeChangeDialog != null) {
            activity.timeChangeDialog?.dismiss()
        }
        activity.getVerifySignInfo(1)

    }


    private fun onTimeChangeDialogSecondClick(activity: BFContentDetailActivity, view: View) {

        if (activity.timeChangeDialog != null) {
            activity.timeChangeDialog?.dismiss()
        }
        activity.getVerifySignInfo(1)
    }

    /**
     * Sets three actions on the picture-in-picture window: rewind, the given play or pause toggle
     * and forward. From API 31 a PendingIntent must declare mutability, so FLAG_IMMUTABLE is
     * combined with FLAG_UPDATE_CURRENT there, and flags stay 0 below that. Requires
     * pipParamsBuilder from canDrawOverlays.
     */
    private fun updatePictureInPictureActions(
        @DrawableRes iconId: Int, title: String, controlType: Int, requestCode: Int
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val actions: ArrayList<RemoteAction> = ArrayList()


            var flags = 0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            }

            // The rewind and forward actions get fixed request codes, and only the middle action
            // takes the caller's code, which changes with the toggle state.
            val skipPrevIntent = PendingIntent.getBroadcast(this, pipSkipRequestCode, Intent(pipActionName).putExtra(pipControlExtra, controlTypeLast), flags)
            val skipPrevRemoteAction = RemoteAction(Icon.createWithResource(this, com.haigoumall.app.R.drawable.ic_fast_rewind_64dp), "", "", skipPrevIntent)
            actions.add(skipPrevRemoteAction)


            val remoteAction = RemoteAction(
                Icon.createWithResource(this, iconId),
                title,
                title,
                PendingIntent.getBroadcast(this, requestCode, Intent(pipActionName).putExtra(pipControlExtra, controlType), flags)
            )
            actions.add(remoteAction)


            val skipNextIntent = PendingIntent.getBroadcast(this, forwardRequestCode, Intent(pipActionName).putExtra(pipControlExtra, controlTypeNext), flags)
            val skipNextRemoteAction = RemoteAction(Icon.createWithResource(this, com.haigoumall.app.R.drawable.ic_fast_forward_64dp), "", "", skipNextIntent)
            actions.add(skipNextRemoteAction)


            pipParamsBuilder!!.setActions(actions)

            setPictureInPictureParams(pipParamsBuilder!!.build())
        }
    }

    /**
     * Portrait device picker. It drops the old connection exactly as LeLinkHorizalPop does, and a
     * device click connects with AltDeviceConnectionListener.
     */
    fun LelinkPop() {
        if (!showClingView) {
            initLeLinkView()
            showClingView = true
        }
        RxBus.getDefault().post(CastConnectEvent())
        if (SYBaseActivity.deviceControl != null) {
            if (SYBaseActivity.device != null) {
                DLNACastManager.INSTANCE.disconnectDevice(SYBaseActivity.device!!)
                SYBaseActivity.device = null
            }
            SYBaseActivity.deviceControl = null
        }
        clingDeviceDialog = BFClingDeviceDialog(this, this)
        clingDeviceDialog?.setClickDeviceInfo(object : BFClingDeviceDialog.DeviceClickListener {
            override fun click(device: Device<*, *, *>) {
                // Clicking the device that is already connected does nothing.
                if (SYBaseActivity.device == null || SYBaseActivity.device != device) {
                    if (videoBeanList.isEmpty()) return
                    binding.exoPlayContextId?.setLeLinkState(View.VISIBLE)
                    exoPlayer?.pauseDevice()
                    deviceNameView?.text = device.details.friendlyName
                    loadingView?.text = "加载中..."
                    SYBaseActivity.device = device
                    SYBaseActivity.deviceControl = DLNACastManager.INSTANCE.connectDevice(
                        device,
                        AltDeviceConnectionListener(this@BFContentDetailActivity)
                    )
                    viewModel.videoBFLeLink(videoId, collectionId)
                }
            }
        })
        clingDeviceDialog?.show()
    }

    /**
     * Pre-roll for a source id 5 entry. The arrival timer is stopped first so no mid-roll
     * overlaps. When the caller's isNewUser flag is set and the entry disallows new users, or ads
     * are switched off, the episode plays at once without an ad.
     */
    fun adPlayADSet(
        showAd: Boolean,
        isNewUser: Boolean,
        adInfoDetailEntry: AdInfoDetailEntry,
        activity: Activity?,
        playerView: VideoPlayerView?,
        videoId: Int,
        collectionId: Int,
        tvBarrage: View?,
        handler: Handler?,
        player: VideoPlayer?,
        showTime: Int
    ) {
        adArrivalTimer?.cancel()
        adArrivalTimer = null
        if ((!isNewUser || adInfoDetailEntry.new_user_has_ad == 1)
            && AdConfigManager.getLoadAdShow() == 1
        ) {
            val sdkAdId = adInfoDetailEntry.sdk_ad_id
            awardAdLoader = RewardAdWrapper(this, sdkAdId)
            AdShowHelper.showAdAwardPlayerADOther(
                showAd, awardAdLoader, adInfoDetailEntry,
                activity, playerView, videoId, collectionId, tvBarrage,
                handler, showTime
            )
        } else {
            loadThreeSelectorVideo()
        }
    }

    /**
     * Mid-roll for a source id 5 entry. isNewUser here receives the caller's isRewardMode, which
     * onAdArrivalTick passes as true, so the player is paused first. The chosen index is stored
     * through updatePlayCenterIndex. When the checks fail nothing happens and playback continues.
     */
    fun adPlayCenterADSet(
        showAd: Boolean,
        isNewUser: Boolean,
        newUserHasAd: Boolean,
        adInfoDetailEntry: AdInfoDetailEntry,
        activity: Activity?,
        playerView: VideoPlayerView?,
        videoId: Int,
        collectionId: Int,
        tvBarrage: View?,
        handler: Handler?,
        player: VideoPlayer?,
        showTime: Int
    ) {
        if ((!newUserHasAd || adInfoDetailEntry.new_user_has_ad == 1)
            && AdConfigManager.getLoadAdShow() == 1
        ) {
            if (isNewUser) {
                exoPlayer!!.onPause()
            }
            AdIndexManager.getInstance().updatePlayCenterIndex(showTime)
            val sdkAdId = adInfoDetailEntry.sdk_ad_id
            awardAdLoader = RewardAdWrapper(this, sdkAdId)
            AdShowHelper.showAdAwardPlayerADOther(
                isNewUser, awardAdLoader, adInfoDetailEntry,
                activity, playerView, videoId, collectionId, tvBarrage,
                handler, showTime
            )
        }
    }

    /**
     * Source id 4 counterpart of adPlayCenterADSet. The user id for the reward is the device id,
     * and the index is stored before the loader starts.
     */
    fun adPlayCenterTd(
        showAd: Boolean,
        isNewUser: Boolean,
        newUserHasAd: Boolean,
        adInfoDetailEntry: AdInfoDetailEntry,
        activity: Activity?,
        playerView: VideoPlayerView?,
        videoId: Int,
        collectionId: Int,
        tvBarrage: View?,
        handler: Handler?,
        player: VideoPlayer?,
        showTime: Int
    ) {
        if (newUserHasAd && adInfoDetailEntry.new_user_has_ad != 1) {
            return
        }
        if (isNewUser) {
            exoPlayer!!.onPause()
        }
        AdIndexManager.getInstance().updatePlayCenterIndex(showTime)
        val mqRewardProperty =
            MQRewardProperty().setUserID(AppUtils.getDeviceId(MyAppApplication.getInstance()))
        rewardVideoLoader = MQRewardVideoLoader(activity, adInfoDetailEntry.sdk_ad_id.toString() + "", mqRewardProperty)
        AdShowHelper.showAdAwardPlayerTD(
            isNewUser, rewardVideoLoader, adInfoDetailEntry,
            activity, playerView, videoId, collectionId, tvBarrage,
            handler, showTime
        )
    }

    /**
     * Pre-roll for a source id 4 entry. isNewUser receives loadAdPlay's isRewardMode: enterLoadAd
     * passes false, so the new-user check only applies on the enterLoadAdNew path. When it applies
     * and the entry disallows new users, the episode plays at once.
     */
    fun adPlayTd(
        showAd: Boolean,
        isNewUser: Boolean,
        adInfoDetailEntry: AdInfoDetailEntry,
        activity: Activity?,
        playerView: VideoPlayerView?,
        videoId: Int,
        collectionId: Int,
        tvBarrage: View?,
        handler: Handler?,
        player: VideoPlayer?,
        showTime: Int
    ) {
        adArrivalTimer?.cancel()
        adArrivalTimer = null
        if (isNewUser && adInfoDetailEntry.new_user_has_ad != 1) {
            loadThreeSelectorVideo()
            return
        }
        AdIndexManager.getInstance().updatePlayIndex(showTime)
        val mqRewardProperty =
            MQRewardProperty().setUserID(AppUtils.getDeviceId(MyAppApplication.getInstance()))
        rewardVideoLoader = MQRewardVideoLoader(activity, adInfoDetailEntry.sdk_ad_id.toString() + "", mqRewardProperty)
        AdShowHelper.showAdAwardPlayerTD(
            showAd, rewardVideoLoader, adInfoDetailEntry,
            activity, playerView, videoId, collectionId, tvBarrage,
            handler, showTime
        )
    }

    /**
     * Enters picture-in-picture when the device has the feature and the app op is allowed.
     * Otherwise it opens the PiP settings for this package. pipEntryFlag 1 makes onResume, onStop
     * and onConfigurationChanged treat the next changes as PiP ones.
     */
    fun canDrawOverlays() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!this.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                ToastUtils.showCenter("设备不支持画中画")
                return
            }
            val appOpsManager = getSystemService(APP_OPS_SERVICE) as AppOpsManager
            val mode = appOpsManager.checkOpNoThrow(
                AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                applicationInfo.uid, packageName
            )
            if (mode == AppOpsManager.MODE_ALLOWED) {
                LogUtils.i("kemo", "权限开启")
                viewModel.pipEntryFlag.set(1)
                // The params are built once from the player view as it is now. A 1080x608 view
                // gives an aspect ratio of 1080/608, and its on-screen rectangle becomes the
                // source hint for the enter animation.
                if (pipParamsBuilder == null) {
                    val sourceRectHint = Rect(0, 0, 0, 0)
                    binding.exoPlayContextId.getGlobalVisibleRect(sourceRectHint)
                    pipParamsBuilder = PictureInPictureParams.Builder()
                        .setAspectRatio(Rational(binding.exoPlayContextId.width, binding.exoPlayContextId.height))
                        .setSourceRectHint(sourceRectHint)
                }
                enterPictureInPictureMode(pipParamsBuilder!!.build())
            } else {
                try {
                    val intent = Intent(
                        Settings.ACTION_PICTURE_IN_PICTURE_SETTINGS,
                        Uri.parse("package:$packageName")
                    )
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            ToastUtils.showCenter("设备不支持画中画")
        }
    }

    /**
     * Subtracts the time since lastCheckTime from the link budget. With more than 5000 ms left,
     * the timer runs for the rest: 30000 minus 12000 elapsed leaves an 18000 ms timer. Otherwise
     * the link is requested at once with type 4. onResume calls this after onPause cancelled the
     * timer, so time spent in the background is also counted.
     */
    fun chainOverdueTime() {
        if (overdueTimer == null) {
            overdueTimer = IntervalTimer()
        }
        lastCheckTime = System.currentTimeMillis() - lastCheckTime
        reloadRemainMillis -= lastCheckTime
        LogUtils.i("kemo", "剩余时间：$reloadRemainMillis")
        if (reloadRemainMillis > 5000) {
            lastCheckTime = System.currentTimeMillis()
            overdueTimer?.intervalVideo(reloadRemainMillis) { time ->
                onOverdueTime(
                    time
                )
            }
        } else {
            overdueTimer?.cancel()
            overdueTimer = null
            // In this branch lastCheckTime still holds the elapsed time. The chain-change handler
            // sets it to the current time before its own call.
            reloadRemainMillis = (AdConfigManager.getReloadCount() * 1000).toLong()
            getVerifySignInfo(4)
        }
    }

    /**
     * Only acts while the reward overlay is visible. It destroys both reward loaders and hides the
     * overlay, which lets the caller start playback straight after.
     */
    fun clearAd() {
        if (binding.exoPlayContextId.adRewardVisibilty) {
            if (rewardVideoLoader != null) {
                rewardVideoLoader!!.onDestroy()
                rewardVideoLoader = null
            }
            if (awardAdLoader != null) {
                awardAdLoader?.onDestroy()
                awardAdLoader = null
            }
            binding.exoPlayContextId.adRewardState(View.GONE)
        }
    }

    /**
     * Requests the current episode URL with "&type=10" appended, then restarts the app whether the
     * request succeeds or fails.
     */
    fun deleteErrorVideo() {
        if (videoBeanList.isEmpty()) return
        val videoEntity = videoBeanList[currentIndex]
        val vodUrl = videoEntity.vod_url + "&type=10"
        LogUtils.i("kemo", "删除链接为：" + vodUrl)
        HttpClient.doGet(vodUrl, object : HttpClient.HttpCallback {
            override fun onSuccess(response: Response?) {
                LogUtils.i("kemo", "删除成功")
                AppUtils.restartAPP(this@BFContentDetailActivity)
            }

            override fun onFailure(exception: IOException?) {
                AppUtils.restartAPP(this@BFContentDetailActivity)
            }
        })
    }

    /**
     * Pre-roll gate for the reward mode: an ad comes first on a user's first day, or once the
     * stored look time reaches the ad view time. With 900000 stored and a 900000 threshold, the ad
     * plays first. Otherwise the episode starts directly.
     */
    fun enterLoadAd() {
        if (AdConfigManager.getFirstEnterDay() == 0) {
            //新用户首次进入加载广告
            loadAdPlay(
                false,
                false,
                this, binding.exoPlayContextId,
                videoId, collectionId, findViewById(R.id.tv_barrage), handler, exoPlayer!!
            )
        } else if (AdConfigManager.getVideoLookTime() >= AdConfigManager.getAdViewTime()) {
            //先广告 在播放
            loadAdPlay(
                false,
                false,
                this, binding.exoPlayContextId,
                videoId, collectionId, findViewById(R.id.tv_barrage), handler, exoPlayer!!
            )
        } else {
            loadThreeSelectorVideo()
        }
    }

    /**
     * Same gate as enterLoadAd, but loadAdPlay receives isRewardMode true, which turns on the
     * new-user checks.
     */
    fun enterLoadAdNew() {
        if (AdConfigManager.getFirstEnterDay() == 0) {
            //新用户首次进入加载广告
            loadAdPlay(
                false,
                true,
                this, binding.exoPlayContextId,
                videoId, collectionId, findViewById(R.id.tv_barrage), handler, exoPlayer!!
            )
        } else if (AdConfigManager.getVideoLookTime() >= AdConfigManager.getAdViewTime()) {
            //先广告 在播放
            loadAdPlay(
                false,
                true,
                this, binding.exoPlayContextId,
                videoId, collectionId, findViewById(R.id.tv_barrage), handler, exoPlayer!!
            )
        } else {
            loadThreeSelectorVideo()
        }
    }

    override fun exitNetChangeDialog() {
        super.exitNetChangeDialog()
        AppManager.getAppManager().AppExit()
    }

    /**
     * Builds the line list in a fixed order: official entries (type 1), one backup entry holding
     * vod_url (type 3), then m3u8 entries (type 2). Two official entries and one m3u8 entry give
     * types [1, 1, 3, 2], with the backup at index 2. The selection goes back to index 0. The type
     * field is written onto the shared entries themselves.
     */
    fun getThreeSelectorUrlList() {
        videoThreeList.clear()
        currentPlayPosition = 0L
        viewModel.selectorThreePlay.set(0)
        sourceUrlFrom = ""

        // This has no empty or range guard, so callers must ensure videoBeanList has an entry at
        // currentIndex.
        val official_json = videoBeanList[currentIndex].official_json
        if (null != official_json && official_json.isNotEmpty()) {
            for (i in official_json.indices) {
                official_json[i].type = 1
                videoThreeList.add(official_json[i])
            }
        }
        val userSource2 = M3U8JsonEntry()
        userSource2.zname = "备用高清"
        userSource2.type = 3
        userSource2.url = videoBeanList[currentIndex].vod_url
        videoThreeList.add(userSource2)
        val m3u8_json_instance = videoBeanList[currentIndex].m3u8_json_instance
        if (null != m3u8_json_instance && m3u8_json_instance.isNotEmpty()) {
            for (i in m3u8_json_instance.indices) {
                m3u8_json_instance[i].type = 2
                videoThreeList.add(m3u8_json_instance[i])
            }
        }
    }

    /**
     * Sends the current episode's vod_token and cur_time with the page's videoId. Callers pass 1
     * on the first load, 2 after advancing, 3 for an episode picked from the list, 4 when the link
     * expires and 5 on a replay request. With no episodes, only a toast is shown.
     */
    fun getVerifySignInfo(type: Int) {
        if (videoBeanList.isNotEmpty()) {
            val videoId = videoBeanList[currentIndex].id
            val vodToken = videoBeanList[currentIndex].vod_token
            val curTime = videoBeanList[currentIndex].cur_time
            viewModel.getBFCollectionInfo(
                vodToken,
                curTime,
                "",
                "",
                "",
                "",
                "",
                this.videoId,
                videoId,
                type
            )
        } else {
            ToastUtils.showCenter("暂无集数")
        }
    }

    /**
     * Builds the player on the exo_play_context_id view with the shared dataSource, so later
     * setDataSourceListener calls change the headers for the next load. Gesture callbacks drive
     * the brightness, volume and speed overlays.
     */
    fun initBFPlayer() {
        exoPlayer = PlayerManager.Builder(
            this,
            1,
            com.haigoumall.app.R.id.exo_play_context_id
        )
            //配置播放器
            .setDataSource(dataSource)
            .setPlayerGestureOnTouch(true)
            .setShowVideoSwitch(false)
            .setVerticalFullScreen(false)
            .setOnGestureBrightnessListener { value, flag ->
                onGestureBrightness(
                    value,
                    flag
                )
            }
            .setOnGestureVolumeListener { value, flag ->
                onGestureAudio(
                    value,
                    flag
                )
            }
            .setOnGestureFastForwardListener { value ->
                onGestureFastForward(
                    value
                )
            }
            .create()

        exoPlayer?.setShowTips(true)
        exoPlayer?.videoPlayerView?.startListener()
    }

    /**
     * The parser returns an empty set, so the danmaku view starts blank and items arrive only
     * through addDanmaku.
     */
    fun getDefaultDanmakuParser(): BaseDanmakuParser {
        return object : BaseDanmakuParser() {
            override fun parse(): IDanmakus = Danmakus()
        }
    }

    override fun initBaseData() {
        super.initBaseData()
        // Without a stored token, the user device is registered first.
        if (StringUtils.isEmpty(AdConfigManager.getToken())) ApiBaseRequestUtil.getMyInitUserDevice("")
        videoId = intent.getIntExtra("id", 0)
        position = intent.getIntExtra("position", -1)
        // Both view model ids start as the page's video id.
        viewModel!!.vod_id = videoId
        viewModel!!.vod_other_id = videoId
        // The error-code and cast-permission dialog layouts are inflated once and bound to the
        // view model. Their buttons report through toggleDialog and clingOpenDialog.
        errorCodeBinding = DataBindingUtil.inflate<DialogAderrorCodeBinding?>(
            LayoutInflater.from(this),
            com.haigoumall.app.R.layout.dialog_aderror_code,
            null,
            false
        )
        errorCodeBinding?.setViewModel(viewModel)
        clingOpenDialogBinding = DataBindingUtil.inflate<DialogBfClingOpenFloatBinding>(
            LayoutInflater.from(
                this
            ), com.haigoumall.app.R.layout.dialog_bf_cling_open_float, null, false
        )
        clingOpenDialogBinding?.viewModel = (viewModel)
        findViewById<View>(R.id.iv_back).setOnClickListener(this)
        findViewById<View>(R.id.iv_exo_next).setOnClickListener(this)
        findViewById<View>(R.id.rl_speed).setOnClickListener(this)
        findViewById<View>(R.id.rl_source).setOnClickListener(this)
        findViewById<View>(R.id.tv_set_num).setOnClickListener(this)
        binding!!.clickView.setOnClickListener(this)
        findViewById<View>(R.id.iv_barrage).setOnClickListener(this)
        findViewById<View>(R.id.tv_barrage).setOnClickListener(this)
        findViewById<View>(R.id.iv_barrage_horizontal).setOnClickListener(this)
        findViewById<View>(R.id.iv_barrage_write_horizontal).setOnClickListener(this)
        findViewById<View>(R.id.iv_video_more).setOnClickListener(this)
        findViewById<View>(R.id.iv_lelink_varical).setOnClickListener(this)
        findViewById<View>(R.id.iv_lelink_horizontal).setOnClickListener(this)
        findViewById<View>(R.id.exo_player_restart_id).setOnClickListener(this)
        findViewById<View>(R.id.exo_player_error_btn_id).setOnClickListener(this)
        findViewById<View>(R.id.exo_video_Pipscreen).setOnClickListener(this)
        // Casting buttons are shown only when the projection setting is 1.
        if (AdConfigManager.getIsProjection() == 1) {
            findViewById<ImageView>(R.id.iv_lelink_varical).setVisibility(View.VISIBLE)
            findViewById<ImageView>(R.id.iv_lelink_horizontal).setVisibility(View.VISIBLE)
        } else {
            findViewById<ImageView>(R.id.iv_lelink_varical).setVisibility(View.GONE)
            findViewById<ImageView>(R.id.iv_lelink_horizontal).setVisibility(View.GONE)
        }

        Glide.with(this).load(com.haigoumall.app.R.drawable.ic_is_loading).into(binding!!.ivLoading)
        if (!StringUtils.isEmpty(AdConfigManager.getUserHeadUrl())) {
            GlideImageLoader.show(
                this,
                AdConfigManager.getUserHeadUrl(),
                com.haigoumall.app.R.drawable.ic_wd_head_default,
                com.haigoumall.app.R.drawable.ic_wd_head_default,
                binding!!.userHeadImage,
                false
            )
        } else {
            binding!!.userHeadImage.setImageResource(com.haigoumall.app.R.drawable.ic_wd_head_default)
        }
        tvAndComicAdapter = TvAndComicAdapter(this)
        binding!!.videoSetRecycler.setAdapter(tvAndComicAdapter)
        varietyAdapter = VarietyAdapter(this)
        binding!!.varietyRecycler.setAdapter(varietyAdapter)
        commentAdapter = CommentListAdapter(this)
        binding!!.rvComment.setAdapter(commentAdapter)
        this.initBFPlayer()


        binding!!.scrollView.setScrollViewListener { view, x, y, oldX, oldY ->
            if (binding!!.refreshLayout.isRefreshing == false) ToolBarUtil.changeAlpha(
                findViewById(R.id.tab_info),
                findViewById(R.id.view),
                y,
                220
            )
        }


        // History for this video is read before the detail request, so initVideoData can rely on
        // lookHistory.
        val videoLookList: ArrayList<VideoLookHistoryEntry?> = LookHistoryDao.getInstance()
            .queryItemHistory(videoId)
        if (videoLookList.size > 0) {
            lookHistory = videoLookList[0]
            // A non-negative intent position replaces the saved episode. For example, a saved
            // episode 3 at 5000 ms and an intent position of 7 start episode 7 at 0.
            if (position >= 0) {
                // A different episode than the saved one starts from the beginning
                if (lookHistory == null || lookHistory!!.current != position) lookHistory?.contentPosition = 0
                lookHistory?.current = position
            }
        }
        val skipVideos: ArrayList<VideoSkipEntry?> = VideoSkipManager.getInstance()
            .queryItemSkipVideo(videoId)
        // A stored skip setting arms auto-advance from the start.
        if (!skipVideos.isEmpty()) {
            skipEntry = skipVideos[0]
            autoSkipEnd = true
        }
        this.initBFRefresh()
        if (AdConfigManager.getLoadAdShow() == 2) {
            ApiBaseRequestUtil.getPBSysConfAd(false, false)
        }
        // Without network the page shows the no-network state and stops here. noNetLoad later
        // repeats the loading steps below.
        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            viewModel!!.isLoading.set(false)
            viewModel!!.isNoNet.set(true)
            return
        }
        // Without the public config string, that config is fetched first and sysConfEvent
        // continues with the detail load. The P2P SDK is reloaded when p2pPort is below 7000.
        if (StringUtils.isEmpty(AdConfigManager.getPublicStringConf()))
            viewModel!!.getPublicStringSysConf()
        else {
            if (MyAppApplication.p2pPort < 7000) MyAppApplication.loadP2pSdk()
            viewModel!!.loadBFDetailInfo(videoId, "", "", "", "", "", detailVerify)
        }
        // The feed ad is loaded independently of the detail request.
        this.loadAdFeedInfo()
    }

    /**
     * Creates a fresh danmaku setup for the episode with the library's style, speed, text scale,
     * line limit and overlap options. When the view is prepared it starts and jumps to the
     * player's position if the player is playing. Items are added 10 ms later through handler, and
     * an empty list stops after preparation.
     */
    fun initBarrage(list: List<BFBarrageListEntry>?) {
        val maxLinesPair: HashMap<Int?, Int?> = HashMap<Int?, Int?>()
        maxLinesPair.put(1, 2)
        val overlappingEnablePair: HashMap<Int?, Boolean?> = HashMap<Int?, Boolean?>()
        overlappingEnablePair.put(1, true)
        overlappingEnablePair.put(5, true)
        barrageController = findViewById<View>(com.haigoumall.app.R.id.sv_danmaku) as DanmakuViewController?
        danmakuContext = DanmakuContext.create()
        danmakuContext?.setDanmakuStyle(2, 3f)
            ?.setDuplicateMergingEnabled(false)
            ?.setScrollSpeedFactor(1.2f)
            ?.setScaleTextSize(1.2f)
            ?.setMaximumLines(maxLinesPair)
            ?.preventOverlapping(overlappingEnablePair)
            ?.setDanmakuMargin(40)
        if (barrageController != null) {
            danmakuParser = getDefaultDanmakuParser()
            barrageController?.setCallback(object : DrawHandler.Callback {
                override fun updateTimer(timer: DanmakuTimer) {}
                override fun drawingFinished() {}
                override fun danmakuShown(danmaku: BaseDanmaku) {}
                override fun prepared() {
                    barrageController?.start()
                    if (exoPlayer != null && exoPlayer!!.isPlaying()) {
                        val currentPosition = if (exoPlayer != null) exoPlayer!!.getCurrentPosition() else null
                        barrageController?.seekTo(currentPosition)
                    }
                }
            })
            barrageController?.prepare(danmakuParser, danmakuContext)
            barrageController?.enableDanmakuDrawingCache(true)
            if (list == null || list.isEmpty()) return
            handler?.postDelayed(Runnable { addBarrageList(list) }, 10)
        }
    }

    override fun initBaseViewObservable() {
        super.initBaseViewObservable()
        // Repeats the loading steps that initBaseData skipped while offline, using the current
        // detailVerify value.
        viewModel.noNetLoad.observe(this) {
            if (AdConfigManager.getLoadAdShow() == 2) {
                ApiBaseRequestUtil.getPBSysConfAd(false, false)
            }
            if (StringUtils.isEmpty(AdConfigManager.getPublicStringConf())) {
                viewModel.getPublicStringSysConf()
            } else {
                if (MyAppApplication.p2pPort < 7000) {
                    MyAppApplication.loadP2pSdk()
                }
                viewModel.loadBFDetailInfo(videoId, "", "", "", "", "", isDetailVerify())
            }
        }
        viewModel.backFinish.observe(this) {
            finish()
        }
        // Each event builds a new error page controller bound to the no-network, loading and error
        // layouts.
        viewModel.loadNetErrorEvent.observe(this) {
            errorPageController = ErrorPageController()
            errorPageController?.initData(this,this,binding.noNetLayout,binding.loadingLayout,binding.errorLayout
                ,viewModel.isNoNet,viewModel.isLoading,viewModel.isErrorBtnDownload, null)
        }
        // Runs once the public config has arrived. It always reloads the P2P SDK, then loads the
        // detail.
        viewModel.sysConfEvent.observe(this) {
            MyAppApplication.loadP2pSdk()
            viewModel.loadBFDetailInfo(videoId, "", "", "", "", "", isDetailVerify())
        }
        viewModel.finishCommentLoading.observe(this) {
            binding.refreshLayout.finishLoadMore()
        }
        viewModel.completeCommentLoading.observe(this) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        viewModel.scrollCommentEvent.observe(this) {
            binding.scrollView.post {
                binding.scrollView.scrollTo(0, binding.commentLayout.top)
            }
        }
        // Opening another video starts a new instance with only its id and finishes this one.
        var d = RxBus.getDefault().toObservable(GotoVideoDetailEvent::class.java).subscribe {
            val bundle = Bundle()
            bundle.putInt("id", it.id)
            startActivity(BFContentDetailActivity::class.java, bundle)
            finish()
        }
        addDisposable(d)
        viewModel.uploadVideoEvent.observe(this) {
            if (MyAppApplication.isAuditMode) {
                return@observe
            }
            val bundle = Bundle()
            bundle.putInt("id", viewModel.uploadUserId)
            bundle.putString(
                "uploadNickName",
                viewModel.uploadNickName.get()
            )
            bundle.putString("uploadHeadUrl", viewModel.uploadHeadUrl.get())
            startActivity(LYContentActivity::class.java, bundle)
        }
        viewModel.isShowDialog.observe(this) {
            // The intro popup is built once with the detail as it was at first open.
            if (detailPopup == null) {
                detailPopup = VideoIntroPopup(this, this, videoDetail)
            }
            detailPopup?.showAsDropDown(binding.exoPlayContextId)
        }

        // A new episode popup is built each time from the current selection and collection entity.
        // videoDetail!! means the detail must have loaded.
        viewModel.isShowTvAndComic.observe(this) {
            if (videoBeanList != null) {
                setNumPopup = BfDetailSetNumPopup(
                    this,
                    viewModel,
                    videoDetail,
                    videoBeanList,
                    viewModel.selectorSetNum.get()!!,
                    videoDetail!!.extra_list,
                    collectionEntity
                )
                setNumPopup!!.showAsDropDown(binding.exoPlayContextId)
            }
        }
        // Shows the collection popup when extra_list has entries, and otherwise the cover-style
        // episode list.
        viewModel.isShowVariety.observe(this) {
            if (videoBeanList != null) {
                if (videoDetail?.extra_list != null && !videoDetail?.extra_list.isNullOrEmpty()) {
                    setNumPopup = BfDetailSetNumPopup(
                        this,
                        viewModel,
                        videoDetail,
                        videoBeanList,
                        viewModel.selectorSetNum.get()!!,
                        videoDetail?.extra_list,
                        collectionEntity
                    )
                    setNumPopup?.showAsDropDown(binding.exoPlayContextId)
                } else {
                    varietySetPopup = SetNumCoverPopup(
                        this,
                        videoBeanList,
                        videoDetail?.coverUrl,
                        videoDetail?.vod_name,
                        viewModel.selectorSetNum.get()!!
                    )
                    varietySetPopup?.showAsDropDown(binding.exoPlayContextId)
                }
            }
        }
        viewModel.entitySingleLiveEvent.observe(this) {
            videoDetail = it
            initVideoData(videoDetail!!)
        }
        // Switching episode from the list: hides casting, moves currentIndex and collectionId,
        // releases the player and resets the first-play check. It then stops the link countdown,
        // shows loading and requests the link with type 3, which continues in
        // loadSelectorCollection.
        viewModel.openVideo.observe(this) {
            //打开某个视频
            LogUtils.i("devuser", "打开某个视频：$it")
            if (binding.exoPlayContextId.leLinkVisibilty) {
                binding.exoPlayContextId.setLeLinkState(View.GONE)
                RxBus.getDefault().post(DestroyEvent())
            }
            currentIndex = it
            collectionId = videoBeanList[currentIndex].collection
            exoPlayer!!.releaseVideoPlay()
            viewModel.isFirstPlay.set(0)
            if (overdueTimer != null) {
                overdueTimer?.cancel()
                overdueTimer = null
            }
            binding.exoPlayContextId.showLoadFirst(View.VISIBLE)
            getVerifySignInfo(3)
        }
        // Scrolls whichever episode list the type_pid uses to the given position.
        viewModel.seekToPosition.observe(this) {
            if (videoDetail == null) {
                return@observe
            } else if (videoDetail != null && videoDetail?.type_pid == 3) {
                binding.varietyRecycler.scrollToPosition(it)
            } else if ((videoDetail != null && videoDetail?.type_pid == 1) ||
                (videoDetail != null && videoDetail?.type_pid == 2) ||
                (videoDetail != null && videoDetail?.type_pid == 4) ||
                (videoDetail != null && videoDetail?.type_pid == 31)
            ) {
                binding.videoSetRecycler.scrollToPosition(it)
            }

        }
        // The index in the event selects the episode in the variety or the episode grid, following
        // the same type_pid split as initVideoData.
        d = RxBus.getDefault().toObservable(EpisodeSelectedEvent::class.java).subscribe {
            if (videoDetail == null) {
                return@subscribe
            } else if (videoDetail != null && videoDetail?.type_pid == 3) {
                viewModel.setVarietySetNumPlay(it.a)
                binding.varietyRecycler.scrollToPosition(it.a)
            } else if ((videoDetail != null && videoDetail?.type_pid == 1) ||
                (videoDetail != null && videoDetail?.type_pid == 2) ||
                (videoDetail != null && videoDetail?.type_pid == 4) ||
                (videoDetail != null && videoDetail?.type_pid == 31)
            ) {
                viewModel.setVideoSetNumPlay(it.a)
                binding.videoSetRecycler.scrollToPosition(it.a)
            }
        }
        addDisposable(d)
        // Restarts the look timer and records this episode under the string of videoId followed by
        // collectionId: 12 and 345 give "12345". isExist checks the same key in the ad gates.
        d = RxBus.getDefault().toObservable(VideoWatchEvent::class.java).subscribe {
            lookStartTime = System.currentTimeMillis()
            EpisodeRecordDao.getInstance().insertVideoAd("" + videoId + collectionId)
        }
        addDisposable(d)
        // Feedback is sent with type 1 plus the two values the popup returns.
        viewModel.feedbackEvent.observe(this) {
            if (videoDetail != null && videoBeanList.isNotEmpty()) {
                feedbackPopup = VideoFeedbackPopup(this, videoDetail, videoBeanList[currentIndex].title, exoPlayer)
                feedbackPopup?.showAtLocation(binding.layoutRoot, 0, 0, 0)
                feedbackPopup?.setClickListener { first, second ->
                    feedbackPopup?.dismiss()
                    viewModel.BFFeedBackSubmit(
                        1, first, second, videoDetail!!.id, collectionId, "",
                        ""
                    )
                }
            }
        }
        // The download popup follows type_pid: 2, 4 and 31 use the episode popup, 3 the variety
        // one and 1 the single-list one.
        viewModel.downloadEvent.observe(this) {
            if (videoDetail != null && !videoBeanList.isNullOrEmpty()) {
                if (videoDetail != null && videoDetail?.type_pid == 2 || (videoDetail != null && videoDetail?.type_pid == 4) || (videoDetail != null && videoDetail?.type_pid == 31)) {
                    episodeDownloadPopup = EpisodeDownloadPopup(this, this, videoBeanList, viewModel.selectorSetNum.get()!!, videoDetail, viewModel)
                    episodeDownloadPopup?.showAsDropDown(binding.exoPlayContextId)
                } else if (videoDetail!!.type_pid == 3) {//综艺
                    varietyDownloadPopup = VarietyDownloadPopup(
                        this,
                        this,
                        videoBeanList,
                        videoDetail!!.coverUrl,
                        viewModel.selectorSetNum.get()!!,
                        videoDetail,
                        viewModel
                    )
                    varietyDownloadPopup?.showAsDropDown(binding.exoPlayContextId)
                } else if (videoDetail!!.type_pid == 1) {
                    movieDownloadPopup = DownloadPopupWindow(this, this, videoBeanList, videoDetail, viewModel)
                    movieDownloadPopup?.showAsDropDown(binding.exoPlayContextId)
                }
            }
        }
        viewModel.collectionEvent.observe(this) {
            if (MyAppApplication.isAuditMode) {
                return@observe
            }
            // Login type 0 opens the login screen. A logged-in user can only add a favourite here;
            // removing one is pointed to another page.
            if (AdConfigManager.getLoginType() == 0) {
                startActivity(DLoginActivity::class.java)
            } else {
                if (!viewModel.isShowCollection.get()!!) {
                    //可以收藏
                    viewModel.isShowCollection.set(true)
                    viewModel.collectionDrawable.set(
                        ContextCompat.getDrawable(
                            MyAppApplication.getInstance(),
                            com.haigoumall.app.R.drawable.ic_sp_collection_select
                        )
                    )
                    viewModel.videoBFCollection(videoId, videoDetail!!.type_pid, videoDetail!!.type_id)
                } else {
                    ToastUtils.showCenter("可在我的页面中取消收藏")
                }
            }
        }
        viewModel.shareEvent.observe(this) {
            // The dialog is built once and given videoDetail and shareData as they are at first
            // open. Reassigning those fields later does not change what this dialog was given.
            if (shareDialog == null) {
                loadingPopup = AdLoadingPopup(this)
                shareDialog = BFShareDialog(
                    this,
                    loadingPopup,
                    videoDetail,
                    shareData,
                    windowManager.defaultDisplay.width,
                    windowManager.defaultDisplay.height
                )
            }
            shareDialog?.show()
        }
        // The filter already selected is recognised by its green text colour, so tapping it again
        // does nothing. Otherwise the sort type becomes 2, the colours swap and the comments
        // reload from the first page.
        viewModel.filterHotTypeEvent.observe(this) {
            if (binding.hotFilterText.currentTextColor != ContextCompat.getColor(
                    this,
                    com.haigoumall.app.R.color.color_42BD56
                )
            ) {
                //热门
                binding.refreshLayout.setNoMoreData(false)
                viewModel.sortType = 2
                binding.hotFilterText.setTextColor(resources.getColor(com.haigoumall.app.R.color.color_42BD56))
                binding.newFilterText.setTextColor(resources.getColor(com.haigoumall.app.R.color.color_999999))
                viewModel.loadBFCommentList(true, videoId)
            }
        }
        // Same as the hot filter, with sort type 1 and the colours reversed.
        viewModel.filterNewTypeEvent.observe(this) {
            if (binding.newFilterText.currentTextColor != ContextCompat.getColor(
                    this,
                    com.haigoumall.app.R.color.color_42BD56
                )
            ) {
                //最新数据
                binding.refreshLayout.setNoMoreData(false)
                viewModel.sortType = 1
                binding.hotFilterText.setTextColor(resources.getColor(com.haigoumall.app.R.color.color_999999))
                binding.newFilterText.setTextColor(resources.getColor(com.haigoumall.app.R.color.color_42BD56))
                viewModel.loadBFCommentList(true, videoId)
            }
        }
        // An event with b equal to 1 deletes comment a. Any other value only shows the report
        // toast.
        d = RxBus.getDefault().toObservable(CommentOperateEvent::class.java).subscribe {
            if (it.b == 1) {
                val item = it.a
                viewModel.loadBFCommentDelete(item, 1)
            } else {
                ToastUtils.showCenter("举报成功")
            }
        }
        addDisposable(d)
        viewModel.loadCommentDeleteEvent.observe(this) {
            viewModel.loadBFCommentList(true, videoId)
        }
        viewModel.commentClickEvent.observe(this) {
            if (AdConfigManager.getLoginType() == 0) {
                if (MyAppApplication.isAuditMode) {
                    return@observe
                }
                startActivity(DLoginActivity::class.java)
            } else {
                commentDialog = BFCommentDialog(this, "")
                commentDialog?.show()
                commentDialog?.setOnDismissListener(DialogInterface.OnDismissListener {
                    KeyboardUtils.getInstance().closeKeybord(this)
                })
                //点击评论
                commentDialog?.setOnSendListener {
                    commentDialog?.dismiss()
                    viewModel.loadBFAddComment(videoId, it, 0)
                }
            }
        }
        // Refreshes the avatar after login, falling back to the default image when there is no
        // URL.
        d = RxBus.getDefault().toObservable(LoginEvent::class.java).subscribe {
            if (!StringUtils.isEmpty(AdConfigManager.getUserHeadUrl())) {
                GlideImageLoader.show(
                    this,
                    AdConfigManager.getUserHeadUrl(),
                    com.haigoumall.app.R.drawable.ic_wd_head_default,
                    com.haigoumall.app.R.drawable.ic_wd_head_default,
                    binding.userHeadImage,
                    false
                )
            } else {
                binding.userHeadImage.setImageResource(com.haigoumall.app.R.drawable.ic_wd_head_default)
            }
        }
        addDisposable(d)
        // The old danmaku view controller is released before initBarrage builds a new one, so each
        // episode's list starts on a clean view.
        viewModel.barrageListEvent.observe(this) {
            if (barrageController != null) {
                barrageController?.release()
                barrageController = null
                initBarrage(it)
            } else {
                initBarrage(it)
            }
        }
        // The sent text appears 50 ms after the current position, in the type 2 colour.
        viewModel.addBarrageEvent.observe(this) {
            addDanmaku(true, it, exoPlayer!!.currentPosition + 50, 2)
        }
        viewModel.toggleDialog.observe(this) {
            // Accepting stores 1 as the ad error code and restarts the app 300 ms after closing
            // the dialog.
            if (it) {
                AdConfigManager.setAdErrorCode(1)
                errorCodeDialog?.dismiss()
                handler?.postDelayed({
                    CustomActivityOnCrash.restartApplication(
                        this, CustomActivityOnCrash.getConfigFromIntent(this.intent)
                    )
                }, 300)
            } else {
                // Declining sends back the allowance received with the AdErrorCodeEvent, so the AdRewardEvent handler
                // below decides between resuming and reloading.
                RxBus.getDefault().post(AdRewardEvent(errorCodeAllowed, false))
                errorCodeDialog?.dismiss()
            }
        }
        viewModel.clingOpenDialog.observe(this) {
            // Accepting opens the overlay permission settings for this package with request code
            // 1.
            if (it) {
                clingOpenDialog?.dismiss()
                //开启悬浮窗权限
                val action = "android.settings.action.MANAGE_OVERLAY_PERMISSION"
                val intent = Intent(action, Uri.parse("package:" + this.packageName))
                this.startActivityForResult(intent, 1)
            } else {
                clingOpenDialog?.dismiss()
            }
        }
        // Stores the allowance that toggleDialog(false) later sends back in the AdRewardEvent.
        d = RxBus.getDefault().toObservable(AdErrorCodeEvent::class.java).subscribe {
            errorCodeAllowed = it.a
            toggleErrorCodeDialog(true)
        }
        addDisposable(d)
        // Only acts while the reward overlay is visible. When a is true the player resumes, and if
        // b is false the look timer restarts and the stored look time is set to the ad view time.
        // When a is false the selected line starts from scratch. The mid-roll timer is armed again
        // in both cases.
        d = RxBus.getDefault().toObservable(AdRewardEvent::class.java).subscribe {
            if (binding.exoPlayContextId.adRewardVisibilty) {
                binding.exoPlayContextId.adRewardState(View.GONE)
                if (exoPlayer != null) {
                    if (it.a) {
                        exoPlayer!!.onResume()
                        if (!it.b) {
                            lookStartTime = System.currentTimeMillis()
                            AdConfigManager.setVideoLookTime(AdConfigManager.getAdViewTime())
                        }
                    } else {
                        loadThreeSelectorVideo()
                    }
                    lookAdArrivalTime()
                }
            }
        }
        addDisposable(d)
        // Restarts the existing player without changing its URL.
        d = RxBus.getDefault().toObservable(PlayerRestartEvent::class.java).subscribe {
            if (exoPlayer != null) {
                exoPlayer!!.startPlayer()
            }
        }
        addDisposable(d)
        // When casting stops from outside, the cast overlay is hidden and local playback resumes.
        // For a type 3 line the player's URL is set back to the episode's vod_url before resuming.
        d = RxBus.getDefault().toObservable(CastStopEvent::class.java).subscribe {
            if (binding.exoPlayContextId.leLinkVisibilty) {
                binding.exoPlayContextId.setLeLinkState(View.GONE)
                if (videoThreeList != null && videoThreeList?.size!! > 0) {
                    if (videoThreeList!![viewModel.selectorThreePlay.get()!!].type == 3) {

                        if (StringUtils.isEmpty(videoBeanList[currentIndex].tc_vod_url)) {
                            if (exoPlayer!!.playUri != videoBeanList[currentIndex].vod_url) {
                                exoPlayer!!.playUri = videoBeanList[currentIndex].vod_url
                            }
                        } else {
                            if (exoPlayer!!.playUri != videoBeanList[currentIndex].tc_vod_url) {
                                exoPlayer!!.playUri = videoBeanList[currentIndex].vod_url
                            }
                        }
                    }
                }
                exoPlayer!!.resumeDevice()
                clingDeviceDialog = null
                clingDeviceHorizalPop = null
            }
        }
        addDisposable(d)
        // A null entry clears the skip setting. A new one arms auto-advance again.
        d = RxBus.getDefault().toObservable(VideoSkipEvent::class.java).subscribe {
            if (it.a != null) {
                autoSkipEnd = true
                skipEntry = it.a
            } else {
                skipEntry = null
            }
        }
        addDisposable(d)
        // The pause interstitial is shown only in landscape and only when ad_position_19 is set.
        d = RxBus.getDefault().toObservable(VideoPauseEvent::class.java).subscribe {
            if (ScreenUtils.isLand(this)) {
                if (MyAppApplication.adConfig.ad_position_19 != null && !MyAppApplication.adConfig.ad_position_19.isNullOrEmpty()
                ) {
                    loadAdInterstitialPause(this, MyAppApplication.adConfig.ad_position_19)
                }
            }
        }
        addDisposable(d)

        viewModel.videoShareDataEvent.observe(this) {
            shareData = it
        }
        viewModel.jumpToWebEvent.observe(this) {
            if (MyAppApplication.isAuditMode) {
                return@observe
            }
            //外部网页
            VideoNavigator.gotoBrowser(this, it)
        }

        // Verification for the detail request. b equal to 1 opens the slide page with URL a, and 2
        // shows the phone form.
        viewModel.noDataVerify.observe(this) {
            detailVerify = true
            collectionStatus2 = 0
            if (it.b == 1) {
                //跳转到webview
                initWebViewVerify(it.a)
            } else if (it.b == 2) {
                //走手机号
                phoneVerify()
            }
        }
        // Verification for an episode link. The status from c is kept for the phone and slide
        // paths, and status 4 pauses the player while the user verifies.
        viewModel.noDataCollectionVerify.observe(this) {
            detailVerify = false
            collectionStatus2 = it.c
            if (isCollectionStatus() == 4) {
                exoPlayer!!.pauseDevice()
            }
            if (it.b == 1) {
                //跳转到webview
                initWebViewVerify(it.a)
            } else if (it.b == 2) {
                //走手机号
                phoneVerify()
            }
        }
        // Result of getVerifySignInfo. A null payload means the check failed. The verify error is
        // shown only when no reward, error, cast or verify overlay is already up. Its retry
        // repeats the request with the same type, and its other button restarts the app.
        viewModel.chainChangeCollectionEvent.observe(this) { event ->
            if (event.a == null) {
                //验证错误
                if (!binding.exoPlayContextId.adRewardVisibilty && !binding.exoPlayContextId.errorVisibilty && !binding.exoPlayContextId.leLinkVisibilty && !binding.exoPlayContextId.verifyErrorStateVisibilty) {
                    if (event.b == 4 || event.b == 5) {
                        if (exoPlayer != null) {
                            exoPlayer!!.pauseDevice()
                        }
                    }
                    binding.exoPlayContextId.showLoadFirst(View.GONE)
                    binding.exoPlayContextId.setVerifyErrorState(View.VISIBLE)
                    val error = findViewById<AppCompatTextView>(com.haigoumall.app.R.id.exo_player_verify_error)
                    error.setOnClickListener {
                        binding.exoPlayContextId.setVerifyErrorState(View.GONE)
                        binding.exoPlayContextId.showLoadFirst(View.VISIBLE)
                        getVerifySignInfo(event.b)
                    }
                    val restart =
                        findViewById<AppCompatTextView>(com.haigoumall.app.R.id.exo_player_verify_restart_id)
                    restart.setOnClickListener {
                        AppUtils.restartAPP(this)
                    }
                }
                return@observe
            }
            // Types 4 and 5 only refresh the link. The new URL is put on the player only when no
            // player instance exists and no overlay is up. The episode entry is always updated,
            // and the countdown starts over.
            if (event.b == 4 || event.b == 5) {
                if (exoPlayer!!.player == null && !binding.exoPlayContextId.adRewardVisibilty && !binding.exoPlayContextId.leLinkVisibilty && !binding.exoPlayContextId.verifyErrorStateVisibilty && !binding.exoPlayContextId.errorVisibilty) {
                    if (StringUtils.isEmpty(videoBeanList.get(currentIndex).tc_vod_url)) {
                        exoPlayer!!.playUri = AppUtils.videoUrlOne(event.a.vod_url) + event.a.ck
                    } else {
                        if (exoPlayer!!.playUri != videoBeanList[currentIndex].tc_vod_url) {
                            exoPlayer!!.playUri = AppUtils.videoUrlOne(event.a.vod_url) + event.a.ck
                        }
                    }
                    if (exoPlayer != null) {
                        exoPlayer!!.resumeDevice()
                    }
                }

                // vod_url stores the playable form: AppUtils.videoUrlOne of the raw URL with ck
                // appended. orginal_url keeps the raw URL and ck is kept apart, so the playable
                // URL can be built again later.
                videoBeanList[currentIndex].vod_url = AppUtils.videoUrlOne(event.a.vod_url) + event.a.ck
                videoBeanList[currentIndex].ck = event.a.ck
                videoBeanList[currentIndex].orginal_url = event.a.vod_url
                reloadRemainMillis = (AdConfigManager.getReloadCount() * 1000).toLong()
                lastCheckTime = System.currentTimeMillis()
                chainOverdueTime()
                return@observe
            }
            // Other types store the link and any extra lines. m3u8_json and jx_json are parsed
            // with Gson into lists that getThreeSelectorUrlList and the parse requests read. Then
            // 1 continues into loadFirstEntry, 2 into loadVideoNextNet and 3 into
            // loadSelectorCollection.
            videoBeanList[currentIndex].vod_url = AppUtils.videoUrlOne(event.a.vod_url) + event.a.ck
            videoBeanList[currentIndex].ck = event.a.ck
            videoBeanList[currentIndex].orginal_url = event.a.vod_url
            if (!event.a.official_json.isNullOrEmpty()) {
                videoBeanList[currentIndex].official_json = event.a.official_json
            }
            if (!StringUtils.isEmpty(event.a.m3u8_json)) {
                val entryListType = object : TypeToken<List<M3U8JsonEntry>>() {}.type
                videoBeanList[currentIndex].m3u8_json_instance =
                    GsonUtils.fromJson(event.a.m3u8_json, entryListType)
            }
            if (!StringUtils.isEmpty(event.a.jx_json)) {
                val built = object : TypeToken<List<M3U8JsonEntry>>() {}.type
                videoBeanList[currentIndex].jx_json_instance =
                    GsonUtils.fromJson(event.a.jx_json, built)
            }
            if (event.b == 1) {
                loadFirstEntry()
            } else if (event.b == 2) {
                loadVideoNextNet()
            } else if (event.b == 3) {
                loadSelectorCollection()
            }

            reloadRemainMillis = (AdConfigManager.getReloadCount() * 1000).toLong()
            lastCheckTime = System.currentTimeMillis()
            chainOverdueTime()
        }

        // 1 shows the error overlay and marks a retry. 2 clears the mark and requests the link
        // with type 5.
        viewModel.errorReplayRequestEvent.observe(this) {
            if (it == 1) {
                errorRetryPending = true
                binding.exoPlayContextId.showErrorState(View.VISIBLE)
                binding.exoPlayContextId.showLoadFirst(View.GONE)
            } else if (it == 2) {
                errorRetryPending = false
                getVerifySignInfo(5)
            }
        }
        // Opens the line picker with the current selection and parse name. It does nothing before
        // any line list exists.
        viewModel.changeUrlSourceEvent.observe(this) {
            if (videoThreeList.isNullOrEmpty()) {
                return@observe
            }
            sourceChangePopup = SourcePopup(
                this, videoThreeList!!,
                viewModel.selectorThreePlay.get()!!, sourceUrlFrom
            )
            sourceChangePopup?.showAsDropDown(binding.exoPlayContextId)
        }
        // Result of parsing a type 1 line. A null URL means parse entry b failed. If b was the
        // last entry, the next line in videoThreeList is tried: a type 1 line is parsed again from
        // entry 0, and any other line plays its URL. For example, with 3 parse entries a failure
        // at b = 2 moves selector 0 to 1. Otherwise entry b + 1 is tried.
        viewModel.videoThreeUrlEntryEvent.observe(this) {
            if (it.a == null) {
                if (videoBeanList[currentIndex].jx_json_instance.size - 1 == it.b) {
                    if (videoThreeList != null && (videoThreeList?.size!! - 1) > viewModel.selectorThreePlay.get()!!) {
                        viewModel.selectorThreePlay.set(viewModel.selectorThreePlay.get()!! + 1)
                        if (videoThreeList!![viewModel.selectorThreePlay.get()!!].type == 1) {
                            viewModel.requestBFThreeVideoUrl(
                                this,
                                videoBeanList[currentIndex],
                                viewModel.selectorThreePlay.get()!!, 0
                            )
                        } else {
                            dataSource.setDataSourceListener(DataSourceListener(this, null))
                            if (currentPlayPosition > 0) {
                                exoPlayer!!.setPosition(currentPlayPosition)
                            }
                            exoPlayer?.playUri =
                                videoThreeList!![viewModel.selectorThreePlay.get()!!].url
                            exoPlayer!!.startPlayer()
                        }
                    }
                } else {
                    viewModel.requestBFThreeVideoUrl(
                        this,
                        videoBeanList[currentIndex],
                        viewModel.selectorThreePlay.get()!!, it.b + 1
                    )
                }
            } else {
                // A parsed URL records its parser name. If the line's header_json has keywords
                // that occur in the URL, its User-Agent, Origin, Referer and Authority values
                // become request headers through DataSourceListener. Every branch restores the
                // saved position and then plays.
                val name = videoBeanList[currentIndex].jx_json_instance[it.b]!!.name
                sourceUrlFrom = name
                if (!StringUtils.isEmpty(videoThreeList!![viewModel.selectorThreePlay.get()!!].header_json)) {
                    headerJsonEntry =
                        GsonUtils.fromJson(
                            videoThreeList!![viewModel.selectorThreePlay.get()!! ].header_json,
                            HeaderJsonBFEntry::class.java
                        )
                    if (headerJsonEntry != null && !StringUtils.isEmpty(headerJsonEntry?.keywords)) {
                        if (headerJsonEntry != null && it.a.url.contains(headerJsonEntry?.keywords!!)) {
                            var header: MutableMap<String, String> = HashMap()
                            if (!StringUtils.isEmpty(headerJsonEntry!!.UserAgent)) {
                                header["User-Agent"] = headerJsonEntry!!.UserAgent
                            }
                            if (!StringUtils.isEmpty(headerJsonEntry!!.Origin)) {
                                header["Origin"] = headerJsonEntry!!.Origin
                            }
                            if (!StringUtils.isEmpty(headerJsonEntry!!.referer)) {
                                header["Referer"] =
                                    headerJsonEntry!!.referer
                            }
                            if (!StringUtils.isEmpty(headerJsonEntry!!.authority)) {
                                header["Authority"] =
                                    headerJsonEntry!!.authority
                            }
                            dataSource.setDataSourceListener(DataSourceListener(this, header))
                            if (currentPlayPosition > 0) {
                                exoPlayer!!.setPosition(currentPlayPosition)
                            }
                            exoPlayer!!.setPlayUri(it.a.url)
                            exoPlayer!!.startPlayer()
                        } else {
                            dataSource.setDataSourceListener(DataSourceListener(this, null))
                            if (currentPlayPosition > 0) {
                                exoPlayer!!.setPosition(currentPlayPosition)
                            }
                            exoPlayer!!.setPlayUri(it.a.url)
                            exoPlayer!!.startPlayer()
                        }
                    } else {
                        dataSource.setDataSourceListener(DataSourceListener(this, null))
                        if (currentPlayPosition > 0) {
                            exoPlayer!!.setPosition(currentPlayPosition)
                        }
                        exoPlayer!!.setPlayUri(it.a.url)
                        exoPlayer!!.startPlayer()
                    }
                } else {
                    dataSource.setDataSourceListener(DataSourceListener(this, null))
                    if (currentPlayPosition > 0) {
                        exoPlayer!!.setPosition(currentPlayPosition)
                    }
                    exoPlayer!!.setPlayUri(it.a.url)
                    exoPlayer!!.startPlayer()
                }
            }
        }
        // A line picked by the user. The current offset is kept when it is above 0, the player is
        // released and the first-play check reset. A type 1 line is parsed from entry 0 and any
        // other line plays its URL directly. While the reward overlay is visible only the
        // selection changes.
        d = RxBus.getDefault().toObservable(SourceSelectedEvent::class.java).subscribe {
            viewModel.selectorThreePlay.set(it.a)
            sourceUrlFrom = ""
            if (binding.exoPlayContextId.adRewardVisibilty) {
                return@subscribe
            }
            if (binding.exoPlayContextId.leLinkVisibilty) {
                binding.exoPlayContextId.setLeLinkState(View.GONE)
            }
            if (exoPlayer!!.player != null) {
                if (exoPlayer!!.player.contentPosition > 0) {
                    currentPlayPosition = exoPlayer!!.player.contentPosition
                }
            }
            exoPlayer!!.releaseVideoPlay()
            binding.exoPlayContextId.showLoadFirst(View.VISIBLE)
            viewModel.isFirstPlay.set(0)
            if (videoThreeList!![it.a].type == 1) {
                //解析地址
                if (videoBeanList[currentIndex].jx_json_instance != null) {
                    viewModel.requestBFThreeVideoUrl(
                        this,
                        videoBeanList[currentIndex],
                        viewModel.selectorThreePlay.get()!!, 0
                    )
                }
            } else {
                dataSource.setDataSourceListener(DataSourceListener(this, null))
                if (currentPlayPosition > 0) {
                    exoPlayer!!.setPosition(currentPlayPosition)
                }
                exoPlayer?.playUri = videoThreeList!![it.a].url
                exoPlayer!!.startPlayer()
            }
        }
        addDisposable(d)
        // Fills the episode grid or variety list of the chosen collection starting at index 0,
        // following the same type_pid split as initVideoData.
        viewModel.entityCollectionSingleLiveEvent.observe(this) {
            collectionEntity = it
            if (!collectionEntity?.vod_collection.isNullOrEmpty()) {
                collectionEntity?.apply {
                    if (type_pid == 1 || type_pid == 2 || type_pid == 4 || type_pid == 31) {
                        viewModel.isTvAndComic.set(true)
                        viewModel.isVariety.set(false)
                        viewModel.loadVideoCollectionSetNum(vod_collection, 0)
                    } else if (type_pid == 3) {
                        //综艺
                        viewModel.isVariety.set(true)
                        viewModel.isTvAndComic.set(false)
                        viewModel.loadVarietyCollectionSetNum(vod_collection, 0)
                    }
                }
            }
        }
        // Returning to this video's own episodes restores the count label. A finished series shows
        // vod_total, so 24 gives "24集全", and an ongoing one shows vod_serial.
        viewModel.collectionItemClickEvent.observe(this) {
            if (videoDetail!!.type_pid == 1 || videoDetail!!.type_pid == 2 || videoDetail!!.type_pid == 4 || videoDetail!!.type_pid == 31) {
                if (videoDetail!!.type_pid == 2 || videoDetail!!.type_pid == 4 || videoDetail!!.type_pid == 31) {
                    if (videoDetail!!.vod_isend == 1) {
                        viewModel.videoSetNum.set(videoDetail!!.vod_total.toString() + "集全")
                    } else {
                        viewModel.videoSetNum.set("更新至" + videoDetail!!.vod_serial + "集")
                    }
                } else {
                    viewModel.videoSetNum.set("")
                }
                viewModel.isTvAndComic.set(true)
                viewModel.isVariety.set(false)
                viewModel.loadVideoSetNum(videoBeanList, viewModel.selectorSetNum.get()!!)
            } else if (videoDetail!!.type_pid == 3) {
                //综艺
                viewModel.isVariety.set(true)
                viewModel.isTvAndComic.set(false)
                viewModel.loadVarietySetNum(
                    videoBeanList,
                    viewModel.selectorSetNum.get()!!,
                    videoDetail!!.vod_pic
                )
            }
        }
        // Scrolls the collection list to the selected entry.
        viewModel.seekToCollectionPosition.observe(this) {
            binding.collectionRecycler.scrollToPosition(it)
        }
    }

    /**
     * The first call finds the WebView, sets its view and no-cache options, enables JavaScript and
     * exposes SlideVerifyBridge as SlideVerifyJsInterface before loading the URL. Later calls only
     * reload the page already loaded. The progress bar tracks loading and hides at 100.
     */
    fun initWebViewVerify(url: String) {
        if (webView != null) {
            webView!!.reload()
            return
        }
        webView = findViewById(R.id.wb_verify)
        if (webView != null) {
            val webSettings = webView!!.settings
            if (webSettings != null) {
                webSettings.useWideViewPort = true
                webSettings.loadWithOverviewMode = true
                webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
                webSettings.textZoom = 80
            }
        }

        //对WebView设置与Web相关内容的监听
        if (webView != null) {
            webView!!.webViewClient = PlayerWebViewClient()
        }
        webView?.settings?.javaScriptEnabled = true

        //JavaScript调用此类
        webView?.addJavascriptInterface(SlideVerifyBridge(), "SlideVerifyJsInterface")

        //加载要显示的url
        webView?.loadUrl(url)
        if (webView != null) webView!!.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress == 100) {
                    binding!!.progressBar.visibility = View.GONE//加载完网页进度条消失
                } else {
                    binding!!.progressBar.progress = newProgress//开始加载网页时显示进度条
                }
                super.onProgressChanged(view, newProgress)
            }
        }
    }

    /**
     * Saves history only with a live player, a non-negative position and a loaded episode list.
     * Position 0 is saved only after an episode switch. P2P episodes store vod_url and others
     * store orginal_url. An unknown duration stores 0 for both position and duration.
     */
    fun insertHistory() {
        if (exoPlayer == null) return
        if (exoPlayer!!.player == null || exoPlayer!!.player.contentPosition < 0) return
        if (videoDetail == null || videoBeanList.isEmpty()) return
        if (exoPlayer!!.player.contentPosition > 0 || switchedEpisode) {
            val entry = VideoLookHistoryEntry()
            entry.setId(videoDetail!!.getId())
            entry.setName(videoDetail!!.getVod_name() + " " + videoBeanList[currentIndex]!!.title)
            entry.setCoverUrl(videoDetail!!.getVod_pic())
            entry.setVideoDesc(videoBeanList[currentIndex]!!.orginal_url)
            entry.setVideoType(videoDetail!!.getType_pid())
            if (videoBeanList[currentIndex]!!.is_p2p == 1) {
                entry.setUrl(videoBeanList[currentIndex]!!.vod_url)
            } else {
                entry.setUrl(videoBeanList[currentIndex]!!.orginal_url)
            }
            entry.setUpdateTime(System.currentTimeMillis())
            entry.setCurrent(currentIndex)
            if (exoPlayer!!.duration <= 0) {
                entry.setContentPosition(0)
                entry.setDuration(0)
            } else {
                entry.setContentPosition(exoPlayer!!.player.contentPosition)
                entry.setDuration(exoPlayer!!.duration)
            }
            LookHistoryDao.getInstance().insertHistory(entry)
        }
    }

    fun isCollectionStatus(): Int {
        return collectionStatus2
    }

    fun isDetailVerify(): Boolean {
        return detailVerify
    }

    fun isShowClingView(): Boolean {
        return showClingView
    }

    /**
     * Mid-roll rotation over ad_position_13, starting after the index in counter 50 and wrapping
     * at the end: with 3 entries a stored 2 gives index 0. With no entries the player just
     * resumes. When isNewUser is set and the next entry allows new users, a visible reward overlay
     * stops the call; when it does not allow them, clearAd runs first.
     */
    fun loadAdCenterPlay(
            isFirst: Boolean,
            isRewardMode: Boolean,
            isNewUser: Boolean,
            activity: Activity?,
            exoPlayContextId: VideoPlayerView,
            videoId: Int,
            collectionId: Int,
            anchorView: View?,
            handler: Handler?,
            exoPlayer: VideoPlayer
    ) {
        val ads = MyAppApplication.adConfig.ad_position_13
        if (ads == null || ads.isEmpty()) this@BFContentDetailActivity.exoPlayer!!.onResume()
        else {
            val adTag = AdIndexManager.getInstance().getNum(50)
            if (adTag < ads!!.size - 1) {
                if (isNewUser) {
                    val newTag = adTag + 1
                    if (ads[newTag].new_user_has_ad == 1) {
                        if (binding!!.exoPlayContextId.adRewardVisibilty) {
                            return
                        }
                    } else clearAd()
                    showAdAwardCenterPlayerType(isFirst,
                                                isRewardMode,
                                                isNewUser,
                                                ads,
                                                activity,
                                                exoPlayContextId,
                                                videoId,
                                                collectionId,
                                                anchorView,
                                                handler,
                                                this@BFContentDetailActivity.exoPlayer,
                                                newTag)
                } else {
                    showAdAwardCenterPlayerType(isFirst,
                                                isRewardMode,
                                                isNewUser,
                                                ads,
                                                activity,
                                                exoPlayContextId,
                                                videoId,
                                                collectionId,
                                                anchorView,
                                                handler,
                                                this@BFContentDetailActivity.exoPlayer,
                                                adTag + 1)
                }
            } else {
                if (isNewUser) {
                    if (ads[0].new_user_has_ad == 1) {
                        if (binding!!.exoPlayContextId.adRewardVisibilty) {
                            return
                        }
                    } else clearAd()
                    showAdAwardCenterPlayerType(isFirst,
                                                isRewardMode,
                                                isNewUser,
                                                ads,
                                                activity,
                                                exoPlayContextId,
                                                videoId,
                                                collectionId,
                                                anchorView,
                                                handler,
                                                this@BFContentDetailActivity.exoPlayer,
                                                0)
                } else {
                    showAdAwardCenterPlayerType(isFirst,
                                                isRewardMode,
                                                isNewUser,
                                                ads,
                                                activity,
                                                exoPlayContextId,
                                                videoId,
                                                collectionId,
                                                anchorView,
                                                handler,
                                                this@BFContentDetailActivity.exoPlayer,
                                                0)
                }
            }
        }
    }

    /**
     * Loads a pause interstitial only when the load-ad-show setting is 1. isLoadPauseFlag is set
     * first, and onResume reads it so it does not resume the player while the interstitial is up.
     */
    fun loadAdInterstitialADSetPause(
            adInfoDetailEntry: AdInfoDetailEntry,
            activity: Activity?,
            index: Int
    ) {
        if (AdConfigManager.getLoadAdShow() == 1) {
            if (AdConfigManager.getAdReward() == 0 && adInfoDetailEntry.new_user_has_ad == 0) return
            viewModel!!.isLoadPauseFlag.set(true)
            interstitialAd = InterstitialAdController(activity!!,
                                                index,
                                                viewModel!!.isLoadPauseFlag)
            interstitialAd!!.loadInterstitialBFAd(adInfoDetailEntry)
        }
    }

    //播放插屏广告+暂停播放
    fun loadAdInterstitialOncePause(
            activity: Activity?,
            ads: List<AdInfoDetailEntry>,
            index: Int
    ) {
        val adInfo = ads[index]
        if (adInfo.ad_source_id == 5) {
            if (adInfo.num > 0) {
                //该广告可播放次数大于已播放次数
                if (adInfo.num > AdIndexManager.getInstance().getNum(193)) {
                    AdIndexManager.getInstance().updateInterstitialPauseIndex(index)
                    loadAdInterstitialADSetPause(adInfo, activity, 19)
                } else {
                    // Moves on, wrapping to 0, when this entry has reached counter 193.
                    val newTag = if (index + 1 == ads.size) 0 else index + 1
                    // Stops when every entry is a source-5 entry whose num the counter has reached.
                    if (ads.any { it.ad_source_id != 5 || it.num <= 0 || it.num > AdIndexManager.getInstance().getNum(193) }) loadAdInterstitialOncePause(activity, ads, newTag)
                }
            } else {
                AdIndexManager.getInstance().updateInterstitialPauseIndex(index)
                loadAdInterstitialADSetPause(adInfo, activity, 19)
            }
        } else {
            // Entries of other sources only record their index and show nothing.
            AdIndexManager.getInstance().updateInterstitialPauseIndex(index)
        }
    }

    /**
     * Starts after the index in counter 190 and wraps at the end, in the same way as the other
     * rotations.
     */
    fun loadAdInterstitialPause(activity: Activity?, ads: List<AdInfoDetailEntry>) {
        val adTag = AdIndexManager.getInstance().getNum(190)
        if (adTag < ads.size - 1) {
            loadAdInterstitialOncePause(activity, ads, adTag + 1)
        } else {
            loadAdInterstitialOncePause(activity, ads, 0)
        }
    }

    /**
     * Pre-roll rotation over ad_position_4, starting after counter 23 and wrapping at the end.
     * With no entries the episode plays at once. The isRewardMode checks work as in
     * loadAdCenterPlay.
     */
    fun loadAdPlay(
            isFirst: Boolean,
            isRewardMode: Boolean,
            activity: Activity?,
            exoPlayContextId: VideoPlayerView,
            videoId: Int,
            collectionId: Int,
            anchorView: View?,
            handler: Handler?,
            exoPlayer: VideoPlayer
    ) {
        val ads = MyAppApplication.adConfig.ad_position_4
        if (ads == null || ads.isEmpty()) loadThreeSelectorVideo()
        else {
            val adTag = AdIndexManager.getInstance().getNum(23)
            if (adTag < ads!!.size - 1) {
                if (isRewardMode) {
                    val newTag = adTag + 1
                    if (ads[newTag].new_user_has_ad == 1) {
                        if (binding!!.exoPlayContextId.adRewardVisibilty) {
                            return
                        }
                    } else clearAd()
                    showAdAwardPlayerType(isFirst,
                                          isRewardMode,
                                          ads,
                                          activity,
                                          exoPlayContextId,
                                          videoId,
                                          collectionId,
                                          anchorView,
                                          handler,
                                          this@BFContentDetailActivity.exoPlayer,
                                          newTag)
                } else {
                    showAdAwardPlayerType(isFirst,
                                          isRewardMode,
                                          ads,
                                          activity,
                                          exoPlayContextId,
                                          videoId,
                                          collectionId,
                                          anchorView,
                                          handler,
                                          this@BFContentDetailActivity.exoPlayer,
                                          adTag + 1)
                }
            } else {
                if (isRewardMode) {
                    if (ads[0].new_user_has_ad == 1) {
                        if (binding!!.exoPlayContextId.adRewardVisibilty) {
                            return
                        }
                    } else clearAd()
                    showAdAwardPlayerType(isFirst,
                                          isRewardMode,
                                          ads,
                                          activity,
                                          exoPlayContextId,
                                          videoId,
                                          collectionId,
                                          anchorView,
                                          handler,
                                          this@BFContentDetailActivity.exoPlayer,
                                          0)
                } else {
                    showAdAwardPlayerType(isFirst,
                                          isRewardMode,
                                          ads,
                                          activity,
                                          exoPlayContextId,
                                          videoId,
                                          collectionId,
                                          anchorView,
                                          handler,
                                          this@BFContentDetailActivity.exoPlayer,
                                          0)
                }
            }
        }
    }

    fun loadFirstEntry() {
        // Runs before any branch can call loadThreeSelectorVideo, which does nothing while videoThreeList is
        // empty.
        getThreeSelectorUrlList()
        // A video already shared is treated as not shareable, so the share gate below does not
        // apply to it.
        if (VideoShareDao.getInstance().isExist(videoId)) {
            videoDetail!!.is_share = 0
        }
        // A shareable video with the share setting on plays without ads.
        if (videoDetail!!.is_share == 1 && AdConfigManager.getShareState() == 1) {
            //分享状态
            loadThreeSelectorVideo()
        } else {
            // Day-based counters are brought up to date before the free-ad and view-count checks
            // read them.
            AppUtils.changeDayTime()
            if (AdConfigManager.getFreeAd() || AdConfigManager.getPlayViewNum() >= AdConfigManager.getMaxViewNum()) {
                //无广告或达到最大次数
                loadThreeSelectorVideo()
            } else if (EpisodeRecordDao.getInstance().isExist("" + videoId + collectionId)) {
                if (AdConfigManager.getTodayViewAd() == 0) {
                    val ads = MyAppApplication.adConfig.ad_position_13
                    if (ads == null || ads.isEmpty()) loadThreeSelectorVideo()
                    else {
                        if (AdConfigManager.getVideoLookTime() > AppConstants.VIDEO_LOOK_TIME_LIMIT)
                        {
                            if (AdConfigManager.getAdReward() == 1) {  // 激励模式
                                loadAdPlay(false,
                                           false,
                                           this@BFContentDetailActivity,
                                           binding!!.exoPlayContextId,
                                           videoId,
                                           collectionId,
                                           findViewById(R.id.tv_barrage),
                                           handler,
                                           exoPlayer!!)
                            } else {  //非激励模式
                                loadAdPlay(false,
                                           true,
                                           this@BFContentDetailActivity,
                                           binding!!.exoPlayContextId,
                                           videoId,
                                           collectionId,
                                           findViewById(R.id.tv_barrage),
                                           handler,
                                           exoPlayer!!)
                            }
                        } else loadThreeSelectorVideo()
                    }
                } else {
                    if (AdConfigManager.getAdReward() == 1) {  //激励模式
                        this.enterLoadAd()
                    } else {//非激励模式
                        this.enterLoadAdNew()
                    }
                }
            } else {
                // An episode flagged with is_ad 1 always gets the pre-roll through noChangeAd.
                // Other episodes go through the time-based gate.
                if (videoBeanList[currentIndex]!!.is_ad == 1) {
                    noChangeAd()
                } else {
                    if (AdConfigManager.getAdReward() == 1) {  //激励模式
                        this.enterLoadAd()
                    } else {//非激励模式
                        this.enterLoadAdNew()
                    }
                }
            }
        }
    }

    /**
     * Starts an episode picked from the list. It begins at progress_head seconds (90 gives 90000
     * ms) or at 0, updates the selectors, title and danmaku, and re-arms the mid-roll timer unless
     * the reward overlay is up. It then applies the same ad gates as loadFirstEntry, clearing any
     * reward overlay before direct playback.
     */
    fun loadSelectorCollection() {
        getThreeSelectorUrlList()
        if (skipEntry != null && skipEntry!!.progress_head > 0) {
            exoPlayer!!.setPosition((skipEntry!!.progress_head * 1000).toLong())
        } else {
            exoPlayer!!.setPosition(0)
        }
        binding!!.exoPlayContextId.hintShareStare(View.GONE)
        viewModel!!.selectorSetNum.set(currentIndex)
        viewModel!!.setVideoSetNumSelector(videoDetail!!.getType_pid(), currentIndex)
        binding!!.exoPlayContextId.setTitle(videoDetail!!.getVod_name() + " " + videoBeanList[currentIndex]!!.title)
        viewModel!!.loadBFBarrageList(videoId, videoBeanList[currentIndex]!!.collection)
        if (!binding!!.exoPlayContextId.adRewardVisibilty) {
            if (adArrivalTimer != null) {
                if (adArrivalTimer != null) adArrivalTimer!!.cancel()
                adArrivalTimer = null
            }
            lookAdArrivalTime()
        }
        if (videoDetail != null && videoDetail!!.is_share == 1 && AdConfigManager.getShareState() == 1) {
            //分享状态
            loadThreeSelectorVideo()
        } else {
            AppUtils.changeDayTime()
            if (AdConfigManager.getFreeAd() || AdConfigManager.getPlayViewNum() >= AdConfigManager.getMaxViewNum()) {
                //无广告或达到最大次数
                this.clearAd()
                loadThreeSelectorVideo()
            } else if (EpisodeRecordDao.getInstance().isExist("" + videoId + collectionId)) {
                if (AdConfigManager.getTodayViewAd() == 0) {
                    this.clearAd()
                    loadThreeSelectorVideo()
                } else {
                    if (AdConfigManager.getAdReward() == 1) {  //激励模式
                        this.selectLoadAd()
                    } else {//非激励模式
                        this.selectLoadAdNew()
                    }
                }
            } else {
                if (videoBeanList[currentIndex]!!.is_ad == 1) {
                    noChangeAd()
                } else {
                    if (AdConfigManager.getAdReward() == 1) {  //激励模式
                        this.selectLoadAd()
                    } else {//非激励模式
                        this.selectLoadAdNew()
                    }
                }
            }
        }
    }

    //根据播放类型获取视频
    fun loadThreeSelectorVideo() {
        // An empty videoThreeList plays nothing, and selectorThreePlay must index into it.
        if (videoThreeList.size > 0) {
            // A type 1 line is parsed from entry 0 and its result arrives in
            // videoThreeUrlEntryEvent. A type 3 line plays the episode's vod_url as last rebuilt
            // by the chain-change handler. Any other line plays its own URL, and both direct paths
            // clear the request headers.
            if (videoThreeList[viewModel!!.selectorThreePlay.get()!!]!!.type == 1) {//检测线路类型
                if (videoBeanList[currentIndex]!!.jx_json_instance != null) {
                    viewModel!!.requestBFThreeVideoUrl(this@BFContentDetailActivity,
                                                       videoBeanList[currentIndex],
                                                       viewModel!!.selectorThreePlay.get()!!,
                                                       0)
                }
            } else if (videoThreeList[viewModel!!.selectorThreePlay.get()!!]!!.type == 3) {
                dataSource!!.setDataSourceListener(DataSourceListener(this, null))
                exoPlayer!!.playUri = videoBeanList[currentIndex]!!.vod_url
                exoPlayer!!.startPlayer()
            } else {
                dataSource!!.setDataSourceListener(DataSourceListener(this, null))
                exoPlayer!!.playUri = videoThreeList[viewModel!!.selectorThreePlay.get()!!]!!.url
                exoPlayer!!.startPlayer()
            }
        }
    }

    /**
      * 下一集
      */
    fun loadVideoNext() {
        // Does nothing on an empty list and only shows a toast at the last episode. Otherwise it
        // moves to the next index, releases the player, stops the link countdown and requests the
        // new link with type 2. That request continues in loadVideoNextNet.
        if (videoBeanList.isEmpty()) return
        if (currentIndex >= videoBeanList.size - 1) {
            ToastUtils.showCenter("已经播放到最后一集")
            return
        }
        switchedEpisode = true
        currentIndex++
        collectionId = videoBeanList[currentIndex]!!.collection
        exoPlayer!!.releaseVideoPlay()
        viewModel!!.isFirstPlay.set(0)
        if (overdueTimer != null) {
            overdueTimer!!.cancel()
            overdueTimer = null
        }
        binding!!.exoPlayContextId.showLoadFirst(View.VISIBLE)
        this.getVerifySignInfo(2)
    }

    /**
     * Starts the episode reached through loadVideoNext. The start offset comes from the skip
     * setting and auto-advance is armed again. The ad gates are the same as in
     * loadSelectorCollection, but the share gate returns early so none of them run.
     */
    fun loadVideoNextNet() {
        getThreeSelectorUrlList()
        if (skipEntry != null) {
            if (skipEntry!!.progress_head > 0) {
                exoPlayer!!.setPosition((skipEntry!!.progress_head * 1000).toLong())
            } else {
                exoPlayer!!.setPosition(0L)
            }
        } else {
            exoPlayer!!.setPosition(0L)
        }
        autoSkipEnd = true
        binding.exoPlayContextId.hintShareStare(View.GONE)
        viewModel.selectorSetNum.set(currentIndex)
        viewModel.setVideoSetNumSelector(videoDetail!!.type_pid, currentIndex)
        binding.exoPlayContextId.setTitle(videoDetail!!.vod_name + " " + videoBeanList[currentIndex].title)
        viewModel.loadBFBarrageList(videoId, videoBeanList[currentIndex].collection)
        if (!binding.exoPlayContextId.adRewardVisibilty) {
            if (adArrivalTimer != null) {
                adArrivalTimer?.cancel()
                adArrivalTimer = null
            }
            lookAdArrivalTime()
        }
        if (videoDetail != null) {
            if (videoDetail!!.is_share == 1 && AdConfigManager.getShareState() == 1) {
                loadThreeSelectorVideo()
                return
            }
        }
        AppUtils.changeDayTime()
        if (!AdConfigManager.getFreeAd() && AdConfigManager.getPlayViewNum() < AdConfigManager.getMaxViewNum()) {
            if (EpisodeRecordDao.getInstance().isExist("$videoId$collectionId")) {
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
     * Runs only when mid-roll entries exist. Every 3 * 60 * 1000 = 180000 ms it either drops the
     * timer while a reward overlay is up or calls onAdArrivalTick.
     */
    fun lookAdArrivalTime() {
        val ad_position_13 = MyAppApplication.adConfig.ad_position_13
        if (ad_position_13 != null && ad_position_13.isNotEmpty()) {
            if (adArrivalTimer == null) {
                adArrivalTimer = IntervalTimer()
            }
            adArrivalTimer!!.interval(3 * 60 * 1000L) {it->
                if (binding.exoPlayContextId.getAdRewardVisibilty()) {
                    adArrivalTimer!!.cancel()
                    adArrivalTimer = null
                } else {
                    if (MyAppApplication.adConfig.ad_source_13 == "3") {
                        onAdArrivalTick(this, it)
                    } else {
                        onAdArrivalTick(this, it)
                    }

                }
            }
        }
    }

    /**
     * Only the foreground instance shows the network dialog and pauses playback.
     */
    override fun netChangeListener() {
        super.netChangeListener()
        if (AppManager.getAppManager().currentActivity() == this) {
            showNetChangeDialog()
            exoPlayer?.pauseDevice()
        }
    }

    /**
     * Starts the pre-roll at once without checking look time. In reward mode a visible overlay
     * stops it, and the other mode passes isRewardMode true.
     */
    fun noChangeAd() {
        if (AdConfigManager.getAdReward() == 1) {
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

    /**
     * The activity finishes only when the player reports it has handled back, and the danmaku view
     * is released either way. On API 31 with the back-to-desktop flag, the task is also moved to
     * the background.
     */
    override fun onBackPressed() {
        if (exoPlayer != null) {
            if (exoPlayer!!.onBackPressed()) {
                finish()
            }
        }
        if (barrageController != null) {
            barrageController!!.release()
            barrageController = null
        }
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.S && MyAppApplication.isBackToDesktop) {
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
            // Without the overlay permission the permission dialog opens first. With it, the
            // horizontal button opens the landscape picker and the vertical one opens the portrait
            // dialog.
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
                // isFirstPlay 1 comes from the duration check, and resuming continues the same
                // stream.
                if (errorRetryPending) {
                    val isFirstPlay = viewModel.isFirstPlay.get()
                    if (isFirstPlay != null && isFirstPlay == 1) {
                        viewModel.isFirstPlay.set(2)
                        exoPlayer!!.resumeDevice()
                    } else {
                        if (NetworkUtils.isNetworkAvailable(this)) {
                            // selectorThreePlay must hold a valid index into videoThreeList. A type 3
                            // source is reloaded by fetching config with the loading view shown.
                            // Any other source restarts the episode URL from the saved position.
                            if (videoThreeList[viewModel.selectorThreePlay.get()!!].type == 3) {
                                exoPlayer?.pauseDevice()
                                binding.exoPlayContextId.showErrorState(View.GONE)
                                binding.exoPlayContextId.showLoadFirst(View.VISIBLE)
                                viewModel.getBFPublicStringSysConfCK()
                            } else {
                                exoPlayer!!.releaseVideoPlay()
                                dataSource.setDataSourceListener(DataSourceListener(this, null))
                                if (currentPlayPosition > 0) {
                                    exoPlayer!!.setPosition(currentPlayPosition)
                                }
                                exoPlayer!!.setPlayUri(videoBeanList[currentIndex].vod_url)
                                exoPlayer!!.startPlayer()
                                // After falling back to the episode URL, the selection moves to
                                // the first type 3 line so the line picker shows what is playing.
                                for ((i, m3U8JsonEntry) in videoThreeList.withIndex()) {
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
                    // Without a pending retry, a type 3 line gets a new player view. Any other
                    // line falls back to the episode URL at the saved position.
                    if (videoThreeList[viewModel.selectorThreePlay.get()!!].type == 3) {
                        binding.exoPlayContextId.onCreatePlayer()
                    } else {
                        exoPlayer!!.releaseVideoPlay()
                        dataSource.setDataSourceListener(DataSourceListener(this, null))
                        if (currentPlayPosition > 0) {
                            exoPlayer!!.setPosition(currentPlayPosition)
                        }
                        exoPlayer!!.setPlayUri(videoBeanList[currentIndex].vod_url)
                        exoPlayer!!.startPlayer()
                        for ((i, m3U8JsonEntry) in videoThreeList.withIndex()) {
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
            // On API 31 with the back-to-desktop flag the task is moved back first, and the
            // activity then finishes in both cases.
            R.id.iv_back -> {
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.S && MyAppApplication.isBackToDesktop) {
                    ToastUtils.showCenter("应用已经进入后台")
                    moveTaskToBack(true)
                }
                finish()
            }
            R.id.tv_barrage -> {
                // Playback is held while the input dialog is open and continues on dismiss. If the
                // episode popup is still showing, the landscape input dialog is shown again.
                barrageDialog = BFBarrageDialog(this, this)
                barrageDialog!!.show()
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
                barrageDialog!!.setOnSendListener { text  ->
                    sendBarrage(
                        this,
                        text
                    )
                    binding.exoPlayContextId.isControllerVisible = true
                }
            }
            R.id.iv_barrage_write_horizontal -> {
                barrageHorizalDialog = BFBarrageHorizalDialog(this)
                barrageHorizalDialog!!.show()
                barrageHorizalDialog!!.setOnSendListener { text  ->
                    sendHorizalBarrage(
                        this,
                        text
                    )
                    binding.exoPlayContextId.isControllerVisible = true
                    if (horizontalPopup != null && horizontalPopup!!.isShowing) {
                        binding.exoPlayContextId.isControllerVisible = false
                    }
                }
            }

            R.id.iv_barrage -> {
                // The "select" and "unSelect" tags hold the on and off state, and both buttons and
                // their text view are switched together so portrait and landscape agree.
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
                    // Turning danmaku on here triggers the first danmaku load if none has happened
                    // yet.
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
                morePopup = VideoMorePopup(this, this, videoDetail, viewModel, binding.exoPlayContextId, sharePopup, collectionId, videoBeanList[currentIndex].title)
                morePopup!!.showAtLocation(binding.detailContainer, Gravity.RIGHT, 0, 0)
            }
            R.id.rl_source -> {
                if (videoThreeList != null && videoThreeList.size > 0) {
                    sourcePopup = SourcePopup(this, videoThreeList, viewModel.selectorThreePlay.get()!!, findViewById<TextView>(R.id.tv_source))
                    sourcePopup!!.showAtLocation(binding.detailContainer, Gravity.RIGHT, 0, 0)
                }
            }
            R.id.tv_set_num -> {
                // Episode grid types use SetNumPopup and type 3 uses the cover list. Any other
                // type opens nothing.
                if (videoDetail?.type_pid != 1 && videoDetail?.type_pid != 2 && videoDetail?.type_pid != 4 &&  videoDetail?.type_pid != 31) {
                    if (videoDetail?.type_pid == 3) {
                        setNumCoverPopup = SetNumCoverPopup(this, videoBeanList, videoDetail!!.coverUrl, videoDetail!!.vod_name, viewModel.selectorSetNum.get()!!)
                        setNumCoverPopup!!.showAtLocation(binding.setNumContainer, Gravity.RIGHT, 0, 0)
                    }

                } else {

                    horizontalPopup = SetNumPopup(this, videoBeanList, viewModel.selectorSetNum.get()!!)
                    horizontalPopup!!.showAtLocation(binding.setNumContainer, Gravity.RIGHT, 0, 0)

                }
            }
            R.id.rl_speed -> {
                // The speed popup is built once and reused, so its selection stays between
                // openings.
                if (speedPopup == null) {
                    speedPopup = SpeedPopupWindow(this, exoPlayer, findViewById<TextView>(R.id.tv_speed))
                }
                speedPopup?.showAtLocation(binding.detailContainer, Gravity.RIGHT, 0, 0)
                speedPopup?.setOnDismissListener {
                }
            }
        }

    }

    /**
     * The player handles the new configuration first. While pipEntryFlag is not 0 the layout is
     * left alone. Otherwise landscape shows the landscape bar and controls and closes
     * portrait-only dialogs, and portrait does the reverse and closes every landscape popup.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        if (exoPlayer != null){
            exoPlayer?.onConfigurationChanged(newConfig)
        }
        super.onConfigurationChanged(newConfig)
        if (viewModel.pipEntryFlag.get() != 0) {
            return
        }
        if (ScreenUtils.isLand(this)) {
            LogUtils.i("wangyi", "横屏")
            findViewById<RelativeLayout>(R.id.rl_bottom_horizontal).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_bottom_land).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_back_hint).visibility = View.GONE
            binding.clickView.setVisibility(View.GONE)
            findViewById<RelativeLayout>(R.id.rl_speed).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.exo_controller_top_status).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_barrage_horizontal).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_barrage_write_horizontal).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_lelink_varical).visibility = View.GONE

            if (clingDeviceDialog != null && clingDeviceDialog!!.isShowing()) {
                clingDeviceDialog!!.dismiss()
            }
            if (barrageHorizalDialog != null && barrageHorizalDialog!!.isShowing) {
                barrageHorizalDialog!!.dismiss()
            }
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
            binding.clickView.setVisibility(View.VISIBLE)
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
            if (speedPopup != null && speedPopup!!.isShowing) {
                speedPopup!!.dismiss()
            }
            if (sourcePopup != null && sourcePopup!!.isShowing()) {
                sourcePopup!!.dismiss()
            }
            if (morePopup != null) {
                if (morePopup!!.isShowing) {
                    morePopup!!.dismiss()
                }
                if (morePopup!!.popupWindow != null && morePopup!!.popupWindow!!.isShowing) {
                    morePopup!!.popupWindow!!.dismiss()
                }
            }
            if (horizontalPopup != null && horizontalPopup!!.isShowing) {
                horizontalPopup!!.dismiss()
            }
            if (setNumCoverPopup != null && setNumCoverPopup!!.isShowing) {
                setNumCoverPopup!!.dismiss()
            }
            if (clingDeviceHorizalPop != null && clingDeviceHorizalPop!!.isShowing()) {
                clingDeviceHorizalPop!!.dismiss()
            }
            if (AdConfigManager.getIsProjection() == 1) {
                findViewById<ImageView>(R.id.iv_lelink_varical).visibility = View.VISIBLE
            }
        }
    }


    /**
     * Sets the status bar style and keeps the AudioManager that onResume uses for audio focus.
     */
    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        StatusBarUtils.setStatusBarMode(this@BFContentDetailActivity, false, com.beizi.ad.R.color.black)
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
    }

    public override fun onDestroy() {
        // Releases the player, WebView, timers, danmaku view, ad loaders and dialogs, unregisters
        // the picture-in-picture receiver if it is still registered and removes all pending
        // handler callbacks.
        super.onDestroy()


        if (exoPlayer != null){
            exoPlayer!!.videoPlayerView?.stopListener()
            exoPlayer!!.onDestroy()
        }
        if (webView != null) {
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
        if (sourceChangePopup != null) {
            sourceChangePopup = null
        }
        if (setNumCoverPopup != null) {
            setNumCoverPopup = null
        }
        if (horizontalPopup != null) {
            horizontalPopup = null
        }
        if (morePopup != null) {
            if (morePopup!!.popupWindow != null) {
                morePopup!!.popupWindow = null
            }
            morePopup = null
        }
        if (speedPopup != null) {
            speedPopup = null
        }
        if (castManager != null) {
            castManager = null
        }
        if (sourceChangePopup != null) {
            sourceChangePopup = null
        }
        // Pending callbacks on the popup's handler are removed before the reference is dropped.
        if (playerHelper2 != null) {
            playerHelper2!!.handler.removeCallbacksAndMessages(null)
            playerHelper2 = null
        }
        if (sourcePopup != null) {
            sourcePopup = null
        }
        if (loadingPopup != null) {
            loadingPopup = null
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
        if (interstitialAd != null) {
            interstitialAd!!.destroy()
            interstitialAd = null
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

    /**
     * Only replaces the stored intent. The extras are read in initBaseData, so the page keeps
     * showing its current video.
     */
    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    public override fun onPause() {
        super.onPause()
        // Skipped while in picture-in-picture so the small window keeps playing. Otherwise it
        // saves history, pauses unless the reward overlay is up, cancels both timers and pauses a
        // prepared danmaku view.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !isInPictureInPictureMode) {
            insertHistory()
            if (exoPlayer != null) {
                // The player keeps running while the reward ad view in binding.exoPlayContextId is visible, so
                // backgrounding does not pause it during that ad.
                if (!binding.exoPlayContextId.getAdRewardVisibilty()) {
                    exoPlayer!!.onPause()
                }
            }
            if (adArrivalTimer != null) {
                adArrivalTimer!!.cancel()
                adArrivalTimer = null
            }
            if (overdueTimer != null) {
                overdueTimer!!.cancel()
                overdueTimer = null
            }
            if (barrageController != null) {
                if (barrageController!!.isPrepared) {
                    barrageController!!.pause()
                }
            }
        }
    }


    /**
     * Entering picture-in-picture sets actions matching the play state and registers the receiver.
     * Leaving sets pipEntryFlag to 2, which onResume consumes, and finishes the activity when
     * onStop set pipExitFlag.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        "onPictureInPictureModeChanged：$isInPictureInPictureMode"
        if (isInPictureInPictureMode) {
            if (exoPlayer != null) {
                // The first action matches the current state. While playing, it shows a pause icon
                // carrying controlTypePlay; otherwise it shows a play icon carrying
                // controlTypePause. Each tap then swaps the action to the other one.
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
                        controlTypePause,
                        pipPauseRequestCode
                    )
                }

            } else {
                updatePictureInPictureActions(
                    com.haigoumall.app.R.drawable.ic_play_arrow_24dp,
                    "",
                    controlTypePause,
                    pipPauseRequestCode
                )
            }
            broadcastReceiver = object : BroadcastReceiver() {
                override fun onReceive(
                    context: Context,
                    intent: Intent
                ) {
                    if (pipActionName != intent.action) {
                        return
                    }
                    val control = intent.getIntExtra(pipControlExtra, 0)
                    try {
                        // controlTypePlay is sent by the pause icon, so it pauses the player.
                        // controlTypePause is sent by the play icon and resumes it.
                        if (control == controlTypePlay) {
                            LogUtils.i("wangyi", "CONTROL_TYPE_PLAY")
                            if (exoPlayer != null) {
                                exoPlayer!!.onPause()

                            }
                            updatePictureInPictureActions(
                                com.haigoumall.app.R.drawable.ic_play_arrow_24dp,
                                "",
                                controlTypePause,
                                pipPauseRequestCode
                            )
                        } else if (control == controlTypePause) {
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
                                // Rewind goes back 10 s but not past 0: 4000 ms becomes 0.
                                if (exoPlayer!!.currentPosition - 10000 > 0) {
                                    exoPlayer!!.seekTo(exoPlayer!!.currentPosition - 10000)
                                } else {
                                    exoPlayer!!.seekTo(0)
                                }

                            }
                        } else if (control == controlTypeNext) {
                            LogUtils.i("wangyi", "CONTROL_TYPE_NEXT")
                            if (exoPlayer != null) {
                                // Forward goes ahead 10 s but not past the duration: 590000 with a
                                // duration of 595000 becomes 595000.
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
            registerReceiver(
                broadcastReceiver,
                IntentFilter(pipActionName)
            )
        } else {
            viewModel.pipEntryFlag.set(2)
            if (viewModel.pipExitFlag.get()!!) {
                finish()
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.S && BaseInitApplication.isOpenAppSuspend) {
                // Remember that picture-in-picture was left while the app was suspended
                MyAppApplication.isBackToDesktop = true
            }
            if (broadcastReceiver != null) {
                unregisterReceiver(broadcastReceiver)
                broadcastReceiver = null
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume after leaving picture-in-picture only resets pipEntryFlag to 0 and
        // returns.
        if (viewModel.pipEntryFlag.get() == 2){
            viewModel.pipEntryFlag.set(0)
            return
        }
        audioManager!!.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN)
        // The link countdown continues with the time spent away deducted. While a share or reward
        // overlay or the network dialog is showing, playback and the mid-roll timer are left as
        // they are. Otherwise playback resumes unless PiP was entered from the button or a pause
        // interstitial is loading.
        if (exoPlayer != null) {

            if (videoDetail != null) {
                chainOverdueTime()
            }

            if ((AdConfigManager.getShareState() == 1 && binding.exoPlayContextId.getShareStateVisibilty())
                || binding.exoPlayContextId.getAdRewardVisibilty() || isNetChangeDialogShow()
            ) {
                //分享奖励弹框或者广告观看奖励弹框显示时 不去处理广告开局时长逻辑
            } else {
                if (viewModel.pipEntryFlag.get() != 1) {
                    if (!viewModel.isLoadPauseFlag.get()!!){
                        exoPlayer!!.onResume()
                    }

                }
                if (adArrivalTimer == null) lookAdArrivalTime()

            }
        }
        // The danmaku view resumes only if it was prepared and paused.
        if (barrageController != null && (barrageController!!.isPrepared && barrageController!!.isPaused)) {
            barrageController!!.resume()
        }

    }



    override fun onStart() {
        super.onStart()
        lookStartTime = System.currentTimeMillis()
    }

    /**
     * In picture-in-picture with the screen off, this saves history, pauses, cancels the timers
     * and switches the PiP action to play. With the screen on, it saves history and sets
     * pipExitFlag so that leaving PiP finishes the activity.
     */
    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.O) {
            if (viewModel.pipEntryFlag.get() == 1) {
                val isScreenOn = ScreenUtils.isScreenOn(this)

                if (!isScreenOn) {
                    exoPlayer?.onPause()
                    insertHistory()
                    if (exoPlayer != null) {
                        if (!binding.exoPlayContextId.getAdRewardVisibilty()) {
                            exoPlayer!!.onPause()
                        }
                        if (adArrivalTimer != null) {
                            adArrivalTimer!!.cancel()
                            adArrivalTimer = null
                        }
                        if (videoDetail != null && overdueTimer != null) {
                            overdueTimer!!.cancel()
                            overdueTimer = null
                        }
                    }

                    if (barrageController != null && barrageController!!.isPrepared) {
                        barrageController!!.pause()
                    }
                    if (exoPlayer != null &&
                        (exoPlayer?.videoPlayerView != null)
                    ) {
                        exoPlayer!!.videoPlayerView
                            .playbackControlView
                            .setOutAnim()
                    }
                    updatePictureInPictureActions(
                        com.haigoumall.app.R.drawable.ic_play_arrow_24dp,
                        "",
                        controlTypePause,
                        pipPauseRequestCode
                    )

                } else {
                    LogUtils.i("lihua","进入了onstop记录")
                    insertHistory()
                    viewModel.pipExitFlag.set(true)

                }

            }
        }
        //记录观看视频时长
        if (System.currentTimeMillis() - lookStartTime >= 10000) {
            AdConfigManager.setVideoLookTime(System.currentTimeMillis() - lookStartTime + AdConfigManager.getVideoLookTime())
            if (exoPlayer != null && exoPlayer!!.player != null  && exoPlayer?.player!!.contentPosition > 0) {
                viewModel.videoBFStayTime(
                    videoId,
                    collectionId,
                    (exoPlayer!!.player?.contentPosition!! / 1000).toInt(),
                    ((System.currentTimeMillis() - lookStartTime) / 1000).toInt(),
                    (exoPlayer!!.player?.duration!! / 1000).toInt()
                )
            }
        }

    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
    }

    /**
     * 验证手机组件
     */
    fun phoneVerify(){

        // Resets the form and enables the get-code button. The text watcher enables submit once
        // both view model fields are non-empty.
        binding.tvVerifyGetcode.isEnabled = true
        binding.tvVerifyGetcode.setTextColor(resources.getColor(com.haigoumall.app.R.color.common_text_blue))
        viewModel.phoneVerifyContent.set("")
        viewModel.phoneCodeVerify.set("")
        binding.etVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable) {
                if (viewModel.phoneVerifyContent.get()!!.isNotEmpty() &&
                    viewModel.phoneCodeVerify.get()!!.isNotEmpty()){
                    binding.btnPhoneSubmit.isEnabled = true
                    binding.btnPhoneSubmit.background = resources.getDrawable(com.haigoumall.app.R.drawable.shape_dl_login_submit_click)
                }else{
                    binding.btnPhoneSubmit.isEnabled = false
                    binding.btnPhoneSubmit.background = resources.getDrawable(com.haigoumall.app.R.drawable.shape_dl_login_submit_no_click)
                }
            }
        })
        binding.tvVerifyGetcode.setOnClickListener {
            phoneVerifyGetCode(this, it)
        }
        binding.btnPhoneSubmit.setOnClickListener {
            phoneVerifySubmit(this, it)
        }

    }
    /**
     * 头部广告
     */
    fun selectLoadAd(){
        // Plays directly when it is not the first day and elapsed plus stored look time is still
        // under the ad view time. For example, 120000 elapsed plus 600000 stored is 720000, which
        // is under 900000. Otherwise a pre-roll starts unless the reward overlay is already up.
        if (AdConfigManager.getFirstEnterDay() != 0 && (System.currentTimeMillis() - lookStartTime+AdConfigManager.getVideoLookTime()) < AdConfigManager.getAdViewTime()){
            clearAd()
            loadThreeSelectorVideo()
        }else{
            if (!binding.exoPlayContextId.getAdRewardVisibilty()){
                loadAdPlay(false,false,this, binding.exoPlayContextId,
                    videoId, collectionId,
                    findViewById<TextView>(R.id.tv_barrage), handler, exoPlayer!!)
            }

        }
    }
    /**
     * 头部广告
     */
    fun selectLoadAdNew() {
        // Same gate as selectLoadAd, without the overlay check and with isRewardMode true.
        if (AdConfigManager.getFirstEnterDay() != 0 && (System.currentTimeMillis() - lookStartTime+AdConfigManager.getVideoLookTime()) < AdConfigManager.getAdViewTime()){
            clearAd()
            loadThreeSelectorVideo()
        }else{
            loadAdPlay(false,true,this, binding.exoPlayContextId,
                videoId, collectionId,
                findViewById<TextView>(R.id.tv_barrage), handler, exoPlayer!!)

        }

    }

    /**
     * 展示居中的激励视频类型
     */
    fun showAdAwardCenterPlayerType(fromUser:Boolean,reload:Boolean,isCenter:Boolean,list : List<AdInfoDetailEntry>,activity: Activity?,playerView: VideoPlayerView?, videoId:Int, collectionId:Int, anchorView: View?, handler: Handler?, player :VideoPlayer?, playIndex:Int) {
        // The entry is read from ad_position_13 at playIndex. Source 4 is capped by counter 52 and
        // source 5 by counter 106. A capped entry hands over to the next index, wrapping to 0,
        // until allCapped reports the list capped, and then no mid-roll is shown. Other source ids
        // show nothing.
        val data2 = MyAppApplication.adConfig.getAd_position_13()
        val detailEntry = data2[playIndex]

        if (detailEntry.getAd_source_id()== 4){
            if (detailEntry.getNum() > 0){
                if (detailEntry.getNum()>AdIndexManager.getInstance().getNum(52)){
                    adPlayCenterTd(fromUser,reload,isCenter,detailEntry,activity,playerView, videoId, collectionId, anchorView, handler, player, playIndex)
                }else{
                    //已达展示次数 换下一条
                    var nextIndex = playIndex+1
                    if (nextIndex == list.size){
                        nextIndex = 0
                    }
                    if (!AdIndexManager.getInstance().allCapped(list, 52, 106)) showAdAwardCenterPlayerType(fromUser,reload,isCenter,list,activity,playerView, videoId, collectionId, anchorView, handler, player, nextIndex)
                }
            }else{
                adPlayCenterTd(fromUser,reload,isCenter,detailEntry,activity,playerView, videoId, collectionId, anchorView, handler, player, playIndex)
            }
        }else if(detailEntry.getAd_source_id()== 5){
            if (detailEntry.getNum() > 0){
                if (detailEntry.getNum()>AdIndexManager.getInstance().getNum(106)){
                    adPlayCenterADSet(fromUser,reload,isCenter,detailEntry,activity,playerView, videoId, collectionId, anchorView, handler, player, playIndex)
                }else{
                    //已达展示次数 换下一条
                    var nextIndex = playIndex+1
                    if (nextIndex == list.size){
                        nextIndex = 0
                    }
                    if (!AdIndexManager.getInstance().allCapped(list, 52, 106)) showAdAwardCenterPlayerType(fromUser,reload,isCenter,list,activity,playerView, videoId, collectionId, anchorView, handler, player, nextIndex)
                }
            }else{
                adPlayCenterADSet(fromUser,reload,isCenter,detailEntry,activity,playerView, videoId, collectionId, anchorView, handler, player, playIndex)
            }
        }
    }
    /**
     * 展示播放中的激励视频类型
     */
    fun showAdAwardPlayerType(fromUser:Boolean,reload:Boolean,list : List<AdInfoDetailEntry>,activity: Activity?,playerView: VideoPlayerView?, videoId:Int, collectionId:Int, anchorView: View?, handler: Handler?, player :VideoPlayer?, playIndex:Int) {
        // Pre-roll counterpart of the mid-roll search, using ad_position_4 and counters 29 and
        // 102. When every entry is capped the episode plays without an ad, so the search never
        // leaves the player idle.
        val data2 = MyAppApplication.adConfig.getAd_position_4()
        val detailEntry = data2[playIndex]

        if (detailEntry.getAd_source_id()== 4){
            if (detailEntry.getNum() > 0){
                if (detailEntry.getNum()>AdIndexManager.getInstance().getNum(29)){
                    adPlayTd(fromUser,reload,detailEntry,activity,playerView, videoId, collectionId, anchorView, handler, player, playIndex)
                }else{
                    //已达展示次数 换下一条
                    var nextIndex = playIndex+1
                    if (nextIndex == list.size){
                        nextIndex = 0
                    }
                    if (!AdIndexManager.getInstance().allCapped(list, 29, 102)) showAdAwardPlayerType(fromUser,reload,list,activity,playerView, videoId, collectionId, anchorView, handler, player, nextIndex) else loadThreeSelectorVideo()
                }
            }else{
                adPlayTd(fromUser,reload,detailEntry,activity,playerView, videoId, collectionId, anchorView, handler, player, playIndex)
            }
        }else if(detailEntry.getAd_source_id()== 5){
            if (detailEntry.getNum() > 0){
                if (detailEntry.getNum()>AdIndexManager.getInstance().getNum(102)){
                    adPlayADSet(fromUser,reload,detailEntry,activity,playerView, videoId, collectionId, anchorView, handler, player, playIndex)
                }else{
                    //已达展示次数 换下一条
                    var nextIndex = playIndex+1
                    if (nextIndex == list.size){
                        nextIndex = 0
                    }
                    if (!AdIndexManager.getInstance().allCapped(list, 29, 102)) showAdAwardPlayerType(fromUser,reload,list,activity,playerView, videoId, collectionId, anchorView, handler, player, nextIndex) else loadThreeSelectorVideo()
                }
            }else{
                adPlayADSet(fromUser,reload,detailEntry,activity,playerView, videoId, collectionId, anchorView, handler, player, playIndex)
            }
        }
    }

    /** Whether each of the first size entries has a positive num that its source's counter has reached. */
    fun showTimeChangeDialog() {
        // The dialog can be closed only by its buttons. Confirm restores currentPlayPosition on
        // the view model and the player before requesting the link, while cancel only requests it.
        val exitView =
            LayoutInflater.from(this).inflate(com.haigoumall.app.R.layout.dialog_bf_time_change, null)
        val sureView = exitView.findViewById<TextView>(com.haigoumall.app.R.id.tv_time_sure)
        val cancelView = exitView.findViewById<TextView>(com.haigoumall.app.R.id.tv_time_cancel)
        timeChangeDialog = DialogFactory.createNormalDialog1(this, exitView,false)
        if (timeChangeDialog != null) {
            timeChangeDialog!!.setCanceledOnTouchOutside(false)
        }
        if (timeChangeDialog != null) {
            timeChangeDialog!!.setCancelable(false)
        }
        if (timeChangeDialog != null) {
            timeChangeDialog!!.show()
        }
        sureView.setOnClickListener { view ->
            viewModel.currentPlayPosition.set(currentPlayPosition)
            exoPlayer?.setPosition(currentPlayPosition)
            onTimeChangeDialogFirstClick(this, view)
        }
        cancelView.setOnClickListener { view -> onTimeChangeDialogSecondClick(this, view) }
    }
    //投屏开关投屏弹框
    fun toggleClingOpenDialog(showDialog: Boolean) {
        // The permission dialog is built once from its bound layout and shown again on later
        // calls.
        if (showDialog) {
            if (clingOpenDialog == null) {
                clingOpenDialog = DialogFactory.createNormalDialog(this,clingOpenDialogBinding!!.root,false)
            }
            clingOpenDialog?.show()
        } else {
            if (clingOpenDialog != null) clingOpenDialog?.dismiss()
        }
    }
    //显示或隐藏错误码弹框
    fun toggleErrorCodeDialog(showDialog: Boolean) {
        // Built once from errorCodeBinding, in the same way as the permission dialog.
        if (showDialog) {
            if (errorCodeDialog == null) {
               errorCodeDialog = DialogFactory.createNormalDialog(this,errorCodeBinding!!.root,false)
            }
            errorCodeDialog?.show()
        } else {
            if (errorCodeDialog != null) errorCodeDialog?.dismiss()
        }
    }

     override fun initBaseViewModel(): BFContentDetailViewModel =
        BFContentDetailViewModel(MyAppApplication.getInstance(),
            RepositoryProvider.factory.provideRepository()
        )


    /**
     * Only type 3 lines get more than a hidden hint. The hint shows when the message contains
     * "Unable to connect", which also sets connectFailed. If the player already holds the episode
     * URL, the restart position moves 10 s ahead, so 62000 becomes 72000. Otherwise, when
     * isGetVideo is set, the player is released and switched to that URL.
     */
    fun videoErrorOperate(isGetVideo: Boolean, isShowErrorCode: Boolean, errorMessage: String?) {
        if (exoPlayer != null) {
            if (videoThreeList[viewModel.selectorThreePlay.get()!!].type == 3) {
                //显示错误提示
                if (isShowErrorCode && !StringUtils.isEmpty(errorMessage)) {
                    if (errorMessage!!.contains("Unable to connect")){
                        MyAppApplication.connectFailed = true
                        findViewById<AppCompatTextView>(R.id.exo_player_error_hint_id).visibility =
                            View.VISIBLE
                    }else{
                        findViewById<AppCompatTextView>(R.id.exo_player_error_hint_id).visibility =
                            View.GONE
                    }
                }else{
                    findViewById<AppCompatTextView>(R.id.exo_player_error_hint_id).visibility =
                        View.GONE
                }
                if (exoPlayer!!.playUri.equals(videoBeanList[currentIndex].vod_url)) {
                    if (exoPlayer!!.currentPosition >= 0) {
                        exoPlayer!!.setPosition(exoPlayer!!.currentPosition+10000)
                    } else {
                        exoPlayer!!.setPosition(0)
                    }
                } else {
                    if (isGetVideo) {
                        exoPlayer!!.releaseVideoPlay()
                        exoPlayer!!.playUri = videoBeanList[currentIndex].vod_url
                    }
                }
            }else{
                findViewById<AppCompatTextView>(R.id.exo_player_error_hint_id).visibility = View.GONE
            }

        }

    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_bf_content_detail
    }

    override fun initVariableId(): Int {
        return 5
    }

    // Receives slide-verification data from the page, then loads the detail or collection info
    // with it, or reloads the page when the data is not valid.
    inner class SlideVerifyBridge {
        @JavascriptInterface
        fun getSlideVerifyData(data: String) {
            // Valid data clears both verify forms. The detail path shows loading and reloads the
            // detail with session_id, sig and nc_token, or fetches the public config first when it
            // is missing. The collection path requests the episode link with the same values and
            // the stored status.
            if (GsonUtils.isGoodGsonVideoVerify(data, BFDetailVerifyEntry::class.java)) {
                val bfDetailVerifyEntry = GsonUtils.fromJson(data, BFDetailVerifyEntry::class.java)
                viewModel.isSlideVerify.set(false)
                viewModel.isPhoneVerify.set(false)
                if (isDetailVerify()) {
                    viewModel.isNoNet.set(false)
                    viewModel.isLoading.set(true)
                    if (StringUtils.isEmpty(AdConfigManager.getPublicStringConf())) {
                        viewModel.getPublicStringSysConf()
                    } else {
                        if (MyAppApplication.p2pPort < 7000) {
                            MyAppApplication.loadP2pSdk()
                        }
                        viewModel.loadBFDetailInfo(
                            videoId, bfDetailVerifyEntry.session_id,
                            bfDetailVerifyEntry.sig, bfDetailVerifyEntry.nc_token,
                            "", "", isDetailVerify()
                        )
                    }
                } else {
                    viewModel.getBFCollectionInfo(
                        videoBeanList[currentIndex].vod_token,
                        videoBeanList[currentIndex].cur_time,
                        bfDetailVerifyEntry.session_id,
                        bfDetailVerifyEntry.sig,
                        bfDetailVerifyEntry.nc_token,
                        "",
                        "",
                        videoId,
                        videoBeanList[currentIndex].id,
                        isCollectionStatus()
                    )
                }
            } else {
                // JavaScript interface methods are called on a background thread, so the page
                // reload is posted to the UI thread.
                runOnUiThread { webView?.reload() }
            }
        }
    }
}
