// Stand-in for Cling's UPnP device (org.fourthline.cling.model.meta.Device): a renderer found by
// com.android.cast.dlna.dmc.DLNACastManager, known by its UDN. The type parameters only mirror
// Cling's Device<DeviceIdentity, Device, Service>.
package org.fourthline.cling.model.meta;

public class Device<DI, D, S> {
    private final String udn;
    private final DeviceDetails details;

    public Device(String udn, DeviceDetails details) {
        this.udn = udn;
        this.details = details;
    }

    public DeviceDetails getDetails() {
        return details;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Device && udn.equals(((Device<?, ?, ?>) o).udn);
    }

    @Override
    public int hashCode() {
        return udn.hashCode();
    }

    @Override
    public String toString() {
        return details.getFriendlyName() + " (" + udn + ")";
    }
}
