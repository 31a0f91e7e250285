package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend: a small working replacement on com.sun.net.httpserver with
 * in-memory state (see {@link State}) seeded from stubs/server/seed.json. It listens on
 * 127.0.0.1. Global rules: every answer is HTTP 200 with a JSON object that carries "status" and
 * "status_code", except a call with the token of an ended session (State.expireSessions), which
 * gets HTTP 401; "Authorization: Bearer &lt;token&gt;" maps to a user; a doubled '/' in a path is
 * the same path; bodies may be JSON, form-encoded or multipart. Endpoints are registered by the
 * area classes (e.g. {@link UserEndpoints}) as "METHOD path" keys. Catalogue values that start
 * with "img/" are answered as absolute URLs of this server, which serves them as image tiles.
 * It also answers HTTPS on 127.0.0.1:443 for the delay API's own host (https://empapi.example/,
 * which the phone's hosts file points here) with the key of the run's javax.net.ssl.keyStore.
 */
public class BackendServer {

    /** One endpoint: computes the answer from the request and the state. */
    public interface Handler {
        JsonObject handle(Request request) throws Exception;
    }

    /** What a handler sees of a request. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final JsonObject body;
        public final byte[] raw;
        public final State.User user;
        public final String hubId;
        /** "http://host:port/" as the client addressed this server (for image URLs). */
        public final String baseUrl;
        /** The request headers (names case-insensitive). */
        public final Map<String, List<String>> headers;

        Request(String method, String path, Map<String, String> query, JsonObject body, byte[] raw, State.User user, String hubId,
                String baseUrl, Map<String, List<String>> headers) {
            this.headers = headers;
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.raw = raw;
            this.user = user;
            this.hubId = hubId;
            this.baseUrl = baseUrl;
        }

        /** A parameter from the query or the body, as a string ("" when absent or null). */
        public String param(String name) {
            if (query.containsKey(name)) {
                return query.get(name);
            }
            JsonElement e = body.get(name);
            if (e == null || e.isJsonNull()) {
                return "";
            }
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /** The first non-empty of several parameter names ("" when none is set). */
        public String param(String... names) {
            for (String n : names) {
                String v = param(n);
                if (!v.isEmpty()) {
                    return v;
                }
            }
            return "";
        }

        /** A JSON parameter (object or array) from the body, also when a form sent it as JSON text; null if absent. */
        public JsonElement json(String name) {
            JsonElement e = body.get(name);
            if (e != null && e.isJsonPrimitive()) {
                try {
                    return JsonParser.parseString(e.getAsString());
                } catch (RuntimeException ignored) {
                    return e;
                }
            }
            return e == null || e.isJsonNull() ? null : e;
        }
    }

    /** An endpoint that answers with bytes of its own content type (images). */
    public interface RawHandler {
        byte[] handle(Request request) throws Exception;
    }

    /** Catalogue values that start with this are served images: the answer makes them absolute. */
    public static final String IMAGE_PREFIX = "img/";

    public static final Gson GSON = new Gson();

    private final HttpServer http;
    private HttpsServer https;
    /** The public port's front (see {@link SlashFront}); the JDK server listens behind it. */
    private SlashFront front;
    public final State state;
    private final Map<String, Handler> handlers = new LinkedHashMap<>();
    private final Map<String, RawHandler> rawHandlers = new LinkedHashMap<>();
    private final Map<String, String> rawTypes = new LinkedHashMap<>();

    private BackendServer(HttpServer http, State state) {
        this.http = http;
        this.state = state;
    }

    /** Starts the server on 127.0.0.1:port (0 picks a free port) with a fresh seeded state. */
    public static BackendServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        BackendServer server = new BackendServer(http, State.seeded());
        UserEndpoints.register(server);
        HomeEndpoints.register(server);
        CatalogueEndpoints.register(server);
        AddressEndpoints.register(server);
        CartEndpoints.register(server);
        SlotEndpoints.register(server);
        OrderEndpoints.register(server);
        AppointmentEndpoints.register(server);
        FeedbackEndpoints.register(server);
        PerksEndpoints.register(server);
        ShopEndpoints.register(server);
        HelpEndpoints.register(server);
        InfoEndpoints.register(server);
        ImageEndpoints.register(server);
        http.createContext("/", server::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        try {
            server.front = new SlashFront(port, http.getAddress().getPort());
            server.https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            server.https.setHttpsConfigurator(new HttpsConfigurator(javax.net.ssl.SSLContext.getDefault()));
            server.https.createContext("/", server::serve);
            server.https.start();
        } catch (IOException | java.security.GeneralSecurityException e) {
            server.stop();
            throw new IOException(e);
        }
        return server;
    }

    public int port() {
        return front.port();
    }

    public void stop() {
        if (https != null) {
            https.stop(0);
        }
        if (front != null) {
            front.close();
        }
        http.stop(0);
    }

    /** Registers a handler under "METHOD path" (path without leading '/'). */
    public void on(String method, String path, Handler handler) {
        handlers.put(method + " " + path, handler);
    }

    /** Registers a handler that answers with bytes of the given content type; a path ending in '/' is a prefix. */
    public void onRaw(String method, String path, String contentType, RawHandler handler) {
        rawHandlers.put(method + " " + path, handler);
        rawTypes.put(method + " " + path, contentType);
    }

    /** The last SMS that the backend sent to a mobile number (the SMS gateway's outbox). */
    public String lastSms(String mobile) {
        return state.lastSms(mobile);
    }

    private void serve(HttpExchange ex) throws IOException {
        JsonObject answer;
        try {
            // "GET //userapi/x" parses as authority "userapi" + path "/x": put the authority back.
            java.net.URI uri = ex.getRequestURI();
            String rawPath = uri.getRawPath() == null ? "" : uri.getRawPath();
            if (uri.getScheme() == null && uri.getRawAuthority() != null) {
                rawPath = "/" + uri.getRawAuthority() + rawPath;
            }
            String path = rawPath.replaceAll("/+", "/");
            path = path.startsWith("/") ? path.substring(1) : path;
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            byte[] raw = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            JsonObject body = parseBody(raw, type);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
            String hub = ex.getRequestHeaders().getFirst("x-hubid");
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/";
            Request request = new Request(ex.getRequestMethod(), path, query, body, raw, state.userByToken(token),
                    hub == null ? "" : hub, base, ex.getRequestHeaders());
            if (state.isExpired(token)) {
                // The session ended: HTTP 401, as the live backend answers a stale bearer token.
                byte[] out = failure(401, "Your session has expired. Please log in again").toString().getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                ex.sendResponseHeaders(401, out.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(out);
                }
                return;
            }
            String rawKey = findKey(rawHandlers.keySet(), ex.getRequestMethod(), path);
            if (rawKey != null) {
                byte[] bytes = rawHandlers.get(rawKey).handle(request);
                if (bytes != null) {
                    ex.getResponseHeaders().set("Content-Type", rawTypes.get(rawKey));
                    ex.sendResponseHeaders(200, bytes.length);
                    try (OutputStream os = ex.getResponseBody()) {
                        os.write(bytes);
                    }
                    return;
                }
            }
            Handler h = find(ex.getRequestMethod(), path);
            if (h == null) {
                answer = failure(404, "No such endpoint: " + ex.getRequestMethod() + " /" + path);
            } else {
                // One request at a time: the handlers share the in-memory state.
                synchronized (state) {
                    answer = h.handle(request);
                }
            }
            answer = (JsonObject) absoluteImages(answer, base);
        } catch (Exception e) {
            answer = failure(500, String.valueOf(e));
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The handler a request to "METHOD path" reaches (for stand-in hooks that act through an endpoint). */
    Handler handler(String method, String path) {
        return find(method, path);
    }

    /** Exact "METHOD path" first, then the longest registered prefix ending in '/' ("GET userapi/" + id). */
    private Handler find(String method, String path) {
        String key = findKey(handlers.keySet(), method, path);
        return key == null ? null : handlers.get(key);
    }

    private static String findKey(Iterable<String> keys, String method, String path) {
        String wanted = method + " " + path;
        String best = null;
        for (String key : keys) {
            if (key.equals(wanted)) {
                return key;
            }
            if (key.endsWith("/") && wanted.startsWith(key) && (best == null || key.length() > best.length())) {
                best = key;
            }
        }
        return best;
    }

    /** A copy of the answer in which every string value starting with {@link #IMAGE_PREFIX} is an absolute URL. */
    static JsonElement absoluteImages(JsonElement e, String base) {
        if (e == null) {
            return null;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith(IMAGE_PREFIX)) {
            return new JsonPrimitive(base + e.getAsString());
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                o.add(m.getKey(), absoluteImages(m.getValue(), base));
            }
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(absoluteImages(x, base));
            }
            return a;
        }
        return e;
    }

    /** {"status":"success","status_code":200,"message":message,"object":object}. */
    public static JsonObject success(String message, Object object) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("status_code", 200);
        o.addProperty("message", message);
        o.add("object", object instanceof JsonElement ? (JsonElement) object : GSON.toJsonTree(object));
        return o;
    }

    public static JsonObject failure(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "failed");
        o.addProperty("status_code", code);
        o.addProperty("message", message);
        return o;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static JsonObject parseBody(byte[] raw, String type) {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            try {
                return JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException ignored) {
                // not JSON after all: fall through to form decoding
            }
        }
        JsonObject o = new JsonObject();
        if (type.startsWith("multipart/")) {
            return o;
        }
        for (Map.Entry<String, String> e : parseForm(text).entrySet()) {
            String v = e.getValue();
            if (v.startsWith("{") || v.startsWith("[")) {
                try {
                    o.add(e.getKey(), JsonParser.parseString(v));
                    continue;
                } catch (RuntimeException ignored) {
                    // a plain string that looks like JSON
                }
            }
            o.addProperty(e.getKey(), v);
        }
        return o;
    }

    static Map<String, String> parseForm(String s) {
        Map<String, String> out = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) {
            return out;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }
}
