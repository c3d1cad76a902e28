/*
 * Loads the extension-share info from the repository with retries and copies the result into
 * observable fields and a one-shot event for the view. The showLoading argument decides whether a
 * load also drives the loading and no-network overlays. A value of 0 updates them; any other value
 * leaves them as they are, so failures then go unseen. The no-network retry command reloads with 0
 * after a network check. The share and record commands only signal the view or open another
 * screen.
 */
package com.pelvalix.rese.uibase.fxshare.viewmodel

import android.annotation.SuppressLint
import android.app.Application

import androidx.databinding.ObservableField

import com.dormelor.sdk.library.AppUtils
import com.dormelor.sdk.library.BindingCommand
import com.dormelor.sdk.library.CollectionRepository
import com.dormelor.sdk.library.NetworkUtils
import com.dormelor.sdk.library.RetryWithDelay
import com.dormelor.sdk.library.RxTransformers
import com.dormelor.sdk.library.ToastUtils
import com.pelvalix.rese.database.entry.fx.ExtensionShareEntry
import com.pelvalix.rese.uibase.fxshare.inivted.FXRecordActivity

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import me.mvvm.library.baseInit.BaseInitViewModel
import me.mvvm.library.busCommon.event.SingleLiveEvent
import me.mvvm.library.httpCommon.BaseInitResponse

class FXShareViewModel(
    application: Application,
    model: CollectionRepository
) : BaseInitViewModel<CollectionRepository>(application, model) {
    //等待页面显示
    var isLoading = ObservableField(true)

    //无网页面显示
    var loadNoNet = ObservableField(false)

    /**
     * Carries the whole entry to the observing view each time initData gets a non-null entry; the
     * text fields below hold only formatted parts of it.
     */
    var infoEvent = SingleLiveEvent<ExtensionShareEntry>()
    /**
     * Has no payload; call() just tells the view to start sharing.
     */
    var shareEvent = SingleLiveEvent<Void?>()
    var shareIcon = ObservableField<String>()

    var invitedBy = ObservableField<String>()
    var invitedCount = ObservableField<String>()
    var invitedPeople = ObservableField<String>()

    /**
     * Pass 0 to let this load switch the loading and no-network pages; other values refresh the
     * data silently.
     */
    fun getFXExtensionInfo(showLoading: Int) {
        model.getFXExtensionInfo()
            .retryWhen(RetryWithDelay())
            .compose { upstream -> RxTransformers.toSimpleSingle(upstream) }
            .compose { upstream -> RxTransformers.exceptionTransformers(upstream) }
            .subscribe(object : SingleObserver<BaseInitResponse<ExtensionShareEntry>?> {

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                // Reached when the chain fails after retryWhen has stopped resubscribing. With
                // showLoading 0 it shows the no-network page, the same as an empty result.
                override fun onError(e: Throwable) {
                    if (showLoading == 0) {
                        isLoading.set(false)
                        loadNoNet.set(true)
                    }
                }

                override fun onSuccess(t: BaseInitResponse<ExtensionShareEntry>) {
                    // A response that is not ok is handled like one with no result, so with
                    // showLoading 0 the no-network page is shown.
                    if (t.isOk) {
                        // The loading page is hidden before initData runs, so the overlays are
                        // settled before the bound text changes.
                        if (t.result != null) {
                            if (showLoading == 0) {
                                isLoading.set(false)
                                loadNoNet.set(false)
                            }
                            initData(t.result)
                        } else {
                            if (showLoading == 0) {
                                isLoading.set(false)
                                loadNoNet.set(true)
                            }
                        }
                    } else if (showLoading == 0) {
                        isLoading.set(false)
                        loadNoNet.set(true)
                    }
                }

            })
    }

    @SuppressLint("SetTextI18n")
    fun initData(entry: ExtensionShareEntry?) {
        // A null entry changes nothing, so fields from an earlier load stay on screen.
        if (entry != null) {//需要数据
            infoEvent.setValue(entry)
            invitedBy.set("我的邀请码：" + entry.invited_by)
            invitedCount.set("已推广：" + entry.invited_count + "人")
            // invited_reward is divided by 86400 (3600 × 24) and converted to Int. For example,
            // 172800 gives 2.
            invitedPeople.set("人，送" + (entry.invited_reward / (3600 * 24)).toInt() + "天免广告")
        }
    }

    /**
     * When the device is offline it only shows a toast. Otherwise it reloads with 0 so the
     * overlays follow the outcome, and isFastClick drops rapid repeat taps.
     */
    var loadNoNetRetry: BindingCommand<*> = BindingCommand<Any> { ->
        if (!NetworkUtils.isNetworkAvailable(
                getApplication()
            )
        ) {
            ToastUtils.showCenter("网络不可用，请检查网络")

            //加载失败，重试
        } else {
            if (!AppUtils.isFastClick()) {
                getFXExtensionInfo(0)
            }
        }
    }

    var inivtedRecordClick: BindingCommand<*> = BindingCommand<Any> { ->
        startActivity(
            FXRecordActivity::class.java
        )
    }

    var shareClick: BindingCommand<*> = BindingCommand<Any> { -> shareEvent.call() }
}
