/*
 * Hands a Single of string responses to RxTransformers.toSimpleSingle and returns the SingleSource
 * it produces, so that step can be passed as a plain function value.
 */
package com.pelvalix.rese.uibase.play

import com.dormelor.sdk.library.RxTransformers
import io.reactivex.Single
import io.reactivex.SingleSource
import me.mvvm.library.httpCommon.BaseInitResponse

class VideoBFStayTimeToSimpleSingle : (Single<BaseInitResponse<String>>) -> SingleSource<BaseInitResponse<String>> {
    override fun invoke(upstream: Single<BaseInitResponse<String>>): SingleSource<BaseInitResponse<String>> {
        return RxTransformers.toSimpleSingle(upstream)
    }
}
