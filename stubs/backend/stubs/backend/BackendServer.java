/*
 * STAND-IN, NOT PART OF THE APP: a small replacement for the app's REST backend, which cannot be had
 * here. It runs on the JDK's com.sun.net.httpserver on loopback, keeps all state in memory (seeded
 * from Seed) and computes every answer from what earlier requests stored. Tests and the start
 * command run it: BackendServer.start(0) binds 127.0.0.1 on a free port, baseUrl() gives the URL the
 * app's base-URL setting points at, stop() ends it. The endpoints themselves are in Endpoints.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public final class BackendServer {

    /** The date format the app's Gson reads and writes ("yyyy-MM-dd'T'HH:mm:ss'Z'", UTC). */
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** Query keys that page or sort a list rather than filter it. */
    static final Set<String> NOT_FILTERS = Set.of("page", "limit", "offset", "size", "pageSize", "sort", "order",
            "overrideHierarchy", "q", "search", "from", "to", "startDate", "endDate", "include", "relations", "pp", "oo",
            "includedFloatManagerBalance", "includeBalance", "ff");

    /** A request as the handlers see it. */
    static final class Req {
        String method, path, token;
        final Map<String, String> params = new LinkedHashMap<>(), query = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        JsonArray bodyArray;
        boolean form;
        JsonObject user;

        String q(String key) { return query.get(key); }
        String p(String key) { return params.get(key); }
        String s(String key) { return str(body, key); }
        double d(String key) { return num(body, key); }
    }

    /** An HTTP error answer. */
    static final class Fail extends RuntimeException {
        final int status;
        Fail(int status, String message) { super(message); this.status = status; }
    }

    interface Handler { JsonElement handle(Req r); }

    private record Route(String method, String[] parts, boolean open, Handler handler) {
        int literals() { int n = 0; for (String p : parts) if (!p.startsWith("{")) n++; return n; }

        /** A last part "{name*}" takes the rest of the path (one or more parts). */
        boolean tail() { return parts.length > 0 && parts[parts.length - 1].endsWith("*}"); }
    }

    final Map<String, Map<String, JsonObject>> tables = new LinkedHashMap<>();
    final Map<String, String> tokens = new LinkedHashMap<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();
    /** Text messages sent to phones (verification codes), oldest first; the start host hands them to the phone. */
    final List<String> sms = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final List<Route> routes = new ArrayList<>();
    Clock clock = Clock.systemUTC();
    private HttpServer http;
    private ExecutorService pool;

    /** Starts a server with the seed data on 127.0.0.1:port (0 = a free port). */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer();
        Seed.load(server);
        Endpoints.register(server);
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.pool = Executors.newFixedThreadPool(4, run -> {
            Thread t = new Thread(run, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.http.setExecutor(server.pool);
        server.http.createContext("/", server::serve);
        server.http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public List<String> sentMessages() {
        return sms;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Starts the stand-in from the command line (optional port argument) and prints its URL. */
    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in at " + server.baseUrl());
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            server.stop();
        }
    }

    // ---- routing ----------------------------------------------------------------------------

    void route(String method, String path, Handler handler) { add(method, path, false, handler); }

    /** A route that needs no token (sign-in and code requests). */
    void open(String method, String path, Handler handler) { add(method, path, true, handler); }

    private void add(String method, String path, boolean open, Handler handler) {
        routes.add(new Route(method, split(path), open, handler));
        routes.sort(Comparator.comparingInt(Route::literals).reversed());
    }

    private static String[] split(String path) {
        String p = path.replaceAll("^/+|/+$", "");
        return p.isEmpty() ? new String[0] : p.split("/");
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String out, type = "application/json; charset=utf-8";
        byte[] raw = null;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getPath();
            parseQuery(ex.getRequestURI().getRawQuery(), r.query);
            readBody(ex, r);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) r.token = auth.substring(7).trim();
            Route found = match(r);
            synchronized (this) {
                if (!found.open()) {
                    String userUuid = r.token == null ? null : tokens.get(r.token);
                    if (userUuid == null) throw new Fail(401, "Unauthorized: missing or unknown token");
                    r.user = get("users", userUuid);
                }
                JsonElement result = found.handler().handle(r);
                out = GSON.toJson(result == null ? JsonNull.INSTANCE : result);
                if (result != null && result.isJsonObject() && result.getAsJsonObject().has("__html")) { // a page for the app's web view
                    out = str(result.getAsJsonObject(), "__html");
                    type = "text/html; charset=utf-8";
                }
                if (result != null && result.isJsonObject() && result.getAsJsonObject().has("__file")) { // a stored file's bytes
                    raw = files.get(str(result.getAsJsonObject(), "__file"));
                    type = first(str(result.getAsJsonObject(), "contentType"), "application/octet-stream");
                }
                if (result != null && result.isJsonObject() && result.getAsJsonObject().has("__redirect")) {
                    ex.getResponseHeaders().set("Location", str(result.getAsJsonObject(), "__redirect"));
                    status = 302;
                }
            }
        } catch (Fail f) {
            status = f.status;
            out = GSON.toJson(error(f.status, f.getMessage()));
        } catch (RuntimeException e) {
            status = 400;
            out = GSON.toJson(error(400, String.valueOf(e)));
        }
        byte[] bytes = raw != null ? raw : out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private Route match(Req r) {
        String[] parts = split(r.path);
        boolean pathKnown = false;
        for (Route route : routes) {
            if (route.tail() ? parts.length < route.parts().length : route.parts().length != parts.length) continue;
            Map<String, String> params = new LinkedHashMap<>();
            boolean ok = true;
            for (int i = 0; i < route.parts().length && ok; i++) {
                String want = route.parts()[i];
                String got = parts[i]; // getPath() is already decoded
                if (want.endsWith("*}")) params.put(want.substring(1, want.length() - 2), String.join("/", java.util.Arrays.copyOfRange(parts, i, parts.length)));
                else if (want.startsWith("{")) params.put(want.substring(1, want.length() - 1), got);
                else ok = want.equals(got);
            }
            if (!ok) continue;
            pathKnown = true;
            if (!route.method().equals(r.method)) continue;
            r.params.putAll(params);
            return route;
        }
        throw new Fail(pathKnown ? 405 : 404, (pathKnown ? "Method not allowed: " : "No such endpoint: ") + r.method + " " + r.path);
    }

    static JsonObject error(int status, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("statusCode", status);
        e.addProperty("message", message);
        e.addProperty("error", switch (status) {
            case 401 -> "Unauthorized";
            case 403 -> "Forbidden";
            case 404 -> "Not Found";
            case 405 -> "Method Not Allowed";
            case 409 -> "Conflict";
            default -> "Bad Request";
        });
        return e;
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.merge(k, v, (a, b) -> a + "," + b);
        }
    }

    /** Reads a JSON, form or multipart body into r.body (form and part values as strings). */
    private void readBody(HttpExchange ex, Req r) throws IOException {
        byte[] bytes = ex.getRequestBody().readAllBytes();
        if (bytes.length == 0) return;
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            Map<String, String> form = new LinkedHashMap<>();
            parseQuery(new String(bytes, StandardCharsets.UTF_8), form);
            form.forEach(r.body::addProperty);
            r.form = true;
        } else if (type.startsWith("multipart/")) {
            String raw = new String(bytes, StandardCharsets.ISO_8859_1);
            String boundary = "--" + ex.getRequestHeaders().getFirst("Content-Type").replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
            for (String part : raw.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                String name = head.replaceAll("(?s).*?[;\\s]name=\"([^\"]*)\".*", "$1");
                if (head.contains("filename=")) {
                    String id = UUID.randomUUID().toString();
                    files.put(id, content.getBytes(StandardCharsets.ISO_8859_1));
                    JsonObject file = new JsonObject();
                    file.addProperty("fileId", id);
                    file.addProperty("filename", head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"));
                    file.addProperty("size", content.length());
                    file.addProperty("contentType", head.matches("(?is).*content-type:\\s*([^\\r\\n;]+).*") ? head.replaceAll("(?is).*content-type:\\s*([^\\r\\n;]+).*", "$1").trim() : null);
                    r.body.add(name, file);
                } else {
                    String v = new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                    r.body.addProperty(name, v.startsWith("\"") && v.endsWith("\"") && v.length() > 1 ? v.substring(1, v.length() - 1) : v);
                }
            }
        } else {
            JsonElement parsed = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
            if (parsed.isJsonObject()) r.body = parsed.getAsJsonObject();
            else if (parsed.isJsonArray()) r.bodyArray = parsed.getAsJsonArray();
        }
    }

    // ---- in-memory store: tables of JSON objects keyed by uuid -----------------------------------

    String now() { return DATE.format(clock.instant()); }

    String today() { return now().substring(0, 10); }

    Map<String, JsonObject> table(String name) { return tables.computeIfAbsent(name, k -> new LinkedHashMap<>()); }

    /** Stores a copy of o (uuid, createdAt and updatedAt filled in when absent) and returns it. */
    JsonObject insert(String table, JsonObject o) {
        JsonObject copy = o.deepCopy();
        if (str(copy, "uuid") == null || str(copy, "uuid").isEmpty()) copy.addProperty("uuid", UUID.randomUUID().toString());
        if (str(copy, "createdAt") == null) copy.addProperty("createdAt", now());
        copy.addProperty("updatedAt", now());
        table(table).put(str(copy, "uuid"), copy);
        return copy;
    }

    JsonObject find(String table, String uuid) { return uuid == null ? null : table(table).get(uuid); }

    JsonObject get(String table, String uuid) {
        JsonObject o = find(table, uuid);
        if (o == null) throw new Fail(404, table + " " + uuid + " not found");
        return o;
    }

    /** Merges the non-null members of patch into the stored object (uuid and createdAt stay). */
    JsonObject update(String table, String uuid, JsonObject patch) {
        JsonObject o = get(table, uuid);
        for (Map.Entry<String, JsonElement> e : patch.entrySet()) {
            if (e.getValue().isJsonNull() || e.getKey().equals("uuid") || e.getKey().equals("createdAt")) continue;
            o.add(e.getKey(), e.getValue().deepCopy());
        }
        o.addProperty("updatedAt", now());
        return o;
    }

    List<JsonObject> all(String table, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(table).values()) if (keep.test(o)) out.add(o);
        return out;
    }

    /**
     * The rows matching every filtering query key, in the app's filter language: "a,b" (or "isAnyOf:a,b") = either, "is:a",
     * "contains:x", "not:x", "between:a,b", createdAt=t: created at t or later; q = a word found in any field; oo = order ("-createdAt",
     * the default, is newest first; several keys comma-separated).
     */
    List<JsonObject> query(String table, Req r, Predicate<JsonObject> keep) {
        String term = r.q("q") == null ? null : r.q("q").replaceFirst("^contains:", "").toLowerCase();
        List<JsonObject> out = all(table, o -> keep.test(o) && matches(o, r.query) && (term == null || term.isEmpty() || mentions(o, term)));
        Comparator<JsonObject> order = null;
        for (String key : first(r.q("oo"), "-createdAt").split(",")) {
            String field = key.replaceFirst("^[-+]", "");
            Comparator<JsonObject> by = Comparator.comparing((JsonObject o) -> sortKey(str(o, field)));
            if (key.startsWith("-")) by = by.reversed();
            order = order == null ? by : order.thenComparing(by);
        }
        out.sort(order);
        String from = first(r.q("from"), r.q("startDate")), to = first(r.q("to"), r.q("endDate"));
        if (from != null) out.removeIf(o -> String.valueOf(str(o, "createdAt")).compareTo(from) < 0);
        if (to != null) out.removeIf(o -> String.valueOf(str(o, "createdAt")).compareTo(to + (to.length() == 10 ? "T23:59:59Z" : "")) > 0);
        return out;
    }

    static boolean matches(JsonObject o, Map<String, String> query) {
        for (Map.Entry<String, String> e : query.entrySet()) {
            String key = e.getKey().replaceFirst("^[a-z]\\.", "");
            if (NOT_FILTERS.contains(key) || e.getValue().isEmpty()) continue;
            String have = String.valueOf(str(o, key)), value = e.getValue().replaceFirst("^(isAnyOf|is):", "");
            boolean ok;
            if (value.startsWith("contains:")) {
                ok = have.toLowerCase().contains(value.substring(9).toLowerCase());
            } else if (value.startsWith("between:")) {
                String[] range = value.substring(8).split(",", 2);
                ok = str(o, key) != null && compare(have, range[0]) >= 0 && (range.length < 2 || compare(have, range[1]) <= 0);
            } else if (key.equals("createdAt")) { // a plain time (the float request form's start of the day) = from then on
                ok = str(o, key) != null && compare(have, value) >= 0;
            } else {
                boolean not = value.startsWith("not:");
                boolean any = false;
                // "isAnyOf:A,B" (the field agent's transaction lists) is the plain list A,B
                for (String want : (not ? value.substring(4) : value.replaceFirst("^isAnyOf:", "")).split(",")) any |= want.equalsIgnoreCase(have);
                ok = any != not;
            }
            if (!ok) return false;
        }
        return true;
    }

    /** Numbers compare as numbers, everything else (ISO dates included) as text. */
    private static int compare(String a, String b) {
        double x = parse(a, Double.NaN), y = parse(b, Double.NaN);
        return Double.isNaN(x) || Double.isNaN(y) ? a.compareTo(b) : Double.compare(x, y);
    }

    private static String sortKey(String v) {
        double d = parse(v, Double.NaN);
        return v == null ? "" : Double.isNaN(d) ? v : String.format("%020.4f", d + 1e12);
    }

    /** Whether any plain field of the row contains the (lower-case) term. */
    private static boolean mentions(JsonObject o, String term) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getValue().isJsonPrimitive() && e.getValue().getAsString().toLowerCase().contains(term)) return true;
        }
        return false;
    }

    /** A page of rows as {data, total}, honouring pp=page:size (the app's form), page/limit or offset/limit. */
    static JsonObject page(List<JsonObject> rows, Req r) {
        String[] pp = r.q("pp") == null ? new String[0] : r.q("pp").split(":");
        int limit = (int) parse(first(pp.length > 1 ? pp[1] : null, r.q("limit"), r.q("pageSize"), r.q("size")), rows.size() == 0 ? 1 : rows.size());
        int offset = r.q("offset") != null ? (int) parse(r.q("offset"), 0) : ((int) parse(first(pp.length > 0 ? pp[0] : null, r.q("page")), 1) - 1) * limit;
        JsonArray data = new JsonArray();
        for (int i = Math.max(0, offset); i < rows.size() && i < offset + limit; i++) data.add(rows.get(i));
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("total", rows.size());
        return out;
    }

    /** A plain list answer, paged like page() when the request asks for a page (pp, limit, offset). */
    static JsonArray slice(Req r, List<JsonObject> rows) {
        return page(rows, r).getAsJsonArray("data");
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    // ---- small JSON helpers ----------------------------------------------------------------------

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String key) {
        return parse(str(o, key), 0);
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static double parse(String s, double otherwise) {
        try {
            return s == null || s.isBlank() ? otherwise : Double.parseDouble(s.trim().replace(",", ""));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    static String first(String... values) {
        for (String v : values) if (v != null && !v.isEmpty()) return v;
        return null;
    }

    static double round(double v) { return Math.round(v * 100) / 100.0; }

    static JsonObject json(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) o.add((String) keyValues[i], GSON.toJsonTree(keyValues[i + 1]));
        return o;
    }
}
