/*
 * Backs the promotion share page: it fetches the share summary, formats it into bound text fields
 * and raises events that the page observes. getFXExtensionInfo shows a dialog, requests the info
 * through the repository and passes a non-null OK result to initData. initData publishes the whole
 * entry on infoEvent and fills the invite code, count and reward texts. The share button only
 * fires shareEvent, and the toolbar's right text opens FXRecordActivity.
 */
package com.pelvalix.rese.uibase.fxshare.viewmodel

import android.app.Application

import androidx.databinding.ObservableField

import com.dormelor.sdk.library.BindingCommand
import com.dormelor.sdk.library.CollectionRepository
import com.dormelor.sdk.library.RetryWithDelay
import com.dormelor.sdk.library.RxTransformers
import com.pelvalix.rese.database.entry.fx.ExtensionShareEntry
import com.pelvalix.rese.uibase.fxshare.inivted.FXRecordActivity
import com.pelvalix.rese.uibase.toolbar.ToolbarCommonViewModel

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import me.mvvm.library.busCommon.event.SingleLiveEvent
import me.mvvm.library.httpCommon.BaseInitResponse

class FXSharePageViewModel(application: Application, model: CollectionRepository): ToolbarCommonViewModel<CollectionRepository>(application, model) {
    var isLoading = ObservableField(true)
    var loadNoNet = ObservableField(false)
    var infoEvent = SingleLiveEvent<ExtensionShareEntry>()
    var shareEvent = SingleLiveEvent<Void>()
    var shareIcon: ObservableField<String> = ObservableField()
    var invitedBy = ObservableField<String>()
    var invitedCount = ObservableField<String>()
    var invitedPeople = ObservableField<String>()

    init {
        middleTitle.set("推广分享")
        rightTextVisible.set(true)
        rightTitle.set("推广记录")
    }

    /**
     * 点击分享按钮
     */
    var shareClick: BindingCommand<*> = BindingCommand<Any?> {
        // Only signals shareEvent, with no payload; nothing is shared from the view model itself.
        shareEvent.call()
    }

    /**
     * super runs first, then the record screen is started on top of this page.
     */
    override fun rightTextOnClick() {
        super.rightTextOnClick()
        startActivity(FXRecordActivity::class.java)
    }

    /**
     * 获取推广首页基础信息
     */
    fun getFXExtensionInfo() {
        showDialog()
        model.getFXExtensionInfo()
            .retryWhen(RetryWithDelay())
            .compose { x -> RxTransformers.toSimpleSingle(x) }
            .compose { x -> RxTransformers.exceptionTransformers(x) }
            .subscribe(object : SingleObserver<BaseInitResponse<ExtensionShareEntry>>{
                override fun onSubscribe(d: Disposable) {
                    addSubscribe(d)
                }

                override fun onSuccess(resp: BaseInitResponse<ExtensionShareEntry>) {
                    // Every branch dismisses the dialog, but only an OK response with a non-null
                    // result reaches initData, so a failure leaves the earlier texts as they were.
                    if (resp.isOk()) {
                        if (resp.result != null) {
                            dismissDialog()
                            initData(resp.result)
                        }else{
                            dismissDialog()
                        }
                    } else {
                        dismissDialog()
                    }
                }

                override fun onError(e: Throwable) {
                    dismissDialog()
                }
            })
    }

    fun initData(entry: ExtensionShareEntry?) {
        // A null entry leaves infoEvent and all text fields untouched.
        entry?.let {info->
            infoEvent.value = info
            invitedBy.set("我的邀请码：" + info.invited_by)
            invitedCount.set("已推广：" + info.invited_count + "人")
            // invited_reward is divided by 86400, the number of seconds in a day, and cut to whole
            // days: 172800 gives 2 and 129600 gives 1.
            invitedPeople.set("人，送" + (info.invited_reward / 86400).toInt() + "天免广告")
        }
    }

}
