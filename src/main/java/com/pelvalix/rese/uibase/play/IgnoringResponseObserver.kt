/*
 * Subscribes to a BaseInitResponse<String> request and discards everything: the disposable, any
 * response and any error, so failures surface nowhere.
 */
package com.pelvalix.rese.uibase.play

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import me.mvvm.library.httpCommon.BaseInitResponse

class IgnoringResponseObserver : SingleObserver<BaseInitResponse<String>> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onSuccess(response: BaseInitResponse<String>) {
    }

    override fun onError(e: Throwable) {
    }
}
