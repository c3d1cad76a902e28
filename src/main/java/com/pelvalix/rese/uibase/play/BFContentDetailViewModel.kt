/*
 * Backs the video detail screen with observable fields for the layout and single-shot events for
 * the screen's observers; the click commands only fire those events. Requests go through the
 * repository `model` as RxJava Singles run on the io scheduler and observed on the main thread, so
 * their callbacks may set fields directly. The raw OkHttp callbacks are handled differently:
 * `requestBFThreeVideoUrl` hands its result back through `runOnUiThread`, and `BFLoadVideoStart`
 * only writes to storage and counters. `vod_id` and `vod_other_id` decide whether an episode pick
 * plays in place or reopens the screen. `lastDiscussId` and `commentCount` are shared by comment
 * paging, adding and deleting.
 */
package com.pelvalix.rese.uibase.play

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.dormelor.sdk.library.AdConfigManager
import com.dormelor.sdk.library.AppUtils
import com.dormelor.sdk.library.BindingCommand
import com.dormelor.sdk.library.ChainCollectionEvent
import com.dormelor.sdk.library.VideoCollectionManager
import com.dormelor.sdk.library.BfCollectionItemViewModel
import com.dormelor.sdk.library.CollectionRepository
import com.dormelor.sdk.library.BfCommentItemViewModel
import com.dormelor.sdk.library.DownloadHistoryManager
import com.dormelor.sdk.library.GsonUtils
import com.dormelor.sdk.library.HttpClient
import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.dormelor.sdk.library.LogUtils
import com.dormelor.sdk.library.NetworkUtils
import com.dormelor.sdk.library.RetryWithDelay
import com.dormelor.sdk.library.StringUtils
import com.dormelor.sdk.library.TimeUtils
import com.dormelor.sdk.library.ToastUtils
import com.dormelor.sdk.library.VarietyItemViewModel
import com.dormelor.sdk.library.VerifyEvent
import com.dormelor.sdk.library.VideoItemViewModel
import com.dormelor.sdk.library.VideoThreeUrlEvent
import com.google.gson.reflect.TypeToken
import com.haigoumall.app.BR
import com.haigoumall.app.R
import com.pelvalix.rese.database.entry.UserInfoEntry
import com.pelvalix.rese.database.entry.play.BFBarrageListEntry
import com.pelvalix.rese.database.entry.play.BFCommentEntry
import com.pelvalix.rese.database.entry.play.BFShareDataEntry
import com.pelvalix.rese.database.entry.play.BFUrlEntry
import com.pelvalix.rese.database.entry.play.CommentBFListVideoEntry
import com.pelvalix.rese.database.entry.play.CommentBFSuccessEntry
import com.pelvalix.rese.database.entry.play.DownloadBFAddSuccessEntry
import com.pelvalix.rese.database.entry.spdetail.VideoDetailBean
import com.pelvalix.rese.database.entry.video.ExtraListEntry
import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import com.pelvalix.rese.database.table.VideoDownloadEntity
import com.pelvalix.rese.init.MyAppApplication
import com.pelvalix.rese.utils.ApiBaseRequestUtil
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import okhttp3.Response
import me.mvvm.library.baseInit.BaseInitViewModel
import me.mvvm.library.busCommon.event.SingleLiveEvent
import me.mvvm.library.httpCommon.BaseInitResponse

class BFContentDetailViewModel(application: Application, model: CollectionRepository) :
    BaseInitViewModel<CollectionRepository>(application, model) {
    /**
     * Subscription of the newest `loadCollectionItemInfo` request. A new call disposes it first so
     * only the latest collection's result arrives, and `onDestroy` disposes it too.
     */
    var collectionItemDisposable: Disposable? = null
    /**
     * Subscription of the newest `loadBFBarrageList` request. It is disposed before each new
     * request and in `onDestroy`, so a slow older list can't overwrite the newer one.
     */
    private var barrageDisposable: Disposable? = null
    /**
     * Paging cursor for comments: the id of the last comment received so far, sent as
     * `last_discuss_id`. Zero marks the first page, and `loadBFCommentList(clean = true)` resets
     * it to zero.
     */
    private var lastDiscussId = 0
    /**
     * Comment total shown in `commentNum`/`commentNumStr`. It is set from the server's
     * `total_discuss_num`, plus one after each local add and minus one after each local delete.
     */
    private var commentCount = 0
    /**
     * Copied from `upload_user_id` of the detail response each time the detail loads successfully.
     */
    var uploadUserId = 0
    /**
     * Id of the video this screen shows. Episode pickers act in place only while it equals
     * `vod_other_id`.
     */
    var vod_id = 0
    /**
     * Id of the collection entry last chosen in the collection list. While it differs from
     * `vod_id`, episode picks start a new detail screen for this id instead of switching episodes
     * here. Both ids start at 0, so they count as equal until one is set.
     */
    var vod_other_id = 0

    /**
     * Subscription of the newest `getBFCollectionInfo` request; a new call disposes it first and
     * `onDestroy` disposes it.
     */
    var collectionDisposable: Disposable? = null
    var sortType = 2

    /** Where playback stood when the device clock was found off (the time-change dialog). */
    var currentPlayPosition = ObservableField(0L)

    /**
     * Handler used only by `BFDownloadVideo`. The no-argument constructor ties it to the looper of
     * the thread that builds this view model. `onDestroy` nulls it, and after that, download
     * requests are silently dropped.
     */
    var mHandler: Handler? = Handler()

    /**
     * Carries the choice from the time-error dialog: true from the confirm button, false from
     * cancel. `postValue` lets the commands fire from any thread, and the value reaches observers
     * later on the main thread.
     */
    var toggleDialog = SingleLiveEvent<Boolean>()

    /**
     * Same pattern as `toggleDialog`, for the cling-open dialog: true on confirm, false on cancel,
     * delivered through `postValue`.
     */
    var clingOpenDialog = SingleLiveEvent<Boolean>()
    var jumpToWebEvent = SingleLiveEvent<String>()

    /*******************数据驱动********************/
    /**
     * 是否有广告
     */
    var adShow = ObservableField(true)
    var uploadNickName = ObservableField<String>()
    var uploadHeadUrl = ObservableField<String>()
    var name = ObservableField("")
    var yearTime = ObservableField("")
    var videoScore = ObservableField("")
    /**
     * Episode status text, written only for `type_pid` 2, 4 and 31. Example: a finished title with
     * `vod_total` 40 gives "40集全"; an ongoing one with `vod_serial` 12 gives "更新至12集".
     */
    var videoSetNum = ObservableField("")//集数
    var isNoNet = ObservableField(false)//网络请求失败
    /**
     * Reset to false together with the other error and verify flags when the no-network retry
     * runs.
     */
    var isErrorBtnDownload = ObservableField(false)
    /**
     * Set when a detail or collection response asks for slide verification. It is cleared by a
     * later normal detail response or by the no-network retry.
     */
    var isSlideVerify = ObservableField(false)//滑动验证
    /**
     * Set when a detail or collection response asks for phone verification (`vid` 2). It is
     * cleared the same way as `isSlideVerify`.
     */
    var isPhoneVerify = ObservableField(false)//短信验证
    var phoneVerifyContent = ObservableField("")//短信验证文字
    var phoneCodeVerify = ObservableField("")//短信验证码
    var isTvAndComic = ObservableField(false)
    var isVariety = ObservableField(false)//综艺
    var isCollection = ObservableField(false)//是否合集
    /**
     * Index of the selected episode, updated by the play methods and by
     * `loadVideoSetNum`/`loadVarietySetNum`.
     */
    var selectorSetNum = ObservableField(0)//默认选择
    /**
     * Index of the selected collection entry, updated only when `setVideoCollection` selects an
     * entry that was not already selected.
     */
    var selectorCollectionNum = ObservableField(0)//默认选择集合
    var commentNum = ObservableField<String>()//评论数量
    var commentNumStr = ObservableField("评论")//评论数量
    /**
     * Icon that reflects whether `VideoCollectionManager` already holds this video. It is chosen
     * together with `isShowCollection` on each detail load.
     */
    var collectionDrawable = ObservableField<Drawable>()
    var isShowCollection = ObservableField(false)//是否已收藏
    var isShowSharePop = ObservableField(false)//分享弹窗
    //加载界面控制
    var isLoading = ObservableField(true)
    var selectorThreePlay = ObservableField(0)
    var pipExitFlag = ObservableField(false)//画中画结束
    var pipEntryFlag = ObservableField(0)//画中画开始
    var isLoadPauseFlag = ObservableField(false)//是否是暂停状态
    var isFirstPlay = ObservableField(0)
    var loadCommentEmpty = ObservableField(false)


    /*************事件驱动***********/
    //网络请求失败
    var loadNetErrorEvent = SingleLiveEvent<Void?>()
    /**
     * Fired by `onNoNetLoad` after all error and verify flags are cleared and loading is shown, so
     * observers can start the load over.
     */
    var noNetLoad = SingleLiveEvent<Void?>()
    /**
     * Verification request from the detail load. The third `VerifyEvent` argument is always 0
     * here, while the collection variant carries the `changeCollectionType`.
     */
    var noDataVerify = SingleLiveEvent<VerifyEvent>()
    /**
     * Verification request from `getBFCollectionInfo`. It carries the `changeCollectionType` so
     * the action can be repeated after the user verifies.
     */
    var noDataCollectionVerify = SingleLiveEvent<VerifyEvent>()

    //打开指定集数
    var openVideo = SingleLiveEvent<Int>()

    //返回关闭页面
    var backFinish = SingleLiveEvent<Void?>()

    //弹窗
    val isShowDialog = SingleLiveEvent<Boolean>()
    val isShowVariety = SingleLiveEvent<Boolean>()
    val isShowTvAndComic = SingleLiveEvent<Boolean>()

    //配置请求结果：1失败，2成功
    var errorReplayRequestEvent = SingleLiveEvent<Int>()

    //下载
    var downloadEvent = SingleLiveEvent<Void?>()

    //收藏
    var collectionEvent = SingleLiveEvent<Void?>()

    //分享
    var shareEvent = SingleLiveEvent<Void?>()

    //检查更新
    var updateEvent = SingleLiveEvent<Void?>()

    //视频信息
    var entitySingleLiveEvent = SingleLiveEvent<VideoDetailEntity?>()
    /**
     * Emits the detail of another collection entry loaded by `loadCollectionItemInfo`, separate
     * from the main `entitySingleLiveEvent`.
     */
    var entityCollectionSingleLiveEvent = SingleLiveEvent<VideoDetailEntity>()

    //选集合
    var collectionItemClickEvent = SingleLiveEvent<Void?>()

    //选集数
    var seekToPosition = SingleLiveEvent<Int>()

    //选集合
    var seekToCollectionPosition = SingleLiveEvent<Int>()

    //分享数据
    var videoShareDataEvent = SingleLiveEvent<BFShareDataEntry?>()

    //弹幕数据
    var barrageListEvent = SingleLiveEvent<List<BFBarrageListEntry>>()

    //新增的弹幕内容
    var addBarrageEvent = SingleLiveEvent<String>()

    //投稿
    var uploadVideoEvent = SingleLiveEvent<Void?>()

    //公共数据加载
    var sysConfEvent = SingleLiveEvent<Void?>()

    //线路更换
    var chainChangeCollectionEvent = SingleLiveEvent<ChainCollectionEvent>()
    /**
     * Fired by `changeUrlSourceClick`; this class does not act on it any further.
     */
    var changeUrlSourceEvent = SingleLiveEvent<Void?>()

    //评论的列表实体集合
    var observableCommentList = ObservableArrayList<BfCommentItemViewModel>()

    //评论的Item绑定
    var itemCommentBinding: ItemBinding<BfCommentItemViewModel> = ItemBinding.of<BfCommentItemViewModel>(
        BR.viewModel,
        R.layout.item_bf_comment,
    )

    //视频的列表实体集合
    var observableVideoList = ObservableArrayList<VideoItemViewModel>()

    //视频的列表的Item绑定
    var itemVideoBinding: ItemBinding<VideoItemViewModel> = ItemBinding.of<VideoItemViewModel>(
        BR.viewModel,
        R.layout.item_bf_video_set_num
    )

    //综艺的列表实体集合
    var observableVarietyList = ObservableArrayList<VarietyItemViewModel>()

    //综艺的列表的Item绑定
    var itemVarietyBinding: ItemBinding<VarietyItemViewModel> = ItemBinding.of<VarietyItemViewModel>(
        BR.viewModel,
        R.layout.item_bf_variety_set_num
    )

    //集合的列表实体集合
    var observableCollectionList = ObservableArrayList<BfCollectionItemViewModel>()

    //集合的列表的Item绑定
    var itemCollectionBinding: ItemBinding<BfCollectionItemViewModel> = ItemBinding.of<BfCollectionItemViewModel>(
        BR.viewModel,
        R.layout.item_bf_collection
    )

    //滚动事件
    var scrollCommentEvent = SingleLiveEvent<Void>()

    //评论已全部加载
    var completeCommentLoading = SingleLiveEvent<Void?>()

    //完成评论的加载刷新
    var finishCommentLoading = SingleLiveEvent<Void?>()

    //最热
    var filterHotTypeEvent = SingleLiveEvent<Void?>()

    //最新
    var filterNewTypeEvent = SingleLiveEvent<Void?>()

    //评论删除，评论列表刷新
    var loadCommentDeleteEvent = SingleLiveEvent<Void?>()

    //打开评论输入界面
    var commentClickEvent = SingleLiveEvent<Void?>()

    //反馈
    var feedbackEvent = SingleLiveEvent<Void?>()

    //返回
    var back: BindingCommand<*> = BindingCommand<Any>({
        backFinish.call()
    })

    //无网状态的刷新网路加载
    var onNoNetLoad: BindingCommand<*> = BindingCommand<Any>({
        // The network is checked before anything else: with no connection the user only gets a
        // toast and every flag stays as it is.
        if (!NetworkUtils.isNetworkAvailable(application)) {
            ToastUtils.showCenter("网络不可用，请检查网络")
        } else {
            // Fast repeat taps are ignored, so one tap triggers a single reload. The flags are
            // cleared before `noNetLoad` fires so that the error views are gone when the reload
            // starts.
            if (!AppUtils.isFastClick()) {
                isNoNet.set(false)
                isErrorBtnDownload.set(false)
                isSlideVerify.set(false)
                isPhoneVerify.set(false)
                isLoading.set(true)
                noNetLoad.call()
            }
        }
    })

    //展开合集
    var onDialogTvAndComicClick: BindingCommand<*> = BindingCommand<Any>({
        // Each of these three commands opens a different episode picker; which one applies depends
        // on the content type the screen is showing.
        isShowTvAndComic.setValue(true)
    })

    //展开合集
    var onDialogVarietyClick: BindingCommand<*> = BindingCommand<Any>({
        isShowVariety.setValue(true)
    })

    //展开合集
    var onDialogClick: BindingCommand<*> = BindingCommand<Any>({
        isShowDialog.setValue(true)
    })

    //我要投稿
    var uploadVideoClick: BindingCommand<*> = BindingCommand<Any>({
        uploadVideoEvent.call()
    })

    //反馈
    var feedbackClick: BindingCommand<*> = BindingCommand<Any>({
        feedbackEvent.call()
    })

    //下载
    var downloadClick: BindingCommand<*> = BindingCommand<Any>({
        downloadEvent.call()
    })

    //收藏
    var collectionClick: BindingCommand<*> = BindingCommand<Any>({
        collectionEvent.call()
    })

    //分享
    var shareClick: BindingCommand<*> = BindingCommand<Any>({
        shareEvent.call()
    })

    //弹出框外的分享
    var alertShareClick: BindingCommand<*> = BindingCommand<Any>({
        // The popup is closed before the share event fires, so it doesn't stay on screen under the
        // share UI.
        isShowSharePop.set(false)
        shareEvent.call()
    })

    //滚动至评论列表
    var scrollCommentClick: BindingCommand<*> = BindingCommand<Any>({
        scrollCommentEvent.call()
    })

    //检查更新
    var updateClick: BindingCommand<*> = BindingCommand<Any>({
        updateEvent.call()
    })

    //更换线路
    var changeUrlSourceClick: BindingCommand<*> = BindingCommand<Any>({
        changeUrlSourceEvent.call()
    })

    //发布评论
    var commentClick: BindingCommand<*> = BindingCommand<Any>({
        commentClickEvent.call()
    })

    //筛选最热的评论数据
    var hotClick: BindingCommand<*> = BindingCommand<Any>({
        filterHotTypeEvent.call()
    })

    //筛选最新的评论数据
    var newClick: BindingCommand<*> = BindingCommand<Any>({
        filterNewTypeEvent.call()
    })

    var onDialogErrorCancelClick: BindingCommand<*> = BindingCommand<Any>({
        // Cancel button of the time-error dialog; posts false through `toggleDialog`.
        toggleDialog.postValue(false)
    })

    var onDialogErrorSureClick: BindingCommand<*> = BindingCommand<Any>({
        // Confirm button of the time-error dialog; posts true through `toggleDialog`.
        toggleDialog.postValue(true)
    })

    var clingOpenCancelClick: BindingCommand<*> = BindingCommand<Any>({
        // Cancel button of the cling-open dialog; posts false through `clingOpenDialog`.
        clingOpenDialog.postValue(false)
    })

    var clingOpenSureClick: BindingCommand<*> = BindingCommand<Any>({
        // Confirm button of the cling-open dialog; posts true through `clingOpenDialog`.
        clingOpenDialog.postValue(true)
    })

    /**
     * Emits the outcome of each request made by `requestBFThreeVideoUrl`: the parsed entry, or
     * null on failure, together with the `jx_json_instance` index that was used.
     */
    var videoThreeUrlEntryEvent = SingleLiveEvent<VideoThreeUrlEvent>()

    /**
     * Brings a result from the OkHttp callback thread back to the activity's UI thread; with a
     * null activity nothing happens at all. It emits `videoThreeUrlEntryEvent`, then reports the
     * attempt through `ApiBaseRequestUtil`, passing 3 when the entry is null and 4 otherwise. Note
     * the order of the parameters: `index` indexes `jx_json_instance` and `requestUrlIndex`
     * indexes `official_json`, which is the reverse of the argument order in
     * `requestBFThreeVideoUrl`.
     */
    fun getBFThreeUrlEntry(
        activity: Activity?, mBFUrlEntry: BFUrlEntry?, videoBean: VideoDetailBean, index: Int,
        requestUrlIndex: Int, result: String,
    ) {
        activity?.runOnUiThread {
            videoThreeUrlEntryEvent.setValue(VideoThreeUrlEvent(mBFUrlEntry, index))
            if (mBFUrlEntry == null) {//请求失败
                ApiBaseRequestUtil.getBFRequestThreeUrlInfo(
                    3, videoBean.official_json[requestUrlIndex].url,
                    videoBean.jx_json_instance[index].url, result, videoBean.vod_id,
                    videoBean.id
                )
            } else {//请求成功
                ApiBaseRequestUtil.getBFRequestThreeUrlInfo(
                    4, videoBean.official_json[requestUrlIndex].url,
                    videoBean.jx_json_instance[index].url, result, videoBean.vod_id,
                    videoBean.id
                )
            }
        }
    }

    /**
     * 读取ck配置
     */
    fun getBFPublicStringSysConfCK() {
        // First step of a two-step config chain. On success it starts `getBFPublicReloadCount` and
        // passes the `udp_url` value to `MyAppApplication.loadP2pExec`. Any failure here emits 1
        // on `errorReplayRequestEvent`. The success value 2 can only come from the second step, so
        // 2 means both reads worked.
        val conf = HashMap<String, Any>()
        conf["conf_key"] = "udp_url"
        model.getPublicSysConf(conf)
            .compose { it.subscribeOn(Schedulers.io()) }
            .compose { it.observeOn(AndroidSchedulers.mainThread()) }
            .subscribe(object : SingleObserver<BaseInitResponse<String>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onError(e: Throwable) {
                    errorReplayRequestEvent.setValue(1)
                }

                override fun onSuccess(response: BaseInitResponse<String>) {
                    // An ok response with a null result counts as a failure, the same as a network
                    // error.
                    if (response.isOk && response.result != null) {
                        getBFPublicReloadCount()
                        MyAppApplication.loadP2pExec(
                            "update_config", "ck",
                            response.result
                        )
                    } else {
                        errorReplayRequestEvent.setValue(1)
                    }
                }
            })
    }

    /**
     * 读取重新加载次数
     */
    fun getBFPublicReloadCount() {
        // Second step of the chain started by `getBFPublicStringSysConfCK`. It stores the reload
        // count and then reports success with 2.
        val conf = HashMap<String, Any>()
        conf["conf_key"] = "reload_count"
        model.getPublicSysConf(conf)
            .compose { it.subscribeOn(Schedulers.io()) }
            .compose { it.observeOn(AndroidSchedulers.mainThread()) }
            .subscribe(object : SingleObserver<BaseInitResponse<String>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onError(e: Throwable) {
                    errorReplayRequestEvent.setValue(1)
                }

                override fun onSuccess(response: BaseInitResponse<String>) {
                    if (response.isOk && response.result != null) {
                        // The config value has to be a decimal integer string. For example, "3"
                        // stores 3 in `AdConfigManager` before 2 is emitted.
                        AdConfigManager.setReloadCount(Integer.parseInt(response.result!!))
                        errorReplayRequestEvent.setValue(2)
                    } else {
                        errorReplayRequestEvent.setValue(1)
                    }
                }
            })
    }

    //发送短信验证码
    fun sendVerifyMessage(
        context: Context,
        phone: String,
        textView: TextView,
    ) {
        // Asks for an SMS code for `phone` while a progress dialog is shown, and dismisses the
        // dialog on both outcomes. On failure the `textView` is enabled again and recolored so the
        // user can send another request. On success the view is left exactly as the caller set it.
        val map = HashMap<String, Any>()
        map["phone"] = phone
        showDialog()

        model.getBFVerifyMessage(map)
            .compose { it.subscribeOn(Schedulers.io()) }
            .compose { it.observeOn(AndroidSchedulers.mainThread()) }
            .subscribe(object : SingleObserver<BaseInitResponse<String>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onError(e: Throwable) {
                    dismissDialog()
                    ToastUtils.showCenter("验证码发送失败，请重新发送")
                    textView.setEnabled(true)
                    textView.setTextColor(
                        context.getResources().getColor(R.color.common_text_blue)
                    )
                }

                override fun onSuccess(response: BaseInitResponse<String>) {
                    dismissDialog()
                    ToastUtils.showCenter("验证码已发送")
                }
            })
    }

    /**
     * Plays the episode at `position` from `observableVideoList`. If another collection is chosen,
     * it opens a new detail screen for `vod_other_id` at that position and closes this one.
     * Otherwise every item before `position` is deselected, and an unselected target is selected,
     * stored in `selectorSetNum` and emitted on `openVideo`. Items after it are then deselected.
     * Example with 5 items: picking 3 leaves only item 3 selected. Picking an item that is already
     * selected stops at that item without any event and leaves later items unchanged. A position
     * out of range deselects everything and emits nothing.
     */
    fun setVideoSetNumPlay(position: Int) {
        if (vod_id != vod_other_id) {
            val bundle = Bundle()
            bundle.putInt("id", vod_other_id)
            bundle.putInt("position", position)
            startActivity(BFContentDetailActivity::class.java, bundle)
            finish()
            return
        }
        for (i in observableVideoList.indices) {
            if (position == i && !observableVideoList[i].select.get()!!) {
                observableVideoList[i].select.set(true)
                selectorSetNum.set(position)
                openVideo.setValue(position)
            } else if (position == i) {
                break
            } else {
                observableVideoList[i].select.set(false)
            }
        }
    }

    /**
     * Moves the selection without starting playback: exactly the item at `position` ends up
     * selected and `seekToPosition` gets `position`. `typePid` 1, 2, 4 and 31 use the video list,
     * 3 uses the variety list, and any other value does nothing. The method also does nothing
     * while another collection is chosen or when the matching list is empty.
     */
    fun setVideoSetNumSelector(typePid: Int, position: Int) {
        if (vod_id != vod_other_id) {
            return
        }
        when (typePid) {
            1, 2 -> {
                if (observableVideoList.size <= 0) {
                    return
                }
                run {
                    var i = 0
                    val len = observableVideoList.size
                    while (i < len) {
                        if (position == i) {
                            observableVideoList[i].select.set(true)
                        } else {
                            observableVideoList[i].select.set(false)
                        }
                        i++
                    }
                }
                seekToPosition.setValue(position)
            }

            3 -> {
                if (observableVarietyList.size <= 0) {
                    return
                }
                var i = 0
                val len = observableVarietyList.size
                while (i < len) {
                    if (position == i) {
                        observableVarietyList[i].select.set(true)
                    } else {
                        observableVarietyList[i].select.set(false)
                    }
                    i++
                }
                seekToPosition.setValue(position)
            }

            4, 31 -> {
                if (observableVideoList.size <= 0) {
                    return
                }
                run {
                    var i = 0
                    val len = observableVideoList.size
                    while (i < len) {
                        if (position == i) {
                            observableVideoList[i].select.set(true)
                        } else {
                            observableVideoList[i].select.set(false)
                        }
                        i++
                    }
                }
                seekToPosition.setValue(position)
            }
        }
    }

    /**
     * Variety-list counterpart of `setVideoSetNumPlay`, with the same reopen rule, selection walk
     * and `openVideo` event.
     */
    fun setVarietySetNumPlay(position: Int) {
        if (vod_id != vod_other_id) {
            val bundle = Bundle()
            bundle.putInt("id", vod_other_id)
            bundle.putInt("position", position)
            startActivity(BFContentDetailActivity::class.java, bundle)
            finish()
            return
        }
        for (i in observableVarietyList.indices) {
            if (position == i && !observableVarietyList[i].select.get()!!) {
                selectorSetNum.set(position)
                observableVarietyList[i].select.set(true)
                openVideo.setValue(position)
            } else if (position == i) {
                break
            } else {
                observableVarietyList[i].select.set(false)
            }
        }
    }

    /**
     * Chooses collection entry `position`, which must be a valid index. Going offline blocks only
     * a switch to a different entry; choosing the current video still works without a connection.
     * `vod_other_id` is updated before the walk, so later episode picks reopen the screen for the
     * chosen entry.
     */
    fun setVideoCollection(position: Int) {
        if (vod_id != observableCollectionList[position].entry.id && !NetworkUtils.isNetworkAvailable(
                getApplication()
            )
        ) {
            ToastUtils.showCenter("网络不可用，请检查网络")
            return
        }
        vod_other_id = observableCollectionList[position].entry.id
        var i = 0
        val len = observableCollectionList.size
        while (i < len) {
            // A newly chosen entry that is this video only fires `collectionItemClickEvent`; any
            // other entry has its detail fetched through `loadCollectionItemInfo`. If the entry
            // was already selected, the loop stops without loading anything.
            if (position == i && !observableCollectionList[i].select.get()!!) {
                observableCollectionList[i].select.set(true)

                selectorCollectionNum.set(position)

                //点击的合集等于当前的合集
                if (vod_id == observableCollectionList[i].entry!!.id) {
                    collectionItemClickEvent.call()
                } else {
                    loadCollectionItemInfo(observableCollectionList[i].entry!!.id)
                }
            } else if (position == i) {
                break
            } else {
                observableCollectionList[i].select.set(false)
            }
            i++
        }
    }

    /**
     * Marks entry `position` as the only selected one and records its id in `vod_other_id`. It
     * loads nothing and fires no event, and an empty list leaves everything unchanged. The
     * position must be a valid index.
     */
    fun setVideoCollectionPop(position: Int) {
        val data =
            observableCollectionList
        if (data == null || data.size <= 0) {
            return
        } else {
            vod_other_id = data[position].entry.id
            var i = 0
            val len = data.size
            while (i < len) {
                if (position == i) {
                    data[i].select.set(true)
                } else {
                    data[i].select.set(false)
                }
                i++
            }
        }
    }

    //视频简介信息
    fun loadBFDetailInfo(
        id: Int,
        sessionId: String, sig: String, nc_token: String, phone: String, code: String,
        first: Boolean,
    ) {
        // Sends the video id together with whatever slide or SMS verification values the caller
        // has. Callers with no verification pass their own placeholder values.
        val map = HashMap<String, Any>()
        map["vod_id"] = id
        map["session_id"] = sessionId
        map["sig"] = sig
        map["nc_token"] = nc_token
        map["phone"] = phone
        map["code"] = code
        // The `vi` signature from `AppUtils.getSignature()` is added only on calls where
        // `AppUtils.getRandomNum()` returns 12.
        if (AppUtils.getRandomNum() == 12) {
            val pairVi = AppUtils.getSignature()
            map["vi"] = pairVi
        }
        // `RetryWithDelay` resubscribes after errors, so `onError` runs only once retrying ends.
        // Only then does `loadNetErrorEvent` fire.
        model.getHomeVodDetailVerify(map)
            .retryWhen(RetryWithDelay())
            .compose { it.subscribeOn(Schedulers.io()) }
            .compose { it.observeOn(AndroidSchedulers.mainThread()) }
            .subscribe(object : SingleObserver<BaseInitResponse<VideoDetailEntity?>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onError(e: Throwable) {
                    //网络加载失败
                    loadNetErrorEvent.call()
                }

                override fun onSuccess(entryBaseInitResponse: BaseInitResponse<VideoDetailEntity?>) {
                    // A null result turns on the no-network view. A non-null result always clears
                    // loading and no-network before the verify checks run.
                    if (entryBaseInitResponse.result != null) {
                        //有网络状态直接赋值
                        isLoading.set(false)
                        isNoNet.set(false)
                        val `object` = entryBaseInitResponse.result
                        if (`object` != null) {
                            //需要滑动或短信验证
                            if (`object`.vid == 1) {
                                if (!StringUtils.isEmpty(`object`.check_page_url)) {
                                    isSlideVerify.set(true)
                                    noDataVerify.setValue(
                                        VerifyEvent(
                                            `object`.check_page_url,
                                            `object`.vid, 0
                                        )
                                    )
                                    return
                                }
                            } else if (`object`.vid == 2) {
                                isPhoneVerify.set(true)
                                noDataVerify.setValue(
                                    VerifyEvent(
                                        "",
                                        `object`.vid, 0
                                    )
                                )
                                return
                            }
                            //清空
                            isSlideVerify.set(false)
                            isPhoneVerify.set(false)
                            // The entity is emitted before the text fields are filled, and the
                            // share request starts right away. It uses the `id` argument, not
                            // `object.id`.
                            entitySingleLiveEvent.setValue(`object`)
                            videoBFInfoShare(id, `object`.vod_from_id)
                            name.set(`object`.vod_name)
                            if (!StringUtils.isEmpty(`object`.upload_user_name)) {
                                uploadNickName.set(`object`.upload_user_name)
                            }
                            if (!StringUtils.isEmpty(`object`.upload_user_head_img)) {
                                uploadHeadUrl.set(`object`.upload_user_head_img)
                            }
                            uploadUserId = `object`.upload_user_id
                            //部分item赋值
                            if (!VideoCollectionManager.getInstance().isExist(`object`.id)) {
                                isShowCollection.set(false)
                                collectionDrawable.set(
                                    ContextCompat.getDrawable(
                                        MyAppApplication.getInstance(),
                                        R.drawable.ic_sp_collection
                                    )
                                )
                            } else {
                                isShowCollection.set(true)
                                collectionDrawable.set(
                                    ContextCompat.getDrawable(
                                        MyAppApplication.getInstance(),
                                        R.drawable.ic_sp_collection_select
                                    )
                                )
                            }
                            if (!StringUtils.isEmpty(`object`.vod_douban_score)) {
                                videoScore.set(`object`.vod_douban_score + "分")
                            }
                            // Example of how the parts are joined with two spaces: area "A", year
                            // "2020", tag "T" give "A  2020  T". The year is added only after a
                            // non-empty area, so an empty area with tag "T" gives "  T".
                            var lastShow = `object`.vod_area
                            if (!StringUtils.isEmpty(`object`.vod_area)) {
                                lastShow = "$lastShow  " + `object`.vod_year
                            }
                            if (!StringUtils.isEmpty(`object`.vod_tag)) {
                                lastShow = "$lastShow  " + `object`.vod_tag
                            }
                            yearTime.set(lastShow)
                            //集数状态显示
                            if (`object`.type_pid == 2
                                || `object`.type_pid == 4
                                || `object`.type_pid == 31
                            ) {
                                if (`object`.vod_isend == 1) {
                                    videoSetNum.set(`object`.vod_total.toString() + "集全")
                                } else {
                                    videoSetNum.set("更新至" + `object`.vod_serial + "集")
                                }
                            }
                        }
                        return
                    }
                    //网络状态直接展示断网错误
                    isLoading.set(false)
                    isNoNet.set(true)
                }
            })
    }

    fun loadCollectionItemInfo(id: Int) {
        //防止多次请求操作
        if (collectionItemDisposable != null && !collectionItemDisposable!!.isDisposed) {
            collectionItemDisposable!!.dispose()
        }
        showDialog("加载中...")
        val map = HashMap<String, Any>()
        map["vod_id"] = id

        model.getBFDetailOtherCollectionList(map)
            .compose { it.subscribeOn(Schedulers.io()) }
            .compose { it.observeOn(AndroidSchedulers.mainThread()) }
            .subscribe(object : SingleObserver<BaseInitResponse<VideoDetailEntity?>> {
                override fun onSubscribe(d: Disposable) {
                    collectionItemDisposable = d
                }

                override fun onError(e: Throwable) {
                    dismissDialog()
                }

                // The dialog is dismissed on both outcomes. A null result emits nothing and leaves
                // the episode text unchanged.
                override fun onSuccess(entryBaseInitResponse: BaseInitResponse<VideoDetailEntity?>) {
                    dismissDialog()
                    if (entryBaseInitResponse.result != null) {
                        //有网络状态直接赋值
                        entityCollectionSingleLiveEvent.setValue(entryBaseInitResponse.result!!)
                        val `object` = entryBaseInitResponse.result
                        if (`object` != null) {
                            //集数状态显示
                            if (`object`.type_pid == 2
                                || `object`.type_pid == 4
                                || `object`.type_pid == 31
                            ) {
                                if (`object`.vod_isend == 1) {
                                    videoSetNum.set(`object`.vod_total.toString() + "集全")
                                } else {
                                    videoSetNum.set("更新至" + `object`.vod_serial + "集")
                                }
                            }
                        }
                        return
                    }
                }
            })
    }

    //分享信息
    fun videoBFInfoShare(id: Int, vod_from_id: String) {
        // Share data is emitted only for an ok response with a result. Errors are ignored, so
        // observers keep any earlier share data.
        val map = HashMap<String, Any>()
        map["vod_id"] = id
        map["vod_from_id"] = vod_from_id

        model.getBFVideoShare(map)
            .compose { it.subscribeOn(Schedulers.io()) }
            .compose { it.observeOn(AndroidSchedulers.mainThread()) }
            .subscribe(object : SingleObserver<BaseInitResponse<BFShareDataEntry?>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onError(e: Throwable) {}
                override fun onSuccess(entryBaseInitResponse: BaseInitResponse<BFShareDataEntry?>) {
                    if (entryBaseInitResponse.isOk && entryBaseInitResponse.result != null) {
                        videoShareDataEvent.setValue(entryBaseInitResponse.result!!)
                    }
                }
            })
    }

    //收藏当前页面的视频
    fun videoBFCollection(id: Int, typePid: Int, typeId: Int) {
        // Sends the favorite request for this video; `CollectionSaveObserver` handles the
        // response.
        val map = HashMap<String, Any>()
        map["vod_id"] = id
        map["type_pid"] = typePid
        map["type_id"] = typeId
        model.getBFListCollection(map)
            .compose { it.subscribeOn(Schedulers.io()) }
            .compose { it.observeOn(AndroidSchedulers.mainThread()) }
            .subscribe(CollectionSaveObserver())
    }

    //投屏统计
    fun videoBFLeLink(id: Int, collectionId: Int) {
        // Reports the cast of one collection item of a video; `IgnoringResponseObserver` receives
        // the reply.
        val map = HashMap<String, Any>()
        map["vod_id"] = id
        map["collection_id"] = collectionId
        model.getBFStatsisLeLink(map)
            .compose { it.subscribeOn(Schedulers.io()) }
            .compose { it.observeOn(AndroidSchedulers.mainThread()) }
            .subscribe(IgnoringResponseObserver())
    }

    //观看时长统计
    fun videoBFStayTime(id: Int, collectionId: Int, viewTime: Int, totalTime: Int, vodTime: Int) {
        // Reports viewing time for one collection item. The three time values are passed through
        // exactly as the caller supplies them.
        val map = HashMap<String, Any>()
        map["vod_id"] = id
        map["collection_id"] = collectionId
        map["view_time"] = viewTime
        map["total_time"] = totalTime
        map["vod_time"] = vodTime
        model.requestBFDetailStayTime(map)
            .compose { it.subscribeOn(Schedulers.io()) }
            .compose { it.observeOn(AndroidSchedulers.mainThread()) }
            .subscribe(IgnoringStringObserver())
    }

    //弹幕列表
    fun loadBFBarrageList(vodId: Int, collectionId: Int) {
        // Asks for the barrage of one collection item. Every call uses the same fixed window, 0 to
        // 10000, whatever the playback position.
        if (barrageDisposable != null && !barrageDisposable!!.isDisposed) {
            barrageDisposable!!.dispose()
        }
        val map = HashMap<String, Any>()
        map["collection"] = collectionId
        map["vod_id"] = vodId
        map["start_time"] = 0
        map["end_time"] = 10000

        model.requestBFDetailBarrageList(map)
            .compose { it.subscribeOn(Schedulers.io()) }
            .compose { it.observeOn(AndroidSchedulers.mainThread()) }
            .subscribe(object : SingleObserver<BaseInitResponse<List<BFBarrageListEntry?>?>> {
                override fun onSubscribe(d: Disposable) {
                    barrageDisposable = d
                }

                override fun onError(e: Throwable) {
                    barrageListEvent.setValue(ArrayList())
                }

                // A failed call or a response that is not ok emits an empty list. An ok response
                // with no items emits nothing at all, so observers keep what they had. Null
                // entries are dropped before the list is emitted.
                override fun onSuccess(entryBaseInitResponse: BaseInitResponse<List<BFBarrageListEntry?>?>) {
                    if (entryBaseInitResponse.isOk) {
                        if (entryBaseInitResponse.result == null || entryBaseInitResponse.result!!
                                .isEmpty()
                        ) {
                            return
                        } else {
                            barrageListEvent.setValue(entryBaseInitResponse.result!!.filterNotNull())
                            return
                        }
                    } else {
                        barrageListEvent.setValue(ArrayList())
                    }
                }
            })
    }

    //请求三方解析地址
    fun requestBFThreeVideoUrl(
        activity: Activity?,
        videoBean: VideoDetailBean, officialIndex: Int, jxIndex: Int,
    ) {
        // The request URL is the `jx_json_instance` entry's url followed directly by the
        // `official_json` entry's url.
        LogUtils.i(
            "wangyi",
            "请求链接为：" + videoBean.jx_json_instance[jxIndex].url + videoBean.official_json[officialIndex].url
        )
        // Only calls tagged "requestV" that are still waiting in the shared client's queue are
        // cancelled. Calls that are already running are not in `queuedCalls()`, so their callbacks
        // can still arrive.
        for (call in HttpClient.okHttpClient.dispatcher()
            .queuedCalls()) {
            if (call.request()
                    .tag() == "requestV"
            ) {
                call.cancel()
            }
        }
        HttpClient.doTagGet(
            videoBean.jx_json_instance[jxIndex].url + videoBean.official_json[officialIndex].url,
            object : HttpClient.HttpCallback {
                // Runs on an OkHttp thread, so every path ends in `getBFThreeUrlEntry`, which
                // moves to the UI thread. Success requires both the `GsonUtils` shape check and
                // `code` 200. Otherwise the raw body is reported with a null entry.
                override fun onSuccess(response: Response) {
                    try {
                        var mBFUrlEntry: BFUrlEntry
                        val responseBodyStr = response.body()!!.string()
                        LogUtils.i("wangyi", "数据为：$responseBodyStr")
                        if (GsonUtils.isGoodGsonThreeVideoUrl(responseBodyStr)) {
                            mBFUrlEntry = GsonUtils.fromJson(responseBodyStr, BFUrlEntry::class.java)
                            if (mBFUrlEntry.code == 200) {
                                LogUtils.i("wangyi", "请求成功：")
                                getBFThreeUrlEntry(
                                    activity, mBFUrlEntry, videoBean, jxIndex,
                                    officialIndex, responseBodyStr
                                )
                            } else {
                                getBFThreeUrlEntry(
                                    activity, null, videoBean, jxIndex, officialIndex,
                                    responseBodyStr
                                )
                            }
                        } else {
                            getBFThreeUrlEntry(
                                activity, null, videoBean, jxIndex, officialIndex,
                                responseBodyStr
                            )
                        }
                    } catch (e: Exception) {
                        // Failures whose exception has no message report the exception itself.
                        getBFThreeUrlEntry(
                            activity, null, videoBean, jxIndex, officialIndex,
                            e.message ?: e.toString()
                        )
                    }
                }

                // I/O failures take the same null-entry path, using the exception message as the
                // result text.
                override fun onFailure(e: IOException) {
                    getBFThreeUrlEntry(
                        activity, null, videoBean, jxIndex, officialIndex,
                        e.message ?: e.toString()
                    )
                }
            })
    }

    /**
     * Loads the `p2p_config` value with `RetryWithDelay`. On success it stores the value and fires
     * `sysConfEvent`. A response that is not ok shows the no-network view, and an error that
     * outlasts the retries fires `loadNetErrorEvent`.
     */
    fun getPublicStringSysConf() { //读取公共配置表p2p的配置
        val conf = HashMap<String, Any>()
        conf["conf_key"] = "p2p_config"
        model.getPublicSysConf(conf)
            .retryWhen(RetryWithDelay())
            .compose { it.subscribeOn(Schedulers.io()) }
            .compose { it.observeOn(AndroidSchedulers.mainThread()) }
            .subscribe(object : SingleObserver<BaseInitResponse<String>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onError(e: Throwable) {
                    //网络加载失败
                    loadNetErrorEvent.call()
                }

                override fun onSuccess(response: BaseInitResponse<String>) {
                    if (response.isOk && response.result != null) {
                        AdConfigManager.setPublicStringConf(response.result)
                        sysConfEvent.call()
                    } else {
                        isLoading.set(false)
                        isNoNet.set(true)
                    }
                }
            })
    }

    /**
     * Fetches the playback detail of one collection item, cancelling any earlier request that is
     * still open. `changeCollectionType` is echoed in every event, so the observer knows which
     * action a result belongs to.
     */
    fun getBFCollectionInfo(
        vod_token: String, curTime: String, sessionId: String,
        sig: String, nc_token: String, phone: String, code: String, vodId: Int,
        collectionId: Int, changeCollectionType: Int,
    ) {
        //防止多次请求操作
        if (collectionDisposable != null && !collectionDisposable!!.isDisposed) {
            collectionDisposable!!.dispose()
        }
        val map = HashMap<String, Any>()
        map["vod_token"] = vod_token
        map["cur_time"] = curTime
        map["vod_id"] = vodId
        map["collection_id"] = collectionId
        map["session_id"] = sessionId
        map["sig"] = sig
        map["nc_token"] = nc_token
        map["phone"] = phone
        map["code"] = code
        model.getCollectionDetail(map)
            .compose { it.subscribeOn(Schedulers.io()) }
            .compose { it.observeOn(AndroidSchedulers.mainThread()) }
            .subscribe(object : SingleObserver<BaseInitResponse<VideoDetailBean?>> {
                override fun onSubscribe(d: Disposable) {
                    collectionDisposable = d
                }

                // A failure emits an event with a null bean, so observers can tell that the switch
                // did not work.
                override fun onError(e: Throwable) {
                    chainChangeCollectionEvent.setValue(
                        ChainCollectionEvent(
                            null,
                            changeCollectionType
                        )
                    )
                }

                override fun onSuccess(response: BaseInitResponse<VideoDetailBean?>) {
                    // A response that is not ok, or has a null result, emits nothing, so observers
                    // get neither a bean nor a null.
                    if (response.isOk && response.result != null) {
                        val videoDetailBean = response.result
                        if (videoDetailBean != null) {
                            // These verification rules match `loadBFDetailInfo`: `vid` 1 with an
                            // empty `check_page_url` falls through to normal handling.
                            if (videoDetailBean.vid == 1) {
                                if (!StringUtils.isEmpty(videoDetailBean.check_page_url)) {
                                    isSlideVerify.set(true)
                                    noDataCollectionVerify.setValue(
                                        VerifyEvent(
                                            videoDetailBean.check_page_url, videoDetailBean.vid, changeCollectionType
                                        )
                                    )
                                    return
                                }
                            } else if (videoDetailBean.vid == 2) {
                                isPhoneVerify.set(true)
                                noDataCollectionVerify.setValue(VerifyEvent("", videoDetailBean.vid, changeCollectionType))
                                return
                            }
                            //类型为4时同时更换线路
                            if (changeCollectionType == 4) {
                                updateBFCollection(videoDetailBean)
                                chainChangeCollectionEvent.setValue(
                                    ChainCollectionEvent(
                                        videoDetailBean,
                                        changeCollectionType
                                    )
                                )
                            } else {
                                chainChangeCollectionEvent.setValue(
                                    ChainCollectionEvent(
                                        videoDetailBean,
                                        changeCollectionType
                                    )
                                )
                            }
                        }
                    }
                }
            })
    }

    /**
     * Appends a page to the comment list, giving each item the index it will have in the list.
     * Example: with 20 items already present, a page of 10 gets positions 20 to 29.
     */
    fun initLoadCommentList(commentList: List<CommentBFListVideoEntry>) {
        val size = observableCommentList.size
        for (i in commentList.indices) {
            observableCommentList.add(
                BfCommentItemViewModel(
                    this, commentList[i],
                    size + i
                )
            )
        }
    }

    //发布评论
    fun loadBFAddComment(id: Int, content: String, discuss_id: Int) {
        // Posts a comment, where `discuss_id` is passed through unchanged. Only an ok response
        // with a result adds the comment locally through `initCommentAdd`. An ok response without
        // a result shows a failure toast, and a response that is not ok shows nothing.
        val map = HashMap<String, Any>()
        map["vod_id"] = id
        map["content"] = content
        map["discuss_id"] = discuss_id
        model.requestBFDetailAddComment(map)
            .compose { it.subscribeOn(Schedulers.io()) }
            .compose { it.observeOn(AndroidSchedulers.mainThread()) }
            .subscribe(object : SingleObserver<BaseInitResponse<CommentBFSuccessEntry?>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showCenter("发布失败")
                }

                override fun onSuccess(response: BaseInitResponse<CommentBFSuccessEntry?>) {
                    if (response.isOk) {
                        if (response.result != null) {
                            ToastUtils.showCenter("发布成功")
                            initCommentAdd(
                                content,
                                1,
                                response.result!!
                            )
                        } else {
                            ToastUtils.showCenter("发布失败")
                        }
                    }
                }
            })
    }

    //线路更换
    fun updateBFCollection(videoDetailBean: VideoDetailBean) {
        //更换链接
        HttpClient.doGet(
            AppUtils.videoChainChange(
                videoDetailBean.vod_url,
                videoDetailBean.ck
            ), LoggingCallback()
        )
    }

    //添加弹幕
    fun addBFBarrage(id: Int, collectionId: Int, issueContent: String, millis: Long) {
        // Posts a barrage line at the given playback time. On an ok response the text is echoed on
        // `addBarrageEvent`, and errors are ignored.
        val map = HashMap<String, Any>()
        map["vod_id"] = id
        map["collection"] = collectionId
        map["content"] = issueContent
        // Integer division drops the fraction: 65999 ms becomes 65 seconds.
        val time = (millis / 1000).toInt() //毫秒转为秒
        map["send_time"] = time
        model.requestBFDetailAddBarrage(map)
            .compose { it.subscribeOn(Schedulers.io()) }
            .compose { it.observeOn(AndroidSchedulers.mainThread()) }
            .subscribe(object : SingleObserver<BaseInitResponse<String?>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(response: BaseInitResponse<String?>) {
                    if (response.isOk) {
                        addBarrageEvent.setValue(issueContent)
                    }
                }

                override fun onError(e: Throwable) {}
            })
    }

    /**
     * Only `position` 1 has any effect. It inserts the new comment at the top without reloading.
     * The entry gets the server's id, pid and reply count, and the author data is taken from the
     * current user stored in `AdConfigManager`.
     */
    fun initCommentAdd(issueText: String, position: Int, successEntry: CommentBFSuccessEntry) {
        if (position == 1) {
            // An empty list means the empty view may be showing, so it is hidden before the first
            // comment is added.
            if (observableCommentList.size == 0) {
                loadCommentEmpty.set(false)
            }
            // The local count goes up by one. Example: 5 becomes 6, shown as "（6）" and "6评论".
            commentCount += 1
            commentNum.set("（$commentCount）")
            commentNumStr.set(commentCount.toString() + "评论")
            val videoEntry = CommentBFListVideoEntry()
            videoEntry.content = issueText
            videoEntry.create_at = TimeUtils.getNowDatetime()
            videoEntry.user_id = AdConfigManager.getUserId()
            videoEntry.discuss_count = successEntry.discuss_count
            videoEntry.id = successEntry.id
            videoEntry.pid = successEntry.pid
            val userBean = UserInfoEntry()
            userBean.head_img = AdConfigManager.getUserHeadUrl()
            userBean.nickname = AdConfigManager.getUserNickName()
            userBean.user_id = AdConfigManager.getUserId()
            videoEntry.user_info = userBean
            observableCommentList.add(0, BfCommentItemViewModel(this, videoEntry, 0))
            // Inserting at the front shifts every item by one, so all positions are written again
            // to keep each item's `position` equal to its index.
            for (i in 0 until observableCommentList.size) {
                observableCommentList[i].position = i
            }
        }
    }

    //删除评论
    fun loadBFCommentDelete(videoItemViewModel: BfCommentItemViewModel, position: Int) {
        // Deletes a comment on the server. The success toast needs an ok response with a non-null
        // result. A response that is not ok and a network error both show "删除失败". An ok response
        // whose result is null shows nothing.
        val map = HashMap<String, Any>()
        map["discuss_id"] = videoItemViewModel.entry.id
        model.requestBFDetailDelComment(map)
            .compose { it.subscribeOn(Schedulers.io()) }
            .compose { it.observeOn(AndroidSchedulers.mainThread()) }
            .subscribe(object : SingleObserver<BaseInitResponse<String?>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onError(e: Throwable) {
                    ToastUtils.showCenter("删除失败")
                }

                override fun onSuccess(response: BaseInitResponse<String?>) {
                    if (response.isOk) {
                        if (response.result != null) {
                            // With more than one comment, the item is removed and the count goes
                            // down by one. Deleting the last comment fires
                            // `loadCommentDeleteEvent` so the list is reloaded, and `commentCount`
                            // is not changed locally in that case.
                            if (observableCommentList.size > 1) {
                                observableCommentList.remove(videoItemViewModel)
                                commentCount -= 1
                                commentNum.set("（$commentCount）")
                                commentNumStr.set(commentCount.toString() + "评论")
                            } else { //删完更新页面
                                loadCommentDeleteEvent.call()
                            }
                            ToastUtils.showCenter("删除成功")
                        }
                    } else {
                        ToastUtils.showCenter("删除失败")
                    }
                }
            })
    }

    /**
     * 评论列表分页加载
     */
    fun loadBFCommentList(clean: Boolean, collectionId: Int) {
        // Loads one page of comments for the id passed as `collectionId`, sent as `vod_id`. With
        // `clean` set, the cursor goes back to the first page. The old list is cleared only when
        // the response arrives, so it stays visible while the page loads.
        if (clean) {
            lastDiscussId = 0
        }
        val map = HashMap<String, Any>()
        map["vod_id"] = collectionId
        map["last_discuss_id"] = lastDiscussId
        model.requestBFDetailCommentList(map)
            .compose { it.subscribeOn(Schedulers.io()) }
            .compose { it.observeOn(AndroidSchedulers.mainThread()) }
            .subscribe(object : SingleObserver<BaseInitResponse<BFCommentEntry?>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                // On error the list is cleared and the empty view shown. The label reads "（0）",
                // but `commentCount` keeps its old value.
                override fun onError(e: Throwable) {
                    commentNum.set("（0）")
                    observableCommentList.clear()
                    loadCommentEmpty.set(true)
                }

                override fun onSuccess(response: BaseInitResponse<BFCommentEntry?>) {
                    // A response that is not ok fires neither `completeCommentLoading` nor
                    // `finishCommentLoading`.
                    if (response.isOk) {
                        if (clean) {
                            observableCommentList.clear()
                        }
                        loadCommentEmpty.set(false)
                        commentCount =
                            response.result?.total_discuss_num ?: 0
                        commentNum.set("（$commentCount）")
                        if (commentCount > 0) {
                            commentNumStr.set(commentCount.toString() + "评论")
                        } else {
                            commentNumStr.set("评论")
                        }
                        // An empty page shows the empty view only on the first page (cursor 0).
                        // `completeCommentLoading` then signals that there is nothing more to
                        // load.
                        if (response.result?.list == null || response.result?.list!!
                                .isEmpty()
                        ) {
                            if (lastDiscussId == 0) {
                                loadCommentEmpty.set(true)
                            }
                            completeCommentLoading.call()
                        } else {
                            initLoadCommentList(response.result?.list!!)
                            // The cursor moves to the last id received. Example: a page with ids
                            // 90 down to 81 makes the next request send 81.
                            lastDiscussId = response.result?.list!![response.result?.list!!.size - 1].id
                        }
                        // `finishCommentLoading` fires after every ok response, whether or not the
                        // page had comments.
                        finishCommentLoading.call()
                    }
                }
            })
    }

    /**
     * 线路清空集数切换选中
     */
    fun loadVideoCollectionSetNum(entryList: List<VideoDetailBean>, index: Int) {
        // Rebuilds the episode list with no item selected. Each bean's `position` is set to its
        // index in the caller's list, and every item gets the same `index`. Neither
        // `selectorSetNum` nor any event is touched.
        observableVideoList.clear()
        for (i in entryList.indices) {
            entryList[i].position = i
            val simpleVideoItemViewModel = VideoItemViewModel(
                this, entryList[i],
                index
            )
            simpleVideoItemViewModel.select.set(false)
            observableVideoList.add(simpleVideoItemViewModel)
        }
    }

    /**
     * 切换集数，选中
     */
    fun loadVideoSetNum(entryList: List<VideoDetailBean>, index: Int) {
        // Rebuilds the episode list with only item `index` selected. `seekToPosition` is set once
        // per entry, each time with `index`, so an empty list emits nothing.
        selectorSetNum.set(index)
        observableVideoList.clear()
        for (i in entryList.indices) {
            entryList[i].position = i
            val simpleVideoItemViewModel = VideoItemViewModel(
                this, entryList[i],
                index
            )
            if (index == i) {
                simpleVideoItemViewModel.select.set(true)
            } else {
                simpleVideoItemViewModel.select.set(false)
            }
            observableVideoList.add(simpleVideoItemViewModel)
            seekToPosition.setValue(index)
        }
    }

    /**
     * 切换综艺集数
     */
    fun loadVarietySetNum(entryList: List<VideoDetailBean>, index: Int, title: String) {
        //设置默认选择
        selectorSetNum.set(index)
        // Same rebuild as `loadVideoSetNum` for the variety list. Every item receives the same
        // `title`.
        observableVarietyList.clear()
        for (i in entryList.indices) {
            entryList[i].position = i
            val simpleVideoItemViewModel = VarietyItemViewModel(
                this, entryList[i],
                index, title
            )
            if (index == i) {
                simpleVideoItemViewModel.select.set(true)
            } else {
                simpleVideoItemViewModel.select.set(false)
            }
            observableVarietyList.add(simpleVideoItemViewModel)
            seekToPosition.setValue(index)
        }
    }

    /**
     * 切换综艺集数清空
     */
    fun loadVarietyCollectionSetNum(entryList: List<VideoDetailBean>, index: Int) {
        // Variety counterpart of `loadVideoCollectionSetNum`: nothing is selected and each item
        // gets an empty title.
        observableVarietyList.clear()
        for (i in entryList.indices) {
            entryList[i].position = i
            val simpleVideoItemViewModel = VarietyItemViewModel(
                this, entryList[i],
                index, ""
            )
            simpleVideoItemViewModel.select.set(false)
            observableVarietyList.add(simpleVideoItemViewModel)
        }
    }

    /**
     * 播放合集
     */
    fun loadCollection(entryList: List<ExtraListEntry>, index: Int) { //先清空列表
        // Rebuilds the collection list with item `index` selected. `seekToCollectionPosition` is
        // set once per entry, so an empty list emits nothing.
        observableCollectionList.clear()
        for (i in entryList.indices) {
            entryList[i].position = i
            val collectionItemViewModel = BfCollectionItemViewModel(
                this,
                entryList[i],
                index
            )
            if (index == i) {
                collectionItemViewModel.select.set(true)
            } else {
                collectionItemViewModel.select.set(false)
            }
            observableCollectionList.add(collectionItemViewModel)
            seekToCollectionPosition.setValue(index)
        }
    }

    //反馈提交
    fun BFFeedBackSubmit(
        type: Int,
        tags: String,
        content: String,
        vodId: Int,
        collection: Int,
        position: String,
        urlName: String,
    ) {
        // The `position` argument is sent as `score` and `urlName` as `imgs`.
        // `FeedbackResultObserver` receives the reply together with the feedback `type`.
        val map = HashMap<String, Any>()
        map["type"] = type
        map["content"] = content
        map["tags"] = tags
        map["vod_id"] = vodId
        map["collection"] = collection
        map["score"] = position
        map["imgs"] = urlName

        model.getMyFeedBackSubmit(map)
            .compose { it.subscribeOn(Schedulers.io()) }
            .compose { it.observeOn(AndroidSchedulers.mainThread()) }
            .subscribe(FeedbackResultObserver(type))
    }

    /**
     * Disposes the three subscriptions that are tracked separately. It then removes every pending
     * handler message and nulls the handler, so a queued `BFLoadVideoStart` never runs and later
     * `BFDownloadVideo` calls do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        //弹幕接口
        if (barrageDisposable != null) {
            barrageDisposable!!.dispose()
            barrageDisposable = null
        }
        //合集更换集数接口
        if (collectionDisposable != null) {
            collectionDisposable!!.dispose()
            collectionDisposable = null
        }
        //合集间的切换
        if (collectionItemDisposable != null) {
            collectionItemDisposable!!.dispose()
            collectionItemDisposable = null
        }
        if (mHandler != null) {
            mHandler?.removeCallbacksAndMessages(null)
            mHandler = null
        }
    }

    //下载
    fun BFDownloadVideo(
        url: String, entry: VideoDetailEntity, position: Int,
        verifyEntry: VideoDetailBean,
    ) {
        // A delay of 0 still queues the work, so the download starts on a later turn of the
        // handler's looper, after this call returns.
        mHandler?.postDelayed({ BFLoadVideoStart(url, entry, position, verifyEntry) }, 0)
    }

    /**
     * 下载请求
     */
    fun BFLoadVideoStart(
        url: String, entry: VideoDetailEntity, position: Int,
        verifyEntry: VideoDetailBean,
    ) {
        // The URL is expected to already have a query string, because `&type=2&ck=` is appended.
        // Example: "…?id=5" becomes "…?id=5&type=2&ck=" followed by the bean's `ck`.
        val urlNew = "$url&type=2&ck=${verifyEntry.ck}"
        LogUtils.i("wangyi", "下载地址为：$urlNew")
        HttpClient.doGet(urlNew, object : HttpClient.HttpCallback {
            // Runs on an OkHttp thread and touches only storage and `AdConfigManager`. If the body
            // fails to parse, the stack trace is printed and no history row or counter change is
            // made.
            override fun onSuccess(response: Response) {
                try {
                    val responseBodyStr = response.body()!!.string()
                    LogUtils.i("wangyi", "get成功：$responseBodyStr--")
                    val addSuccessEntry: DownloadBFAddSuccessEntry =
                        GsonUtils.fromJson(
                            responseBodyStr, object : TypeToken<DownloadBFAddSuccessEntry?>() {}.type
                        )
                    insertBFDownloadInfo(
                        verifyEntry, entry, addSuccessEntry,
                        position
                    )
                    // Sets the second-view flag to 1 only when the reward setting is 1, the
                    // download counter is above 0 and the flag is still 0.
                    if (AdConfigManager.getAdReward() == 1) {
                        if (AdConfigManager.getMyAdDownloadNum() > 0) {
                            if (AdConfigManager.getAdDownloadSecondView() == 0) {
                                AdConfigManager.setAdDownloadSecondView(1)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(e: IOException) {
                LogUtils.i("wangyi", "get失败：$e")
                // Each I/O failure raises `MyAdDownloadNum` by one.
                AdConfigManager.setMyAdDownloadNum(AdConfigManager.getMyAdDownloadNum() + 1)
            }
        })
    }

    /**
     * Writes a new, unfinished download record to the download history. The display name is the
     * video name, a space and the episode title. `complete` and `size` start at 0, and `streamid`
     * and `status` come from the server's reply.
     */
    fun insertBFDownloadInfo(
        videoBean: VideoDetailBean,
        entity: VideoDetailEntity,
        entry1: DownloadBFAddSuccessEntry, videoPosition: Int,
    ) {
        val mDbVideo = VideoDownloadEntity()
        mDbVideo.complete_name = entity.vod_name + " " + videoBean.title
        mDbVideo.id = entity.id
        mDbVideo.coverUrl = entity.vod_pic
        mDbVideo.name = entity.vod_name
        mDbVideo.lastName = videoBean.title
        mDbVideo.videoType = entity.type_pid
        mDbVideo.collection = videoBean.collection
        mDbVideo.collection_id = videoBean.id
        mDbVideo.vod_token = videoBean.vod_token
        mDbVideo.cur_time = videoBean.cur_time
        // The two URL fields hold different values. When `is_p2p` is 1, `url` is
        // `AppUtils.videoUrlOne(vod_url)` followed by `ck`; otherwise it is `orginal_url`. The
        // entity's `orginal_url` always receives `vod_url`.
        if (videoBean.is_p2p == 1) {
            mDbVideo.url =
                AppUtils.videoUrlOne(videoBean.vod_url) + videoBean.ck
        } else {
            mDbVideo.url = videoBean.orginal_url
        }
        var position = 0
        // A negative position is stored as 0, so -1 is saved as 0.
        position = if (videoPosition < 0) {
            0
        } else {
            videoPosition
        }
        mDbVideo.video_position = position
        mDbVideo.complete = 0
        mDbVideo.size = 0
        mDbVideo.streamid = entry1.resource
        mDbVideo.status = entry1.status
        mDbVideo.orginal_url = videoBean.vod_url
        DownloadHistoryManager.getInstance()
            .insertHistory(mDbVideo)
    }
}
