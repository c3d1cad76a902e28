// Stand-in for android-cast-sdk's connection listener (com.android.cast.dlna.dmc.OnDeviceControlListener).
package com.android.cast.dlna.dmc;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.support.model.TransportState;

/**
 * Heard only until disconnectDevice clears it in this stub.
 */
public interface OnDeviceControlListener {
    void onConnected(Device<?, ?, ?> device);

    void onDisconnected(Device<?, ?, ?> device);

    void onAvTransportStateChanged(TransportState transportState);
}
