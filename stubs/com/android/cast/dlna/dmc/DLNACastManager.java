// Stand-in for android-cast-sdk's DLNA controller (com.android.cast.dlna.dmc.DLNACastManager).
// There is no SSDP multicast here: renderers are looked up at the "host:port" addresses of the
// RENDERERS setting (device description at /description.xml), and actions go to their AVTransport
// control URL as plain SOAP over HTTP. Network work runs on one background thread; listeners and
// callbacks are called on the main Looper.
package com.android.cast.dlna.dmc;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * In this stub, discovery rescans the setting each time a listener registers. Renderers that are
 * dropped from the setting or stop answering are reported removed. New or changed ones are
 * reported added, and an unchanged device is not reported again.
 */
public final class DLNACastManager {
    /** Setting: the renderers to look for, "host:port" entries separated by commas or spaces. */
    public static volatile String RENDERERS = "";

    public static final DLNACastManager INSTANCE = new DLNACastManager();

    private static final String TAG = "DLNACastManager";

    /** A renderer found at a location: its device and its AVTransport service. */
    static final class Renderer {
        final String location;
        final Device<?, ?, ?> device;
        final URL controlUrl;
        final String serviceType;

        Renderer(String location, Device<?, ?, ?> device, URL controlUrl, String serviceType) {
            this.location = location;
            this.device = device;
            this.controlUrl = controlUrl;
            this.serviceType = serviceType;
        }
    }

    private final ExecutorService io = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "dlna-cast");
        thread.setDaemon(true);
        return thread;
    });
    private final List<OnDeviceRegistryListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, Renderer> found = new ConcurrentHashMap<>();
    private final Map<Device<?, ?, ?>, DeviceControl> controls = new ConcurrentHashMap<>();

    private DLNACastManager() {
    }

    /** Adds the listener, tells it the renderers known so far and searches again. */
    public void registerDeviceListener(final OnDeviceRegistryListener listener) {
        if (listener == null || listeners.contains(listener)) return;
        listeners.add(listener);
        for (final Renderer renderer : found.values()) {
            post(() -> {
                if (listeners.contains(listener)) listener.onDeviceAdded(renderer.device);
            });
        }
        search();
    }

    public void unregisterListener(OnDeviceRegistryListener listener) {
        listeners.remove(listener);
    }

    /** The listener hears onConnected once the renderer answers, else onDisconnected. */
    public DeviceControl connectDevice(final Device<?, ?, ?> device, OnDeviceControlListener listener) {
        // Reachability is one fresh fetch of the description. A device not among those found still
        // gets a control, which reports disconnected and fails every action.
        Renderer renderer = null;
        for (Renderer r : found.values()) {
            if (r.device.equals(device)) renderer = r;
        }
        final DeviceControl control = new DeviceControl(device, renderer, listener);
        controls.put(device, control);
        final Renderer target = renderer;
        io.execute(() -> {
            boolean reachable = target != null && describe(target.location) != null;
            post(() -> {
                OnDeviceControlListener l = control.listener;
                if (l == null) return;
                if (reachable) l.onConnected(device);
                else l.onDisconnected(device);
            });
        });
        return control;
    }

    /** Drops the connection on this side; its listener hears nothing more. The renderer is not told. */
    public void disconnectDevice(Device<?, ?, ?> device) {
        DeviceControl control = controls.remove(device);
        if (control != null) control.listener = null;
    }

    private void search() {
        final String setting = RENDERERS;
        io.execute(() -> {
            Set<String> locations = new LinkedHashSet<>();
            // An empty setting splits to one empty entry, which is skipped, so every known
            // renderer is then lost.
            for (String entry : setting.split("[,\\s]+")) {
                if (!entry.isEmpty()) locations.add(entry);
            }
            for (String location : found.keySet()) {
                if (!locations.contains(location)) lose(location);
            }
            for (String location : locations) {
                Renderer renderer = describe(location);
                Renderer old = found.get(location);
                if (old != null && renderer != null && old.device.equals(renderer.device)) continue;
                if (old != null) lose(location);
                if (renderer != null) {
                    found.put(location, renderer);
                    post(() -> {
                        for (OnDeviceRegistryListener l : listeners) l.onDeviceAdded(renderer.device);
                    });
                }
            }
        });
    }

    private void lose(String location) {
        final Renderer old = found.remove(location);
        if (old == null) return;
        post(() -> {
            for (OnDeviceRegistryListener l : listeners) l.onDeviceRemoved(old.device);
        });
    }

    /** Reads the device description at the location; null if it is no reachable media renderer. */
    private static Renderer describe(String location) {
        try {
            URL descriptionUrl = new URL("http://" + location + "/description.xml");
            HttpURLConnection connection = (HttpURLConnection) descriptionUrl.openConnection();
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            Document doc;
            try (InputStream in = connection.getInputStream()) {
                doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
            } finally {
                connection.disconnect();
            }
            String name = text(doc.getDocumentElement(), "friendlyName");
            String udn = text(doc.getDocumentElement(), "UDN");
            NodeList services = doc.getElementsByTagName("service");
            for (int i = 0; i < services.getLength(); i++) {
                Element service = (Element) services.item(i);
                String type = text(service, "serviceType");
                String controlUrl = text(service, "controlURL");
                // Only the first service whose type holds :AVTransport: counts, and the device
                // needs a UDN. The control URL is resolved against the description URL, so a
                // relative path stays on the same host and port.
                if (udn != null && type != null && type.contains(":AVTransport:") && controlUrl != null) {
                    Device<?, ?, ?> device = new Device<Object, Object, Object>(udn, new DeviceDetails(name != null ? name : location));
                    return new Renderer(location, device, new URL(descriptionUrl, controlUrl), type);
                }
            }
            Log.w(TAG, "no AVTransport service at " + location);
        } catch (Exception e) {
            Log.w(TAG, "no renderer at " + location + ": " + e);
        }
        return null;
    }

    private static String text(Element parent, String tag) {
        NodeList nodes = parent.getElementsByTagName(tag);
        if (nodes.getLength() == 0) return null;
        Node node = nodes.item(0);
        return node.getTextContent().trim();
    }

    void execute(Runnable work) {
        io.execute(work);
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Sends one AVTransport action (InstanceID 0 plus the given argument elements); throws unless the renderer answers 200. */
    static void invoke(Renderer renderer, String action, String arguments) throws IOException {
        String body = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>"
                + "<u:" + action + " xmlns:u=\"" + renderer.serviceType + "\"><InstanceID>0</InstanceID>"
                + arguments + "</u:" + action + "></s:Body></s:Envelope>";
        HttpURLConnection connection = (HttpURLConnection) renderer.controlUrl.openConnection();
        try {
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(5000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
            connection.setRequestProperty("SOAPACTION", "\"" + renderer.serviceType + "#" + action + "\"");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes("UTF-8"));
            }
            int code = connection.getResponseCode();
            InputStream in = code == 200 ? connection.getInputStream() : connection.getErrorStream();
            String answer = in == null ? "" : read(in);
            if (code != 200) {
                int start = answer.indexOf("<errorDescription>");
                int end = answer.indexOf("</errorDescription>");
                // 18 is the length of the opening errorDescription tag, so only the text between
                // the tags is kept.
                String reason = start >= 0 && end > start ? answer.substring(start + 18, end) : "HTTP " + code;
                throw new IOException(action + " failed: " + reason);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            return bytes.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
    }
}
