/*
 * Adapts a Single of VideoDetailBean responses through RxTransformers.toSimpleSingle, packaged as
 * a stateless Function1 singleton.
 */
package com.pelvalix.rese.uibase.play

import com.dormelor.sdk.library.Function1
import com.dormelor.sdk.library.RxTransformers
import com.pelvalix.rese.database.entry.spdetail.VideoDetailBean
import io.reactivex.Single
import io.reactivex.SingleSource
import me.mvvm.library.httpCommon.BaseInitResponse

internal object GetBFCollectionInfoToSimpleSingle :
    Function1<Single<BaseInitResponse<VideoDetailBean>>, SingleSource<BaseInitResponse<VideoDetailBean>>> {
    override fun invoke(it: Single<BaseInitResponse<VideoDetailBean>>): SingleSource<BaseInitResponse<VideoDetailBean>> {
        // Only the outer type narrows to SingleSource; the generic arguments keep the
        // VideoDetailBean payload typed for whoever subscribes.
        return RxTransformers.toSimpleSingle(it)
    }
}
