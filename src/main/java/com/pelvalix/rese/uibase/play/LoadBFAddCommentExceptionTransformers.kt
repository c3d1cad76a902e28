/*
 * Passes a Single of responses carrying a CommentBFSuccessEntry through
 * RxTransformers.exceptionTransformers, fixed in a Function1 singleton so call sites need not
 * restate the generic types.
 */
package com.pelvalix.rese.uibase.play

import com.dormelor.sdk.library.Function1
import com.dormelor.sdk.library.RxTransformers
import com.pelvalix.rese.database.entry.play.CommentBFSuccessEntry
import io.reactivex.Single
import me.mvvm.library.httpCommon.BaseInitResponse

/**
 * @Describe 异常转移
 */
internal object LoadBFAddCommentExceptionTransformers :
    Function1<Single<BaseInitResponse<CommentBFSuccessEntry>>, Single<BaseInitResponse<CommentBFSuccessEntry>>> {
    override fun invoke(it: Single<BaseInitResponse<CommentBFSuccessEntry>>): Single<BaseInitResponse<CommentBFSuccessEntry>> {
        // Element type is preserved, so the CommentBFSuccessEntry payload stays typed downstream.
        return RxTransformers.exceptionTransformers(it)
    }
}
