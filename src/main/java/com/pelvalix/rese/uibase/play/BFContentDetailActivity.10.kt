package com.pelvalix.rese.uibase.play

import android.app.Activity
import android.app.Dialog
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.bfq.library.widget.VideoPlayerView
import com.dormelor.sdk.library.AdConfigManager
import com.dormelor.sdk.library.AdIndexManager
import com.dormelor.sdk.library.BarrageView
import com.dormelor.sdk.library.DialogFactory
import com.dormelor.sdk.library.ExoPlayerHelper
import com.dormelor.sdk.library.IntervalTimer
import com.dormelor.sdk.library.LogUtils
import com.dormelor.sdk.library.PlayDataSource
import com.dormelor.sdk.library.RepositoryProvider
import com.dormelor.sdk.library.ScreenUtils
import com.dormelor.sdk.library.StringUtils
import com.pelvalix.rese.R
import com.pelvalix.rese.database.entry.ad.AdInfoDetailEntry
import com.pelvalix.rese.database.entry.play.HeaderJsonBFEntry
import com.pelvalix.rese.database.entry.spdetail.VideoDetailBean
import com.pelvalix.rese.database.entry.video.M3U8JsonEntry
import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import com.pelvalix.rese.databinding.ActivityBfContentDetailBinding
import com.pelvalix.rese.databinding.DialogAderrorCodeBinding
import com.pelvalix.rese.databinding.DialogBfClingOpenFloatBinding
import com.pelvalix.rese.init.BaseInitActivity
import com.pelvalix.rese.init.MyAppApplication
import com.pelvalix.rese.widget.dialog.play.BFClingDeviceDialog
import com.pelvalix.rese.widget.dialog.play.BFClingDevicePopup

class BFContentDetailActivity : BaseInitActivity<ActivityBfContentDetailBinding, BFContentDetailViewModel>(),
    View.OnClickListener {

    var headerJsonEntry: HeaderJsonBFEntry? = null
    var currentPlayPosition: Long = 0
    private var timeChangeDialog: Dialog? = null
    private var videoId = 0
    private var collectionId = 0
    private var barrageController: BarrageView? = null
    private var currentIndex = 0
    var sendDanmaku = false
    private var audioManager: AudioManager? = null
    var clingDeviceDialog: BFClingDeviceDialog? = null
    var clingDeviceHorizalPop: BFClingDevicePopup? = null
    var showClingView = false
    private var adArrivalTimer: IntervalTimer? = null
    private var errorCodeDialog: Dialog? = null
    private var errorCodeBinding: DialogAderrorCodeBinding? = null
    private var clingOpenDialog: Dialog? = null
    private var clingOpenDialogBinding: DialogBfClingOpenFloatBinding? = null
    var collectionStatus = 0
    var collectionEntity: VideoDetailEntity? = null
    private var exoPlayer: ExoPlayerHelper? = null
    private var videoDetail: VideoDetailEntity? = null
    private var videoBeanList: List<VideoDetailBean> = ArrayList()
    private var lookStartTime = System.currentTimeMillis()
    var detailVerify = true
    var data2Source : PlayDataSource = PlayDataSource(this,null)
    var videoThreeList = arrayListOf<M3U8JsonEntry>()
    var sourceUrlFrom = ""
    private var handler = Handler()
    var adInfoDetailEntry = AdInfoDetailEntry()


    private var overdueTimer: IntervalTimer? = null

    override fun onResume() {
        super.onResume()
        // Flag 2 is consumed once: it is reset to 0 and this resume skips audio focus, player
        // resume, the ad timer and barrage resume.
        if (viewModel.pipEntryFlag.get() == 2){
            viewModel.pipEntryFlag.set(0)
            return
        }
        audioManager!!.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN)
        if (exoPlayer != null) {

            if (videoDetail != null) {
                chainOverdueTime()
            }

            // While the share reward, ad reward or network change dialog is visible, playback
            // stays paused and the ad timer is not started.
            if ((AdConfigManager.getShareState() == 1 && binding.exoPlayContextId.getShareStateVisibilty())
                || binding.exoPlayContextId.getAdRewardVisibilty() || isNetChangeDialogShow()
            ) {
                //分享奖励弹框或者广告观看奖励弹框显示时 不去处理广告开局时长逻辑
            } else {
                // Flag 1 is the picture-in-picture state; the player is not resumed here then, nor
                // while a load pause is pending.
                if (viewModel.pipEntryFlag.get() != 1) {
                    if (!viewModel.isLoadPauseFlag.get()!!){
                        exoPlayer!!.onResume()
                    }

                }
                // Only one ad timer at a time; onStop nulls it so the next resume starts a fresh
                // one.
                if (adArrivalTimer == null) lookAdArrivalTime()

            }
        }
        if (barrageController != null && (barrageController!!.isPrepared && barrageController!!.isPaused)) {
            barrageController!!.resume()
        }

    }



    override fun onStart() {
        super.onStart()
        // Restart the viewing span on every start so onStop measures only the last visible
        // stretch.
        lookStartTime = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.O) {
            // Picture-in-picture with the screen off is treated as leaving playback: pause, save
            // history, stop both timers and switch the PiP action to play.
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
                            // Nulled as well as cancelled so the null checks in onResume recreate
                            // the timer.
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
                        pipPauseControlType,
                        pipPauseRequestCode
                    )

                } else {
                    // Screen still on in picture-in-picture: only history is saved and pipExitFlag
                    // is set; playback keeps running.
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
                // Reported in whole seconds by integer division, e.g. a position of 95,400 ms is
                // sent as 95; nothing is sent unless the position is above 0.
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

        // Resets the send button and clears both inputs before the listeners are attached.
        binding.tvSendCode.isEnabled = true
        binding.tvSendCode.setTextColor(resources.getColor(com.haigoumall.app.R.color.common_text_blue))
        viewModel.phoneVerifyContent.set("")
        viewModel.phoneCodeVerify.set("")
        binding.etPhoneCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable) {
                // Submit is enabled only when both the phone number and the code are non-empty;
                // this is checked each time the code field changes.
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
        binding.tvSendCode.setOnClickListener {
            viewModel.sendSms()
        }
        binding.btnPhoneSubmit.setOnClickListener {
            viewModel.verifyPhone()
        }

    }
    /**
     * 头部广告
     */
    fun selectLoadAd(){
        // The ad is skipped when the first-enter day is not 0 and the current span plus the stored
        // watch time is below the ad view time, e.g. 30,000 + 60,000 = 90,000 ms against 120,000
        // ms skips it and the video loads directly.
        if (AdConfigManager.getFirstEnterDay() != 0 && (System.currentTimeMillis() - lookStartTime+AdConfigManager.getVideoLookTime()) < AdConfigManager.getAdViewTime()){
            clearAd()
            loadThreeSelectorVideo()
        }else{
            // No head ad is loaded while the reward ad view is visible; selectLoadAdNew does not
            // make this check and passes true as the second flag.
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
    fun showAdAwardCenterPlayerType(fromUser:Boolean,reload:Boolean,isCenter:Boolean,list : List<AdInfoDetailEntry>,activity: Activity?,playerView: VideoPlayerView?, videoId:Int, collectionId:Int, anchorView: View?, handler: Handler?, player :ExoPlayerHelper?, playIndex:Int) {
        val data2 = MyAppApplication.adInfoEntry.getAd_position_13()
        // The entry is read from ad position 13 while wrap-around uses list.size, so list must be
        // as long as that position list and playIndex must be a valid index in it.
        val detailEntry = data2[playIndex]

        if (detailEntry.getAd_source_id()== 4){
            // A num of zero or less means no display cap, so the entry plays straight away; a
            // positive num is a cap compared with the display counter AdIndexManager keeps for
            // this source.
            if (detailEntry.getNum() > 0){
                if (detailEntry.getNum()>AdIndexManager.getInstance().getNum(52)){
                    adPlayCenterTd(fromUser,reload,isCenter,detailEntry,activity,playerView, videoId, collectionId, anchorView, handler, player, playIndex)
                }else{
                    //已达展示次数 换下一条
                    var nextIndex = playIndex+1
                    if (nextIndex == list.size){
                        nextIndex = 0
                    }
                    showAdAwardCenterPlayerType(fromUser,reload,isCenter,list,activity,playerView, videoId, collectionId, anchorView, handler, player, nextIndex)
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
                    showAdAwardCenterPlayerType(fromUser,reload,isCenter,list,activity,playerView, videoId, collectionId, anchorView, handler, player, nextIndex)
                }
            }else{
                adPlayCenterADSet(fromUser,reload,isCenter,detailEntry,activity,playerView, videoId, collectionId, anchorView, handler, player, playIndex)
            }
        }
    }
    /**
     * 展示播放中的激励视频类型
     */
    fun showAdAwardPlayerType(fromUser:Boolean,reload:Boolean,list : List<AdInfoDetailEntry>,activity: Activity?,playerView: VideoPlayerView?, videoId:Int, collectionId:Int, anchorView: View?, handler: Handler?, player :ExoPlayerHelper?, playIndex:Int) {
        val data2 = MyAppApplication.adInfoEntry.getAd_position_4()
        // The entry is read from ad position 4 while wrap-around uses list.size, so both must have
        // the same length.
        val detailEntry = data2[playIndex]

        if (detailEntry.getAd_source_id()== 4){
            // A num of zero or less means no cap; a positive num is compared with this source's
            // display counter.
            if (detailEntry.getNum() > 0){
                if (detailEntry.getNum()>AdIndexManager.getInstance().getNum(29)){
                    adPlayTd(fromUser,reload,detailEntry,activity,playerView, videoId, collectionId, anchorView, handler, player, playIndex)
                }else{
                    //已达展示次数 换下一条
                    var nextIndex = playIndex+1
                    if (nextIndex == list.size){
                        nextIndex = 0
                    }
                    showAdAwardPlayerType(fromUser,reload,list,activity,playerView, videoId, collectionId, anchorView, handler, player, nextIndex)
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
                    showAdAwardPlayerType(fromUser,reload,list,activity,playerView, videoId, collectionId, anchorView, handler, player, nextIndex)
                }
            }else{
                adPlayADSet(fromUser,reload,detailEntry,activity,playerView, videoId, collectionId, anchorView, handler, player, playIndex)
            }
        }
    }

    fun showTimeChangeDialog() {
        val exitView =
            LayoutInflater.from(this).inflate(com.haigoumall.app.R.layout.dialog_bf_time_change, null)
        val sureView = exitView.findViewById<TextView>(com.haigoumall.app.R.id.tv_time_sure)
        val cancelView = exitView.findViewById<TextView>(com.haigoumall.app.R.id.tv_time_cancel)
        // The dialog cannot be dismissed by back or an outside tap, so one of its two buttons must
        // close it.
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
            timeChangeDialog!!.dismiss()
        }
        cancelView.setOnClickListener { view -> timeChangeDialog!!.dismiss() }
    }
    //投屏开关投屏弹框
    fun toggleClingOpenDialog(showDialog: Boolean) {
        if (showDialog) {
            if (clingOpenDialog == null) {
                // Created on first show and reused afterwards; clingOpenDialogBinding must be set
                // before the first show.
                clingOpenDialog = DialogFactory.createNormalDialog(this,clingOpenDialogBinding!!.root,false)
            }
            clingOpenDialog?.show()
        } else {
            if (clingOpenDialog != null) clingOpenDialog?.dismiss()
        }
    }
    //显示或隐藏错误码弹框
    fun toggleErrorCodeDialog(showDialog: Boolean) {
        if (showDialog) {
            if (errorCodeDialog == null) {
               // Created on first show and reused afterwards; errorCodeBinding must be set before
               // the first show.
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


    fun videoErrorOperate(isGetVideo: Boolean, isShowErrorCode: Boolean, errorMessage: String?) {
        if (exoPlayer != null) {
            // Error handling applies only to type 3 sources; selectorThreePlay must be a valid
            // index into videoThreeList.
            if (videoThreeList[viewModel.selectorThreePlay.get()!!].type == 3) {
                //显示错误提示
                if (isShowErrorCode && !StringUtils.isEmpty(errorMessage)) {
                    // A connection failure message sets the global connectFailed flag and shows
                    // the hint; any other or empty message hides it.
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
                // The current episode URL is still loaded, so playback skips 10 s past the failure
                // point, e.g. 42,000 ms becomes 52,000 ms; a negative position restarts at 0.
                if (exoPlayer!!.playUri.equals(videoBeanList[currentIndex].vod_url)) {
                    if (exoPlayer!!.currentPosition >= 0) {
                        exoPlayer!!.setPosition(exoPlayer!!.currentPosition+10000)
                    } else {
                        exoPlayer!!.setPosition(0)
                    }
                } else {
                    // A different URL is replaced by the current episode URL only when isGetVideo
                    // is set; otherwise the player is left as it is.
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


}
