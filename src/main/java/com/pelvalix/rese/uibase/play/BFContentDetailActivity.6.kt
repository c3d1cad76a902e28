package com.pelvalix.rese.uibase.play

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.dormelor.sdk.library.a8
import com.dormelor.sdk.library.d4
import com.dormelor.sdk.library.dz
import com.dormelor.sdk.library.e4
import com.dormelor.sdk.library.f4
import com.dormelor.sdk.library.fb
import com.dormelor.sdk.library.gm2
import com.dormelor.sdk.library.gs1
import com.dormelor.sdk.library.h4
import com.dormelor.sdk.library.hg
import com.dormelor.sdk.library.hm2
import com.dormelor.sdk.library.hn2
import com.dormelor.sdk.library.i52
import com.dormelor.sdk.library.il0
import com.dormelor.sdk.library.iu1
import com.dormelor.sdk.library.jg
import com.dormelor.sdk.library.kg
import com.dormelor.sdk.library.l01
import com.dormelor.sdk.library.ly0
import com.dormelor.sdk.library.nh2
import com.dormelor.sdk.library.ni0
import com.dormelor.sdk.library.no
import com.dormelor.sdk.library.og
import com.dormelor.sdk.library.pg
import com.dormelor.sdk.library.px0
import com.dormelor.sdk.library.qd2
import com.dormelor.sdk.library.qg
import com.dormelor.sdk.library.rg
import com.dormelor.sdk.library.sg
import com.dormelor.sdk.library.u80
import com.dormelor.sdk.library.ug
import com.dormelor.sdk.library.vg
import com.dormelor.sdk.library.vn2
import com.dormelor.sdk.library.vt1
import com.dormelor.sdk.library.wg
import com.dormelor.sdk.library.wn2
import com.dormelor.sdk.library.x92
import com.dormelor.sdk.library.xm0
import com.dormelor.sdk.library.xs2
import com.dormelor.sdk.library.xt1
import com.dormelor.sdk.library.y72
import com.dormelor.sdk.library.yg
import com.google.gson.reflect.TypeToken
import com.pelvalix.rese.database.entry.play.BFShareDataEntry
import com.pelvalix.rese.database.entry.play.HeaderJsonBFEntry
import com.pelvalix.rese.database.entry.spdetail.VideoDetailBean
import com.pelvalix.rese.database.entry.video.M3U8JsonEntry
import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import com.pelvalix.rese.database.table.VideoLookHistoryEntry
import com.pelvalix.rese.database.table.VideoSkipEntry
import com.pelvalix.rese.databinding.ActivityBfContentDetailBinding
import com.pelvalix.rese.init.BaseInitActivity
import com.pelvalix.rese.init.MyAppApplication
import com.pelvalix.rese.uibase.dllogin.DLoginActivity
import com.pelvalix.rese.uibase.play.source.LYContentActivity
import com.pelvalix.rese.utils.ApiBaseRequestUtil
import com.pelvalix.rese.widget.dialog.play.BFBarrageDialog
import com.pelvalix.rese.widget.dialog.play.BFBarrageHorizalDialog
import com.pelvalix.rese.widget.dialog.play.BFClingDeviceDialog
import com.pelvalix.rese.widget.dialog.play.BFCommentDialog
import com.pelvalix.rese.widget.dialog.play.BFShareDialog
import me.mvvm.library.crash.CustomActivityOnCrash

class BFContentDetailActivity : BaseInitActivity<ActivityBfContentDetailBinding, BFContentDetailViewModel>(), View.OnClickListener {
    var feedbackPopup: ug? = null
    var extraPopup: hg? = null
    var episodeDownloadPopup: og? = null
    var varietyDownloadPopup: qg? = null
    var movieDownloadPopup: sg? = null
    var controlHelper: kg? = null
    var commentDialog: BFCommentDialog? = null
    var barrageDialog: BFBarrageDialog? = null
    var shareDialog: BFShareDialog? = null
    var tipDialog: Dialog? = null
    var lastCheckTime: Long = 0
    var barrageHorizalDialog: BFBarrageHorizalDialog? = null

    //视频id
    var videoId: Int = 0
    var errorRetryPending: Boolean = false
    var collectionId: Int = 0
    var barrageController: il0? = null

    //当前选择的selctor位置
    var currentIndex: Int = 0
    var lookHistory: VideoLookHistoryEntry? = null
    var skipEntry: VideoSkipEntry? = null
    var containerLayout: LinearLayout? = null
    var clingDialog: BFClingDeviceDialog? = null
    var receiverRegistered: Boolean = false
    var broadcastReceiver: BroadcastReceiver? = null
    var shareData: BFShareDataEntry? = null
    var shareHelper: y72? = null
    var overdueTimer: iu1? = null
    var errorCodeDialog: Dialog? = null
    var clingPermissionDialog: Dialog? = null
    var errorCodeAllowed: Boolean = false
    var autoSkipEnd: Boolean = false
    var errorPageController: l01? = null
    var exoPlayer: u80? = null
    var videoEntity: VideoDetailEntity? = null
    var detailPopup: jg? = null
    var varietySetPopup: rg? = null
    var setNumPopup: pg? = null

    var videoBeanList: List<VideoDetailBean> = mutableListOf()

    var position: Int = -1
    var lookStartTime: Long = System.currentTimeMillis()
    var dataSource: xs2 = xs2(MyAppApplication.getInstance(), bandwidthMeter)
    /**
     * Reload count is in seconds and converted to milliseconds; a count of 30 gives 30000. The
     * same formula resets it after every link refresh.
     */
    var reloadRemainMillis: Long = (gm2.getReloadCount() * 1000).toLong()
    var handler: Handler? = Handler()
    val fixedCodeFirst: Int
    val fixedCodeSecond: Int
    val fixedCodeThird: Int

    override fun initBaseViewObservable() {
        super.initBaseViewObservable()
        viewModel.noNetLoad.observe(this) {
            if (gm2.getLoadAdShow() == 2) {
                ApiBaseRequestUtil.getPBSysConfAd(false, false)
            }
            // Without the public string config it is fetched first; sysConfEvent then loads the
            // p2p SDK and the detail. Here the SDK is loaded only when p2pPort is below 7000.
            if (qd2.isEmpty(gm2.getPublicStringConf())) {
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
        viewModel.loadNetErrorEvent.observe(this) {
            errorPageController = l01()
            errorPageController?.initData(this,this,binding.noNetLayout,binding.loadingLayout,binding.errorLayout
                ,viewModel.isNoNet(),viewModel.isLoading(),viewModel.isErrorBtnDownload(), null)
        }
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
        // Opening another video starts a new instance with that id and finishes this one, so only
        // one detail screen stays on the stack.
        var d = vt1.getDefault().toObservable(x92::class.java).subscribe {
            val bundle = Bundle()
            bundle.putInt("id", it.id)
            startActivity(BFContentDetailActivity::class.java, bundle)
            finish()
        }
        h(d)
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
        viewModel.isShowDialog().observe(this) {
            if (detailPopup == null) {
                detailPopup = jg(this, this, videoEntity)
            }
            detailPopup?.showAsDropDown(binding.videoPlayer)
        }

        viewModel.isShowTvAndComic().observe(this) {
            if (videoBeanList != null) {
                setNumPopup = pg(
                    this,
                    viewModel,
                    videoEntity,
                    videoBeanList,
                    viewModel.selectorSetNum.get()!!,
                    videoEntity!!.extra_list,
                    collectionEntity
                )
                setNumPopup!!.showAsDropDown(binding.videoPlayer)
            }
        }
        viewModel.isShowVariety().observe(this) {
            if (videoBeanList != null) {
                if (videoEntity?.extra_list != null && !videoEntity?.extra_list.isNullOrEmpty()) {
                    setNumPopup = pg(
                        this,
                        viewModel,
                        videoEntity,
                        videoBeanList,
                        viewModel.selectorSetNum.get()!!,
                        videoEntity?.extra_list,
                        collectionEntity
                    )
                    setNumPopup?.showAsDropDown(binding.videoPlayer)
                } else {
                    varietySetPopup = rg(
                        this,
                        videoBeanList,
                        videoEntity?.coverUrl,
                        videoEntity?.vod_name,
                        viewModel.selectorSetNum.get()!!
                    )
                    varietySetPopup?.showAsDropDown(binding.videoPlayer)
                }
            }
        }
        viewModel.entitySingleLiveEvent.observe(this) {
            videoEntity = it
            initVideoData(videoEntity!!)
        }
        // Order matters: collectionId must match the new index before verification, the old player
        // is released, and the old link-expiry timer is cancelled so it cannot fire for the new
        // episode. Code 3 routes the verified result to loadSelectorCollection.
        viewModel.openVideo.observe(this) {
            //打开某个视频
            px0.i("devuser", "打开某个视频：$it")
            if (binding.videoPlayer.leLinkVisibilty) {
                binding.videoPlayer.setLeLinkState(View.GONE)
                vt1.getDefault().post(i52())
            }
            currentIndex = it
            // currentIndex must be a valid index into videoBeanList, or this throws.
            collectionId = videoBeanList[currentIndex].collection
            exoPlayer!!.releaseVideoPlay()
            viewModel.isFirstPlay.set(0)
            if (overdueTimer != null) {
                overdueTimer?.cancel()
                overdueTimer = null
            }
            binding.videoPlayer.showLoadFirst(View.VISIBLE)
            getVerifySignInfo(3)
        }
        viewModel.seekToPosition.observe(this) {
            if (videoEntity == null) {
                return@observe
            } else if (videoEntity != null && videoEntity?.type_pid == 3) {
                binding.varietyRecycler.scrollToPosition(it)
            } else if ((videoEntity != null && videoEntity?.type_pid == 1) ||
                (videoEntity != null && videoEntity?.type_pid == 2) ||
                (videoEntity != null && videoEntity?.type_pid == 4) ||
                (videoEntity != null && videoEntity?.type_pid == 31)
            ) {
                binding.videoSetRecycler.scrollToPosition(it)
            }

        }
        // Same routing as seekToPosition, but the episode is also selected for playback before
        // scrolling.
        d = vt1.getDefault().toObservable(vg::class.java).subscribe {
            if (videoEntity == null) {
                return@subscribe
            } else if (videoEntity != null && videoEntity?.type_pid == 3) {
                viewModel.setVarietySetNumPlay(it.a)
                binding.varietyRecycler.scrollToPosition(it.a)
            } else if ((videoEntity != null && videoEntity?.type_pid == 1) ||
                (videoEntity != null && videoEntity?.type_pid == 2) ||
                (videoEntity != null && videoEntity?.type_pid == 4) ||
                (videoEntity != null && videoEntity?.type_pid == 31)
            ) {
                viewModel.setVideoSetNumPlay(it.a)
                binding.videoSetRecycler.scrollToPosition(it.a)
            }
        }
        h(d)
        d = vt1.getDefault().toObservable(fb::class.java).subscribe {
            lookStartTime = System.currentTimeMillis()
            // The ad record key is the two ids joined as text: videoId 12 and collectionId 3 give
            // "123".
            hn2.getInstance().insertVideoAd("" + videoId + collectionId)
        }
        h(d)
        viewModel.feedbackEvent.observe(this) {
            if (videoEntity != null && videoBeanList.isNotEmpty()) {
                // Only non-emptiness is checked; currentIndex must still be in range for the title
                // lookup.
                feedbackPopup = ug(this, videoEntity, videoBeanList[currentIndex].title, exoPlayer)
                feedbackPopup?.showAtLocation(binding.rootLayout, 0, 0, 0)
                feedbackPopup?.setClickListener { first, second ->
                    feedbackPopup?.dismiss()
                    viewModel.BFFeedBackSubmit(
                        1, first, second, videoEntity!!.id, collectionId, "",
                        ""
                    )
                }
            }
        }
        viewModel.downloadEvent.observe(this) {
            if (videoEntity != null && !videoBeanList.isNullOrEmpty()) {
                // type_pid 2, 4 and 31 use the episode popup, 3 (variety) its own popup and 1 the
                // movie popup; any other value shows nothing.
                if (videoEntity != null && videoEntity?.type_pid == 2 || (videoEntity != null && videoEntity?.type_pid == 4) || (videoEntity != null && videoEntity?.type_pid == 31)) {
                    episodeDownloadPopup = og(this, this, videoBeanList, viewModel.selectorSetNum.get()!!, videoEntity, viewModel)
                    episodeDownloadPopup?.showAsDropDown(binding.videoPlayer)
                } else if (videoEntity!!.type_pid == 3) {//综艺
                    varietyDownloadPopup = qg(
                        this,
                        this,
                        videoBeanList,
                        videoEntity!!.coverUrl,
                        viewModel.selectorSetNum.get()!!,
                        videoEntity,
                        viewModel
                    )
                    varietyDownloadPopup?.showAsDropDown(binding.videoPlayer)
                } else if (videoEntity!!.type_pid == 1) {
                    movieDownloadPopup = sg(this, this, videoBeanList, videoEntity, viewModel)
                    movieDownloadPopup?.showAsDropDown(binding.videoPlayer)
                }
            }
        }
        viewModel.collectionEvent.observe(this) {
            if (MyAppApplication.isAuditMode) {
                return@observe
            }
            if (gm2.getLoginType() == 0) {
                startActivity(DLoginActivity::class.java)
            } else {
                // The collected state is set before the request is sent. Once collected, the user
                // is only told that removal is done from the My page.
                if (!viewModel.isShowCollection.get()!!) {
                    //可以收藏
                    viewModel.isShowCollection.set(true)
                    viewModel.collectionDrawable.set(
                        ContextCompat.getDrawable(
                            MyAppApplication.getInstance(),
                            com.haigoumall.app.R.drawable.ic_sp_collection_select
                        )
                    )
                    viewModel.videoBFCollection(videoId, videoEntity!!.type_pid, videoEntity!!.type_id)
                } else {
                    nh2.showCenter("可在我的页面中取消收藏")
                }
            }
        }
        viewModel.shareEvent.observe(this) {
            // The dialog is built once and given videoEntity and shareData as they are at first
            // open. Reassigning those fields later does not change what this dialog was given.
            if (shareDialog == null) {
                shareHelper = y72(this)
                shareDialog = BFShareDialog(
                    this,
                    shareHelper,
                    videoEntity,
                    shareData,
                    windowManager.defaultDisplay.width,
                    windowManager.defaultDisplay.height
                )
            }
            shareDialog?.show()
        }
        viewModel.filterHotTypeEvent.observe(this) {
            // The text colour doubles as the selected-sort flag, so tapping the already active
            // filter does nothing. The no-more-data state is reset first so paging works again
            // after the reload.
            if (binding.hotFilterText.currentTextColor != ContextCompat.getColor(
                    this,
                    com.haigoumall.app.R.color.color_42BD56
                )
            ) {
                //热门
                binding.refreshLayout.setNoMoreData(false)
                viewModel.setSortType(2)
                binding.hotFilterText.setTextColor(resources.getColor(com.haigoumall.app.R.color.color_42BD56))
                binding.newFilterText.setTextColor(resources.getColor(com.haigoumall.app.R.color.color_999999))
                viewModel.loadBFCommentList(true, videoId)
            }
        }
        viewModel.filterNewTypeEvent.observe(this) {
            if (binding.newFilterText.currentTextColor != ContextCompat.getColor(
                    this,
                    com.haigoumall.app.R.color.color_42BD56
                )
            ) {
                //最新数据
                binding.refreshLayout.setNoMoreData(false)
                viewModel.setSortType(1)
                binding.hotFilterText.setTextColor(resources.getColor(com.haigoumall.app.R.color.color_999999))
                binding.newFilterText.setTextColor(resources.getColor(com.haigoumall.app.R.color.color_42BD56))
                viewModel.loadBFCommentList(true, videoId)
            }
        }
        // b equal to 1 deletes the comment in a; every other value is treated as a finished
        // report.
        d = vt1.getDefault().toObservable(gs1::class.java).subscribe {
            if (it.b == 1) {
                val item = it.a
                viewModel.loadBFCommentDelete(item, 1)
            } else {
                nh2.showCenter("举报成功")
            }
        }
        h(d)
        viewModel.loadCommentDeleteEvent.observe(this) {
            viewModel.loadBFCommentList(true, videoId)
        }
        viewModel.commentClickEvent.observe(this) {
            if (gm2.getLoginType() == 0) {
                // In audit mode the login screen is never opened, so the tap does nothing.
                if (MyAppApplication.isAuditMode) {
                    return@observe
                }
                startActivity(DLoginActivity::class.java)
            } else {
                commentDialog = BFCommentDialog(this, "")
                commentDialog?.show()
                // The keyboard opened for typing is closed whenever the dialog goes away,
                // including after sending.
                commentDialog?.setOnDismissListener(DialogInterface.OnDismissListener {
                    ly0.getInstance().closeKeybord(this)
                })
                //点击评论
                commentDialog?.setOnSendListener {
                    commentDialog?.dismiss()
                    viewModel.loadBFAddComment(videoId, it, 0)
                }
            }
        }
        d = vt1.getDefault().toObservable(hm2::class.java).subscribe {
            if (!qd2.isEmpty(gm2.getUserHeadUrl())) {
                xm0.show(
                    this,
                    gm2.getUserHeadUrl(),
                    com.haigoumall.app.R.drawable.ic_wd_head_default,
                    com.haigoumall.app.R.drawable.ic_wd_head_default,
                    binding.userHeadImage,
                    false
                )
            } else {
                binding.userHeadImage.setImageResource(com.haigoumall.app.R.drawable.ic_wd_head_default)
            }
        }
        h(d)
        viewModel.barrageListEvent.observe(this) {
            // The old barrage controller is released first so two controllers never draw at once.
            if (barrageController != null) {
                barrageController?.release()
                barrageController = null
                initBarrage(it)
            } else {
                initBarrage(it)
            }
        }
        viewModel.addBarrageEvent.observe(this) {
            addDanmaku(true, it, exoPlayer!!.currentPosition + 50, 2)
        }
        viewModel.toggleDialog.observe(this) {
            if (it) {
                // The error code is persisted before the restart so it survives it; the restart is
                // scheduled 300 ms after the dialog is dismissed.
                gm2.setAdErrorCode(1)
                errorCodeDialog?.dismiss()
                handler?.postDelayed({
                    CustomActivityOnCrash.restartApplication(
                        this, CustomActivityOnCrash.getConfigFromIntent(this.intent)
                    )
                }, 300)
            } else {
                // Declining sends back the allowance received with the d4 event, so the e4 handler
                // below decides between resuming and reloading.
                vt1.getDefault().post(e4(errorCodeAllowed, false))
                errorCodeDialog?.dismiss()
            }
        }
        viewModel.clingOpenDialog.observe(this) {
            if (it) {
                clingPermissionDialog?.dismiss()
                //开启悬浮窗权限
                val action = "android.settings.action.MANAGE_OVERLAY_PERMISSION"
                // The result comes back to onActivityResult with request code 1.
                val intent = Intent(action, Uri.parse("package:" + this.packageName))
                this.startActivityForResult(intent, 1)
            } else {
                clingPermissionDialog?.dismiss()
            }
        }
        // Stores the allowance that toggleDialog(false) later sends back in the e4 event.
        d = vt1.getDefault().toObservable(d4::class.java).subscribe {
            errorCodeAllowed = it.a
            toggleErrorCodeDialog(true)
        }
        h(d)
        d = vt1.getDefault().toObservable(e4::class.java).subscribe {
            // Acts only while the reward-ad overlay is up. it.a true resumes playback; it.b false
            // also restarts the watch clock and grants the ad viewing time. it.a false reloads the
            // current source instead. lookAdArrivalTime runs in both cases.
            if (binding.videoPlayer.adRewardVisibilty) {
                binding.videoPlayer.adRewardState(View.GONE)
                if (exoPlayer != null) {
                    if (it.a) {
                        exoPlayer!!.onResume()
                        if (!it.b) {
                            lookStartTime = System.currentTimeMillis()
                            gm2.setVideoLookTime(gm2.getAdViewTime())
                        }
                    } else {
                        loadThreeSelectorVideo()
                    }
                    lookAdArrivalTime()
                }
            }
        }
        h(d)
        d = vt1.getDefault().toObservable(f4::class.java).subscribe {
            if (exoPlayer != null) {
                exoPlayer!!.startPlayer()
            }
        }
        h(d)
        // Leaving the cast state. For a type-3 source the local player URL is set back from the
        // episode before playback resumes, and both cast popups are cleared.
        d = vt1.getDefault().toObservable(no::class.java).subscribe {
            if (binding.videoPlayer.leLinkVisibilty) {
                binding.videoPlayer.setLeLinkState(View.GONE)
                if (videoThreeList != null && videoThreeList?.size!! > 0) {
                    if (videoThreeList!![viewModel.selectorThreePlay.get()!!].type == 3) {

                        if (qd2.isEmpty(videoBeanList[currentIndex].tc_vod_url)) {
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
                setClingDeviceDialog(null)
                setClingDeviceHorizalPop(null)
            }
        }
        h(d)
        // A non-null entry turns auto-skip of the ending on; a null entry clears the entry but
        // leaves autoSkipEnd as it was.
        d = vt1.getDefault().toObservable(yg::class.java).subscribe {
            if (it.a != null) {
                autoSkipEnd = true
                skipEntry = it.a
            } else {
                skipEntry = null
            }
        }
        h(d)
        // This subscription uses the xt1 bus, not vt1. The pause interstitial is shown only in
        // landscape and only when ad_position_19 is set.
        d = xt1.getDefault().toObservable(vn2::class.java).subscribe {
            if (wn2.isLand(this)) {
                if (MyAppApplication.adInfoEntry.ad_position_19 != null && !MyAppApplication.adInfoEntry.ad_position_19.isNullOrEmpty()
                ) {
                    loadAdInterstitialPause(this, MyAppApplication.adInfoEntry.ad_position_19)
                }
            }
        }
        h(d)

        viewModel.videoShareDataEvent.observe(this) {
            shareData = it
        }
        // In audit mode external links are not opened.
        viewModel.jumpToWebEvent.observe(this) {
            if (MyAppApplication.isAuditMode) {
                return@observe
            }
            //外部网页
            h4.gotoBrowser(this, it)
        }

        viewModel.noDataVerify.observe(this) {
            setDetailVerify(true)
            setCollectionStatus(0)
            if (it.b == 1) {
                //跳转到webview
                initWebViewVerify(it.a)
            } else if (it.b == 2) {
                //走手机号
                phoneVerify()
            }
        }
        // Collection-level verification; status 4 also pauses playback until verification
        // completes.
        viewModel.noDataCollectionVerify.observe(this) {
            setDetailVerify(false)
            setCollectionStatus(it.c)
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
        // getVerifySignInfo is called with a code, and the retry below passes event.b back into
        // it, so that code selects the branch taken here. A null event.a means verification
        // failed; 4 and 5 refresh the link of the running episode in place; 1, 2 and 3 start
        // loadFirstEntry, loadVideoNextNet or loadSelectorCollection.
        viewModel.chainChangeCollectionEvent.observe(this) { event ->
            if (event.a == null) {
                //验证错误
                if (!binding.videoPlayer.adRewardVisibilty && !binding.videoPlayer.errorVisibilty && !binding.videoPlayer.leLinkVisibilty && !binding.videoPlayer.verifyErrorStateVisibilty) {
                    if (event.b == 4 || event.b == 5) {
                        if (exoPlayer != null) {
                            exoPlayer!!.pauseDevice()
                        }
                    }
                    binding.videoPlayer.showLoadFirst(View.GONE)
                    binding.videoPlayer.setVerifyErrorState(View.VISIBLE)
                    val error = findViewById<AppCompatTextView>(com.haigoumall.app.R.id.exo_player_verify_error)
                    // Both listeners are set again on every failure, replacing the earlier ones,
                    // so the retry always uses the code of the latest failed request.
                    error.setOnClickListener {
                        binding.videoPlayer.setVerifyErrorState(View.GONE)
                        binding.videoPlayer.showLoadFirst(View.VISIBLE)
                        getVerifySignInfo(event.b)
                    }
                    val restart =
                        findViewById<AppCompatTextView>(com.haigoumall.app.R.id.exo_player_verify_restart_id)
                    restart.setOnClickListener {
                        a8.restartAPP(this)
                    }
                }
                return@observe
            }
            if (event.b == 4 || event.b == 5) {
                // A refresh changes the running player only when it has no player instance and no
                // overlay is showing. The stored URL and the expiry timer below are updated in
                // every case.
                if (exoPlayer!!.player == null && !binding.videoPlayer.adRewardVisibilty && !binding.videoPlayer.leLinkVisibilty && !binding.videoPlayer.verifyErrorStateVisibilty && !binding.videoPlayer.errorVisibilty) {
                    if (qd2.isEmpty(videoBeanList.get(currentIndex).tc_vod_url)) {
                        exoPlayer!!.playUri = a8.videoUrlOne(event.a.vod_url) + event.a.ck
                    } else {
                        if (exoPlayer!!.playUri != videoBeanList[currentIndex].tc_vod_url) {
                            exoPlayer!!.playUri = a8.videoUrlOne(event.a.vod_url) + event.a.ck
                        }
                    }
                    if (exoPlayer != null) {
                        exoPlayer!!.resumeDevice()
                    }
                }

                // vod_url stores the playable form: a8.videoUrlOne of the raw URL with ck
                // appended. orginal_url keeps the raw URL and ck is kept apart, so the playable
                // URL can be built again later.
                videoBeanList[currentIndex].vod_url = a8.videoUrlOne(event.a.vod_url) + event.a.ck
                videoBeanList[currentIndex].ck = event.a.ck
                videoBeanList[currentIndex].orginal_url = event.a.vod_url
                reloadRemainMillis = (gm2.getReloadCount() * 1000).toLong()
                lastCheckTime = System.currentTimeMillis()
                chainOverdueTime()
                return@observe
            }
            videoBeanList[currentIndex].vod_url = a8.videoUrlOne(event.a.vod_url) + event.a.ck
            videoBeanList[currentIndex].ck = event.a.ck
            videoBeanList[currentIndex].orginal_url = event.a.vod_url
            // official_json is replaced only when the response carries one; an empty value keeps
            // the earlier one.
            if (!event.a.official_json.isNullOrEmpty()) {
                videoBeanList[currentIndex].official_json = event.a.official_json
            }
            if (!qd2.isEmpty(event.a.m3u8_json)) {
                // TypeToken is needed because the element type of a generic List is erased at
                // runtime and Gson could not build M3U8JsonEntry items from List::class alone.
                val entryListType = object : TypeToken<List<M3U8JsonEntry>>() {}.type
                videoBeanList[currentIndex].m3u8_json_instance =
                    ni0.fromJson(event.a.m3u8_json, entryListType)
            }
            if (!qd2.isEmpty(event.a.jx_json)) {
                val built = object : TypeToken<List<M3U8JsonEntry>>() {}.type
                videoBeanList[currentIndex].jx_json_instance =
                    ni0.fromJson(event.a.jx_json, built)
            }
            if (event.b == 1) {
                loadFirstEntry()
            } else if (event.b == 2) {
                loadVideoNextNet()
            } else if (event.b == 3) {
                loadSelectorCollection()
            }

            // The countdown is reset to the full reload window and the check time is stamped
            // before chainOverdueTime starts, so each refreshed link gets a fresh expiry period.
            reloadRemainMillis = (gm2.getReloadCount() * 1000).toLong()
            lastCheckTime = System.currentTimeMillis()
            chainOverdueTime()
        }

        // 1 shows the error state and marks a retry as pending; 2 clears the flag and verifies
        // again with code 5, refreshing the link in place.
        viewModel.errorReplayRequestEvent.observe(this) {
            if (it == 1) {
                errorRetryPending = true
                binding.videoPlayer.showErrorState(View.VISIBLE)
                binding.videoPlayer.showLoadFirst(View.GONE)
            } else if (it == 2) {
                errorRetryPending = false
                getVerifySignInfo(5)
            }
        }
        viewModel.changeUrlSourceEvent.observe(this) {
            if (videoThreeList.isNullOrEmpty()) {
                return@observe
            }
            controlHelper = kg(
                this, videoThreeList!!,
                viewModel.selectorThreePlay.get()!!, sourceUrlFrom
            )
            controlHelper?.showAsDropDown(binding.videoPlayer)
        }
        // A null it.a means the parser at jx_json_instance index it.b failed. The next parser
        // (it.b + 1) is tried, and only after the last one does the next source get picked. For
        // example, with 3 parsers a failure at index 2 moves on. With no source left, nothing
        // further happens.
        viewModel.videoThreeUrlEntryEvent.observe(this) {
            if (it.a == null) {
                if (videoBeanList[currentIndex].jx_json_instance.size - 1 == it.b) {
                    if (videoThreeList != null && (videoThreeList?.size!! - 1) > viewModel.selectorThreePlay.get()!!) {
                        viewModel.selectorThreePlay.set(viewModel.selectorThreePlay.get()!! + 1)
                        // Sources of type 1 must be resolved through the parsers again from index
                        // 0; other types carry a URL that plays directly.
                        if (videoThreeList!![viewModel.selectorThreePlay.get()!!].type == 1) {
                            viewModel.requestBFThreeVideoUrl(
                                this,
                                videoBeanList[currentIndex],
                                viewModel.selectorThreePlay.get()!!, 0
                            )
                        } else {
                            dataSource.setDataSourceListener(dz(this, null))
                            // Playback resumes from the saved position so a source change keeps
                            // progress; 0 means start from the beginning.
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
                // On success the parser name is recorded as the current source label shown by the
                // source picker.
                val name = videoBeanList[currentIndex].jx_json_instance[it.b]!!.name
                sourceUrlFrom = name
                if (!qd2.isEmpty(videoThreeList!![viewModel.selectorThreePlay.get()!!].header_json)) {
                    headerJsonEntry =
                        ni0.fromJson(
                            videoThreeList!![viewModel.selectorThreePlay.get()!! ].header_json,
                            HeaderJsonBFEntry::class.java
                        )
                    // Custom request headers are applied only when the resolved URL contains the
                    // configured keywords; any other URL plays with no extra headers.
                    if (headerJsonEntry != null && !qd2.isEmpty(headerJsonEntry?.keywords)) {
                        if (headerJsonEntry != null && it.a.url.contains(headerJsonEntry?.keywords!!)) {
                            var header: MutableMap<String, String> = HashMap()
                            if (!qd2.isEmpty(headerJsonEntry!!.UserAgent)) {
                                header["User-Agent"] = headerJsonEntry!!.UserAgent
                            }
                            if (!qd2.isEmpty(headerJsonEntry!!.Origin)) {
                                header["Origin"] = headerJsonEntry!!.origin
                            }
                            if (!qd2.isEmpty(headerJsonEntry!!.referer)) {
                                header["Referer"] =
                                    headerJsonEntry!!.referer
                            }
                            if (!qd2.isEmpty(headerJsonEntry!!.authority)) {
                                header["Authority"] =
                                    headerJsonEntry!!.authority
                            }
                            dataSource.setDataSourceListener(dz(this, header))
                            if (currentPlayPosition > 0) {
                                exoPlayer!!.setPosition(currentPlayPosition)
                            }
                            exoPlayer!!.setPlayUri(it.a.url)
                            exoPlayer!!.startPlayer()
                        } else {
                            dataSource.setDataSourceListener(dz(this, null))
                            if (currentPlayPosition > 0) {
                                exoPlayer!!.setPosition(currentPlayPosition)
                            }
                            exoPlayer!!.setPlayUri(it.a.url)
                            exoPlayer!!.startPlayer()
                        }
                    } else {
                        dataSource.setDataSourceListener(dz(this, null))
                        if (currentPlayPosition > 0) {
                            exoPlayer!!.setPosition(currentPlayPosition)
                        }
                        exoPlayer!!.setPlayUri(it.a.url)
                        exoPlayer!!.startPlayer()
                    }
                } else {
                    dataSource.setDataSourceListener(dz(this, null))
                    if (currentPlayPosition > 0) {
                        exoPlayer!!.setPosition(currentPlayPosition)
                    }
                    exoPlayer!!.setPlayUri(it.a.url)
                    exoPlayer!!.startPlayer()
                }
            }
        }
        // Manual source switch. The choice is stored and the label cleared before the reward-ad
        // check, so a switch made while the ad is showing is remembered but nothing is played.
        d = vt1.getDefault().toObservable(wg::class.java).subscribe {
            viewModel.selectorThreePlay.set(it.a)
            sourceUrlFrom = ""
            if (binding.videoPlayer.adRewardVisibilty) {
                return@subscribe
            }
            if (binding.videoPlayer.leLinkVisibilty) {
                binding.videoPlayer.setLeLinkState(View.GONE)
            }
            if (exoPlayer!!.player != null) {
                // Only a positive position is kept, so switching after a failed start does not
                // wipe the position saved earlier.
                if (exoPlayer!!.player.contentPosition > 0) {
                    currentPlayPosition = exoPlayer!!.player.contentPosition
                }
            }
            exoPlayer!!.releaseVideoPlay()
            binding.videoPlayer.showLoadFirst(View.VISIBLE)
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
                dataSource.setDataSourceListener(dz(this, null))
                if (currentPlayPosition > 0) {
                    exoPlayer!!.setPosition(currentPlayPosition)
                }
                exoPlayer?.playUri = videoThreeList!![it.a].url
                exoPlayer!!.startPlayer()
            }
        }
        h(d)
        viewModel.entityCollectionSingleLiveEvent.observe(this) {
            collectionEntity = it
            // An empty vod_collection leaves the collection lists untouched; type 3 loads the
            // variety layout, 1, 2, 4 and 31 the episode layout.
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
        viewModel.collectionItemClickEvent.observe(this) {
            if (videoEntity!!.type_pid == 1 || videoEntity!!.type_pid == 2 || videoEntity!!.type_pid == 4 || videoEntity!!.type_pid == 31) {
                if (videoEntity!!.type_pid == 2 || videoEntity!!.type_pid == 4 || videoEntity!!.type_pid == 31) {
                    // A finished series shows its total, for example 40 gives "40集全"; an ongoing
                    // one shows the latest episode, for example "更新至12集". type_pid 1 shows no
                    // label.
                    if (videoEntity!!.vod_isend == 1) {
                        viewModel.videoSetNum.set(videoEntity!!.vod_total.toString() + "集全")
                    } else {
                        viewModel.videoSetNum.set("更新至" + videoEntity!!.vod_serial + "集")
                    }
                } else {
                    viewModel.videoSetNum.set("")
                }
                viewModel.isTvAndComic.set(true)
                viewModel.isVariety.set(false)
                viewModel.loadVideoSetNum(videoBeanList, viewModel.selectorSetNum.get()!!)
            } else if (videoEntity!!.type_pid == 3) {
                //综艺
                viewModel.isVariety.set(true)
                viewModel.isTvAndComic.set(false)
                viewModel.loadVarietySetNum(
                    videoBeanList,
                    viewModel.selectorSetNum.get()!!,
                    videoEntity!!.vod_pic
                )
            }
        }
        viewModel.seekToCollectionPosition.observe(this) {
            binding.collectionRecycler.scrollToPosition(it)
        }
    }
}
