/*
 * Hands a Single of string responses to the shared RxTransformers.exceptionTransformers and
 * returns its result, so that step can be passed as a plain function value.
 */
package com.pelvalix.rese.uibase.play

import com.dormelor.sdk.library.RxTransformers
import io.reactivex.Single
import me.mvvm.library.httpCommon.BaseInitResponse

class VideoBFStayTimeExceptionTransformers : (Single<BaseInitResponse<String>>) -> Single<BaseInitResponse<String>> {
    override fun invoke(upstream: Single<BaseInitResponse<String>>): Single<BaseInitResponse<String>> {
        return RxTransformers.exceptionTransformers(upstream)
    }
}
