/*
 * Receives the result of stopping a cast: success is only logged, and a failure message is
 * ignored.
 */
package com.pelvalix.rese.uibase.play

import com.dormelor.sdk.library.LogUtils
import com.android.cast.dlna.dmc.ServiceActionCallback

class StopCastCallback : ServiceActionCallback<Unit> {

    override fun onSuccess(unit: Unit) {
        LogUtils.i("zhangsan", "停止成功：")
    }

    override fun onFailure(s: String) {

    }
}
