package com.pelvalix.rese.uibase.play

import android.app.Activity
import android.os.Handler
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import com.bfq.library.widget.VideoPlayerView
import com.dormelor.sdk.library.AdConfigManager
import com.dormelor.sdk.library.AdIndexManager
import com.dormelor.sdk.library.AppConstants
import com.dormelor.sdk.library.AppUtils
import com.dormelor.sdk.library.DataSourceCallback
import com.dormelor.sdk.library.EpisodeRecordDao
import com.dormelor.sdk.library.ExoPlayerManager
import com.dormelor.sdk.library.InterstitialAdController
import com.dormelor.sdk.library.IntervalTimer
import com.dormelor.sdk.library.LookHistoryDao
import com.dormelor.sdk.library.PlayerHelper
import com.dormelor.sdk.library.ToastUtils
import com.dormelor.sdk.library.VideoDataSource
import com.dormelor.sdk.library.VideoShareDao
import com.pelvalix.rese.R
import com.pelvalix.rese.database.entry.ad.AdInfoDetailEntry
import com.pelvalix.rese.database.entry.spdetail.VideoDetailBean
import com.pelvalix.rese.database.entry.video.M3U8JsonEntry
import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import com.pelvalix.rese.database.table.VideoLookHistoryEntry
import com.pelvalix.rese.database.table.VideoSkipEntry
import com.pelvalix.rese.databinding.ActivityBfContentDetailBinding
import com.pelvalix.rese.init.BaseInitActivity
import com.pelvalix.rese.init.MyAppApplication

/**
 * Playback detail screen: it records watch history, rotates ads through stored indexes, and moves
 * between episodes and playback lines.
 */
class BFContentDetailActivity : BaseInitActivity<ActivityBfContentDetailBinding?, BFContentDetailViewModel?>(),
    View.OnClickListener {
  @JvmField
  var playerHelper: PlayerHelper? = null
  @JvmField
  var bannerAd: InterstitialAdController? = null
  var videoId = 0
  var collectionId = 0
  var currentIndex = 0//当前播放下标
  var skipEntry: VideoSkipEntry? = null
  var webView: WebView? = null
  var loadingView: TextView? = null
  var deviceNameView: TextView? = null
  var lelinkChangeView: TextView? = null
  var lelinkCloseView: LinearLayout? = null
  var showClingView = false
  var switchedEpisode = false
  var adArrivalTimer: IntervalTimer? = null
  var overdueTimer: IntervalTimer? = null
  val collectionStatus = 0
  var collectionStatus2 = 0
  var detailVerify = true
  var dataSource: VideoDataSource? = VideoDataSource(
      MyAppApplication.getInstance(), data2Source)
  var m3u8List = ArrayList<M3U8JsonEntry?>()
  /**
   * A no-argument Handler binds to the looper of the thread that builds the activity.
   */
  var handler = Handler()
  val pipSkipRequestCode = 0
  var exoPlayer: ExoPlayerManager? = null
  var videoDetail: VideoDetailEntity? = null
  var videoBeanList: List<VideoDetailBean?> = ArrayList()
  fun initLeLinkView() {
    // These views may be absent if the video player layout does not include LeLink controls.
    loadingView = findViewById(R.id.tv_lelink_status)
    deviceNameView = findViewById(R.id.tv_lelink_name)
    lelinkChangeView = findViewById(R.id.tv_lelink_change)
    lelinkCloseView = findViewById(R.id.ll_lelink_close)
    lelinkCloseView?.setOnClickListener { v -> onLelinkCloseClick(this, v) }
    lelinkChangeView?.setOnClickListener { v -> onLelinkChangeClick(this, v) }
  }

  fun initWebViewVerify(url: String) {
    // Later calls reload the current page and ignore the url argument.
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
        // Page text is drawn at 80 percent of its normal size.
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
        // At 100 the bar is hidden; earlier values only update its progress.
        if (newProgress == 100) {
          binding!!.progressBar.visibility = View.GONE//加载完网页进度条消失
        } else {
          binding!!.progressBar.progress = newProgress//开始加载网页时显示进度条
        }
        super.onProgressChanged(view, newProgress)
      }
    }
  }

  fun insertHistory() {
    if (exoPlayer == null) return
    // Stop when there is no player, or when it reports a negative position, which is not a usable
    // playback point.
    if (exoPlayer!!.player == null || exoPlayer!!.player.contentPosition < 0) return
    if (videoDetail == null || videoBeanList.isEmpty()) return
    // Write history only when playback has moved past 0, or when the user switched episode, so an
    // episode reached through "next" is recorded even at position 0.
    if (exoPlayer!!.player.contentPosition > 0 || switchedEpisode) {
      val entry = VideoLookHistoryEntry()
      entry.setId(videoDetail!!.getId())
      // currentIndex must be a valid index into videoBeanList; only emptiness is checked above.
      entry.setName(videoDetail!!.getVod_name() + " " + videoBeanList[currentIndex]!!.title)
      entry.setCoverUrl(videoDetail!!.getVod_pic())
      entry.setVideoDesc(videoBeanList[currentIndex]!!.orginal_url)
      entry.setVideoType(videoDetail!!.getType_pid())
      // P2P episodes keep vod_url as the stored address; all others keep orginal_url.
      if (videoBeanList[currentIndex]!!.is_p2p == 1) {
        entry.setUrl(videoBeanList[currentIndex]!!.vod_url)
      } else {
        entry.setUrl(videoBeanList[currentIndex]!!.orginal_url)
      }
      entry.setUpdateTime(System.currentTimeMillis())
      entry.setCurrent(currentIndex)
      // If the duration is not yet known (<= 0), store 0 for both fields rather than a position
      // with no length to measure it against.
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

  /**
   * Reports collectionStatus2; the val collectionStatus is always 0.
   */
  fun isCollectionStatus(): Int {
    return collectionStatus2
  }

  fun isDetailVerify(): Boolean {
    return detailVerify
  }

  fun isShowClingView(): Boolean {
    return showClingView
  }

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
      exoPlayer: ExoPlayerManager
  ) {
    val ads = MyAppApplication.adInfoEntry.ad_position_13
    // With no position-13 ads, playback resumes at once.
    if (ads == null || ads.isEmpty()) this@BFContentDetailActivity.exoPlayer!!.onResume()
    else {
      val adTag = AdIndexManager.getInstance().getNum(50)
      // Rotate to the entry after the stored index, wrapping to 0 at the end, e.g. with 3 ads a
      // stored 1 gives 2 and a stored 2 gives 0.
      if (adTag < ads!!.size - 1) {
        // For new users, an entry with new_user_has_ad 1 is skipped while the reward overlay is
        // already visible; otherwise any current ad is cleared first.
        if (isNewUser) {
          val newTag = adTag + 1
          if (ads[newTag].new_user_has_ad == 1) {
            if (binding!!.exoPlayContextId.adRewardVisibilty) {
              return
            }
          } else clearAd()
          // The parameter named exoPlayer shadows the field, so this@ picks the activity's own
          // player.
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

  fun loadAdInterstitialADSetPause(
      adInfoDetailEntry: AdInfoDetailEntry,
      activity: Activity?,
      index: Int
  ) {
    if (AdConfigManager.getLoadAdShow() == 1) {
      // With AdReward 0, an entry whose new_user_has_ad is 0 shows nothing.
      if (AdConfigManager.getAdReward() == 0 && adInfoDetailEntry.new_user_has_ad == 0) return
      // The flag is set before the controller is built, and the controller receives the same flag
      // object.
      viewModel!!.isLoadPauseFlag.set(true)
      bannerAd = InterstitialAdController(activity!!,
                                          index,
                                          viewModel!!.isLoadPauseFlag)
      bannerAd!!.loadInterstitialBFAd(adInfoDetailEntry)
    }
  }

  //播放插屏广告+暂停播放
  fun loadAdInterstitialOncePause(
      activity: Activity?,
      ads: List<AdInfoDetailEntry>,
      index: Int
  ) {
    val adInfo = ads[index]
    // Only ad_source_id 5 loads an interstitial; other sources just record the index and show
    // nothing.
    if (adInfo.ad_source_id == 5) {
      if (adInfo.num > 0) {
        //该广告可播放次数大于已播放次数
        if (adInfo.num > AdIndexManager.getInstance().getNum(193)) {
          AdIndexManager.getInstance().updateInterstitialPauseIndex(index)
          loadAdInterstitialADSetPause(adInfo, activity, 19)
        } else {
          // Wrap to the first entry after the last one, e.g. with 3 entries index 2 moves to 0.
          val newTag = if (index + 1 == ads.size) 0 else index + 1
          // This recursion ends only at an entry with a non-5 ad_source_id, a num of 0 or less, or
          // a num above the counter.
          loadAdInterstitialOncePause(activity, ads, newTag)
        }
      } else {
        AdIndexManager.getInstance().updateInterstitialPauseIndex(index)
        loadAdInterstitialADSetPause(adInfo, activity, 19)
      }
    } else {
      AdIndexManager.getInstance().updateInterstitialPauseIndex(index)
    }
  }

  fun loadAdInterstitialPause(activity: Activity?, ads: List<AdInfoDetailEntry>) {
    val adTag = AdIndexManager.getInstance().getNum(190)
    if (adTag < ads.size - 1) {
      loadAdInterstitialOncePause(activity, ads, adTag + 1)
    } else {
      loadAdInterstitialOncePause(activity, ads, 0)
    }
  }

  fun loadAdPlay(
      isFirst: Boolean,
      isRewardMode: Boolean,
      activity: Activity?,
      exoPlayContextId: VideoPlayerView,
      videoId: Int,
      collectionId: Int,
      anchorView: View?,
      handler: Handler?,
      exoPlayer: ExoPlayerManager
  ) {
    val ads = MyAppApplication.adInfoEntry.ad_position_4
    // With no position-4 ads, the video plays directly.
    if (ads == null || ads.isEmpty()) loadThreeSelectorVideo()
    else {
      val adTag = AdIndexManager.getInstance().getNum(23)
      if (adTag < ads!!.size - 1) {
        // Here the new_user_has_ad gate depends on isRewardMode, not on a new-user flag.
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
    // Runs before any branch can call loadThreeSelectorVideo, which does nothing while m3u8List is
    // empty.
    getThreeSelectorUrlList()
    // A video already recorded as shared has is_share cleared, so the share shortcut below is
    // skipped and the ad rules apply.
    if (VideoShareDao.getInstance().isExist(videoId)) {
      videoDetail!!.is_share = 0
    }
    if (videoDetail!!.is_share == 1 && AdConfigManager.getShareState() == 1) {
      //分享状态
      loadThreeSelectorVideo()
    } else {
      // Runs before the per-day counters below are read.
      AppUtils.changeDayTime()
      if (AdConfigManager.getFreeAd() || AdConfigManager.getPlayViewNum() >= AdConfigManager.getMaxViewNum()) {
        //无广告或达到最大次数
        loadThreeSelectorVideo()
      } else if (EpisodeRecordDao.getInstance().isExist("" + videoId + collectionId)) {
        if (AdConfigManager.getTodayViewAd() == 0) {
          // This only checks that position 13 has entries; loadAdPlay itself rotates through
          // ad_position_4.
          val ads = MyAppApplication.adInfoEntry.ad_position_13
          if (ads == null || ads.isEmpty()) loadThreeSelectorVideo()
          else {
            if (AdConfigManager.getVideoLookTime() > AppConstants.VIDEO_LOOK_TIME_LIMIT)
            {
              if (AdConfigManager.getAdReward() == 1) {  // 激励模式
                // isRewardMode is passed as the inverse of AdReward: 1 passes false, anything else
                // passes true.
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

  fun loadSelectorCollection() {
    getThreeSelectorUrlList()
    // progress_head is scaled by 1000 before seeking, e.g. 90 becomes 90000; 0 or less seeks to
    // the start.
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
    // The arrival timer restarts only while no reward overlay is showing, and any old timer is
    // cancelled first so two never run.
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
      // Unlike loadFirstEntry, this path clears the current ad before playing directly.
      if (AdConfigManager.getFreeAd() || AdConfigManager.getPlayViewNum() >= AdConfigManager.getMaxViewNum()) {
        //无广告或达到最大次数
        this.clearAd()
        loadThreeSelectorVideo()
      } else if (EpisodeRecordDao.getInstance().isExist("" + videoId + collectionId)) {
        // When TodayViewAd is 0, the episode plays directly without consulting position-13 ads.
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
    // An empty m3u8List plays nothing, and selectorThreePlay must index into it.
    if (m3u8List.size > 0) {
      if (m3u8List[viewModel!!.selectorThreePlay.get()!!]!!.type == 1) {//检测线路类型
        // Type-1 lines resolve a playable address by request, and only when the episode has a
        // jx_json_instance; otherwise nothing starts.
        if (videoBeanList[currentIndex]!!.jx_json_instance != null) {
          viewModel!!.requestBFThreeVideoUrl(this@BFContentDetailActivity,
                                             videoBeanList[currentIndex],
                                             viewModel!!.selectorThreePlay.get()!!,
                                             0)
        }
      } else if (m3u8List[viewModel!!.selectorThreePlay.get()!!]!!.type == 3) {
        // The listener is attached before startPlayer so the new source reports to this activity.
        dataSource!!.setDataSourceListener(DataSourceCallback(this, null))
        // Type-3 lines play the episode's own vod_url; any other type plays the line's url.
        exoPlayer!!.playUri = videoBeanList[currentIndex]!!.vod_url
        exoPlayer!!.startPlayer()
      } else {
        dataSource!!.setDataSourceListener(DataSourceCallback(this, null))
        exoPlayer!!.playUri = m3u8List[viewModel!!.selectorThreePlay.get()!!]!!.url
        exoPlayer!!.startPlayer()
      }
    }
  }

  /**
   * 下一集
   */
  fun loadVideoNext() {
    if (videoBeanList.isEmpty()) return
    // At the last episode only a toast is shown and the state is left unchanged.
    if (currentIndex >= videoBeanList.size - 1) {
      ToastUtils.showCenter("已经播放到最后一集")
      return
    }
    // Set before switching so insertHistory records the new episode even at position 0.
    switchedEpisode = true
    currentIndex++
    collectionId = videoBeanList[currentIndex]!!.collection
    exoPlayer!!.releaseVideoPlay()
    viewModel!!.isFirstPlay.set(0)
    // Cancelled so the timer from the previous episode cannot fire for the new one.
    if (overdueTimer != null) {
      overdueTimer!!.cancel()
      overdueTimer = null
    }
    binding!!.exoPlayContextId.showLoadFirst(0)
    this.getVerifySignInfo(2)
  }

}
