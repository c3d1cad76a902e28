package com.pelvalix.rese.uibase.play

import android.app.Dialog
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Icon
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.dormelor.sdk.library.AdConfigManager
import com.dormelor.sdk.library.AdConstants
import com.dormelor.sdk.library.AdIndexManager
import com.dormelor.sdk.library.AppUtils
import com.dormelor.sdk.library.ExoPlayerHelper
import com.dormelor.sdk.library.FeedAdCallback
import com.dormelor.sdk.library.FeedAdLoader
import com.dormelor.sdk.library.IntervalTimer
import com.dormelor.sdk.library.LogUtils
import com.dormelor.sdk.library.PlayerEventListener
import com.dormelor.sdk.library.SpeedPopupWindow
import com.dormelor.sdk.library.StringUtils
import com.dormelor.sdk.library.ToastUtils
import com.moqi.sdk.callback.FeedNativeAdCallBack
import com.moqi.sdk.manager.MQNativeAd
import com.moqi.sdk.manager.feed.MQFeedNativeLoader
import com.pelvalix.rese.R
import com.pelvalix.rese.database.entry.ad.AdInfoDetailEntry
import com.pelvalix.rese.database.entry.spdetail.VideoDetailBean
import com.pelvalix.rese.databinding.ActivityBfContentDetailBinding
import com.pelvalix.rese.init.BaseInitActivity
import com.pelvalix.rese.init.MyAppApplication
import com.pelvalix.rese.utils.ApiBaseRequestUtil
import com.pelvalix.rese.widget.dialog.play.BFBarrageDialog
import com.pelvalix.rese.widget.dialog.play.BFBarrageHorizalDialog

class BFContentDetailActivity : BaseInitActivity<ActivityBfContentDetailBinding, BFContentDetailViewModel>(), View.OnClickListener{

    private var cardPlayerControls: SpeedPopupWindow? = null
    private var playerListener: PlayerEventListener? = null

    private var feedAdLoader: MQFeedNativeLoader? = null

    private var barrageDialog: BFBarrageDialog? = null

    private var timeChangeDialog: Dialog? = null

    private var barrageHorizalDialog: BFBarrageHorizalDialog? = null


    private var videoId = 0
    private var collectionId = 0

    private var currentIndex = 0

    private var sendDanmaku = false


    private var audioManager: AudioManager? = null


    private var adArrivalTimer: IntervalTimer? = null  //广告播放到达定时器

    private var collectionStatus2 = 0

    private var pipParamsBuilder: PictureInPictureParams.Builder? = null

    private var exoPlayer: ExoPlayerHelper? = null


    private var adController: FeedAdLoader? = null

    private var videoBeanList: List<VideoDetailBean> = ArrayList()

    private var lookStartTime: Long = System.currentTimeMillis()

    private var detailVerify: Boolean = true


    private var handler: Handler = Handler()


    private var adInfoDetailEntry: AdInfoDetailEntry = AdInfoDetailEntry()


    private fun loadAdADSet(adInfoDetailEntry: AdInfoDetailEntry) {
        if (AdConfigManager.adReward == 0 && this.adInfoDetailEntry.new_user_has_ad == 0) return
        // The counter goes up before the load, so failed loads also count toward the cap checked
        // in loadAdPlayInfoOnce.
        AdIndexManager.getInstance().updatePlayInfoGoogleNum(AdIndexManager.getInstance().getNum(104) + 1)
        adController = FeedAdLoader(this, this, false)
        adController?.loadFeedAD(binding.adContainer, adInfoDetailEntry)
        adController?.setFeedAdCallback(object : FeedAdCallback{
            override fun onAdLoaded() {
                // Event codes sent here: 4 loaded, 1 failed, 3 clicked, 2 exposed. The 8 is the ad
                // position, matching ad_position_8.
                ApiBaseRequestUtil.getAdStatistInfo(4
                    , getAdInfoDetailEntry().ad_type
                    , getAdInfoDetailEntry().ad_source_id
                    , 8
                    , getAdInfoDetailEntry().ad_id
                    , 1
                    , 0
                    , 0)
            }

            override fun onAdLoadedFail(code: Int) {
                // On failure the error code takes the ad_id slot and the next flag is 0.
                ApiBaseRequestUtil.getAdStatistInfo(1
                    , getAdInfoDetailEntry().ad_type
                    , getAdInfoDetailEntry().ad_source_id
                    , 8
                    , code
                    , 0
                    , 0
                    , 0)
            }

            override fun onADClick() {
                ApiBaseRequestUtil.getAdStatistInfo(3
                    , getAdInfoDetailEntry().ad_type
                    , getAdInfoDetailEntry().ad_source_id
                    , 8
                    , getAdInfoDetailEntry().ad_id
                    , 1
                    , 0
                    , 0)
            }

            override fun onADClose() {
                if (binding.adContainer != null) binding.adContainer.removeAllViews()
                viewModel.adShow.set(false)
            }

            override fun onExposure() {
                ApiBaseRequestUtil.getAdStatistInfo(2
                    , getAdInfoDetailEntry().ad_type
                    , getAdInfoDetailEntry().ad_source_id
                    , 8
                    , getAdInfoDetailEntry().ad_id
                    , 1
                    , 0
                    , 0)
            }

        })
    }

    private fun loadAdFeedInfo() {
        val adPlayList = MyAppApplication.adInfoEntry.ad_position_8
        if (adPlayList == null || adPlayList.isEmpty()) return
        val adPlayList2: List<AdInfoDetailEntry> = MyAppApplication.adInfoEntry.ad_position_8
        val adIndex: Int = AdIndexManager.getInstance().getNum(25)
        // Rotation starts after the last stored position and wraps. With 3 entries, stored 0 gives
        // 1 and stored 2 gives 0; any stored value at or past the last slot also restarts at 0.
        if (adIndex >= adPlayList2.size - 1) {
            loadAdPlayInfoOnce(adPlayList2, 0)
        } else {
            loadAdPlayInfoOnce(adPlayList2, adIndex + 1)
        }
    }

    /**
     * An entry with num > 0 is capped: it is used only while num exceeds its source's counter
     * (getNum(13) for source 4, getNum(104) for source 5), otherwise the next entry is tried,
     * wrapping to 0. num <= 0 means no cap. Other source ids load nothing.
     */
    private fun loadAdPlayInfoOnce(adPlayList: List<AdInfoDetailEntry>, index: Int) {
        // Assigned before any loader runs, because loadAdADSet checks this field rather than its
        // parameter.
        adInfoDetailEntry = adPlayList[index]
        if (adInfoDetailEntry.ad_source_id == 4) {
            if (adInfoDetailEntry.num > 0) {
                if (adInfoDetailEntry.num > AdIndexManager.getInstance().getNum(13)) {
                    // The chosen index is stored before loading, so a failed load still advances
                    // the rotation next time.
                    AdIndexManager.getInstance().updatePlayInfoIndex(index)
                    loadAdTd1(adInfoDetailEntry)
                } else {
                    var newIndex = index + 1
                    if (newIndex == adPlayList.size) newIndex = 0
                    loadAdPlayInfoOnce(adPlayList, newIndex)
                }
            } else {
                AdIndexManager.getInstance().updatePlayInfoIndex(index)
                loadAdTd1(adInfoDetailEntry)
            }
        } else if (adInfoDetailEntry.ad_source_id == 5) {
            // Source 5 is used only when loadAdShow is 1; otherwise nothing loads and the rotation
            // does not move on.
            if (AdConfigManager.loadAdShow == 1) {
                if (adInfoDetailEntry.num > 0) {
                    if (adInfoDetailEntry.num > AdIndexManager.getInstance().getNum(104)) {
                        AdIndexManager.getInstance().updatePlayInfoIndex(index)
                        loadAdADSet(adInfoDetailEntry)
                    } else {
                        var newIndex = index + 1
                        if (newIndex == adPlayList.size) newIndex = 0
                        loadAdPlayInfoOnce(adPlayList, newIndex)
                    }
                } else {
                    AdIndexManager.getInstance().updatePlayInfoIndex(index)
                    loadAdADSet(adInfoDetailEntry)
                }
            }
        }
    }

    private fun loadAdTd1(adBean: AdInfoDetailEntry) {
        if (AdConfigManager.adReward == 0 && adBean.new_user_has_ad == 0) return
        // Counted before loadAd, so failures also use up the cap for source 4 entries.
        AdIndexManager.getInstance().updatePlayInfoTd1Num(AdIndexManager.getInstance().getNum(13) + 1)
        feedAdLoader = MQFeedNativeLoader(this, adBean.sdk_ad_id.toString() + "")
        feedAdLoader?.setNativeAdCallBack(object : FeedNativeAdCallBack {
            override fun onAdCached(tdNativeAd: MQNativeAd) {
                LogUtils.i("FeedAd", "信息流广告缓存成功")
                val expressADView: View = tdNativeAd.getADView()
                // Clear the container first so only one ad view is ever shown.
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


    private fun onAdArrivalTick(activity: BFContentDetailActivity, tick: Long) {
        // Fires when time since lookStartTime plus videoLookTime exceeds AD_LOOK_INTERVAL, and
        // only while playViewNum is below maxViewNum.
        if (System.currentTimeMillis() - activity.lookStartTime + AdConfigManager.videoLookTime > AdConstants.AD_LOOK_INTERVAL && AdConfigManager.playViewNum < AdConfigManager.maxViewNum) {
            // The timer is cancelled before the play check, so it fires once even if no ad is
            // shown because playback is paused or the reward overlay is up.
            activity.adArrivalTimer!!.cancel()
            activity.adArrivalTimer = null
            if (activity.exoPlayer != null && activity.exoPlayer!!.getPlayer() != null && activity.exoPlayer!!.isPlaying() && !activity.binding.exoPlayContextId.getAdRewardVisibilty()) {
                // Only the third flag differs between the two calls, chosen by adReward.
                if (AdConfigManager.adReward == 1) {
                    activity.loadAdCenterPlay(false, true, false, activity, activity.binding.exoPlayContextId, activity.videoId, activity.collectionId, activity.findViewById<TextView>(R.id.tv_barrage), activity.handler, activity.exoPlayer!!)
                } else {
                    activity.loadAdCenterPlay(false, true, true, activity, activity.binding.exoPlayContextId, activity.videoId, activity.collectionId, activity.findViewById<TextView>(R.id.tv_barrage), activity.handler, activity.exoPlayer!!)
                }
            }
        }
    }

    private fun restoreSpeedLayouts(activity: BFContentDetailActivity) {
        if (activity.cardPlayerControls?.caSpeedLayout != null) {
            activity.cardPlayerControls?.caSpeedLayout?.setVisibility(View.GONE)
        }
        if (activity.cardPlayerControls?.speedLayout != null) {
            activity.cardPlayerControls?.speedLayout?.setVisibility(View.VISIBLE)
        }
    }

    private fun resumePlayback(activity: BFContentDetailActivity, it1: DialogInterface?) {
        // Playback and danmaku sending resume together when the dialog closes.
        activity.sendDanmaku = true
        if (activity.exoPlayer != null && activity.exoPlayer!!.getPlayer() != null) {
            activity.exoPlayer!!.getPlayer()!!.setPlayWhenReady(true)
        }
    }


    private fun sendBarrage(activity: BFContentDetailActivity, it: String) {
        if (activity.exoPlayer == null) return
        // The send position is read from the player at this moment. Without a player the dialog
        // stays open and nothing is sent.
        activity.barrageDialog!!.dismiss()
        activity.viewModel.addBFBarrage(activity.videoId
            , activity.collectionId
            , it
            , activity.exoPlayer!!.currentPosition)
    }


    private fun sendHorizalBarrage(activity: BFContentDetailActivity, it: String) {
        if (activity.exoPlayer == null) return
        activity.barrageHorizalDialog!!.dismiss()
        activity.viewModel.addBFBarrage(activity.videoId
            , activity.collectionId
            , it
            , activity.exoPlayer!!.currentPosition)
    }


    private fun phoneVerifyGetCode(activity: BFContentDetailActivity, it: View) {
        //发送验证码
        if (StringUtils.isEmpty(activity.binding.etVerifyPhone.text.toString().trim())) {
            ToastUtils.showCenter("手机号不能为空")
        } else if (!AppUtils.isMobileNum(activity.binding.etVerifyPhone.text.toString().trim())) {
            ToastUtils.showCenter("手机号格式不对")
        } else {
            // Disabled and greyed before the request goes out, so repeated taps cannot send
            // several codes.
            activity.binding.tvVerifyGetcode.isEnabled = false
            activity.binding.tvVerifyGetcode.setTextColor(activity.resources.getColor(com.haigoumall.app.R.color.color_999999))
            activity.viewModel.sendVerifyMessage(activity, activity.binding.etVerifyPhone.text.toString().trim(), activity.binding.tvVerifyGetcode)
        }
    }


    private fun phoneVerifySubmit(activity: BFContentDetailActivity, it: View) {
        if (StringUtils.isEmpty(activity.binding.etVerifyPhone.text.toString().trim())) {
            ToastUtils.showCenter("手机号不能为空")
        } else if (!AppUtils.isMobileNum(activity.binding.etVerifyPhone.text.toString().trim())) {
            ToastUtils.showCenter("手机号格式不对")
        } else if (StringUtils.isEmpty(activity.binding.etVerifyCode.text.toString().trim())) {
            ToastUtils.showCenter("验证码不能为空")
        } else {
            // Submitting needs a code request first. While the get-code button is still enabled,
            // the tap does nothing.
            if (!activity.binding.tvVerifyGetcode.isEnabled) {
                if (activity.detailVerify) {
                    // With no public config loaded, this tap only fetches it, so the detail
                    // request is not sent.
                    if (StringUtils.isEmpty(AdConfigManager.publicStringConf)) {
                        activity.viewModel.getPublicStringSysConf()
                    } else {
                        // When p2pPort is below 7000, the P2P SDK is loaded before the detail
                        // request.
                        if (MyAppApplication.p2pPort < 7000) {
                            MyAppApplication.instance.loadP2pSdk()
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
                    // Status 4 clears the verify error and shows loading before the collection
                    // request.
                    if (activity.collectionStatus2 == 4) {
                        activity.binding.exoPlayContextId.setVerifyErrorState(8)
                        activity.binding.exoPlayContextId.showLoadFirst(0)
                    }
                    // currentIndex must be a valid index into videoBeanList.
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


    private fun onTimeChangeDialogFirstClick(activity: BFContentDetailActivity, it: View) {

        // Both dialog buttons do the same thing: dismiss, then request sign info with 1.
        if (activity.timeChangeDialog != null) {
            activity.timeChangeDialog?.dismiss()
        }
        activity.getVerifySignInfo(1)

    }


    private fun onTimeChangeDialogSecondClick(activity: BFContentDetailActivity, it: View) {

        if (activity.timeChangeDialog != null) {
            activity.timeChangeDialog?.dismiss()
        }
        activity.getVerifySignInfo(1)
    }


    /**
     * Must be set before updatePictureInPictureActions runs, or reading them throws.
     */
    private lateinit var pipActionName: String
    private lateinit var pipControlExtra: String
    private var collectionStatus = 0

    private var controlTypeLast = 0
    private var controlTypeNext = 0


    private var forwardRequestCode = 0
    private var pipSkipRequestCode = 0


    private fun updatePictureInPictureActions(
        @DrawableRes iconId: Int, title: String, controlType: Int, requestCode: Int
    ) {
        // RemoteAction and picture-in-picture params exist only from API 26, so older devices get
        // no actions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val actions: ArrayList<RemoteAction> = ArrayList()


            var flags = 0
            // From Android 12 a PendingIntent must state its mutability. FLAG_UPDATE_CURRENT
            // replaces the extras of an existing matching intent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            }

            // All three intents share one action and differ only in extras, which PendingIntent
            // matching ignores. Separate request codes stop them from collapsing into one intent.
            val skipPrevIntent = PendingIntent.getBroadcast(this, pipSkipRequestCode, Intent(pipActionName).putExtra(pipControlExtra, controlTypeLast), flags)
            val skipPrevRemoteAction = RemoteAction(Icon.createWithResource(this, com.haigoumall.app.R.drawable.ic_fast_rewind_64dp), "", "", skipPrevIntent)
            actions.add(skipPrevRemoteAction)


            // Actions appear in list order: rewind, then the given control, then forward.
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


            // pipParamsBuilder must be created before this call.
            pipParamsBuilder!!.setActions(actions)

            setPictureInPictureParams(pipParamsBuilder!!.build())
        }
    }
}
