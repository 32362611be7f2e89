// Stand-in for the app's two servers (server I and server AC), which cannot be had here. One small HTTP
// server answers both under the prefixes /i/ and /ac/, from an in-memory store seeded from
// stubdata/*.json beside it. Start: StubServer.main [port]; the app is pointed at it by the system
// properties commander.server.i and commander.server.ac (see HttpIndex).
package com.raldania.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public class StubServer {

    public static final String SESSION_COOKIE = "CMDR_SESSION";
    static final String[] DATA_FILES = {"core", "entry", "machine", "mapstat", "work", "issue", "people"};
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public interface Handler {
        Object handle(Request req) throws ApiError;
    }

    /** An application error: the reply carries this code and message. */
    public static class ApiError extends Exception {
        final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A reply that is not the JSON envelope (a served file). */
    static class RawReply {
        final byte[] body;
        final String type;

        RawReply(byte[] body, String type) {
            this.body = body;
            this.type = type;
        }
    }

    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        /** Every value of each query/form key, in order (repeated keys such as "contacts[]"). */
        public final Map<String, List<String>> lists = new HashMap<>();
        public final Map<String, String> vars = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public final Map<String, String> fileNames = new HashMap<>();
        /** The XETag of the reply (the resource endpoints set it). */
        public String etag = "";
        final HttpExchange exchange;
        final StubServer server;

        Request(StubServer server, HttpExchange exchange, String path) {
            this.server = server;
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = path;
        }

        public String param(String name) {
            return params.get(name);
        }

        public String param(String name, String fallback) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? fallback : v;
        }

        public List<String> params(String name) {
            return lists.getOrDefault(name, new ArrayList<>());
        }

        public long longParam(String name, long fallback) {
            String v = params.get(name);
            try {
                return v == null || v.isEmpty() ? fallback : (long) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public long var(String name) {
            return Long.parseLong(vars.get(name));
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The session of the login cookie, or null. */
        public JSONObject session() {
            String cookie = header("Cookie");
            if (cookie == null) return null;
            for (String part : cookie.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(SESSION_COOKIE)) return server.sessions.get(kv[1]);
            }
            return null;
        }

        /** The logged-in user record; code 210 (logged out) without one. */
        public JSONObject user() throws ApiError {
            JSONObject session = session();
            JSONObject user = session == null ? null : server.store.find("users", session.getLongValue("user_id"));
            if (user == null) throw new ApiError(210, "登录过期");
            return user;
        }

        public void setCookie(String value) {
            exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + value + "; Path=/");
        }

        public String baseUrl() {
            return "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        }

        /** The url a stored file path is served at; "" for no path. */
        public String fileUrl(String path) {
            return path == null || path.isEmpty() ? "" : baseUrl() + "files/" + path;
        }

        /** The rows of a table that belong to the logged-in user's tenant. */
        public List<JSONObject> tenantRows(String table) throws ApiError {
            long tenant = user().getLongValue("tenant_id");
            return server.store.where(table, row -> row.getLongValue("tenant_id") == tenant);
        }

        /** The row of a table with that id if it belongs to the user's tenant; code 10404 with the message otherwise. */
        public JSONObject tenantRow(String table, long id, String missing) throws ApiError {
            long tenant = user().getLongValue("tenant_id");
            JSONObject row = server.store.find(table, id);
            if (row == null || row.getLongValue("tenant_id") != tenant) throw new ApiError(10404, missing);
            return row;
        }
    }

    private static class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.handler = handler;
        }

        boolean matches(Request req, String[] path) {
            if (!method.equals(req.method) || path.length != parts.length) return false;
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) vars.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                else if (!parts[i].equals(path[i])) return false;
            }
            req.vars.putAll(vars);
            return true;
        }
    }

    public Store store;
    final Map<String, JSONObject> sessions = new ConcurrentHashMap<>();
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;

    public StubServer(int port) throws IOException {
        store = Store.seeded(DATA_FILES);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        CoreApi.register(this);
        EntryApi.register(this);
        MachineApi.register(this);
        MapStatApi.register(this);
        WorkApi.register(this);
        IssueApi.register(this);
        PeopleApi.register(this);
    }

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    /** Starts the server and points the app's HttpIndex at it (system properties). */
    public static StubServer startForApp() throws IOException {
        StubServer server = start(0);
        System.setProperty("commander.server.i", server.iBase());
        System.setProperty("commander.server.ac", server.acBase());
        return server;
    }

    /** Back to the seed data (the tests start from it). */
    public synchronized void reset() {
        store = Store.seeded(DATA_FILES);
        sessions.clear();
        uploads.clear();
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String iBase() {
        return "http://127.0.0.1:" + port() + "/i/";
    }

    public String acBase() {
        return "http://127.0.0.1:" + port() + "/ac/";
    }

    /** Adds an endpoint; server is "i" or "ac", the pattern may hold {name} parts. */
    public void route(String method, String server, String pattern, Handler handler) {
        routes.add(new Route(method, server + "/" + pattern, handler));
    }

    /** Stores an uploaded file and returns the {path, url} object the app reads. */
    public JSONObject saveUpload(Request req, String field) throws ApiError {
        byte[] data = req.files.get(field);
        if (data == null) throw new ApiError(10209, "没有上传文件");
        String name = req.fileNames.getOrDefault(field, "file");
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        String path = "uploads/" + UUID.randomUUID() + ext;
        uploads.put(path, data);
        JSONObject reply = new JSONObject();
        reply.put("path", path);
        reply.put("url", req.fileUrl(path));
        return reply;
    }

    // Helpers the parts share.

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** A stored file row with its size and the url it is served at. */
    static JSONObject fileInfo(Request req, JSONObject row) {
        JSONObject file = (JSONObject) row.clone();
        byte[] data = Store.resource("stubdata/files/" + row.getString("file"));
        file.put("size", data == null ? 0 : data.length);
        file.put("download_url", req.fileUrl(row.getString("file")));
        return file;
    }

    /** {id, real_name, avatar} of a user. */
    static JSONObject person(JSONObject user) {
        JSONObject p = new JSONObject();
        p.put("id", user.getLongValue("id"));
        p.put("real_name", user.getString("real_name"));
        p.put("avatar", user.getString("avatar"));
        return p;
    }

    /** The part of a record (start_dt..end_dt; an empty end_dt: still running) within [from, to], or null. */
    static LocalDateTime[] span(JSONObject record, LocalDateTime from, LocalDateTime to) {
        LocalDateTime start = LocalDateTime.parse(record.getString("start_dt"), TIME);
        String end = record.getString("end_dt");
        LocalDateTime stop = end == null || end.isEmpty() ? LocalDateTime.now() : LocalDateTime.parse(end, TIME);
        if (start.isBefore(from)) start = from;
        if (stop.isAfter(to)) stop = to;
        return stop.isAfter(start) ? new LocalDateTime[]{start, stop} : null;
    }

    /** A node of the machine category tree at any depth, or null. */
    static JSONObject category(Store store, long id) {
        return findNode(store.table("categories"), id);
    }

    private static JSONObject findNode(List<?> nodes, long id) {
        for (Object o : nodes) {
            JSONObject node = (JSONObject) o;
            if (node.getLongValue("id") == id) return node;
            JSONObject found = findNode(children(node), id);
            if (found != null) return found;
        }
        return null;
    }

    static List<?> children(JSONObject node) {
        JSONArray children = node.getJSONArray("children");
        return children == null ? new ArrayList<>() : children;
    }

    /** Whether a machine passes the category (that category or one below it), project and work group filters. */
    static boolean inGroups(Request req, JSONObject m) {
        long category = req.longParam("category", 0);
        long project = req.longParam("project", 0);
        long group = req.longParam("work_group", 0);
        JSONObject node = category > 0 ? category(req.server.store, category) : null;
        return (category <= 0 || m.getLongValue("category") == category
                || node != null && findNode(children(node), m.getLongValue("category")) != null)
                && (project <= 0 || m.getLongValue("project") == project)
                && (group <= 0 || m.getLongValue("work_group") == group);
    }

    /** The filter of the machine lists: the user's tenant, inGroups, search text (name or asset code) and online 1/0. */
    static Predicate<JSONObject> machineFilter(Request req) throws ApiError {
        long tenant = req.user().getLongValue("tenant_id");
        String text = req.param("search_text", "");
        String online = req.param("online", "");
        return m -> m.getLongValue("tenant_id") == tenant && inGroups(req, m)
                && (text.isEmpty() || String.valueOf(m.getString("machine_name")).contains(text)
                    || String.valueOf(m.getString("assets_code")).contains(text))
                && (online.isEmpty() || m.getBooleanValue("online") == online.equals("1"));
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath().replaceAll("^/+", "").replaceAll("/+$", "");
        Request req = new Request(this, ex, path);
        parseQuery(req, ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(req, new String(body, StandardCharsets.UTF_8));
        } else if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(req, body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        }
        Object result;
        int code = 0;
        String message = "";
        try {
            result = dispatch(req);
        } catch (ApiError e) {
            result = null;
            code = e.code;
            message = e.getMessage();
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (result instanceof RawReply) {
            RawReply raw = (RawReply) result;
            send(ex, raw.body == null ? 404 : 200, raw.type, raw.body == null ? new byte[0] : raw.body);
            return;
        }
        JSONObject envelope = new JSONObject(true);
        envelope.put("XCmdrCode", code);
        envelope.put("XCmdrMessage", message);
        envelope.put("XETag", req.etag);
        envelope.put("XCmdrResult", result == null ? new JSONObject() : result);
        send(ex, 200, "application/json; charset=utf-8", envelope.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    private Object dispatch(Request req) throws ApiError {
        if (req.method.equals("GET") && req.path.startsWith("files/")) {
            String name = req.path.substring(6);
            byte[] data = uploads.get(name);
            if (data == null) data = Store.resource("stubdata/files/" + name);
            return new RawReply(data, name.endsWith(".json") ? "application/json" : "image/png");
        }
        String[] parts = req.path.split("/");
        for (Route route : routes) {
            if (route.matches(req, parts)) {
                synchronized (this) {
                    return route.handler.handle(req);
                }
            }
        }
        return new RawReply(null, "text/plain");
    }

    /** Pages a list as the app's ListModel reads it: page from 1, count_per_page 0 = all. */
    public static JSONObject page(Request req, List<?> items) {
        int perPage = (int) req.longParam("count_per_page", 10);
        int total = items.size();
        int pages = perPage <= 0 ? 1 : Math.max(1, (total + perPage - 1) / perPage);
        int page = (int) Math.max(1, req.longParam("page", 1));
        List<Object> slice = new ArrayList<>();
        int from = perPage <= 0 ? (page == 1 ? 0 : total) : (page - 1) * perPage;
        int to = perPage <= 0 ? total : Math.min(total, from + perPage);
        for (int i = from; i < to; i++) slice.add(items.get(i));
        JSONObject list = new JSONObject(true);
        list.put("data_list", slice);
        list.put("total_item_count", total);
        list.put("total_page_count", pages);
        list.put("current_page", page);
        return list;
    }

    private static void parseQuery(Request req, String query) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            String key = URLDecoder.decode(kv[0], StandardCharsets.UTF_8);
            String value = kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
            req.params.put(key, value);
            req.lists.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    private static void parseMultipart(Request req, byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName != null) {
                req.files.put(name, content);
                req.fileNames.put(name, fileName);
            } else if (name != null) {
                req.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attribute(String headers, String key) {
        int i = headers.indexOf(" " + key + "=\"");
        if (i < 0) i = headers.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int from = i + key.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8086);
        System.out.println("server I:  " + server.iBase());
        System.out.println("server AC: " + server.acBase());
    }
}
