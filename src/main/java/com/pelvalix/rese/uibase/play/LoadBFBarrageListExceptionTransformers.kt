/*
 * Runs a Single whose response holds a list of BFBarrageListEntry through
 * RxTransformers.exceptionTransformers, packaged as a stateless Function1 singleton.
 */
package com.pelvalix.rese.uibase.play

import com.dormelor.sdk.library.Function1
import com.dormelor.sdk.library.RxTransformers
import com.pelvalix.rese.database.entry.play.BFBarrageListEntry
import io.reactivex.Single
import me.mvvm.library.httpCommon.BaseInitResponse

/**
 * @Describe 异常转移
 */
internal object LoadBFBarrageListExceptionTransformers :
    Function1<Single<BaseInitResponse<List<BFBarrageListEntry>>>, Single<BaseInitResponse<List<BFBarrageListEntry>>>> {
    override fun invoke(it: Single<BaseInitResponse<List<BFBarrageListEntry>>>): Single<BaseInitResponse<List<BFBarrageListEntry>>> {
        // Same nested list type in and out, so downstream code still sees List<BFBarrageListEntry>
        // without casting.
        return RxTransformers.exceptionTransformers(it)
    }
}
