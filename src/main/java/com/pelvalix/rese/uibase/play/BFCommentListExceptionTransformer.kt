/*
 * Applies the library's exceptionTransformers extension to a Single carrying a BFCommentEntry
 * response, as a stateless singleton that can be reused for every request.
 */
package com.pelvalix.rese.uibase.play

import com.dormelor.sdk.library.exceptionTransformers
import com.pelvalix.rese.database.entry.play.BFCommentEntry
import io.reactivex.Single
import me.mvvm.library.httpCommon.BaseInitResponse

/**
 * Description:评论列表请求异常转换扩展
 */
internal object BFCommentListExceptionTransformer :
    (Single<BaseInitResponse<BFCommentEntry>>) -> Single<BaseInitResponse<BFCommentEntry>> {
    /**
     * Callable with function syntax, so the object fits anywhere a (Single) -> Single function
     * value is expected.
     */
    override fun invoke(p1: Single<BaseInitResponse<BFCommentEntry>>): Single<BaseInitResponse<BFCommentEntry>> {
        return p1.exceptionTransformers()
    }
}
