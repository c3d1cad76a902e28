/*
 * Observes a single String-payload response and reports its outcome to the user with a toast, but
 * only when built with mode 1.
 */
package com.pelvalix.rese.uibase.play

import com.dormelor.sdk.library.ToastUtils
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import me.mvvm.library.httpCommon.BaseInitResponse

/**
 * @Describe  意见反馈
 */
class FeedbackResultObserver(private val mode: Int) :
    SingleObserver<BaseInitResponse<String>> {

    /**
     * The Disposable is not kept, so nothing here can cancel the subscription.
     */
    override fun onSubscribe(d: Disposable) {

    }

    override fun onSuccess(resp: BaseInitResponse<String>) {
        // Any mode other than 1 makes both callbacks silent, and the response content itself is
        // never read.
        if (mode == 1){
            ToastUtils.showCenter("反馈成功")
        }
    }

    override fun onError(e: Throwable) {
        if (mode == 1){
            ToastUtils.showCenter("反馈失败")
        }
    }
}
