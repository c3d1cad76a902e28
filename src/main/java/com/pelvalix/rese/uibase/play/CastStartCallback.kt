/*
 * Reports the outcome of the cast started by DeviceConnectionListener. On success, on the UI
 * thread, it posts FloatViewEvent through RxBus and sets the casting text on loadingView. On
 * failure it shows the failure text, then disconnects the stored device and clears both shared
 * SYBaseActivity fields.
 */
package com.pelvalix.rese.uibase.play

import com.android.cast.dlna.dmc.DLNACastManager
import com.dormelor.sdk.library.FloatViewEvent
import com.dormelor.sdk.library.LogUtils
import com.android.cast.dlna.dmc.ServiceActionCallback
import com.dormelor.sdk.library.RxBus
import com.pelvalix.rese.uibase.main.SYBaseActivity

class CastStartCallback(private val activity: BFContentDetailActivity) :
    ServiceActionCallback<Unit> {


    override fun onSuccess(unit: Unit) {
        LogUtils.i("zhangsan", "投屏成功")
        activity.runOnUiThread {
            RxBus.getDefault().post(FloatViewEvent())
            activity.loadingView!!.text = "投屏中"
        }
    }

    override fun onFailure(s: String) {
        LogUtils.i("zhangsan", "投屏失败")
        activity.runOnUiThread {
            activity.loadingView!!.text = "投屏失败"
        }

        // The device is cleared only inside the deviceControl check, and is disconnected before it
        // is nulled.
        @Suppress("SENSELESS_COMPARISON")
        if (SYBaseActivity.deviceControl != null) {
            @Suppress("SENSELESS_COMPARISON")
            if (SYBaseActivity.device != null) {
                DLNACastManager.INSTANCE.disconnectDevice(SYBaseActivity.device!!)
                SYBaseActivity.device = null
            }
            SYBaseActivity.deviceControl = null
        }
    }
}
