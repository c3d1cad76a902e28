/*
 * Converts a Single of BaseInitResponse<BFShareDataEntry> with the library's toSimpleSingle
 * extension, as a stateless singleton function yielding a SingleSource.
 */
package com.pelvalix.rese.uibase.play

import com.dormelor.sdk.library.toSimpleSingle
import com.pelvalix.rese.database.entry.play.BFShareDataEntry
import io.reactivex.Single
import io.reactivex.SingleSource
import me.mvvm.library.httpCommon.BaseInitResponse

/**
 * Description:视频分享请求基本转换扩展
 */
internal object VideoBFInfoShareSimpleTransformer :
    (Single<BaseInitResponse<BFShareDataEntry>>) -> @JvmSuppressWildcards SingleSource<BaseInitResponse<BFShareDataEntry>> {
    override fun invoke(p1: Single<BaseInitResponse<BFShareDataEntry>>): SingleSource<BaseInitResponse<BFShareDataEntry>> {
        return p1.toSimpleSingle()
    }
}
