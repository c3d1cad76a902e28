/*
 * Passes a Single of CommentBFSuccessEntry responses through RxTransformers.toSimpleSingle, fixed
 * in a Function1 singleton so its generic types need not be restated where it is used.
 */
package com.pelvalix.rese.uibase.play

import com.dormelor.sdk.library.Function1
import com.dormelor.sdk.library.RxTransformers
import com.pelvalix.rese.database.entry.play.CommentBFSuccessEntry
import io.reactivex.Single
import io.reactivex.SingleSource
import me.mvvm.library.httpCommon.BaseInitResponse

internal object LoadBFAddCommentToSimpleSingle :
    Function1<Single<BaseInitResponse<CommentBFSuccessEntry>>, SingleSource<BaseInitResponse<CommentBFSuccessEntry>>> {
    override fun invoke(it: Single<BaseInitResponse<CommentBFSuccessEntry>>): SingleSource<BaseInitResponse<CommentBFSuccessEntry>> {
        // Only subscribe is available on the returned SingleSource, though the payload type is
        // kept.
        return RxTransformers.toSimpleSingle(it)
    }
}
