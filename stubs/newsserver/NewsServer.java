package newsserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Stand-in for the county news server, which cannot be had: a small HTTP server on 127.0.0.1 that
 * answers the paths the app asks for from the made-up data set beside it, one JSON file per
 * collection (columns.json, news.json, ...). Every
 * answer is computed from the request (pages by page/size, keyword search, lookups by id, read
 * counts), and what the app posts is kept, so a later read shows it (an uploaded file is served
 * at the address that the upload answers). Answers use the app's
 * envelope: {"status":200,"message":"ok","data":...}; a list's data is
 * {"list":[...],"pageAll":n,"pageIndex":p}.
 */
public class NewsServer {
    /** Answers one request from its parameters; returns the envelope's data. */
    interface Route {
        JsonElement answer(Request request) throws NotFound;
    }

    static class NotFound extends Exception {
        NotFound(String what) {
            super(what);
        }
    }

    /** A request's path and its query, form or JSON parameters, and the files of a multipart post. */
    static class Request {
        final String path;
        final Map<String, String> params = new HashMap<>();
        final List<byte[]> files = new ArrayList<>();
        JsonElement json;

        Request(String path) {
            this.path = path;
        }

        String get(String key, String fallback) {
            String value = params.get(key);
            return value == null || value.isEmpty() ? fallback : value;
        }

        int getInt(String key, int fallback) {
            try {
                return Integer.parseInt(get(key, String.valueOf(fallback)));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    private final HttpServer http;
    private final JsonObject data = new JsonObject();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> pages = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

    private NewsServer() throws IOException {
        Routes.register(this);
        TopicRoutes.register(this);
        ShortVideoRoutes.register(this);
        HomeRoutes.register(this);
        ServiceRoutes.register(this);
        PlatformRoutes.register(this);
        DetailRoutes.register(this);
        MineRoutes.register(this);
        SubscriptionRoutes.register(this);
        SearchRoutes.register(this);
        TvLiveRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server with a fresh copy of the data set on a free port of 127.0.0.1. */
    public static NewsServer start() throws IOException {
        return new NewsServer();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The paths asked so far, with their query. */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    void route(String path, Route route) {
        routes.put(path, route);
    }

    /** A web page (HTML, no envelope) that the app shows in a WebView. */
    void page(String path, String html) {
        pages.put(path, html);
    }

    /** Keeps a posted file and serves it at /path; returns the path, which is relative to the file host. */
    String keep(byte[] file) {
        String path = "uploads/" + (files.size() + 1);
        files.put("/" + path, file);
        return path;
    }

    /** A collection of the data set, e.g. "news", read from its file (news.json) on first use. */
    JsonArray collection(String name) {
        if (!data.has(name)) {
            InputStream in = NewsServer.class.getResourceAsStream(name + ".json");
            data.add(name, in == null ? new JsonArray()
                    : new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray());
        }
        return data.getAsJsonArray(name);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        Request request = new Request(exchange.getRequestURI().getPath());
        requests.add(request.path + (query == null ? "" : "?" + query));
        readParams(query, request.params);
        byte[] body = readBody(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.contains("json")) {
            request.json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
        } else if (type != null && type.startsWith("multipart/")) {
            readFiles(new String(body, StandardCharsets.ISO_8859_1), "--" + type.substring(type.indexOf("boundary=") + 9), request.files);
        } else {
            readParams(new String(body, StandardCharsets.UTF_8), request.params);
        }
        if (pages.containsKey(request.path)) {
            send(exchange, 200, "text/html; charset=utf-8", pages.get(request.path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (files.containsKey(request.path)) {
            send(exchange, 200, "application/octet-stream", files.get(request.path));
            return;
        }
        Route route = routes.get(request.path);
        JsonObject envelope = new JsonObject();
        int httpStatus = 200;
        if (route == null) {
            httpStatus = 404;
            envelope.addProperty("status", 404);
            envelope.addProperty("message", "no such path");
        } else {
            try {
                JsonElement answer;
                synchronized (this) {
                    answer = route.answer(request);
                }
                envelope.addProperty("status", 200);
                envelope.addProperty("message", "ok");
                envelope.add("data", answer);
            } catch (NotFound e) {
                envelope.addProperty("status", 404);
                envelope.addProperty("message", e.getMessage());
            } catch (RuntimeException e) {
                httpStatus = 500;
                envelope.addProperty("status", 500);
                envelope.addProperty("message", String.valueOf(e));
            }
        }
        send(exchange, httpStatus, "application/json; charset=utf-8", new Gson().toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int httpStatus, String type, byte[] out) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(httpStatus, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The file parts of a multipart body, read as ISO-8859-1 (one char a byte). */
    private static void readFiles(String body, String boundary, List<byte[]> into) {
        for (String part : body.split(Pattern.quote(boundary))) {
            int start = part.indexOf("\r\n\r\n");
            if (start >= 0 && part.substring(0, start).contains("filename=")) {
                into.add(part.substring(start + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            }
        }
    }

    private static void readParams(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }
}
