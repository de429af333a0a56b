package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend: a loopback JSON server on the JDK's HttpServer. Every POST
 * carries the app's request envelope {api, params, ...}; the answer is the usual envelope
 * {status, success, msg, data}, taken from the data file (a JSON object keyed by operation name)
 * and from the rule table in {@link Rules}. It also accepts the OSS upload (any PUT) and serves
 * a small file for any GET of a path ending in .apk. Every request is recorded for tests.
 */
public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** One request as received. */
    public static final class Recorded {
        public final String method;
        public final String path;
        /** The envelope's api field, "" when the body is not the app's envelope. */
        public final String op;
        /** The envelope's params, an empty object when absent. */
        public final JsonObject params;
        /** Header names in lower case, first value each. */
        public final Map<String, String> headers;
        public final String body;

        Recorded(String method, String path, String op, JsonObject params, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.op = op;
            this.params = params;
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        @Override
        public String toString() {
            return method + " " + path + " " + op + " " + params;
        }
    }

    private final HttpServer http;
    private final JsonObject state;
    private final Rules rules;
    private final List<Recorded> requests = new ArrayList<>();
    private final Map<String, JsonElement> overrides = new HashMap<>();
    private int open;
    private int answered;

    private BackendServer(JsonObject state, int port) throws IOException {
        this.state = state;
        this.rules = new Rules(state);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static BackendServer start(String dataJson) {
        return start(dataJson, 0);
    }

    public static BackendServer start(Path dataFile) throws IOException {
        return start(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8));
    }

    static BackendServer start(String dataJson, int port) {
        try {
            return new BackendServer(JsonParser.parseString(dataJson).getAsJsonObject(), port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
    }

    /** The sample data: resource /sample.json, else stubs/server/data/sample.json under the working directory. */
    public static String sampleJson() {
        try (InputStream in = BackendServer.class.getResourceAsStream("/sample.json")) {
            if (in != null) {
                return new String(readAll(in), StandardCharsets.UTF_8);
            }
            return new String(Files.readAllBytes(Paths.get("stubs/server/data/sample.json")), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("sample.json not found", e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized List<Recorded> requests() {
        return new ArrayList<>(requests);
    }

    /** The latest request for op, or null. */
    public synchronized Recorded last(String op) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).op.equals(op)) {
                return requests.get(i);
            }
        }
        return null;
    }

    public synchronized int count(String op) {
        int n = 0;
        for (Recorded r : requests) {
            if (r.op.equals(op)) {
                n++;
            }
        }
        return n;
    }

    /**
     * From now on op answers this value as it is: the data for the envelope, or a whole envelope
     * (an object with "status"). No rule runs for op while it is set; null removes it.
     */
    public synchronized void set(String op, JsonElement dataOrEnvelope) {
        if (dataOrEnvelope == null) {
            overrides.remove(op);
        } else {
            overrides.put(op, dataOrEnvelope);
        }
    }

    /** The live data, keyed by operation name; rules change it as requests arrive. */
    public JsonObject state() {
        return state;
    }

    /** Requests received and not yet answered. */
    public synchronized int pending() {
        return open;
    }

    /** Requests answered so far. */
    public synchronized int answered() {
        return answered;
    }

    private void handle(HttpExchange ex) throws IOException {
        synchronized (this) {
            open++;
        }
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            byte[] raw = readAll(ex.getRequestBody());
            String body = new String(raw, StandardCharsets.UTF_8);
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                headers.put(h.getKey().toLowerCase(), h.getValue().isEmpty() ? "" : h.getValue().get(0));
            }
            String op = "";
            JsonObject params = new JsonObject();
            try {
                JsonElement parsed = JsonParser.parseString(body);
                if (parsed.isJsonObject()) {
                    JsonObject envelope = parsed.getAsJsonObject();
                    if (envelope.has("api") && envelope.get("api").isJsonPrimitive()) {
                        op = envelope.get("api").getAsString();
                    }
                    if (envelope.has("params") && envelope.get("params").isJsonObject()) {
                        params = envelope.getAsJsonObject("params");
                    }
                }
            } catch (RuntimeException notJson) {
                // Uploads and downloads carry no envelope.
            }
            synchronized (this) {
                requests.add(new Recorded(method, path, op, params, Collections.unmodifiableMap(headers), body));
            }

            if (method.equals("PUT")) {
                ex.getResponseHeaders().add("ETag", "\"" + md5(raw) + "\"");
                ex.getResponseHeaders().add("x-oss-request-id", "5F0000000000000000000001");
                send(ex, 200, "application/xml", new byte[0]);
            } else if (method.equals("GET") && path.endsWith(".apk")) {
                byte[] apk = new byte[4096];
                byte[] magic = {'P', 'K', 3, 4};
                System.arraycopy(magic, 0, apk, 0, magic.length);
                send(ex, 200, "application/vnd.android.package-archive", apk);
            } else if (method.equals("POST")) {
                String answer;
                synchronized (this) {
                    answer = GSON.toJson(answer(op, params, bearer(headers.get("authorization"))));
                }
                send(ex, 200, "application/json; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", new byte[0]);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject error = Rules.fail("500", "服务器错误");
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(error).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
            synchronized (this) {
                open--;
                answered++;
            }
        }
    }

    /**
     * The envelope for op: a value given with set(); else a failing envelope in the data (nothing
     * changes); else the rule's answer; else the data entry; else null data.
     */
    private JsonObject answer(String op, JsonObject params, String token) {
        JsonElement value = overrides.get(op);
        if (value == null) {
            JsonElement entry = state.get(op);
            if (Rules.isEnvelope(entry) && !"200".equals(Rules.str(entry.getAsJsonObject(), "status"))) {
                value = entry;
            } else if (rules.has(op)) {
                value = rules.apply(op, params, token);
            } else {
                value = entry;
            }
        }
        if (Rules.isEnvelope(value)) {
            return value.getAsJsonObject();
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("status", "200");
        envelope.addProperty("success", true);
        envelope.addProperty("msg", "");
        envelope.add("data", value);
        return envelope;
    }

    private static String bearer(String authorization) {
        if (authorization == null) {
            return null;
        }
        String token = authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : authorization.trim();
        return token.isEmpty() ? null : token;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Starts with the data file args[0] (the sample when absent or empty) on port args[1], else
     * the system property backend.port, else a free port; prints the URL and serves until killed.
     */
    public static void main(String[] args) throws IOException {
        String data = args.length > 0 && !args[0].isEmpty()
                ? new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8)
                : sampleJson();
        int port = args.length > 1 ? Integer.parseInt(args[1]) : Integer.getInteger("backend.port", 0);
        System.out.println(start(data, port).url());
    }
}
