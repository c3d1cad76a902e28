/*
 * Converts a Single of BaseInitResponse<BFCommentEntry> with the library's toSimpleSingle
 * extension, exposed as a stateless singleton function returning a SingleSource.
 */
package com.pelvalix.rese.uibase.play

import com.dormelor.sdk.library.toSimpleSingle
import com.pelvalix.rese.database.entry.play.BFCommentEntry
import io.reactivex.Single
import io.reactivex.SingleSource
import me.mvvm.library.httpCommon.BaseInitResponse

/**
 * Description:评论列表请求基本转换扩展
 */
internal object BFCommentListSimpleTransformer :
    (Single<BaseInitResponse<BFCommentEntry>>) -> @JvmSuppressWildcards SingleSource<BaseInitResponse<BFCommentEntry>> {
    override fun invoke(p1: Single<BaseInitResponse<BFCommentEntry>>): SingleSource<BaseInitResponse<BFCommentEntry>> {
        return p1.toSimpleSingle()
    }
}
