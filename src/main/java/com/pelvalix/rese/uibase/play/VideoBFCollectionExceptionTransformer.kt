/*
 * Applies the library's exceptionTransformers extension to a Single of
 * BaseInitResponse<CollectionBFVideoEntry>, the same response type that CollectionSaveObserver
 * consumes.
 */
package com.pelvalix.rese.uibase.play

import com.dormelor.sdk.library.exceptionTransformers
import com.pelvalix.rese.database.entry.play.CollectionBFVideoEntry
import io.reactivex.Single
import me.mvvm.library.httpCommon.BaseInitResponse

/**
 * Description:播放界面收藏请求异常转换扩展
 */
internal object VideoBFCollectionExceptionTransformer :
    (Single<BaseInitResponse<CollectionBFVideoEntry>>) -> Single<BaseInitResponse<CollectionBFVideoEntry>> {
    /**
     * Stateless singleton invoked with function syntax; the stream it returns is whatever the
     * extension produces.
     */
    override fun invoke(p1: Single<BaseInitResponse<CollectionBFVideoEntry>>): Single<BaseInitResponse<CollectionBFVideoEntry>> {
        return p1.exceptionTransformers()
    }
}
