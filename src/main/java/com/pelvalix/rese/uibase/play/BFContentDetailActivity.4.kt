package com.pelvalix.rese.uibase.play

import android.app.Activity
import android.app.AppOpsManager
import android.app.PictureInPictureParams
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.Settings
import android.util.Rational
import android.view.View
import android.widget.TextView
import com.bfq.library.widget.VideoPlayerView
import com.dormelor.sdk.library.AdConfigManager
import com.dormelor.sdk.library.AdIndexManager
import com.dormelor.sdk.library.AdShowHelper
import com.dormelor.sdk.library.AppManager
import com.dormelor.sdk.library.AppUtils
import com.dormelor.sdk.library.CastConnectEvent
import com.dormelor.sdk.library.CastDevice
import com.dormelor.sdk.library.CastService
import com.dormelor.sdk.library.DanmakuParser
import com.dormelor.sdk.library.EventBus
import com.dormelor.sdk.library.HttpClient
import com.dormelor.sdk.library.IntervalTimer
import com.dormelor.sdk.library.LogUtil
import com.dormelor.sdk.library.PlayerDataSource
import com.dormelor.sdk.library.PlayerManager
import com.dormelor.sdk.library.PlayerMediaSource
import com.dormelor.sdk.library.RewardAdWrapper
import com.dormelor.sdk.library.SpeedPopupWindow
import com.dormelor.sdk.library.ToastUtil
import com.dormelor.sdk.library.VideoPlayer
import com.moqi.sdk.manager.MQRewardProperty
import com.moqi.sdk.manager.MQRewardVideoLoader
import com.pelvalix.rese.R
import com.pelvalix.rese.database.entry.ad.AdInfoDetailEntry
import com.pelvalix.rese.database.entry.play.HeaderJsonBFEntry
import com.pelvalix.rese.database.entry.spdetail.VideoDetailBean
import com.pelvalix.rese.database.entry.video.M3U8JsonEntry
import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import com.pelvalix.rese.databinding.ActivityBfContentDetailBinding
import com.pelvalix.rese.init.BaseInitActivity
import com.pelvalix.rese.init.MyAppApplication
import com.pelvalix.rese.uibase.main.SYBaseActivity
import com.pelvalix.rese.widget.dialog.play.BFClingDeviceDialog
import com.pelvalix.rese.widget.dialog.play.BFClingDevicePopup
import java.io.IOException
import okhttp3.Response

class BFContentDetailActivity : BaseInitActivity<ActivityBfContentDetailBinding, BFContentDetailViewModel>(),
  View.OnClickListener {
  private var speedPopupWindow: SpeedPopupWindow? = null
  private var rewardVideoLoader: MQRewardVideoLoader? = null
  private var awardAdLoader: RewardAdWrapper? = null
  var headerJsonEntry: HeaderJsonBFEntry? = null

  var currentPlayPosition = 0L
  private var lastCheckTime: Long = 0
  private var videoId: Int = 0
  private var collectionId: Int = 0
  private var videoPosition: Int = 0
  var sendDanmaku = false
  var loadingView: TextView? = null
  var deviceNameView: TextView? = null
  var clingDeviceDialog: BFClingDeviceDialog? = null
  var clingDeviceHorizalPop: BFClingDevicePopup? = null
  private var showClingView = false
  private var broadcastReceiver: BroadcastReceiver? = null
  private var adArrivalTimer: IntervalTimer? = null
  private var overdueTimer: IntervalTimer? = null
  var collectionEntity: VideoDetailEntity? = null
  private var pipParamsBuilder: PictureInPictureParams.Builder? = null
  private var exoPlayer: VideoPlayer? = null
  private var videoBeanList: List<VideoDetailBean> = ArrayList()
  var data2Source: PlayerDataSource = PlayerDataSource(this, null)
  /**
   * Must stay declared after data2Source, because property initializers run in order and this one
   * reads it.
   */
  private var dataSource: PlayerMediaSource = PlayerMediaSource(MyAppApplication.getInstance(), data2Source)
  var videoThreeList = ArrayList<M3U8JsonEntry>()
  var sourceUrlFrom = ""
  /**
   * The reload count is in seconds and is stored here in milliseconds. For example, a count of 60
   * gives 60000.
   */
  private var reloadRemainMillis = (AdConfigManager.getReloadCount() * 1000).toLong()
  private val handler = Handler()
  var adInfoDetailEntry = AdInfoDetailEntry()
  private val collectionStatus = 0
  private val controlTypeNext = 0

  fun LelinkPop() {
    if (!showClingView) {
      initLeLinkView()
      showClingView = true
    }
    EventBus.getDefault().post(CastConnectEvent())
    // Any existing cast session is dropped before the picker opens, so a device must be picked
    // again.
    if (SYBaseActivity.deviceControl != null) {
      if (SYBaseActivity.device != null) {
        CastService.disconnectDevice(SYBaseActivity.device!!)
        SYBaseActivity.device = null
      }
      SYBaseActivity.deviceControl = null
    }
    clingDeviceDialog = BFClingDeviceDialog(this, this)
    clingDeviceDialog?.setClickDeviceInfo(object : BFClingDeviceDialog.DeviceClickListener {
      override fun click(device: CastDevice<*, *, *>) {
        // Tapping the device already connected does nothing.
        if (SYBaseActivity.device == null || SYBaseActivity.device != device) {
          // An empty episode list returns before any cast state is changed.
          if (videoBeanList.isEmpty()) return
          binding.exoPlayContextId?.setLeLinkState(0)
          exoPlayer?.pauseDevice()
          deviceNameView?.text = device.details.friendlyName
          loadingView?.text = "加载中..."
          SYBaseActivity.device = device
          SYBaseActivity.deviceControl = CastService.connectDevice(
            device,
            AltDeviceConnectionListener(this@BFContentDetailActivity)
          )
          viewModel.videoBFLeLink(videoId, collectionId)
        }
      }
    })
    clingDeviceDialog?.show()
  }

  fun adPlayADSet(
    showAd: Boolean,
    isNewUser: Boolean,
    adInfoDetailEntry: AdInfoDetailEntry,
    activity: Activity,
    playerView: VideoPlayerView,
    videoId: Int,
    collectionId: Int,
    tvBarrage: View,
    handler: Handler,
    player: VideoPlayer,
    showTime: Int
  ) {
    // Any pending ad-arrival timer is cancelled before deciding, so it cannot fire after this
    // choice.
    adArrivalTimer?.cancel()
    adArrivalTimer = null
    // Ads run for existing users, or for new users only when new_user_has_ad is 1, and always only
    // while the global load flag is 1. Otherwise playback starts directly.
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

  fun adPlayCenterADSet(
    showAd: Boolean,
    isNewUser: Boolean,
    newUserHasAd: Boolean,
    adInfoDetailEntry: AdInfoDetailEntry,
    activity: Activity,
    playerView: VideoPlayerView,
    videoId: Int,
    collectionId: Int,
    tvBarrage: View,
    handler: Handler,
    player: VideoPlayer,
    showTime: Int
  ) {
    // The gate uses newUserHasAd, while isNewUser decides pausing and is passed as the helper's
    // first argument. There is no else branch, so playback is left as is when the gate fails.
    if ((!newUserHasAd || adInfoDetailEntry.new_user_has_ad == 1)
      && AdConfigManager.getLoadAdShow() == 1
    ) {
      if (isNewUser) {
        // This throws if initBFPlayer has not set exoPlayer.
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

  fun adPlayCenterTd(
    showAd: Boolean,
    isNewUser: Boolean,
    newUserHasAd: Boolean,
    adInfoDetailEntry: AdInfoDetailEntry,
    activity: Activity,
    playerView: VideoPlayerView,
    videoId: Int,
    collectionId: Int,
    tvBarrage: View,
    handler: Handler,
    player: VideoPlayer,
    showTime: Int
  ) {
    // Unlike the other ad paths, this one does not check AdConfigManager.getLoadAdShow().
    if (newUserHasAd && adInfoDetailEntry.new_user_has_ad != 1) {
      return
    }
    if (isNewUser) {
      exoPlayer!!.onPause()
    }
    AdIndexManager.getInstance().updatePlayCenterIndex(showTime)
    val mqRewardProperty =
      MQRewardProperty().setUserID(AppUtils.getDeviceId(MyAppApplication.getInstance()))
    // The loader takes the ad id as a String.
    rewardVideoLoader = MQRewardVideoLoader(activity, adInfoDetailEntry.sdk_ad_id.toString() + "", mqRewardProperty)
    AdShowHelper.showAdAwardPlayerTD(
      isNewUser, rewardVideoLoader, adInfoDetailEntry,
      activity, playerView, videoId, collectionId, tvBarrage,
      handler, showTime
    )
  }

  fun adPlayTd(
    showAd: Boolean,
    isNewUser: Boolean,
    adInfoDetailEntry: AdInfoDetailEntry,
    activity: Activity,
    playerView: VideoPlayerView,
    videoId: Int,
    collectionId: Int,
    tvBarrage: View,
    handler: Handler,
    player: VideoPlayer,
    showTime: Int
  ) {
    adArrivalTimer?.cancel()
    adArrivalTimer = null
    if (isNewUser && adInfoDetailEntry.new_user_has_ad != 1) {
      loadThreeSelectorVideo()
      return
    }
    // This advances the play index, whereas the mid-play paths advance the play-center index.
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

  fun canDrawOverlays() {
    // Picture-in-picture needs API 26 or later and the system feature.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      if (!this.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
        ToastUtil.showCenter("设备不支持画中画")
        return
      }
      val appOpsManager = getSystemService(APP_OPS_SERVICE) as AppOpsManager
      // checkOpNoThrow reports a denied or ignored mode instead of throwing.
      val mode = appOpsManager.checkOpNoThrow(
        AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
        applicationInfo.uid, packageName
      )
      if (mode == AppOpsManager.MODE_ALLOWED) {
        LogUtil.i("kemo", "权限开启")
        viewModel.pipEntryFlag.set(1)
        // The builder is made once, so the aspect ratio and source rect from the first entry are
        // reused later.
        if (pipParamsBuilder == null) {
          val sourceRectHint = Rect(0, 0, 0, 0)
          binding.exoPlayContextId.getGlobalVisibleRect(sourceRectHint)
          pipParamsBuilder = PictureInPictureParams.Builder()
            .setAspectRatio(Rational(binding.exoPlayContextId.width, binding.exoPlayContextId.height))
            .setSourceRectHint(sourceRectHint)
        }
        enterPictureInPictureMode(pipParamsBuilder!!.build())
      } else {
        // The settings screen may have no handler on some devices, so a failed start is caught.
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
      ToastUtil.showCenter("设备不支持画中画")
    }
  }

  fun chainOverdueTime() {
    if (overdueTimer == null) {
      overdueTimer = IntervalTimer()
    }
    // Turns lastCheckTime from a timestamp into the milliseconds elapsed since it was stamped. For
    // example, a budget of 30000 with 8000 elapsed leaves 22000.
    lastCheckTime = System.currentTimeMillis() - lastCheckTime
    reloadRemainMillis -= lastCheckTime
    LogUtil.i("kemo", "剩余时间：$reloadRemainMillis")
    // More than 5 s left: stamp the time again and count down the rest. Otherwise drop the timer,
    // restore the full budget and re-check with type 4.
    if (reloadRemainMillis > 5000) {
      lastCheckTime = System.currentTimeMillis()
      overdueTimer?.intervalVideo(reloadRemainMillis) { time ->
        onOverdueTimeTick(
          this@BFContentDetailActivity, time
        )
      }
    } else {
      overdueTimer?.cancel()
      overdueTimer = null
      reloadRemainMillis = (AdConfigManager.getReloadCount() * 1000).toLong()
      getVerifySignInfo(4)
    }
  }

  fun clearAd() {
    // Loaders are only torn down while the reward overlay is visible.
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

  fun deleteErrorVideo() {
    if (videoBeanList.isEmpty()) return
    val videoEntity = videoBeanList[videoPosition]
    // The suffix starts with "&", so vod_url is expected to already carry a query string.
    val vodUrl = videoEntity.vod_url + "&type=10"
    LogUtil.i("kemo", "删除链接为：" + vodUrl)
    // The app restarts whether the request succeeds or fails.
    HttpClient.doGet(vodUrl, object : HttpClient.HttpCallback {
      override fun onSuccess(response: Response?) {
        LogUtil.i("kemo", "删除成功")
        AppUtils.restartAPP(this@BFContentDetailActivity)
      }

      override fun onFailure(exception: IOException?) {
        AppUtils.restartAPP(this@BFContentDetailActivity)
      }
    })
  }

  fun enterLoadAd() {
    // A first-day user and a user whose watch time has reached the ad threshold take the same
    // call.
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
   * This is the same flow as enterLoadAd, apart from passing true as the second argument to
   * loadAdPlay.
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
    // Leaving the network-change dialog exits the whole app, not just this screen.
    AppManager.getAppManager().AppExit()
  }

  fun getThreeSelectorUrlList() {
    videoThreeList.clear()
    currentPlayPosition = 0L
    viewModel.selectorThreePlay.set(0)
    sourceUrlFrom = ""

    // This has no empty or range guard, so callers must ensure videoBeanList has an entry at
    // videoPosition.
    val official_json = videoBeanList[videoPosition].official_json
    if (null != official_json && official_json.isNotEmpty()) {
      // The list order is official sources (type 1), then the single vod_url backup (type 3), then
      // m3u8 instances (type 2). selectorThreePlay is reset to 0, so the first of these is
      // selected.
      for (i3 in official_json.indices) {
        (official_json[i3] as M3U8JsonEntry).type = 1
        videoThreeList.add((official_json[i3] as M3U8JsonEntry))
      }
    }
    val userSource2 = M3U8JsonEntry()
    userSource2.zname = "备用高清"
    userSource2.type = 3
    userSource2.url = videoBeanList[videoPosition].vod_url
    videoThreeList.add(userSource2)
    val m3u8_json_instance: List<*>? = videoBeanList[videoPosition].m3u8_json_instance
    if (null != m3u8_json_instance && m3u8_json_instance.isNotEmpty()) {
      for (i in m3u8_json_instance.indices) {
        (m3u8_json_instance[i] as M3U8JsonEntry).type = 2
        videoThreeList.add((m3u8_json_instance[i] as M3U8JsonEntry))
      }
    }
  }

  fun getVerifySignInfo(type: Int) {
    if (videoBeanList.isNotEmpty()) {
      // This local shadows the field. The request receives both the field this.videoId and the
      // episode's own id.
      val videoId = videoBeanList[videoPosition].id
      val vodToken = videoBeanList[videoPosition].vod_token
      val curTime = videoBeanList[videoPosition].cur_time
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
      ToastUtil.showCenter("暂无集数")
    }
  }

  fun initBFPlayer() {
    // Methods that use exoPlayer!! depend on this having run first.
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
          this@BFContentDetailActivity,
          value,
          flag
        )
      }
      .setOnGestureVolumeListener { value, flag ->
        onGestureVolume(
          this@BFContentDetailActivity,
          value,
          flag
        )
      }
      .setOnGestureFastForwardListener { value ->
        onGestureFastForward(
          this@BFContentDetailActivity,
          value
        )
      }
      .create()

    exoPlayer?.setShowTips(true)
    exoPlayer?.videoPlayerView?.startListener()
  }

  fun getDefaultDanmakuParser(): DanmakuParser {
    return ControlProviderFactory()
  }


}
