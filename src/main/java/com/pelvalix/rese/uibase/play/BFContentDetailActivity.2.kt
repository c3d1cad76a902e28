package com.pelvalix.rese.uibase.play

import android.content.BroadcastReceiver
import android.view.View
import com.dormelor.sdk.library.AdConfigManager
import com.dormelor.sdk.library.BfDetailSetNumPopup
import com.dormelor.sdk.library.DanmakuController
import com.dormelor.sdk.library.DestroyEvent
import com.dormelor.sdk.library.ExoPlayerManager
import com.dormelor.sdk.library.IntervalTimer
import com.dormelor.sdk.library.LogUtils
import com.dormelor.sdk.library.NetworkUtils2
import com.dormelor.sdk.library.PlayerListener2
import com.dormelor.sdk.library.RxBus
import com.dormelor.sdk.library.ScreenUtils
import com.dormelor.sdk.library.SpeedPopupWindow
import com.dormelor.sdk.library.StringUtils
import com.dormelor.sdk.library.TimeConvertUtils
import com.google.android.exoplayer2.ExoPlaybackException
import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.spdetail.VideoDetailBean
import com.pelvalix.rese.database.entry.video.M3U8JsonEntry
import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import com.pelvalix.rese.database.table.VideoLookHistoryEntry
import com.pelvalix.rese.database.table.VideoSkipEntry
import com.pelvalix.rese.databinding.ActivityBfContentDetailBinding
import com.pelvalix.rese.init.BaseInitActivity
import com.pelvalix.rese.uibase.main.SYBaseActivity
import com.pelvalix.rese.widget.dialog.play.BFClingDeviceDialog
import com.pelvalix.rese.widget.dialog.play.BFClingDevicePopup
import kotlin.math.abs

/**
 * Detail and playback screen that picks the starting episode, plays it, drives danmaku, handles
 * casting and reacts to player errors.
 */
class BFContentDetailActivity :
    BaseInitActivity<ActivityBfContentDetailBinding, BFContentDetailViewModel>(),
    View.OnClickListener{
    var videoId = 0
    var collectionId = 0
    var currentIndex = 0
    var lookHistory: VideoLookHistoryEntry? = null
    var skipEntry: VideoSkipEntry? = null
    var clingDeviceDialog: BFClingDeviceDialog? = null
    var clingDeviceHorizalPop: BFClingDevicePopup? = null
    var broadcastReceiver: BroadcastReceiver? = null
    var overdueTimer: IntervalTimer? = null
    var autoSkipEnd = false
    var castManager: BfDetailSetNumPopup? = null
    var videoBeanList: List<VideoDetailBean> = ArrayList()
    /**
     * -1 means no episode was requested, so the index from history or the default of 0 is kept.
     */
    var position = -1
    var m3u8List = ArrayList<M3U8JsonEntry>()
    var exoPlayer: ExoPlayerManager? = null
    var cardPlayerControls: SpeedPopupWindow? = null
    /**
     * Set when playback stopped on a 403 or on a duration mismatch, and cleared on other errors.
     */
    var errorRetryPending = false
    var barrageController: DanmakuController? = null
    /**
     * Makes the danmaku list load only once, even if the video data is initialised again.
     */
    var barrageListLoaded = false

    private fun initLeLinkView() {
        antiShake.click(binding.r.contentLeLinkLt.stopRl) {
            binding.r.leLinkState = 8
            // For type 3 sources, the episode's own URL is put back before local playback resumes
            // after the cast stops.
            if (m3u8List[viewModel.selectorThreePlay.get()!!].type == 3) {
                if (exoPlayer!!.playUri != videoBeanList[currentIndex].vod_url) {
                    exoPlayer!!.playUri = videoBeanList[currentIndex].vod_url
                }
            }
            exoPlayer!!.resumeDevice()

            if (SYBaseActivity.getDeviceControl() != null) {
                //断开投屏
                SYBaseActivity.getDeviceControl()?.stop(StopCastListener())
            }
            RxBus.getDefault().post(DestroyEvent())
            clingDeviceDialog = null
            clingDeviceHorizalPop = null
        }

        antiShake.click(binding.r.contentLeLinkLt.openRl) {
            // In landscape the horizontal device popup is used, and in portrait the dialog.
            if (ScreenUtils.isLand(this@BFContentDetailActivity)) {
                LeLinkHorizalPop()
            } else {
                LelinkPop()
            }
        }
    }

    /**
     * 加载视频、分集数据等初始化
     */
    private fun initVideoData(entity: VideoDetailEntity) {
        // The top ad is shown when getAdTop() is 1 or hide_ad is 1. Nothing here ever hides it.
        if (1 == AdConfigManager.getAdTop()) {
            findViewById<View>(R.id.video_top_ad).visibility = View.VISIBLE
        } else {
            if (1 == entity.hide_ad) {
                findViewById<View>(R.id.video_top_ad).visibility = View.VISIBLE
            }
        }
        if (!entity.vod_collection.isNullOrEmpty()) {
            videoBeanList = entity.vod_collection
            if (videoBeanList.isNotEmpty()) {
                if (!entity.extra_list.isNullOrEmpty()) {
                    viewModel.isCollection().set(true)
                    // The loop has no break, so if more than one extra_list entry matches videoId,
                    // the last match wins.
                    for (i in 0 until entity.extra_list.size) {
                        if (videoId == entity.extra_list[i].id) {
                            viewModel.selectorCollectionNum.set(i)
                            viewModel.loadCollection(entity.extra_list, i)
                        }
                    }
                } else {
                    viewModel.isCollection().set(false)
                }
                // type_pid 1, 2, 4 and 31 use the numbered episode view, 3 uses the variety view
                // with vod_pic, and any other value uses neither.
                if ((entity.type_pid == 1) || (entity.type_pid == 2) || (entity.type_pid == 4) ||(entity.type_pid == 31)) {
                    viewModel.isTvAndComic().set(true)
                    viewModel.isVariety().set(false)
                    if (null != lookHistory) {
                        currentIndex = lookHistory!!.current
                        // The stored episode index is capped to the last entry when the list is
                        // now shorter than the history.
                        if (currentIndex >= videoBeanList.size) currentIndex = videoBeanList.size - 1
                        collectionId = videoBeanList[currentIndex].collection
                        viewModel.loadVideoSetNum(videoBeanList, lookHistory!!.current)
                        exoPlayer!!.setPosition(lookHistory!!.contentPosition)
                    } else {
                        // An explicitly requested episode is used only when there is no watch
                        // history.
                        if (position >= 0) {
                            currentIndex = position
                        }
                        collectionId = videoBeanList[currentIndex].collection
                        viewModel.loadVideoSetNum(videoBeanList, currentIndex)
                    }
                    binding.r.title =
                        entity.vod_name + " " + videoBeanList[currentIndex].title
                } else if (entity.type_pid == 3) {
                    viewModel.isVariety().set(true)
                    viewModel.isTvAndComic().set(false)
                    if (null != lookHistory) {
                        currentIndex = lookHistory!!.current
                        if (currentIndex >= videoBeanList.size) {
                            currentIndex = videoBeanList.size - 1
                        }
                        collectionId = videoBeanList[currentIndex].collection
                        viewModel.loadVarietySetNum(videoBeanList, lookHistory!!.current, entity.vod_pic)
                        exoPlayer!!.setPosition(lookHistory!!.contentPosition)
                    } else {
                        if (position >= 0) {
                            currentIndex = position
                        }
                        collectionId = videoBeanList[currentIndex].collection
                        viewModel.loadVarietySetNum(videoBeanList, currentIndex, entity.vod_pic)
                    }
                    binding.r.title =
                        entity.vod_name + " " + videoBeanList[currentIndex].title
                } else {
                    viewModel.isVariety().set(false)
                    viewModel.isTvAndComic().set(false)
                }
            }
            if (!barrageListLoaded) {
                viewModel.loadBFBarrageList(videoId,collectionId)
                barrageListLoaded = true
            }
            viewModel.loadBFCommentList(true,videoId)
            // Both values are in seconds. If the device clock is more than 30 s away from
            // server_time, the time dialog is shown and sign verification is skipped. For example,
            // 1040 against 1000 gives a difference of 40.
            if (abs(System.currentTimeMillis() / 1000 - entity.server_time) > 30) {
                showTimeChangeDialog()
            } else {
                getVerifySignInfo(1)
            }

            exoPlayer!!.addVideoInfoListener(object : PlayerListener2 {
                override fun isPlaying(isPlaying: Boolean) {
                    barrageController?.let {
                        if (isPlaying) {
                            it.toggle()
                        } else {
                            setSendDanmaku(true)
                            it.pause()
                        }
                    }
                }
                override fun onLoadingChanged() {
                    LogUtils.i("wangyi", "onLoadingChanged")
                }

                override fun onPlayEnd() {
                    if (videoBeanList.isNotEmpty()) {
                        // At the last episode playback just ends. An empty list still goes on to
                        // load the next one.
                        if (currentIndex == videoBeanList.size - 1) {
                            return
                        }
                    }
                    loadVideoNext()
                }

                override fun onPlayStart(startPosition: Long ) {
                    LogUtils.i("wangyi", "开始播放")
                    //判断分集时长是否比播放器时长多出180秒以上
                    val firstPlay = viewModel.isFirstPlay().get()
                    if (firstPlay != null) {
                        if (firstPlay == 0) {
                            viewModel.isFirstPlay().set(2)
                            if (getVideoThreeList()[viewModel.selectorThreePlay.get()!!].type == 3) {
                                if (!StringUtils.isEmpty(videoBeanList[currentIndex].duration)) {
                                    val evldurationStr = TimeConvertUtils.TimeToSecondsConverter(videoBeanList[currentIndex].duration).toLong()
                                    // Only on the first start of a type 3 source. It compares the
                                    // listed duration in seconds with the player duration in ms /
                                    // 1000. For example, a listing of 2700 s against a player
                                    // duration of 2,400,000 ms gives 300 > 180, so playback pauses
                                    // and the error state is shown. isFirstPlay becomes 1 on a
                                    // mismatch and 2 otherwise, so the check never repeats.
                                    if (exoPlayer!!.duration>0&&(evldurationStr - exoPlayer!!.duration/1000 > 180L)) {
                                        viewModel.isFirstPlay().set(1)
                                        exoPlayer!!.pauseDevice()
                                        errorRetryPending = true
                                        binding.r.showErrorTsState(0)
                                    }
                                }
                            }
                        }
                    }
                    // Pausing sets the send-danmaku flag. The next start clears that flag instead
                    // of seeking, and any other start moves danmaku to startPosition when it is
                    // not negative.
                    if (barrageController != null && getSendDanmaku()) {
                        setSendDanmaku(false)
                    } else {
                        if (barrageController != null) {
                            if (startPosition >= 0) {
                                barrageController?.seekTo(startPosition)
                            }
                        }
                    }
                }
                override fun onPlayerError( error: ExoPlaybackException?) {
                    if (NetworkUtils2.isNetworkAvailable(this@BFContentDetailActivity)) {
                        if (error != null && error.type == ExoPlaybackException.TYPE_SOURCE) {
                            // A 403 is handled apart from other source errors: it marks a retry as
                            // pending and stops overdueTimer. Every other source error clears the
                            // pending flag.
                            if (error.sourceException.message!!.contains("403")) {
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
                            // Feedback is sent only for source errors that carry a message.
                            if (error.message != null) viewModel.BFFeedBackSubmit(
                                3,
                                    getVideoThreeList()[viewModel.selectorThreePlay.get()!!].type
                                        .toString() + "--" + getSourceUrlFrom(),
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

            binding.r.playbackControlView.addUpdateProgressListener { position: Long, bufferedPosition: Long, duration: Long ->

                skipEntry?.let {
                    if (it.progress_end > 5) {
                        if (autoSkipEnd) { //视频自动跳下一集
                            if (duration > 50L) {
                                // Fires when the remaining whole seconds equal progress_end or
                                // progress_end - 1, so a progress tick that skips one second still
                                // triggers. For example, with progress_end 90, duration 2,400,000
                                // and position 2,310,000, the remaining time is 90 s and it
                                // triggers, and at 89 s it also triggers. autoSkipEnd is cleared
                                // first so the next episode loads only once.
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
}
