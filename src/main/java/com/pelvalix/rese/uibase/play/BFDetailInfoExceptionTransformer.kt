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
 * Description:详情请求异常转换扩展
 */
internal object BFDetailInfoExceptionTransformer :
    (Single<BaseInitResponse<VideoDetailEntity>>) -> Single<BaseInitResponse<VideoDetailEntity>> {
    /**
     * Invoked like a function; whatever the extension adds to the stream is decided by the
     * library, not here.
     */
    override fun invoke(p1: Single<BaseInitResponse<VideoDetailEntity>>): Single<BaseInitResponse<VideoDetailEntity>> {
        return p1.exceptionTransformers()
    }

}
