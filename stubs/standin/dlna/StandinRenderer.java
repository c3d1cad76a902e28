// Stand-in DLNA media renderer (the TV a video is cast to), for tests and the README's start.
// A JDK HTTP server on a free loopback port that answers the device description
// (/description.xml) and the AVTransport actions SetAVTransportURI, Play, Pause, Stop and
// GetTransportInfo (/AVTransport/control, SOAP over HTTP). It records the link and title it is
// sent, the actions in order, and its transport state. Put getLocation() into
// com.android.cast.dlna.dmc.DLNACastManager.RENDERERS for the app to find it.
package standin.dlna;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Keeps the last link and title, the action log and the transport state under the object's lock,
 * because the HTTP server's handler thread writes them while a test reads them through the
 * synchronized getters. start() must run before getPort() or getLocation(), and after stop() both
 * fail until start() runs again. The description lists only the AVTransport service, and requests
 * are answered straight from fixed XML text.
 */
public class StandinRenderer {
    private static final String SERVICE_TYPE = "urn:schemas-upnp-org:service:AVTransport:1";

    private final String friendlyName;
    private final String udn = "uuid:" + UUID.randomUUID();
    private final List<String> actions = new ArrayList<>();
    private HttpServer server;
    private String uri;
    private String title;
    private String state = "NO_MEDIA_PRESENT";

    public StandinRenderer(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public StandinRenderer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/description.xml", exchange -> {
            exchange.getRequestBody().close();
            send(exchange, 200, "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                    + "<root xmlns=\"urn:schemas-upnp-org:device-1-0\">"
                    + "<specVersion><major>1</major><minor>0</minor></specVersion><device>"
                    + "<deviceType>urn:schemas-upnp-org:device:MediaRenderer:1</deviceType>"
                    + "<friendlyName>" + xml(friendlyName) + "</friendlyName>"
                    + "<manufacturer>stand-in</manufacturer><modelName>Stand-in renderer</modelName>"
                    + "<UDN>" + udn + "</UDN><serviceList><service>"
                    + "<serviceType>" + SERVICE_TYPE + "</serviceType>"
                    + "<serviceId>urn:upnp-org:serviceId:AVTransport</serviceId>"
                    + "<controlURL>/AVTransport/control</controlURL>"
                    + "</service></serviceList></device></root>");
        });
        server.createContext("/AVTransport/control", this::control);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** "host:port", the form DLNACastManager.RENDERERS takes. */
    public String getLocation() {
        return "127.0.0.1:" + getPort();
    }

    public synchronized String getUri() {
        return uri;
    }

    public synchronized String getTitle() {
        return title;
    }

    /** NO_MEDIA_PRESENT, STOPPED, PLAYING or PAUSED_PLAYBACK. */
    public synchronized String getTransportState() {
        return state;
    }

    /** The action names received, in order. */
    public synchronized List<String> getActions() {
        return new ArrayList<>(actions);
    }

    private void control(HttpExchange exchange) throws IOException {
        Map<String, String> args = new HashMap<>();
        String action;
        try (InputStream in = exchange.getRequestBody()) {
            Element call = firstElement(parse(in).getElementsByTagNameNS("*", "Body").item(0));
            action = call.getLocalName();
            for (Node n = call.getFirstChild(); n != null; n = n.getNextSibling()) {
                // InstanceID, and Play's Speed, are stored in args but never read, so any instance
                // number is accepted. A real AVTransport rejects an unknown InstanceID.
                if (n instanceof Element) args.put(n.getLocalName(), n.getTextContent());
            }
        } catch (Exception e) {
            fault(exchange, 402, "Invalid Args");
            return;
        }
        String out = "";
        synchronized (this) {
            actions.add(action);
            switch (action) {
                case "SetAVTransportURI":
                    uri = args.get("CurrentURI");
                    title = titleOf(args.get("CurrentURIMetaData"));
                    state = "STOPPED";
                    break;
                case "Play":
                    if (uri == null) {
                        fault(exchange, 701, "Transition not available");
                        return;
                    }
                    state = "PLAYING";
                    break;
                case "Pause":
                    if (!"PLAYING".equals(state)) {
                        fault(exchange, 701, "Transition not available");
                        return;
                    }
                    state = "PAUSED_PLAYBACK";
                    break;
                case "Stop":
                    if (uri != null) state = "STOPPED";
                    break;
                case "GetTransportInfo":
                    out = "<CurrentTransportState>" + state + "</CurrentTransportState>"
                            + "<CurrentTransportStatus>OK</CurrentTransportStatus><CurrentSpeed>1</CurrentSpeed>";
                    break;
                default:
                    fault(exchange, 401, "Invalid Action");
                    return;
            }
        }
        send(exchange, 200, envelope("<u:" + action + "Response xmlns:u=\"" + SERVICE_TYPE + "\">" + out
                + "</u:" + action + "Response>"));
    }

    /** The dc:title of the DIDL-Lite metadata, null if there is none. */
    private static String titleOf(String didl) {
        if (didl == null || didl.isEmpty()) return null;
        try {
            NodeList titles = parse(new ByteArrayInputStream(didl.getBytes(StandardCharsets.UTF_8)))
                    .getElementsByTagNameNS("http://purl.org/dc/elements/1.1/", "title");
            return titles.getLength() == 0 ? null : titles.item(0).getTextContent();
        } catch (Exception e) {
            return null;
        }
    }

    private static Document parse(InputStream in) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(in);
    }

    private static Element firstElement(Node parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) return (Element) n;
        }
        throw new IllegalArgumentException("empty SOAP body");
    }

    private static void fault(HttpExchange exchange, int code, String description) throws IOException {
        send(exchange, 500, envelope("<s:Fault><faultcode>s:Client</faultcode><faultstring>UPnPError</faultstring>"
                + "<detail><UPnPError xmlns=\"urn:schemas-upnp-org:control-1-0\"><errorCode>" + code
                + "</errorCode><errorDescription>" + description + "</errorDescription></UPnPError></detail></s:Fault>"));
    }

    private static String envelope(String body) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>" + body + "</s:Body></s:Envelope>";
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=\"utf-8\"");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
