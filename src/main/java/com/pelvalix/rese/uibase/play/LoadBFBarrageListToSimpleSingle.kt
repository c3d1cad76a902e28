/*
 * Runs a Single whose response holds a list of BFBarrageListEntry through
 * RxTransformers.toSimpleSingle, packaged as a stateless Function1 singleton.
 */
package com.pelvalix.rese.uibase.play

import com.dormelor.sdk.library.Function1
import com.dormelor.sdk.library.RxTransformers
import com.pelvalix.rese.database.entry.play.BFBarrageListEntry
import io.reactivex.Single
import io.reactivex.SingleSource
import me.mvvm.library.httpCommon.BaseInitResponse

internal object LoadBFBarrageListToSimpleSingle :
    Function1<Single<BaseInitResponse<List<BFBarrageListEntry>>>, SingleSource<BaseInitResponse<List<BFBarrageListEntry>>>> {
    override fun invoke(it: Single<BaseInitResponse<List<BFBarrageListEntry>>>): SingleSource<BaseInitResponse<List<BFBarrageListEntry>>> {
        // The list payload type survives, but the result is only a SingleSource and needs wrapping
        // or flattening before Single operators apply.
        return RxTransformers.toSimpleSingle(it)
    }
}
