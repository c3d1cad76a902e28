/*
 * Converts a Single of BaseInitResponse<String> with the library's toSimpleSingle extension, held
 * in a stateless singleton function object.
 */
package com.pelvalix.rese.uibase.play

import com.dormelor.sdk.library.toSimpleSingle
import io.reactivex.Single
import io.reactivex.SingleSource
import me.mvvm.library.httpCommon.BaseInitResponse

/**
 * Description:发送验证码请求基本转换扩展
 */
internal object SendVerifyMessageSimpleTransformer :
    (Single<BaseInitResponse<String>>) -> @JvmSuppressWildcards SingleSource<BaseInitResponse<String>> {
    override fun invoke(p1: Single<BaseInitResponse<String>>): SingleSource<BaseInitResponse<String>> {
        return p1.toSimpleSingle()
    }
}
