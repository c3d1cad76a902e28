// Stand-in for android-cast-sdk's control of one connected renderer (com.android.cast.dlna.dmc.DeviceControl).
// Starting a cast sends SetAVTransportURI (the link, with the title in DIDL-Lite metadata) and then
// Play; stop sends Stop. Results come back on the main Looper.
package com.android.cast.dlna.dmc;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.support.model.TransportState;

import kotlin.Unit;

/**
 * In this stub each action runs on the manager's one background thread, and a control whose device
 * was not found fails every action. On success the listener hears the state the action aims at,
 * not one read back from the renderer.
 */
public class DeviceControl {
    private final Device<?, ?, ?> device;
    private final DLNACastManager.Renderer renderer;
    /** Cleared when the device is disconnected. */
    volatile OnDeviceControlListener listener;

    DeviceControl(Device<?, ?, ?> device, DLNACastManager.Renderer renderer, OnDeviceControlListener listener) {
        this.device = device;
        this.renderer = renderer;
        this.listener = listener;
    }

    public void setAVTransportURI(final String uri, final String title, final ServiceActionCallback<Unit> callback) {
        final String metadata = "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\""
                + " xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\">"
                + "<item id=\"1\" parentID=\"0\" restricted=\"1\"><dc:title>" + DLNACastManager.xml(title) + "</dc:title>"
                + "<upnp:class>object.item.videoItem</upnp:class>"
                + "<res protocolInfo=\"http-get:*:video/*:*\">" + DLNACastManager.xml(uri) + "</res></item></DIDL-Lite>";
        run(callback, TransportState.PLAYING, new Action() {
            @Override
            public void send() throws Exception {
                DLNACastManager.invoke(renderer, "SetAVTransportURI",
                        "<CurrentURI>" + DLNACastManager.xml(uri) + "</CurrentURI>"
                                + "<CurrentURIMetaData>" + DLNACastManager.xml(metadata) + "</CurrentURIMetaData>");
                DLNACastManager.invoke(renderer, "Play", "<Speed>1</Speed>");
            }
        });
    }

    public void stop(ServiceActionCallback<Unit> callback) {
        run(callback, TransportState.STOPPED, new Action() {
            @Override
            public void send() throws Exception {
                DLNACastManager.invoke(renderer, "Stop", "");
            }
        });
    }

    private interface Action {
        void send() throws Exception;
    }

    private void run(final ServiceActionCallback<Unit> callback, final TransportState after, final Action action) {
        DLNACastManager.INSTANCE.execute(() -> {
            String error = null;
            try {
                if (renderer == null) throw new IllegalStateException("renderer " + device + " not found");
                action.send();
            } catch (Exception e) {
                error = e.getMessage() != null ? e.getMessage() : e.toString();
            }
            final String failure = error;
            DLNACastManager.post(() -> {
                if (failure == null) {
                    OnDeviceControlListener l = listener;
                    if (l != null) l.onAvTransportStateChanged(after);
                    if (callback != null) callback.onSuccess(Unit.INSTANCE);
                } else if (callback != null) {
                    callback.onFailure(failure);
                }
            });
        });
    }
}
