/*
 * Converts a Single of BaseInitResponse<CollectionBFVideoEntry> with the library's toSimpleSingle
 * extension, yielding a SingleSource of the response type that CollectionSaveObserver consumes.
 */
package com.pelvalix.rese.uibase.play

import com.dormelor.sdk.library.toSimpleSingle
import com.pelvalix.rese.database.entry.play.CollectionBFVideoEntry
import io.reactivex.Single
import io.reactivex.SingleSource
import me.mvvm.library.httpCommon.BaseInitResponse

/**
 * Description:播放界面收藏请求基本转换扩展
 */
internal object VideoBFCollectionSimpleTransformer :
    (Single<BaseInitResponse<CollectionBFVideoEntry>>) -> @JvmSuppressWildcards SingleSource<BaseInitResponse<CollectionBFVideoEntry>> {
    override fun invoke(p1: Single<BaseInitResponse<CollectionBFVideoEntry>>): SingleSource<BaseInitResponse<CollectionBFVideoEntry>> {
        return p1.toSimpleSingle()
    }
}
