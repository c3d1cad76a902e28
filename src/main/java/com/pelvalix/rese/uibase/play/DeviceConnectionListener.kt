/*
 * Connection listener used with CastStartCallback. Once connected, it reads
 * SYBaseActivity.deviceControl and sends the URL of the episode at currentIndex, titled as the
 * video name plus a space plus the episode title. When disconnected, it shows the failure text,
 * disconnects the stored device through DLNACastManager and clears both shared fields. The
 * transport-state, event and volume methods are left empty.
 */
package com.pelvalix.rese.uibase.play

import org.fourthline.cling.model.meta.Device
import com.android.cast.dlna.dmc.OnDeviceControlListener
import com.android.cast.dlna.dmc.DLNACastManager
import com.dormelor.sdk.library.LogUtils
import com.dormelor.sdk.library.EventedValue
import com.pelvalix.rese.uibase.main.SYBaseActivity
import org.fourthline.cling.support.model.TransportState

class DeviceConnectionListener(private val activity: BFContentDetailActivity) :
    OnDeviceControlListener {
    override fun onConnected(device: Device<*,*,*>) {
        LogUtils.i("zhangsan", "连接成功")


        // The local copy keeps the null check and the call on the same reference.
        val deviceControl = SYBaseActivity.deviceControl
        if (deviceControl != null) {
            deviceControl.setAVTransportURI(
                activity.videoBeanList[activity.currentIndex].vod_url,
                activity.videoDetail!!.vod_name + " " +
                activity.videoBeanList[activity.currentIndex].title,
                CastStartCallback(
                    activity
                )
            )
        }
    }

    override fun onDisconnected(device: Device<*,*,*>) {
        LogUtils.i("zhangsan", "连接失败")
        // With ?. a null loadingView only skips the text update, and the shared state below is
        // still released.
        activity.loadingView?.text = "投屏失败"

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

    override fun onAvTransportStateChanged(transportState: TransportState) {}
    fun onEventChanged(eventedValue: EventedValue<*>) {

    }

    fun onRendererVolumeChanged(currentVolume: Int) {

    }

    fun onRendererVolumeMuteChanged(currentMute: Boolean) {

    }



}
