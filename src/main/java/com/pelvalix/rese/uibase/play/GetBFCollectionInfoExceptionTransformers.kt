/*
 * Applies RxTransformers.exceptionTransformers to a Single whose response carries a
 * VideoDetailBean, wrapped as a stateless Function1 singleton.
 */
package com.pelvalix.rese.uibase.play

import com.dormelor.sdk.library.Function1
import com.dormelor.sdk.library.RxTransformers
import com.pelvalix.rese.database.entry.spdetail.VideoDetailBean
import io.reactivex.Single
import me.mvvm.library.httpCommon.BaseInitResponse

/**
 * @Describe 异常转移
 */
internal object GetBFCollectionInfoExceptionTransformers :
    Function1<Single<BaseInitResponse<VideoDetailBean>>, Single<BaseInitResponse<VideoDetailBean>>> {
    override fun invoke(it: Single<BaseInitResponse<VideoDetailBean>>): Single<BaseInitResponse<VideoDetailBean>> {
        // Element type is preserved, so subscribers still receive
        // BaseInitResponse<VideoDetailBean> without casting.
        return RxTransformers.exceptionTransformers(it)
    }
}
