/*
 * Holds one Function1 with no fields that hands a Single of String-payload responses to
 * RxTransformers.exceptionTransformers and returns a Single of the same type.
 */
package com.pelvalix.rese.uibase.play

import com.dormelor.sdk.library.Function1
import com.dormelor.sdk.library.RxTransformers
import io.reactivex.Single
import me.mvvm.library.httpCommon.BaseInitResponse

/**
 * @Describe 异常转移
 */
internal object GetBFPublicStringSysConfCKExceptionTransformers :
    Function1<Single<BaseInitResponse<String>>, Single<BaseInitResponse<String>>> {
    override fun invoke(it: Single<BaseInitResponse<String>>): Single<BaseInitResponse<String>> {
        // No logic of its own; any change to the stream comes from RxTransformers.
        return RxTransformers.exceptionTransformers(it)
    }
}
