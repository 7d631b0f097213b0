/*
 * Stand-in for the app's backend (ymqyservice), which can't be had. A small working replacement:
 * loopback-only HTTP server, store seeded from stubs/server/data/seed.json, replies computed from
 * the store and the request. This file: the server itself (routing, start/stop, test hooks, main).
 */
package ymqyservice;

import com.garteno.encryption.MyEncryptionBase;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server. From a test:
 * <pre>
 *   YmqyServer server = YmqyServer.start(0);        // free port on 127.0.0.1, seed.json from the class path
 *   String base = server.baseUrl();                  // "http://127.0.0.1:PORT/" - what the app's Urls needs
 *   ... server.lastSmsCode("13800000000") ... server.store() ... server.call("login/user/login", params) ...
 *   server.stop();
 * </pre>
 * Routes (paths relative to the base URL):
 * <ul>
 *   <li>POST ymqyservice/api/base/baseRequest, form field params = MyEncryptionBase.Security("path&amp;k=v..."):
 *       the encrypted calls, dispatched on the inner path;</li>
 *   <li>POST any other ymqyservice/api/... path with plain form fields (loadPostJsonInfo);</li>
 *   <li>POST ymqyservice/api/base/commonUpImgs, commonUpVideo: multipart uploads, plain JSON reply;</li>
 *   <li>GET ymqyservice/img/..., ymqyservice/upload/..., ymqyservice/h5/...: placeholder PNGs, stored uploads, pages.</li>
 * </ul>
 */
public class YmqyServer {
    static final String ENC_PATH = "ymqyservice/api/base/baseRequest";

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Api api = new Api();
    private final Media media;
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final String baseUrl;

    private YmqyServer(int port, Store store, Path uploadDir) throws IOException {
        this.store = store;
        this.media = new Media(this, uploadDir);
        HomeHandlers.register(api);
        UserHandlers.register(api);
        OrderHandlers.register(api);
        RegionHandlers.register(api);
        AddressHandlers.register(api);
        PayHandlers.register(api);
        AccountHandlers.register(api);
        ServiceHandlers.register(api);
        CardHandlers.register(api);
        SocialHandlers.register(api);
        FindHandlers.register(api);
        FarmHandlers.register(api);
        ShopHandlers.register(api);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "ymqyservice");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        System.out.println("[ymqyservice] listening on " + baseUrl);
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with seed.json from the class path. */
    public static YmqyServer start(int port) throws IOException {
        return start(port, Store.fromClasspath("seed.json"));
    }

    /** Starts with the given store; uploads go to a fresh temporary folder. */
    public static YmqyServer start(int port, Store store) throws IOException {
        return new YmqyServer(port, store, Files.createTempDirectory("ymqy-uploads"));
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** "http://127.0.0.1:PORT/" - the app's base URL (paths like ymqyservice/api/... are appended to it). */
    public String baseUrl() { return baseUrl; }

    public Store store() { return store; }

    /** Absolute URL of something the server hands out: relative paths are served under ymqyservice/. */
    public String abs(String rel) {
        if (rel == null || rel.isEmpty() || rel.startsWith("http://") || rel.startsWith("https://")) return rel;
        return baseUrl + "ymqyservice/" + (rel.startsWith("/") ? rel.substring(1) : rel);
    }

    /** The inverse of abs, for URLs the app sends back (e.g. a picUrlTotal): keeps the relative part. */
    public String rel(String url) {
        if (url == null) return null;
        String prefix = baseUrl + "ymqyservice/";
        return url.startsWith(prefix) ? url.substring(prefix.length()) : url;
    }

    // ---------------------------------------------------------------- SMS gateway

    /** Makes, keeps and logs a fresh 6-digit code for the phone. */
    String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[sms] " + phone + " → " + code);
        return code;
    }

    /** True if code is the one last sent to phone; a matching code is used up. */
    boolean useSmsCode(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) return false;
        smsCodes.remove(phone);
        return true;
    }

    /** The code last sent to phone and not used yet, or null. */
    public String lastSmsCode(String phone) { return smsCodes.get(phone); }

    // ---------------------------------------------------------------- routing

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            while (path.startsWith("/")) path = path.substring(1);
            String method = ex.getRequestMethod();
            if ("GET".equals(method) || "HEAD".equals(method)) {
                media.serveGet(ex, path);
            } else if (!"POST".equals(method)) {
                send(ex, 405, "text/plain; charset=utf-8", "method not allowed".getBytes(StandardCharsets.UTF_8));
            } else if (path.equals(ENC_PATH)) {
                Map<String, String> form = parseForm(readBody(ex));
                sendJson(ex, encrypt(dispatchEncrypted(form.get("params"))));
            } else if (path.equals("ymqyservice/api/base/commonUpImgs") || path.equals("ymqyservice/api/base/commonUpVideo")) {
                sendJson(ex, media.upload(ex, path.endsWith("Video")));
            } else if (api.plain(path) != null) {
                Map<String, String> form = parseForm(readBody(ex));
                sendJson(ex, encrypt(run(path, api.plain(path), form)));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                send(ex, 500, "text/plain; charset=utf-8", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
            }
        } finally {
            ex.close();
        }
    }

    /** Decrypts "path&k=v&...", splits it and runs the handler for path. Always gives a reply text. */
    String dispatchEncrypted(String cipher) {
        if (cipher == null || cipher.isEmpty()) {
            System.out.println("[api] baseRequest without params");
            return Replies.error(1, "缺少参数params");
        }
        String plain;
        try {
            plain = new MyEncryptionBase().Decrypt(cipher);
        } catch (RuntimeException e) {
            plain = null;
        }
        if (plain == null) {
            System.out.println("[api] baseRequest: params could not be decrypted");
            return Replies.error(1, "参数解密失败");
        }
        String[] pieces = plain.split("&", -1);
        String path = pieces[0].trim();
        while (path.startsWith("/")) path = path.substring(1);
        Map<String, String> params = new LinkedHashMap<>();
        String lastKey = null;
        for (int i = 1; i < pieces.length; i++) {
            String piece = pieces[i];
            int eq = piece.indexOf('=');
            if (eq > 0) {
                lastKey = piece.substring(0, eq);
                params.put(lastKey, piece.substring(eq + 1));
            } else if (lastKey != null) {
                // values travel unescaped: an "&" inside a value splits it; glue the rest back on
                params.put(lastKey, params.get(lastKey) + "&" + piece);
            }
        }
        Api.Handler h = api.encrypted(path);
        if (h == null) {
            System.out.println("[api] " + path + " " + params + " → unknown path");
            return Replies.error(404, "接口不存在：" + path);
        }
        return run(path, h, params);
    }

    /**
     * Runs an endpoint directly, as if the app had called it (encrypted table first, then plain), and gives
     * the reply JSON {status, msg, data} unencrypted. For tests that prepare data through the API.
     */
    public String call(String path, Map<String, String> params) {
        Api.Handler h = api.encrypted(path) != null ? api.encrypted(path) : api.plain(path);
        if (h == null) return Replies.error(404, "接口不存在：" + path);
        return run(path, h, new LinkedHashMap<>(params));
    }

    private String run(String path, Api.Handler h, Map<String, String> params) {
        String reply;
        try {
            Object data;
            synchronized (store) {
                data = h.handle(new Req(this, path, params));
            }
            reply = Replies.ok(data);
        } catch (ApiError e) {
            reply = Replies.error(e.status, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Replies.error(500, "服务器内部错误");
        }
        System.out.println("[api] " + path + " " + params + " → " + (reply.length() > 300 ? reply.substring(0, 300) + "…" : reply));
        return reply;
    }

    private static String encrypt(String json) {
        return new MyEncryptionBase().Security(json);
    }

    // ---------------------------------------------------------------- HTTP helpers

    static byte[] readBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return in.readAllBytes();
        }
    }

    static Map<String, String> parseForm(byte[] body) {
        Map<String, String> form = new LinkedHashMap<>();
        String s = new String(body, StandardCharsets.UTF_8);
        if (s.isEmpty()) return form;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                form.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (IOException | IllegalArgumentException e) {
                form.put(k, v);
            }
        }
        return form;
    }

    static void sendJson(HttpExchange ex, String text) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(code, head ? -1 : (body.length == 0 ? -1 : body.length));
        if (!head && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    // ---------------------------------------------------------------- main

    /** java ymqyservice.YmqyServer [port (default 8080, 0 = free)] [seed.json path (default: class path)] */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Store store = args.length > 1 ? Store.fromFile(Paths.get(args[1])) : Store.fromClasspath("seed.json");
        YmqyServer s = start(port, store);
        System.out.println("[ymqyservice] base URL " + s.baseUrl() + " - Ctrl-C to stop");
        Thread.currentThread().join();
    }
}
