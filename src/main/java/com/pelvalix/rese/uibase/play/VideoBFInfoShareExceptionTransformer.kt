/*
 * Applies the library's exceptionTransformers extension to a Single of
 * BaseInitResponse<BFShareDataEntry>, held in a stateless singleton function object.
 */
package com.pelvalix.rese.uibase.play

import com.dormelor.sdk.library.exceptionTransformers
import com.pelvalix.rese.database.entry.play.BFShareDataEntry
import io.reactivex.Single
import me.mvvm.library.httpCommon.BaseInitResponse

/**
 * Description:视频分享请求异常转换扩展
 */
internal object VideoBFInfoShareExceptionTransformer :
    (Single<BaseInitResponse<BFShareDataEntry>>) -> Single<BaseInitResponse<BFShareDataEntry>> {
    /**
     * Invoked like a function; whatever the extension adds to the stream is decided by the
     * library, not here.
     */
    override fun invoke(p1: Single<BaseInitResponse<BFShareDataEntry>>): Single<BaseInitResponse<BFShareDataEntry>> {
        return p1.exceptionTransformers()
    }
}
