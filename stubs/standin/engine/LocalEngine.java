// Stand-in for the app's local P2P download/proxy engine on 127.0.0.1 (the native engine that
// MyAppApplication.loadP2pSdk starts and that answers on MyAppApplication.localServerPort).
// Play route: GET /resource.m3u8?src=<link>&ck=<token> fetches the link (e.g. a playlist of the
// stand-in API server) and hands it on, with the playlist's segment lines made absolute against
// the link so the player fetches them from where they are; a link downloaded in full is served
// from the local copy instead. /control?msg=chain_change&src=&ck= takes a fresh link of an episode.
// Downloads: /resource.m3u8?src=<link>&type=2&ck= adds a task (answer {"resource","status"}) that
// fetches the playlist and its segments into <dir>/<resource>/ on a worker thread;
// /control?msg=download_info lists the tasks (resource, download_status 1 waiting, 2 downloading,
// 3 paused, 4 done, 5 error, download_percent, download_rate, download_size);
// /download_control?resource=&type=3 resumes (with &ck=), 4 pauses, 5 deletes the task and files.
// Run it with new LocalEngine().start(dir) (or start(dir, port)) and set the port;
// main: java standin.engine.LocalEngine <port> <dir>.
package standin.engine;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves every request through one loopback HttpServer whose handle method records the path and
 * query and then dispatches on path and query keys. Downloads run on a pool of three worker
 * threads that share Task objects with the request threads: pause, resume, delete and stop each
 * raise a task's run counter, and a worker holding an older value quits after its next read and
 * drops its part file. Task state is written to task.properties when a task is added, paused,
 * resumed, finished or failed. start(dir, port) reads those files back before the server opens,
 * while start(port) alone uses a temporary folder and loads nothing.
 */
public class LocalEngine {
    private HttpServer server;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** The last link and token each episode link was switched to (chain_change), by link. */
    private final Map<String, String> chains = Collections.synchronizedMap(new LinkedHashMap<>());

    /** Download tasks by resource, in the order they were added. */
    private final Map<String, Task> tasks = Collections.synchronizedMap(new LinkedHashMap<>());
    private ExecutorService workers;
    private File dir;
    /** Download speed cap in bytes per second, so progress can be followed (0: none). */
    private volatile long bytesPerSecond = 16 * 1024;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File dir = new File(args.length > 1 ? args[1] : "engine-downloads");
        LocalEngine engine = new LocalEngine().start(dir, port);
        System.out.println("Local engine stand-in listening on 127.0.0.1:" + engine.port() + ", downloads in " + dir);
    }

    /** Starts on a free port with dir as the download folder (tasks found there are taken up again). */
    public LocalEngine start(File dir) throws IOException {
        return start(dir, 0);
    }

    public synchronized LocalEngine start(File dir, int port) throws IOException {
        this.dir = dir;
        dir.mkdirs();
        loadTasks();
        return start(port);
    }

    public void setBytesPerSecond(long bytesPerSecond) {
        this.bytesPerSecond = bytesPerSecond;
    }

    public synchronized LocalEngine start(int port) throws IOException {
        if (dir == null) {
            dir = Files.createTempDirectory("engine").toFile();
        }
        workers = Executors.newFixedThreadPool(3);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public synchronized int port() {
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        if (workers != null) {
            synchronized (tasks) {
                for (Task task : tasks.values()) {
                    task.run++;
                }
            }
            workers.shutdownNow();
            workers = null;
        }
    }

    /** Path and query of every request so far. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public Map<String, String> chains() {
        synchronized (chains) {
            return new LinkedHashMap<>(chains);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            requests.add(uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery()));
            Map<String, String> query = query(uri.getRawQuery());
            if ("/resource.m3u8".equals(uri.getPath()) && "2".equals(query.get("type")) && query.containsKey("src")) {
                addTask(exchange, query.get("src"), query.get("ck"));
            } else if ("/resource.m3u8".equals(uri.getPath()) && query.containsKey("src")) {
                Task task = doneTask(query.get("src"));
                if (task != null) {
                    serveLocal(exchange, task);
                } else {
                    proxy(exchange, query.get("src"));
                }
            } else if (uri.getPath().startsWith("/local/")) {
                localFile(exchange, uri.getPath().substring("/local/".length()));
            } else if ("/control".equals(uri.getPath()) && "download_info".equals(query.get("msg"))) {
                json(exchange, downloadInfo());
            } else if ("/download_control".equals(uri.getPath()) && query.containsKey("resource")) {
                control(exchange, query.get("resource"), query.get("type"), query.get("ck"));
            } else if ("/control".equals(uri.getPath()) && "chain_change".equals(query.get("msg"))) {
                chains.put(query.get("src"), query.get("ck"));
                reply(exchange, 200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
            } else {
                reply(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private void proxy(HttpExchange exchange, String src) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(src).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(15000);
        int code = connection.getResponseCode();
        InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
        byte[] body = in == null ? new byte[0] : readAll(in);
        String type = connection.getContentType() == null ? "application/octet-stream" : connection.getContentType();
        connection.disconnect();
        String text = new String(body, StandardCharsets.UTF_8);
        if (code < 400 && text.startsWith("#EXTM3U")) {
            URI base = URI.create(src);
            StringBuilder out = new StringBuilder();
            for (String line : text.split("\n", -1)) {
                String trimmed = line.trim();
                out.append(trimmed.isEmpty() || trimmed.startsWith("#") ? line : base.resolve(trimmed).toString());
                out.append('\n');
            }
            body = out.substring(0, out.length() - 1).getBytes(StandardCharsets.UTF_8);
            type = "application/vnd.apple.mpegurl";
        }
        reply(exchange, code, type, body);
    }

    // ---- downloads ----

    private static final int WAITING = 1, DOWNLOADING = 2, PAUSED = 3, DONE = 4, ERROR = 5;

    private static final class Task {
        final String resource;
        final String src;
        volatile String ck;
        volatile int status = WAITING;
        volatile int segments;
        volatile int segmentsDone;
        volatile double currentFraction;
        volatile long size;
        volatile long rate;
        /** Raised on every pause, resume and delete: a worker of an older run stops. */
        volatile int run;

        Task(String resource, String src, String ck) {
            this.resource = resource;
            this.src = src;
            this.ck = ck;
        }

        int percent() {
            if (status == DONE) {
                return 100;
            }
            return segments == 0 ? 0 : (int) ((segmentsDone + currentFraction) * 100 / segments);
        }
    }

    private void addTask(HttpExchange exchange, String src, String ck) throws IOException {
        String resource = md5(src);
        Task task;
        synchronized (tasks) {
            task = tasks.get(resource);
            if (task == null) {
                task = new Task(resource, src, ck);
                tasks.put(resource, task);
                saveTask(task);
                schedule(task);
            }
        }
        json(exchange, "{\"resource\":\"" + resource + "\",\"status\":" + task.status + "}");
    }

    private String downloadInfo() {
        StringBuilder out = new StringBuilder("[");
        synchronized (tasks) {
            for (Task task : tasks.values()) {
                if (out.length() > 1) {
                    out.append(',');
                }
                out.append("{\"resource\":\"").append(task.resource)
                        .append("\",\"download_status\":").append(task.status)
                        .append(",\"download_percent\":").append(task.percent())
                        .append(",\"download_rate\":").append(task.status == DOWNLOADING ? task.rate : 0)
                        .append(",\"download_size\":").append(task.size).append('}');
            }
        }
        return out.append(']').toString();
    }

    private void control(HttpExchange exchange, String resource, String type, String ck) throws IOException {
        Task task = tasks.get(resource);
        if (task == null) {
            reply(exchange, 404, "application/json", "{\"status\":0}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if ("3".equals(type)) {
            if (ck != null && !ck.isEmpty()) {
                task.ck = ck;
            }
            if (task.status == PAUSED || task.status == ERROR) {
                task.run++;
                task.status = WAITING;
                saveTask(task);
                schedule(task);
            }
        } else if ("4".equals(type)) {
            if (task.status == WAITING || task.status == DOWNLOADING) {
                task.run++;
                task.status = PAUSED;
                saveTask(task);
            }
        } else if ("5".equals(type)) {
            task.run++;
            tasks.remove(resource);
            deleteAll(new File(dir, resource));
        }
        json(exchange, "{\"resource\":\"" + resource + "\",\"status\":" + task.status + "}");
    }

    private void schedule(Task task) {
        ExecutorService pool = workers;
        if (pool != null) {
            int run = task.run;
            pool.execute(() -> download(task, run));
        }
    }

    /** Fetches the playlist, then every segment not on disk yet, at the speed cap. */
    private void download(Task task, int run) {
        if (task.run != run || task.status != WAITING) {
            return;
        }
        task.status = DOWNLOADING;
        File folder = new File(dir, task.resource);
        try {
            folder.mkdirs();
            File playlist = new File(folder, "index.m3u8");
            List<String> segments = segmentUrls(playlist, task.src);
            task.segments = segments.size();
            for (int i = 0; i < segments.size(); i++) {
                File file = new File(folder, i + ".ts");
                if (file.exists()) {
                    task.segmentsDone = i + 1;
                    continue;
                }
                if (!fetch(task, run, segments.get(i), file)) {
                    return; // paused or deleted
                }
                task.segmentsDone = i + 1;
                task.currentFraction = 0;
            }
            if (task.run == run) {
                task.status = DONE;
                saveTask(task);
            }
        } catch (IOException e) {
            if (task.run == run) {
                task.status = ERROR;
                saveTask(task);
            }
        }
    }

    /** The segment links of the task's playlist, fetched once and kept as index.m3u8. */
    private List<String> segmentUrls(File playlist, String src) throws IOException {
        if (!playlist.exists()) {
            HttpURLConnection connection = (HttpURLConnection) new URL(src).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() >= 400) {
                throw new IOException("playlist answered " + connection.getResponseCode());
            }
            byte[] body = readAll(connection.getInputStream());
            if (!new String(body, StandardCharsets.UTF_8).startsWith("#EXTM3U")) {
                throw new IOException("not a playlist: " + src);
            }
            Files.write(playlist.toPath(), body);
        }
        URI base = URI.create(src);
        List<String> urls = new ArrayList<>();
        for (String line : new String(Files.readAllBytes(playlist.toPath()), StandardCharsets.UTF_8).split("\n")) {
            String trimmed = line.trim();
            if (!trimmed.isEmpty() && !trimmed.startsWith("#")) {
                urls.add(base.resolve(trimmed).toString());
            }
        }
        return urls;
    }

    /** Downloads one segment into a part file; false when the task was paused or deleted meanwhile. */
    private boolean fetch(Task task, int run, String url, File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(15000);
        if (connection.getResponseCode() >= 400) {
            throw new IOException("segment answered " + connection.getResponseCode());
        }
        long length = connection.getContentLengthLong();
        File part = new File(file.getPath() + ".part");
        long start = System.nanoTime();
        long read = 0;
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                if (task.run != run) {
                    break;
                }
                out.write(buffer, 0, n);
                read += n;
                task.size += n;
                if (length > 0) {
                    task.currentFraction = Math.min(1, (double) read / length);
                }
                long cap = bytesPerSecond;
                long elapsedMs = (System.nanoTime() - start) / 1_000_000;
                if (cap > 0) {
                    long dueMs = read * 1000 / cap;
                    if (dueMs > elapsedMs) {
                        Thread.sleep(dueMs - elapsedMs);
                        elapsedMs = dueMs;
                    }
                }
                task.rate = elapsedMs > 0 ? read * 1000 / elapsedMs : read;
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
        if (task.run != run) {
            task.size -= read;
            task.currentFraction = 0;
            part.delete();
            return false;
        }
        if (!part.renameTo(file)) {
            throw new IOException("cannot keep " + file);
        }
        return true;
    }

    private Task doneTask(String src) {
        Task task = tasks.get(md5(src));
        return task != null && task.status == DONE ? task : null;
    }

    /** The downloaded playlist with its segment lines pointing at this engine's copies. */
    private void serveLocal(HttpExchange exchange, Task task) throws IOException {
        String text = new String(Files.readAllBytes(new File(new File(dir, task.resource), "index.m3u8").toPath()),
                StandardCharsets.UTF_8);
        StringBuilder out = new StringBuilder();
        int index = 0;
        for (String line : text.split("\n", -1)) {
            String trimmed = line.trim();
            if (trimmed.isEmpty() || trimmed.startsWith("#")) {
                out.append(line);
            } else {
                out.append("http://127.0.0.1:").append(port()).append("/local/").append(task.resource)
                        .append('/').append(index++).append(".ts");
            }
            out.append('\n');
        }
        reply(exchange, 200, "application/vnd.apple.mpegurl",
                out.substring(0, out.length() - 1).getBytes(StandardCharsets.UTF_8));
    }

    private void localFile(HttpExchange exchange, String path) throws IOException {
        String[] parts = path.split("/");
        File file = parts.length == 2 && parts[1].matches("\\d+\\.ts") && tasks.containsKey(parts[0])
                ? new File(new File(dir, parts[0]), parts[1]) : null;
        if (file == null || !file.isFile()) {
            reply(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        reply(exchange, 200, "video/mp2t", Files.readAllBytes(file.toPath()));
    }

    /** Each task keeps src, ck and its state in <dir>/<resource>/task.properties. */
    private void saveTask(Task task) {
        File folder = new File(dir, task.resource);
        folder.mkdirs();
        Properties p = new Properties();
        p.setProperty("src", task.src);
        p.setProperty("ck", task.ck == null ? "" : task.ck);
        p.setProperty("status", String.valueOf(task.status));
        try (OutputStream out = new FileOutputStream(new File(folder, "task.properties"))) {
            p.store(out, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Tasks of an earlier run: done ones stay done, unfinished ones come back paused. */
    private void loadTasks() {
        File[] folders = dir.listFiles(File::isDirectory);
        if (folders == null) {
            return;
        }
        for (File folder : folders) {
            File meta = new File(folder, "task.properties");
            if (!meta.isFile()) {
                continue;
            }
            Properties p = new Properties();
            try (InputStream in = new FileInputStream(meta)) {
                p.load(in);
            } catch (IOException e) {
                continue;
            }
            Task task = new Task(folder.getName(), p.getProperty("src"), p.getProperty("ck"));
            task.status = String.valueOf(DONE).equals(p.getProperty("status")) ? DONE : PAUSED;
            File[] files = folder.listFiles((d, name) -> name.endsWith(".ts"));
            for (File file : files == null ? new File[0] : files) {
                task.size += file.length();
            }
            task.segmentsDone = files == null ? 0 : files.length;
            task.segments = Math.max(task.segmentsDone, 1);
            tasks.put(task.resource, task);
        }
    }

    private static void deleteAll(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteAll(child);
            }
        }
        file.delete();
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void json(HttpExchange exchange, String body) throws IOException {
        reply(exchange, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    private static void reply(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
