// Stand-in for android-cast-sdk's renderer list listener (com.android.cast.dlna.dmc.OnDeviceRegistryListener).
package com.android.cast.dlna.dmc;

import org.fourthline.cling.model.meta.Device;

public interface OnDeviceRegistryListener {
    void onDeviceAdded(Device<?, ?, ?> device);

    void onDeviceRemoved(Device<?, ?, ?> device);
}
