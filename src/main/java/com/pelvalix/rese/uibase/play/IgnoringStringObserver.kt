/*
 * Empty SingleObserver for String responses; subscription, success and error are all ignored, so a
 * request runs without result handling.
 */
package com.pelvalix.rese.uibase.play

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import me.mvvm.library.httpCommon.BaseInitResponse

class IgnoringStringObserver : SingleObserver<BaseInitResponse<String>> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onSuccess(resp: BaseInitResponse<String>) {
    }

    override fun onError(e: Throwable) {
    }
}
