// Stand-in for Cling's device details (org.fourthline.cling.model.meta.DeviceDetails): the name
// from the device description.
package org.fourthline.cling.model.meta;

public class DeviceDetails {
    private final String friendlyName;

    public DeviceDetails(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getFriendlyName() {
        return friendlyName;
    }
}
