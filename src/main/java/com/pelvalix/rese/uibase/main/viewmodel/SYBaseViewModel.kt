/*
 * View model for a home-style screen that exposes bindable flags and text for a network notice, a
 * permission dialog and a "last watched" banner, plus one-shot events the view observes. When it
 * is built, it reads the watch history from LookHistoryDao and decides once whether the banner
 * shows. Each network method takes a Single from the repository and applies the same two
 * RxTransformers. It hands the Disposable to addSubscribe and, on an ok result, either emits a
 * SingleLiveEvent or updates AdConfigManager. The click commands only flip ObservableFields or
 * emit events, and lookClick relies on latestLookHistory as set in init.
 */
package com.pelvalix.rese.uibase.main.viewmodel

import android.app.Application

import androidx.databinding.ObservableField

import com.dormelor.sdk.library.BindingCommand
import com.dormelor.sdk.library.AdConfigManager
import com.dormelor.sdk.library.VideoNavigator
import com.dormelor.sdk.library.TimeFormatUtils
import com.dormelor.sdk.library.ClipboardUtils
import com.dormelor.sdk.library.ToastUtils
import com.dormelor.sdk.library.StringUtils
import com.dormelor.sdk.library.RxTransformers
import com.dormelor.sdk.library.LookHistoryDao
import com.dormelor.sdk.library.CollectionRepository
import com.dormelor.sdk.library.BindingAction
import com.pelvalix.rese.database.entry.home.MyUrgeMoreEntry
import com.pelvalix.rese.database.entry.home.SYMyVideoFreeEntry
import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import com.pelvalix.rese.database.table.VideoLookHistoryEntry
import com.pelvalix.rese.utils.ApiBaseRequestUtil

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import me.mvvm.library.baseInit.BaseInitViewModel
import me.mvvm.library.busCommon.event.SingleLiveEvent
import me.mvvm.library.httpCommon.BaseInitResponse

class SYBaseViewModel(application: Application, model: CollectionRepository) :
    BaseInitViewModel<CollectionRepository>(application, model) {


    //网络通知
    var netNoticeContent = ObservableField("")
    /**
     * Payload for netNoticeClick; while it is empty, clicking the notice emits nothing.
     */
    var netNoticeClickContent = ObservableField("")
    var netNoticeClickEvent = SingleLiveEvent<String>()
    /**
     * Notice visibility; netNoticeDismissClick clears it, and nothing in this class sets it to
     * true.
     */
    var netNoticeAll = ObservableField(false)


    /**
     * Carries the user's answer: false from the cancel command, true from the confirm command.
     */
    var permissionDialog = SingleLiveEvent<Boolean>()

    //权限弹窗取消
    var permissionCancelClick = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            permissionDialog.postValue(false)
        }
    })

    //权限弹窗确定
    var permissionSureClick = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            permissionDialog.postValue(true)
        }
    })

    //最新的观看记录
    private var latestLookHistory: VideoLookHistoryEntry? = null

    /**
     * Set only when getVodDetailByCopyCode gets an ok, non-null detail.
     */
    var copyCodeInfoEvent = SingleLiveEvent<VideoDetailEntity?>()

    //关闭最新视频观看记录
    var dismissClick = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            // Hides the banner only; latestLookHistory is kept.
            showLookPosition.set(false)
        }
    })

    //点击最新视频观看记录
    var lookClick = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            // No-op when init found no usable history; otherwise opens the detail with -1 as the
            // middle argument and the entry's video_is_selected.
            latestLookHistory?.let {
                VideoNavigator.gotoDetailInfo(
                    this@SYBaseViewModel,
                    it.id, -1, it.video_is_selected
                )
            }
        }
    })

    //关闭网络通知
    var netNoticeDismissClick = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            netNoticeAll.set(false)
        }
    })

    //点击网络通知
    var netNoticeClick = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            // Emits only when the content is non-empty according to StringUtils.isEmpty.
            if (!StringUtils.isEmpty(netNoticeClickContent.get())) {
                netNoticeClickEvent.value = netNoticeClickContent.get()
            }
        }
    })

    //是否显示最新观看视频
    var showLookPosition = ObservableField(false)

    //反馈信息是否显示状态
    var showFeedbackMessage = ObservableField(false)

    //最新观看的视频名称
    var lookPosition = ObservableField("")

    /**
     * Kept as queryHistory returned it; only the element at index 0 is read here.
     */
    var videoLookHistoryEntryArrayList: ArrayList<VideoLookHistoryEntry>? = null

    var videoFreeEvent = SingleLiveEvent<SYMyVideoFreeEntry>()

    /**
     * Carries no data; it signals that the public config string has just been stored.
     */
    var sysConfEvent = SingleLiveEvent<Void>()

    init {
        // A null or empty result takes the else branch and keeps the banner hidden.
        videoLookHistoryEntryArrayList = LookHistoryDao.getInstance().queryHistory()
        if (videoLookHistoryEntryArrayList != null && videoLookHistoryEntryArrayList!!.isNotEmpty()) {
            showLookPosition.set(true)
            // The entry at index 0 is treated as the latest watch.
            latestLookHistory =
                videoLookHistoryEntryArrayList?.get(0)

            if (latestLookHistory != null) {
                // Shows the banner only when more than 1000 remains. For example, duration 60000
                // and contentPosition 59500 leave 500, so the banner is hidden; contentPosition
                // 30000 leaves 30000, so the text becomes "上次观看 " + name + two spaces + the
                // formatted position.
                if ((latestLookHistory!!.duration.minus(latestLookHistory!!.contentPosition)) > 1000) {
                    var start = "上次观看 " + latestLookHistory!!.name
                    //添加观看位置
                    start += "  " + TimeFormatUtils.generateTime(
                        latestLookHistory!!.contentPosition
                    )
                    lookPosition.set(start)
                } else {
                    showLookPosition.set(false)
                }

            }
        } else {
            showLookPosition.set(false)
        }
    }

    /**
     * Only type 12 shows the response msg as a centred toast; any ok response then calls
     * loadIsFreeAd. Non-ok results and errors do nothing.
     */
    fun getActiveVip(type: Int) {
        var typeHon = type
        val activeVip = model.userActiveVip
        // toSimpleSingle is applied before exceptionTransformers; every request in this class uses
        // this same order.
        activeVip.compose(RxTransformers::toSimpleSingle)
            .compose(
                RxTransformers::exceptionTransformers
            ).subscribe(object :
                io.reactivex.SingleObserver<BaseInitResponse<MyUrgeMoreEntry>> {
                override fun onError(e: Throwable) {
                }

                override fun onSubscribe(d: Disposable) {
                    // Registers the request with the base view model's addSubscribe.
                    addSubscribe(d)
                }

                override fun onSuccess(bindingFastHttpResult: BaseInitResponse<MyUrgeMoreEntry>) {

                    if (bindingFastHttpResult.isOk) {
                        if (typeHon == 12) {
                            ToastUtils.showCenter(bindingFastHttpResult.result?.msg)
                        }
                        ApiBaseRequestUtil.loadIsFreeAd()
                    }
                }

            })
    }

    /**
     * Asks for the config under key "p2p_config". The value is stored before sysConfEvent fires,
     * so observers can read it from AdConfigManager. A non-ok or null result changes nothing.
     */
    fun getPublicStringSysConf() {
        val stringHashMap =
            HashMap<String, Any>()
        stringHashMap["conf_key"] = "p2p_config"

        model.getPublicSysConf(stringHashMap)
            .compose(RxTransformers::toSimpleSingle)
            .compose(
                RxTransformers::exceptionTransformers
            ).subscribe(object : io.reactivex.SingleObserver<BaseInitResponse<String>> {
                override fun onError(e: Throwable) {
                }

                override fun onSubscribe(d: Disposable) {
                    addSubscribe(d)
                }

                override fun onSuccess(bindingFastHttpResult: BaseInitResponse<String>) {

                    if (bindingFastHttpResult.isOk && bindingFastHttpResult.result != null) {
                        AdConfigManager.setPublicStringConf(bindingFastHttpResult.result)
                        sysConfEvent.call()
                    }
                }

            })
    }

    /**
     * Emits videoFreeEvent only for an ok response with a non-null result; errors are ignored.
     */
    fun getUserActivity() {
        model.userLookVideoFree
            .compose(RxTransformers::toSimpleSingle)
            .compose(
                RxTransformers::exceptionTransformers
            ).subscribe(object :
                io.reactivex.SingleObserver<BaseInitResponse<SYMyVideoFreeEntry>> {
                override fun onError(e: Throwable) {
                }

                override fun onSubscribe(d: Disposable) {
                    addSubscribe(d)
                }

                override fun onSuccess(bindingFastHttpResult: BaseInitResponse<SYMyVideoFreeEntry>) {

                    if (bindingFastHttpResult.isOk && bindingFastHttpResult.result != null) {
                        videoFreeEvent.value = bindingFastHttpResult.result
                    }
                }

            })
    }


    /**
     * copyCode is sent as the "vod_id" parameter.
     */
    fun getVodDetailByCopyCode(
        copyCode: String,
        anHeaderBinding: String?,
        sourceEnum: String?
    ) {
        val stringHashMap =
            HashMap<String, Any>()

        stringHashMap["vod_id"] = copyCode

        model.getHomeVodDetailVerify(stringHashMap)
            .compose(RxTransformers::toSimpleSingle)
            .compose(
                RxTransformers::exceptionTransformers
            )
            .subscribe(object :
                SingleObserver<BaseInitResponse<VideoDetailEntity>> {
                override fun onSubscribe(d: Disposable) {
                    addSubscribe(d)
                }

                override fun onSuccess(bindingFastHttpResult: BaseInitResponse<VideoDetailEntity>) {
                    if (bindingFastHttpResult.isOk && bindingFastHttpResult.result != null) {
                        // The clipboard is cleared before the detail is emitted, and only on
                        // success.
                        ClipboardUtils.clear()
                        copyCodeInfoEvent.value = bindingFastHttpResult.result
                    } else {
                        // A non-ok response, a null result and onError all set the copy-code flag
                        // to 1.
                        AdConfigManager.setCopyCode(1)
                    }
                }

                override fun onError(e: Throwable) {
                    AdConfigManager.setCopyCode(1)
                }
            })
    }
}
