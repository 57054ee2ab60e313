// Replacement of the app's own backend (the host the app can't reach here): a small HTTP server on 127.0.0.1
// that answers from the data files in a folder (stubs/data: config.json, activation.json, news.json,
// videos.json), computed from each request. The app reaches it when its JVM has the system property
// "kw.backend.url" set to url() (e.g. http://127.0.0.1:PORT/): the app's RetrofitClient then sends every
// request's path and query to this server instead of the host the code names.
//
// From a test:  int port = BackendServer.start(new File("../stubs/data"), 0);
//               System.setProperty("kw.backend.url", BackendServer.url());  ...  BackendServer.stop();
package com.bravivex.stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints (paths as in the app's IApiService):
 * <ul>
 * <li>GET router/config/getConfig?channel&amp;pkg&amp;version: the package's config from config.json, with the
 * overrides of the asked channel; audit mode is on where the channel says so or the version asked is newer than
 * the published one. An unknown package gets code 1; missing parameters get HTTP 400.</li>
 * <li>POST router/retrieval/retrieval (all activation variants): checks the timestamp header against the body and
 * the signature header (md5 of body + timestamp + salt, salt from activation.json), the package and the id
 * fields; records each valid report (see reports()/reportCount()) and answers {"ret":0}, else a non-zero ret.</li>
 * <li>POST news (the audit news list): {"action":"getNewsList","body":{channel,limit,skip,...}}: page skip of
 * that channel in news.json, limit items a page.</li>
 * <li>GET router/video/to_feed, to_getvideos, to_relation, to_play: from videos.json.</li>
 * </ul>
 */
public final class BackendServer {
    private static final Gson GSON = new Gson();

    private static HttpServer server;
    private static File dataDir;
    private static final List<JsonObject> REPORTS = new ArrayList<>();

    private BackendServer() {
    }

    /** Starts the server on 127.0.0.1 at port (0: a free one), answering from dataDir; returns the port. */
    public static synchronized int start(File dir, int port) throws IOException {
        stop();
        dataDir = dir;
        REPORTS.clear();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", BackendServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    /** The base URL to give the app as the system property kw.backend.url. */
    public static synchronized String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The bodies of the valid activation reports received, in order. */
    public static synchronized List<JsonObject> reports() {
        return new ArrayList<>(REPORTS);
    }

    /** How many valid activation reports of this dataType were received. */
    public static synchronized int reportCount(int dataType) {
        int n = 0;
        for (JsonObject r : REPORTS) {
            if (r.get("dataType").getAsInt() == dataType) n++;
        }
        return n;
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            boolean post = "POST".equals(ex.getRequestMethod());
            if (path.equals("/router/config/getConfig")) {
                config(ex, q);
            } else if (path.equals("/router/retrieval/retrieval") && post) {
                activation(ex, body);
            } else if (path.equals("/news") && post) {
                news(ex, body);
            } else if (path.startsWith("/router/video/")) {
                video(ex, path.substring("/router/video/".length()), q);
            } else {
                send(ex, 404, "{\"code\":404,\"msg\":\"no such endpoint\"}");
            }
        } catch (RuntimeException e) {
            send(ex, 400, "{\"code\":400,\"msg\":" + GSON.toJson(String.valueOf(e.getMessage())) + "}");
        }
    }

    // ---- config

    private static void config(HttpExchange ex, Map<String, String> q) throws IOException {
        String channel = require(q, "channel"), pkg = require(q, "pkg"), version = require(q, "version");
        JsonObject app = data("config.json").getAsJsonObject("apps").getAsJsonObject(pkg);
        if (app == null) {
            send(ex, 200, "{\"code\":1,\"data\":null,\"msg\":\"unknown pkg " + pkg + "\"}");
            return;
        }
        JsonObject d = new JsonObject();
        for (String k : new String[]{"name", "appid", "apptestid", "platform_id", "Count", "Time", "create_time",
                "max_version", "version_name"}) {
            d.add(k, app.get(k));
        }
        d.addProperty("audit_mode", compareVersions(version, app.get("version_name").getAsString()) > 0);
        JsonArray channels = new JsonArray();
        for (JsonElement c : app.getAsJsonArray("channel")) {
            if (c.getAsJsonObject().get("open").getAsBoolean()) channels.add(c);
        }
        d.add("channel", channels);
        JsonObject over = app.has("channels") ? app.getAsJsonObject("channels").getAsJsonObject(channel) : null;
        if (over != null) {
            for (Map.Entry<String, JsonElement> e : over.entrySet()) d.add(e.getKey(), e.getValue());
        }
        d.addProperty("channel_code", channel);
        d.addProperty("channel_name", over != null && over.has("channel_name") ? over.get("channel_name").getAsString() : channel);
        d.addProperty("pkg", pkg);
        JsonObject resp = new JsonObject();
        resp.addProperty("code", 0);
        resp.add("data", d);
        resp.addProperty("msg", "success");
        send(ex, 200, resp.toString());
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, r = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != r) return Integer.compare(p, r);
        }
        return 0;
    }

    // ---- activation

    private static void activation(HttpExchange ex, String raw) throws IOException {
        JsonObject conf = data("activation.json");
        JsonObject body = JsonParser.parseString(raw).getAsJsonObject();
        String ts = ex.getRequestHeaders().getFirst("timestamp");
        String sign = ex.getRequestHeaders().getFirst("signature");
        // the app signs its own JSON text; the Gson that sent it may have escaped some characters
        String expected = md5(body + ts + conf.get("salt").getAsString());
        int ret;
        if (ts == null || sign == null || !body.has("timestamp") || !ts.equals(body.get("timestamp").getAsString())
                || !sign.equals(expected)) {
            ret = 1001;
        } else if (!conf.getAsJsonArray("pkgs").contains(body.get("pkg"))) {
            ret = 1003;
        } else if (!body.has("dataType") || !body.has("channel") || !body.has("type") || !body.has("appType")
                || (blank(body, "ouId") && blank(body, "imei"))) {
            ret = 1002;
        } else {
            ret = 0;
            synchronized (BackendServer.class) {
                REPORTS.add(body);
            }
        }
        send(ex, 200, "{\"ret\":" + ret + "}");
    }

    private static boolean blank(JsonObject o, String k) {
        return !o.has(k) || o.get(k).getAsString().isEmpty();
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- audit news list

    private static void news(HttpExchange ex, String raw) throws IOException {
        JsonObject req = JsonParser.parseString(raw).getAsJsonObject();
        JsonObject b = req.getAsJsonObject("body");
        if (!"getNewsList".equals(req.get("action").getAsString())) {
            send(ex, 200, "{\"code\":2,\"data\":null,\"msg\":\"unknown action\"}");
            return;
        }
        int channel = b.get("channel").getAsInt(), limit = b.get("limit").getAsInt(), page = b.get("skip").getAsInt();
        JsonArray all = data("news.json").getAsJsonObject("channels").getAsJsonArray(String.valueOf(channel));
        JsonArray out = new JsonArray();
        for (int i = page * limit; all != null && i < Math.min(all.size(), (page + 1) * limit); i++) {
            JsonObject item = all.get(i).getAsJsonObject().deepCopy();
            item.addProperty("channel", channel);
            out.add(item);
        }
        JsonObject resp = new JsonObject();
        resp.addProperty("code", all == null ? 1 : 0);
        resp.add("data", out);
        resp.addProperty("msg", all == null ? "unknown channel" : "success");
        send(ex, 200, resp.toString());
    }

    // ---- video feed

    private static void video(HttpExchange ex, String op, Map<String, String> q) throws IOException {
        JsonObject videos = data("videos.json").getAsJsonObject("channels");
        JsonArray out = new JsonArray();
        switch (op) {
            case "to_feed": // the videos of one channel
                JsonArray ch = videos.getAsJsonArray(require(q, "channel_id"));
                if (ch != null) out = ch;
                break;
            case "to_getvideos": // the videos with the ids asked (comma separated)
                List<String> ids = List.of(require(q, "ids").split(","));
                for (JsonElement v : allVideos(videos)) {
                    if (ids.contains(v.getAsJsonObject().get("video_id").getAsString())) out.add(v);
                }
                break;
            case "to_relation": // the other videos of the same channel
                String id = require(q, "id");
                for (Map.Entry<String, JsonElement> e : videos.entrySet()) {
                    if (find(e.getValue().getAsJsonArray(), id) == null) continue;
                    for (JsonElement v : e.getValue().getAsJsonArray()) {
                        if (!id.equals(v.getAsJsonObject().get("video_id").getAsString())) out.add(v);
                    }
                }
                break;
            case "to_play": // the video's play URLs, a bare array
                JsonObject v = find(allVideos(videos), require(q, "id"));
                send(ex, v == null ? 404 : 200, v == null ? "[]" : v.get("play").toString());
                return;
            default:
                send(ex, 404, "{\"code\":404,\"msg\":\"no such endpoint\"}");
                return;
        }
        JsonObject resp = new JsonObject();
        resp.addProperty("code", 0);
        resp.addProperty("msg", "success");
        resp.add("result", out);
        send(ex, 200, resp.toString());
    }

    private static JsonArray allVideos(JsonObject channels) {
        JsonArray all = new JsonArray();
        for (Map.Entry<String, JsonElement> e : channels.entrySet()) all.addAll(e.getValue().getAsJsonArray());
        return all;
    }

    private static JsonObject find(JsonArray list, String id) {
        for (JsonElement v : list) {
            if (id.equals(v.getAsJsonObject().get("video_id").getAsString())) return v.getAsJsonObject();
        }
        return null;
    }

    // ---- plumbing

    private static JsonObject data(String name) throws IOException {
        String text = new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8);
        return JsonParser.parseString(text).getAsJsonObject();
    }

    private static String require(Map<String, String> q, String name) {
        String v = q.get(name);
        if (v == null || v.isEmpty()) throw new IllegalArgumentException("missing parameter " + name);
        return v;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) {
                m.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return m;
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
