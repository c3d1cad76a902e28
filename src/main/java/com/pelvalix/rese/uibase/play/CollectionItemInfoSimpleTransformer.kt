/*
 * Converts a Single of BaseInitResponse<VideoDetailEntity> with the library's toSimpleSingle
 * extension, as a stateless singleton function yielding a SingleSource.
 */
package com.pelvalix.rese.uibase.play

import com.dormelor.sdk.library.toSimpleSingle
import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import io.reactivex.Single
import io.reactivex.SingleSource
import me.mvvm.library.httpCommon.BaseInitResponse

/**
 * Description:列表收藏详情请求基本转换扩展
 */
internal object CollectionItemInfoSimpleTransformer :
    (Single<BaseInitResponse<VideoDetailEntity>>) -> @JvmSuppressWildcards SingleSource<BaseInitResponse<VideoDetailEntity>> {
    override fun invoke(p1: Single<BaseInitResponse<VideoDetailEntity>>): SingleSource<BaseInitResponse<VideoDetailEntity>> {
        return p1.toSimpleSingle()
    }

}
