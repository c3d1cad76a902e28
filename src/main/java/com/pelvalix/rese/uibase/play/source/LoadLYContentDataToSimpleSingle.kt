/*
 * Hands a Single of video-detail list responses to RxTransformers.toSimpleSingle and returns the
 * SingleSource; LYContentViewModel applies it first, before the exception step.
 */
package com.pelvalix.rese.uibase.play.source

import com.dormelor.sdk.library.RxTransformers
import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import io.reactivex.Single
import io.reactivex.SingleSource
import me.mvvm.library.httpCommon.BaseInitResponse

class LoadLYContentDataToSimpleSingle : (Single<BaseInitResponse<List<VideoDetailEntity>>>) -> SingleSource<BaseInitResponse<List<VideoDetailEntity>>> {
    override fun invoke(upstream: Single<BaseInitResponse<List<VideoDetailEntity>>>): SingleSource<BaseInitResponse<List<VideoDetailEntity>>> {
        return RxTransformers.toSimpleSingle(upstream)
    }
}
