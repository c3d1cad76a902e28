/*
 * Exposes RxTransformers.toSimpleSingle for String-payload responses as a shared Function1 object
 * with no fields.
 */
package com.pelvalix.rese.uibase.play

import com.dormelor.sdk.library.Function1
import com.dormelor.sdk.library.RxTransformers
import io.reactivex.Single
import io.reactivex.SingleSource
import me.mvvm.library.httpCommon.BaseInitResponse

internal object BFFeedBackSubmitToSimpleSingle :
    Function1<Single<BaseInitResponse<String>>, SingleSource<BaseInitResponse<String>>> {
    override fun invoke(it: Single<BaseInitResponse<String>>): SingleSource<BaseInitResponse<String>> {
        // Only the declared return type changes to SingleSource, so Single operators need a wrap
        // or flatten step before they can be applied.
        return RxTransformers.toSimpleSingle(it)
    }
}
