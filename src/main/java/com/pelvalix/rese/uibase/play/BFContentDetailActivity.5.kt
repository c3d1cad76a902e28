package com.pelvalix.rese.uibase.play

import android.app.Dialog
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.dormelor.sdk.library.AdConfigManager
import com.dormelor.sdk.library.DanmakuClock
import com.dormelor.sdk.library.DanmakuDrawHandler
import com.dormelor.sdk.library.DanmakuItem
import com.dormelor.sdk.library.DanmakuParser
import com.dormelor.sdk.library.DanmakuViewController
import com.dormelor.sdk.library.ImageLoader4
import com.dormelor.sdk.library.NetworkUtils2
import com.dormelor.sdk.library.StringUtils
import com.dormelor.sdk.library.VideoLookHistoryManager
import com.dormelor.sdk.library.VideoPlayerController
import com.dormelor.sdk.library.VideoSkipManager
import com.pelvalix.rese.R
import com.pelvalix.rese.database.entry.play.BFBarrageListEntry
import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import com.pelvalix.rese.database.table.VideoLookHistoryEntry
import com.pelvalix.rese.database.table.VideoSkipEntry
import com.pelvalix.rese.databinding.ActivityBfContentDetailBinding
import com.pelvalix.rese.databinding.DialogAderrorCodeBinding
import com.pelvalix.rese.databinding.DialogBfClingOpenFloatBinding
import com.pelvalix.rese.init.BaseInitActivity
import com.pelvalix.rese.init.MyAppApplication
import com.pelvalix.rese.uibase.play.adapter.CommentListAdapter
import com.pelvalix.rese.uibase.play.adapter.TvAndComicAdapter
import com.pelvalix.rese.uibase.play.adapter.VarietyAdapter
import com.pelvalix.rese.utils.ApiBaseRequestUtil
import com.pelvalix.rese.widget.dialog.play.BFBarrageHorizalDialog
import com.pelvalix.rese.widget.dialog.play.BFShareDialog
import java.util.ArrayList
import java.util.HashMap
import master.flame.danmaku.danmaku.model.android.DanmakuContext

// Detail page for a video: sets up the danmaku (barrage) overlay, the adapters,
// the click listeners and the initial data.
class BFContentDetailActivity : BaseInitActivity<ActivityBfContentDetailBinding?, BFContentDetailViewModel?>(), View.OnClickListener {
    var barrageController: DanmakuViewController? = null
    var danmakuContext: DanmakuContext? = null
    var danmakuParser: DanmakuParser? = null
    var commentAdapter: CommentListAdapter? = null
    var tvAndComicAdapter: TvAndComicAdapter? = null
    var varietyAdapter: VarietyAdapter? = null
    var autoSkipEnd = false
    var exoPlayer: VideoPlayerController? = null
    var videoDetail: VideoDetailEntity? = null
    var timeChangeDialog: Dialog? = null
    var barrageHorizalDialog: BFBarrageHorizalDialog? = null
    var handler: Handler? = Handler()
    var detailVerify = true
    var shareDialog: BFShareDialog? = null
    var videoId = 0
    /**
     * -1 means no episode was passed in.
     */
    var position = -1
    var lookHistory: VideoLookHistoryEntry? = null
    var skipEntry: VideoSkipEntry? = null
    var errorCodeBinding: DialogAderrorCodeBinding? = null
    var clingOpenDialogBinding: DialogBfClingOpenFloatBinding? = null

    override fun initBaseData() {
        super.initBaseData()
        // Device init is requested when no token is stored. The rest of setup does not wait for
        // it.
        if (StringUtils.isEmpty(AdConfigManager.getToken())) ApiBaseRequestUtil.getMyInitUserDevice("")
        videoId = intent.getIntExtra("id", 0)
        position = intent.getIntExtra("position", -1)
        // Both ids start as the intent id. A missing "id" extra gives 0.
        viewModel!!.vod_id = videoId
        viewModel!!.vod_other_id = videoId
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
        // Projection buttons are shown only when the projection flag is exactly 1.
        if (AdConfigManager.getIsProjection() == 1) {
            findViewById<ImageView>(R.id.iv_lelink_varical).setVisibility(View.VISIBLE)
            findViewById<ImageView>(R.id.iv_lelink_horizontal).setVisibility(View.VISIBLE)
        } else {
            findViewById<ImageView>(R.id.iv_lelink_varical).setVisibility(View.GONE)
            findViewById<ImageView>(R.id.iv_lelink_horizontal).setVisibility(View.GONE)
        }

        Glide.with(this).load(com.haigoumall.app.R.drawable.ic_is_loading).into(binding!!.ivLoading)
        if (!StringUtils.isEmpty(AdConfigManager.getUserHeadUrl())) {
            ImageLoader4.show(
                this,
                AdConfigManager.getUserHeadUrl(),
                com.haigoumall.app.R.drawable.ic_wd_head_default,
                com.haigoumall.app.R.drawable.ic_wd_head_default,
                binding!!.ivUserHead,
                false
            )
        } else {
            binding!!.ivUserHead.setImageResource(com.haigoumall.app.R.drawable.ic_wd_head_default)
        }
        tvAndComicAdapter = TvAndComicAdapter(this)
        binding!!.rvTvAndComic.setAdapter(tvAndComicAdapter)
        varietyAdapter = VarietyAdapter(this)
        binding!!.rvVariety.setAdapter(varietyAdapter)
        commentAdapter = CommentListAdapter(this)
        binding!!.rvComment.setAdapter(commentAdapter)
        this.initBFPlayer()


        // Toolbar alpha follows the scroll offset, but is left unchanged while a refresh is in
        // progress.
        binding!!.scrollView.setScrollViewListener { view, x, y, oldX, oldY ->
            if (binding!!.ryRefresh.isRefreshing == false) ToolBarUtil.changeAlpha(
                findViewById(R.id.tab_info),
                findViewById(R.id.view),
                y,
                220
            )
        }


        val videoLookList: ArrayList<VideoLookHistoryEntry?> = VideoLookHistoryManager.getInstance()
            .queryItemHistory(videoId)
        // Only the first history entry for this video is used.
        if (videoLookList.size > 0) {
            lookHistory = videoLookList[0]
            // A "position" of -1, the default when the extra is absent, keeps the saved episode
            // and playback offset unchanged.
            if (position >= 0) {
                // A different episode than the saved one starts from the beginning
                if (lookHistory == null || lookHistory!!.current != position) lookHistory?.contentPosition = 0
                lookHistory?.current = position
            }
        }
        val skipVideos: ArrayList<VideoSkipEntry?> = VideoSkipManager.getInstance()
            .queryItemSkipVideo(videoId)
        // autoSkipEnd becomes true only when a saved skip entry exists, and only the first entry
        // is kept.
        if (!skipVideos.isEmpty()) {
            skipEntry = skipVideos[0]
            autoSkipEnd = true
        }
        this.initBFRefresh()
        if (AdConfigManager.getLoadAdShow() == 2) {
            ApiBaseRequestUtil.getPBSysConfAd(false, false)
        }
        // Without a network, the flags are set and the method returns before config, detail and ad
        // feed loading. Adapters, refresh and history are already set up by then.
        if (!NetworkUtils2.isNetworkAvailable(getApplication())) {
            viewModel!!.isLoading.set(false)
            viewModel!!.isNoNet.set(true)
            return
        }
        // With no public config string, only the config request is made here and the detail
        // request is skipped.
        if (StringUtils.isEmpty(AdConfigManager.getPublicStringConf()))
            viewModel!!.getPublicStringSysConf()
        else {
            // When the stored P2P port is below 7000, the P2P SDK is loaded before the detail
            // request.
            if (MyAppApplication.p2pPort < 7000) MyAppApplication.instance.loadP2pSdk()
            viewModel!!.loadBFDetailInfo(videoId, "", "", "", "", "", detailVerify)
        }
        // Reached on both branches whenever a network is available.
        this.loadAdFeedInfo()
    }

    fun initBarrage(list: List<BFBarrageListEntry>?) {
        val maxLinesPair: HashMap<Int?, Int?> = HashMap<Int?, Int?>()
        // Keys in these maps are danmaku types passed to DanmakuContext.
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
        // Without the danmaku view, no parser, callback or items are set up.
        if (barrageController != null) {
            danmakuParser = getDefaultDanmakuParser()
            // The callback is set before prepare() so the prepared event is not missed.
            barrageController?.setCallback(object : DanmakuDrawHandler.Callback {
                override fun updateTimer(timer: DanmakuClock) {}
                override fun drawingFinished() {}
                override fun danmakuShown(danmaku: DanmakuItem) {}
                // Once prepared, the barrage is started and, if the video is already playing,
                // seeked to the player position so it does not start from zero.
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
            // The list only decides whether items are added. The view is prepared and started even
            // when the list is empty or null, and the items come from danmakuParser.
            if (list == null || list.isEmpty()) return
            // Posted through the handler 10 ms later rather than added inline.
            handler?.postDelayed(Runnable { barrageController?.addDanmaku(danmakuParser) }, 10)
        }
    }
}
