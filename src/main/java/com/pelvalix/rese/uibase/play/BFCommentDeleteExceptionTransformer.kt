/*
 * Applies the library's exceptionTransformers extension to a Single of BaseInitResponse<String>,
 * packaged as a stateless singleton function object.
 */
package com.pelvalix.rese.uibase.play

import com.dormelor.sdk.library.exceptionTransformers
import io.reactivex.Single
import me.mvvm.library.httpCommon.BaseInitResponse

/**
 * Description:评论项删除请求异常转换扩展
 */
internal object BFCommentDeleteExceptionTransformer :
    (Single<BaseInitResponse<String>>) -> Single<BaseInitResponse<String>> {
    /**
     * Called with function syntax, such as BFCommentDeleteExceptionTransformer(single); the result
     * comes entirely from the extension.
     */
    override fun invoke(p1: Single<BaseInitResponse<String>>): Single<BaseInitResponse<String>> {
        return p1.exceptionTransformers()
    }

}
