/*
 * Applies the library's exceptionTransformers extension to a Single of
 * BaseInitResponse<VideoDetailEntity>, held in a stateless singleton function object.
 */
package com.pelvalix.rese.uibase.play

import com.dormelor.sdk.library.exceptionTransformers
import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import io.reactivex.Single
import me.mvvm.library.httpCommon.BaseInitResponse

/**
 * Description:列表收藏详情请求异常转换扩展
 */
internal object CollectionItemInfoExceptionTransformer :
    (Single<BaseInitResponse<VideoDetailEntity>>) -> Single<BaseInitResponse<VideoDetailEntity>> {
    /**
     * Same input and output type as the detail transformer, so either object can be passed where
     * this function type is expected.
     */
    override fun invoke(p1: Single<BaseInitResponse<VideoDetailEntity>>): Single<BaseInitResponse<VideoDetailEntity>> {
        return p1.exceptionTransformers()
    }

}
