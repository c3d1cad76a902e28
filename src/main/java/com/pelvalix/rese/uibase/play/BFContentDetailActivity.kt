package com.pelvalix.rese.uibase.play

import android.app.Dialog
import android.app.PictureInPictureParams
import android.content.BroadcastReceiver
import android.graphics.Color
import android.media.AudioManager
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dormelor.sdk.library.a8
import com.dormelor.sdk.library.dz
import com.dormelor.sdk.library.fg
import com.dormelor.sdk.library.gg
import com.dormelor.sdk.library.gm2
import com.dormelor.sdk.library.hg
import com.dormelor.sdk.library.i4
import com.dormelor.sdk.library.ig
import com.dormelor.sdk.library.il0
import com.dormelor.sdk.library.iu1
import com.dormelor.sdk.library.j52
import com.dormelor.sdk.library.jg
import com.dormelor.sdk.library.k4
import com.dormelor.sdk.library.kg
import com.dormelor.sdk.library.l01
import com.dormelor.sdk.library.lg
import com.dormelor.sdk.library.mg
import com.dormelor.sdk.library.og
import com.dormelor.sdk.library.pg
import com.dormelor.sdk.library.qg
import com.dormelor.sdk.library.qp0
import com.dormelor.sdk.library.r20
import com.dormelor.sdk.library.rg
import com.dormelor.sdk.library.rh
import com.dormelor.sdk.library.sg
import com.dormelor.sdk.library.sh
import com.dormelor.sdk.library.u80
import com.dormelor.sdk.library.ug
import com.dormelor.sdk.library.vt1
import com.dormelor.sdk.library.xs2
import com.dormelor.sdk.library.y72
import com.dormelor.sdk.library.zx
import com.moqi.sdk.manager.MQRewardVideoLoader
import com.moqi.sdk.manager.feed.MQFeedNativeLoader
import com.pelvalix.rese.R
import com.pelvalix.rese.database.entry.ad.AdInfoDetailEntry
import com.pelvalix.rese.database.entry.play.BFBarrageListEntry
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
import com.pelvalix.rese.uibase.main.SYBaseActivity
import com.pelvalix.rese.uibase.play.adapter.CommentListAdapter
import com.pelvalix.rese.uibase.play.adapter.TvAndComicAdapter
import com.pelvalix.rese.uibase.play.adapter.VarietyAdapter
import com.pelvalix.rese.widget.ObservableScrollView
import com.pelvalix.rese.widget.dialog.play.BFBarrageDialog
import com.pelvalix.rese.widget.dialog.play.BFBarrageHorizalDialog
import com.pelvalix.rese.widget.dialog.play.BFClingDeviceDialog
import com.pelvalix.rese.widget.dialog.play.BFClingDevicePopup
import com.pelvalix.rese.widget.dialog.play.BFCommentDialog
import com.pelvalix.rese.widget.dialog.play.BFShareDialog
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import master.flame.danmaku.danmaku.model.android.DanmakuContext

class BFContentDetailActivity : BaseInitActivity<ActivityBfContentDetailBinding, BFContentDetailViewModel>(),
    View.OnClickListener {
    /**
     * The four control types travel in the control_type extra of media_control broadcasts from
     * picture-in-picture actions, so their values must stay distinct.
     */
    private val pipActionName = "media_control"
    private val pipControlExtra = "control_type"
    private val controlTypePlay = 1  //播放
    private val controlTypePause = 2  //暂停
    private val controlTypeLast = 3  //上一集
    private val controlTypeNext = 4  //下一集
    private val initialSet = 1

    private var feedAdLoader: MQFeedNativeLoader? = null
    private var awardAdLoader: qp0? = null
    private var downloadHelper: y72? = null
    private var rewardVideoLoader: MQRewardVideoLoader? = null
    private var bannerAd: k4? = null
    private var screenshotHelper: l01? = null
    private var adArrivalTimer: iu1? = null

    //过期计时
    private var overdueTimer: iu1? = null

    private var videoDetail: VideoDetailEntity? = null
    private var videoBeanList: List<VideoDetailBean> = ArrayList()
    private var adController: jg? = null
    private var gestureHelper: rg? = null
    private var controlHelper: pg? = null
    private var pipParamsBuilder: PictureInPictureParams.Builder? = null
    /**
     * The request codes must differ from each other so each picture-in-picture action keeps its
     * own pending intent.
     */
    private val pipPauseRequestCode = 2
    private val forwardRequestCode = 3
    private val pipSkipRequestCode = 4
    private var dramaHelper: i4? = null
    /**
     * Property initializers run top to bottom, so this callback must stay declared above
     * dataSource, which receives it at construction.
     */
    private var playDataCallback: dz = dz(this, null)
    /**
     * Built with the application instance rather than the activity, while the callback passed with
     * it holds this activity.
     */
    private var dataSource: xs2 =
        xs2(MyAppApplication.getInstance(), playDataCallback)
    private var shareHelper: mg? = null
    private var playerHelper: lg? = null
    private var playerHelper2: fg? = null
    private var castManager: ug? = null
    private var horizontalPopup: hg? = null
    private var playerListener: ig? = null
    private var orientationHelper: og? = null
    private var cardPlayerControls: qg? = null
    private var sharePopup: sg? = null
    private var lockPopup: kg? = null
    private var videoId = 0
    private var collectionId = 0
    private var position = -1
    private var currentIndex = 0
    private var lookHistory: VideoLookHistoryEntry? = null
    private var skipEntry: VideoSkipEntry? = null
    private var sendDanmaku = false
    private var audioManager: AudioManager? = null
    private var loadingView: TextView? = null
    private var deviceNameView: TextView? = null
    private var clingStateView: TextView? = null
    private var clingDeviceLayout: LinearLayout? = null
    private var clingDeviceDialog: BFClingDeviceDialog? = null
    private var clingDeviceHorizalPop: BFClingDevicePopup? = null
    private var showClingView = false
    private var switchedEpisode = false
    private var broadcastReceiver: BroadcastReceiver? = null

    //弹幕
    private var danmakuContext: DanmakuContext? = null
    private var danmakuParser: sh? = null
    private var barrageController: il0? = null
    private var danmakuPopupHelper: gg? = null

    //player
    private var exoPlayer: u80? = null
    private var m3u8List = ArrayList<M3U8JsonEntry>()
    private var headerJsonEntry: HeaderJsonBFEntry? = null
    private var detailVerify: Boolean = true
    private var lookStartTime = System.currentTimeMillis()
    /**
     * A no-argument Handler binds to the looper of the constructing thread, which for an activity
     * is the main thread.
     */
    private var handler = Handler()
    private var adInfoDetailEntry: AdInfoDetailEntry = AdInfoDetailEntry()

    private var shareData: BFShareDataEntry? = null

    private var errorRetryPending = false

    private var sourceUrlFrom: String = ""

    private var autoSkipEnd = false

    private var collectionStatus2 = 0
    private var collectionEntity: VideoDetailEntity? = null

    //评论
    private var commentDialog: BFCommentDialog? = null
    private var commentAdapter: CommentListAdapter? = null

    //弹幕控制
    private var barrageDialog: BFBarrageDialog? = null
    private var currentPlayPosition: Long = 0

    //分享弹窗
    private var shareDialog: BFShareDialog? = null
    private var timeChangeDialog: Dialog? = null
    private var lastCheckTime: Long = 0
    private var barrageHorizalDialog: BFBarrageHorizalDialog? = null
    private var pendingPlay = false


    //广告错误码弹窗
    private var errorCodeDialog: Dialog? = null
    private var errorCodeBinding: DialogAderrorCodeBinding? = null
    private var clingOpenDialog: Dialog? = null
    private var clingOpenDialogBinding: DialogBfClingOpenFloatBinding? = null

    private var webView: WebView? = null

    private var varietyAdapter: VarietyAdapter? = null

    private var tvAndComicAdapter: TvAndComicAdapter? = null

    private var tipPopup: PopupWindow? = null

    /**
     * The reload count is in seconds and is kept here in milliseconds; a count of 30 gives 30000.
     */
    private var reloadRemainMillis: Long = gm2.getReloadCount().toLong() * 1000

    private var start = false


    private fun LeLinkHorizalPop() {
        // The cast views are set up only on the first call; the flag keeps later calls from
        // building them again.
        if (!showClingView) {
            initLeLinkView()
            showClingView = true
        }
        vt1.getDefault().post(j52())

        // An earlier cast session is torn down before the picker opens. The device is disconnected
        // before the control is cleared, and the control is cleared even when no device is set.
        if (SYBaseActivity.deviceControl != null) {
            if (SYBaseActivity.device != null) {
                zx.a.disconnectDevice(SYBaseActivity.device!!)
                SYBaseActivity.device = null
            }
            SYBaseActivity.deviceControl = null
        }

        lateinit var deviceListener: BFClingDeviceDialog.DeviceClickListener
        deviceListener = object : BFClingDeviceDialog.DeviceClickListener {
            override fun click(device: r20<*, *, *>) {
                // Tapping the device that is already connected does nothing, so it is not
                // reconnected.
                if (SYBaseActivity.device != null && SYBaseActivity.device?.equals(device) == true) {
                    return
                }
                videoBeanList.let {
                    // With an empty episode list the tap is ignored and no connection is made.
                    if (it.isNotEmpty()) {
                        binding.videoPlayer?.let {
                            binding.videoPlayer.setLeLinkState(0)
                        }
                        // Local playback is paused before the new device is connected, so the
                        // phone and the device do not both play.
                        exoPlayer?.pauseDevice()

                        deviceNameView?.text = device.details.friendlyName
                        loadingView?.text = "加载中..."
                        SYBaseActivity.device = device
                        SYBaseActivity.deviceControl =
                            zx.a.connectDevice(
                                device,
                                DeviceConnectionListener(this@BFContentDetailActivity)
                            )
                        // The cast link is requested only after the device and control are stored,
                        // for the current video and collection.
                        viewModel.videoBFLeLink(videoId, collectionId)
                    }
                }

            }

        }
        clingDeviceHorizalPop = BFClingDevicePopup(this, this)
        clingDeviceHorizalPop!!.clickDeviceInfo = deviceListener
        clingDeviceHorizalPop?.showAtLocation(binding.layoutRoot, Gravity.RIGHT, 0, 0)
        // Dismissing the popup unregisters its device listener. Nulling it afterwards keeps a
        // second dismiss from unregistering it twice.
        clingDeviceHorizalPop?.setOnDismissListener {
            if (clingDeviceHorizalPop?.deviceListener != null) {
                zx.a.unregisterListener(clingDeviceHorizalPop?.deviceListener!!)
                clingDeviceHorizalPop?.deviceListener = null
            }

        }

    }


    private fun addDanmaku(isLive: Boolean, text: String, time: Long, danmakuType: Int) {
        var danmaku: rh? = null

        danmakuContext?.let {
            danmaku = it.N.createDanmaku(1)
            // Nothing is added when no danmaku is created or no controller exists yet. Both checks
            // come before any field is written.
            if (danmaku == null || barrageController == null) return
            danmaku!!.e = HashMap(16)

            danmaku!!.c = text
            danmaku!!.m = 5
            danmaku!!.n = 0
            danmaku!!.y = isLive
            danmaku!!.setTime(time)
            // Scales with display density. At density 3.0 this gives 15 × (3.0 − 0.6) = 36, and at
            // 2.0 it gives 21.
            danmaku!!.k =
                15 * (danmakuParser!!.displayer.density - 0.6f)
            // Type 2 is drawn in blue and every other type in white. List loading always passes 1,
            // so loaded items are white.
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
     * Any running expiry timer is cancelled before the countdown is reset, so two timers never run
     * at once.
     */
    private fun onOverdueTime(time: Long) {
        if (overdueTimer != null) {
            overdueTimer!!.cancel()
            overdueTimer = null
        }
        reloadRemainMillis = gm2.getReloadCount().toLong() * 1000
        getVerifySignInfo(4)
    }

    private fun onGestureBrightness(max: Int, progress: Int) {
        binding.videoPlayer.gestureBrightnessLayout.visibility = View.VISIBLE
        // The progress bar is looked up by id on every gesture update, and max is set before
        // progress so the value falls within the new range.
        findViewById<ProgressBar>(R.id.exo_video_audio_brightness_pro_my).max = max
        findViewById<ProgressBar>(R.id.exo_video_audio_brightness_pro_my).progress = progress
    }

    private fun onGestureAudio(max: Int, progress: Int) {
        binding.videoPlayer.gestureAudioLayout.visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.exo_video_audio_pro_my).max = max
        findViewById<ProgressBar>(R.id.exo_video_audio_pro_my).progress = progress
    }

    private fun onGestureFastForward(state: Int) {
        binding.videoPlayer.gestureFastForwardLayout.visibility = View.VISIBLE
        Glide.with(this).load(com.haigoumall.app.R.drawable.ic_video_fast)
            .into(findViewById<ImageView>(R.id.exo_video_fast_img_my))
        // The label and the playback rate both read getCaSpeed, so what is shown always matches
        // the speed applied.
        findViewById<TextView>(R.id.exo_video_fast_tv_my).text = "${gm2.getCaSpeed()}X"
        exoPlayer?.setPlaybackParameters(gm2.getCaSpeed(), 1.0f)
    }

    private fun initBFRefresh() {
        binding.refreshLayout.setEnableOverScrollBounce(true)
        // Pull-to-refresh is off and only load-more is used. Load-more fetches further comments
        // for the current videoId.
        binding.refreshLayout.setEnableRefresh(false)
        val footer = ClassicsFooter(this)
        footer.setTextSizeTitle(12.0f)
        binding.refreshLayout.setRefreshFooter(footer)
        binding.refreshLayout.setOnRefreshListener { }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadBFCommentList(false, videoId)
        }
    }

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
        if (viewModel.isShowSharePop.get()!! && a8.isVisibleLocal(binding.shareAnchorView, true)) {
            viewModel.isShowSharePop.set(false)
        }
    }

}
