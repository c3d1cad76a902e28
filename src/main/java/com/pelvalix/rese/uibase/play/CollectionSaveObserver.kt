/*
 * Reacts to a collect-video response: an OK response shows a centered toast and, when it carries a
 * result, stores that video's vod_id and type_pid through VideoCollectionManager; errors and
 * non-OK responses are silently dropped.
 */
package com.pelvalix.rese.uibase.play

import com.dormelor.sdk.library.ToastUtils
import com.dormelor.sdk.library.VideoCollectionManager
import com.pelvalix.rese.database.entry.play.CollectionBFVideoEntry
import com.pelvalix.rese.database.table.VideoCollectionEntry
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import me.mvvm.library.httpCommon.BaseInitResponse

class CollectionSaveObserver : SingleObserver<BaseInitResponse<CollectionBFVideoEntry>> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onSuccess(resp: BaseInitResponse<CollectionBFVideoEntry>) {
        if (resp.isOk()) {
            // The toast is shown even when result is null, in which case nothing is stored.
            ToastUtils.showCenter("已收藏，可在我的页面快速找到")
            if (resp.result != null) {
                val videoCollectionEntry = VideoCollectionEntry()
                // Copied into a local so the null check below allows a smart cast on the property.
                val result = resp.result
                if (result != null) {
                    videoCollectionEntry.id = result.vod_id
                    videoCollectionEntry.type_pid = result.type_pid
                    VideoCollectionManager.getInstance().insert(videoCollectionEntry)
                }
            }
        }
    }

    override fun onError(e: Throwable) {
    }
}
