/*
 * Applies the library's exceptionTransformers extension to a Single of BaseInitResponse<String>,
 * as a stateless singleton function object.
 */
package com.pelvalix.rese.uibase.play

import com.dormelor.sdk.library.exceptionTransformers
import io.reactivex.Single
import me.mvvm.library.httpCommon.BaseInitResponse

/**
 * Description:LeLink 请求异常转换扩展
 */
internal object VideoBFLeLinkExceptionTransformer :
    (Single<BaseInitResponse<String>>) -> Single<BaseInitResponse<String>> {

    /**
     * Called with function syntax; the returned stream is whatever the extension produces.
     */
    override fun invoke(p1: Single<BaseInitResponse<String>>): Single<BaseInitResponse<String>> {
        return p1.exceptionTransformers()
    }
}
