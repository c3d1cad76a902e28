/*
 * Hands a Single of video-detail list responses to RxTransformers.exceptionTransformers and
 * returns its result; LYContentViewModel applies it as the second step in its compose chain.
 */
package com.pelvalix.rese.uibase.play.source

import com.dormelor.sdk.library.RxTransformers
import com.pelvalix.rese.database.entry.video.VideoDetailEntity
import io.reactivex.Single
import me.mvvm.library.httpCommon.BaseInitResponse

class LoadLYContentDataExceptionTransformers : (Single<BaseInitResponse<List<VideoDetailEntity>>>) -> Single<BaseInitResponse<List<VideoDetailEntity>>> {
    override fun invoke(upstream: Single<BaseInitResponse<List<VideoDetailEntity>>>): Single<BaseInitResponse<List<VideoDetailEntity>>> {
        return RxTransformers.exceptionTransformers(upstream)
    }
}
