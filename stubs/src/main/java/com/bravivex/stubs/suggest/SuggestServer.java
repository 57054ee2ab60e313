// Replacement of the search-suggestion service (Baidu's `sugrec`) that PageNestedWebView asks on
// every keystroke; that host can't be reached here. Point the app at it with the system property
// `kw.suggest.url` (e.g. -Dkw.suggest.url=http://127.0.0.1:PORT/), which OkHttpGetRequest reads.
package com.bravivex.stubs.suggest;

import com.google.gson.Gson;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Answers {@code GET /sugrec?...&wd=<query>&cb=<callback>} with {@code <callback>(<json>)}, the
 * JSON in the shape the app's JsonpData/GItem read: {@code {"q":..,"p":false,"g":[{"type":"sug",
 * "sa":"s_1","q":<word>},..],"slid":..,"queryid":..}}. The suggestions are the words of the word
 * list (one a line) that start with the query, then those that contain it elsewhere, at most
 * {@link #MAX_SUGGESTIONS}, case-insensitive. An empty query gets no suggestions; a request with
 * no {@code cb} gets the bare JSON.
 */
public final class SuggestServer {
    public static final int MAX_SUGGESTIONS = 10;

    private static HttpServer server;
    private static List<String> words = new ArrayList<>();

    private SuggestServer() {
    }

    /**
     * Serves the words of {@code wordList} on 127.0.0.1:{@code port} (0 picks a free port).
     *
     * @return the port it listens on
     */
    public static synchronized int start(File wordList, int port) throws IOException {
        stop();
        List<String> loaded = new ArrayList<>();
        for (String line : Files.readAllLines(wordList.toPath(), StandardCharsets.UTF_8)) {
            if (!line.trim().isEmpty()) {
                loaded.add(line.trim());
            }
        }
        words = loaded;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/sugrec", SuggestServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Suggestions for {@code query}: prefix matches first, then other matches, list order kept. */
    static List<String> suggest(String query) {
        List<String> starts = new ArrayList<>();
        List<String> contains = new ArrayList<>();
        String q = query.trim().toLowerCase(Locale.ROOT);
        if (q.isEmpty()) {
            return starts;
        }
        for (String word : words) {
            String w = word.toLowerCase(Locale.ROOT);
            if (w.startsWith(q)) {
                starts.add(word);
            } else if (w.contains(q)) {
                contains.add(word);
            }
        }
        starts.addAll(contains);
        return starts.size() > MAX_SUGGESTIONS ? starts.subList(0, MAX_SUGGESTIONS) : starts;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = parseQuery(exchange.getRequestURI().getRawQuery());
        String wd = params.getOrDefault("wd", "");
        List<Map<String, String>> g = new ArrayList<>();
        List<String> found = suggest(wd);
        for (int i = 0; i < found.size(); i++) {
            Map<String, String> item = new LinkedHashMap<>();
            item.put("type", "sug");
            item.put("sa", "s_" + (i + 1));
            item.put("q", found.get(i));
            g.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("q", wd);
        data.put("p", false);
        data.put("g", g);
        data.put("slid", Long.toString(Integer.toUnsignedLong(wd.hashCode())));
        data.put("queryid", "0x" + Integer.toHexString(wd.hashCode()));
        String json = new Gson().toJson(data);
        String cb = params.get("cb");
        String body = cb == null || cb.isEmpty() ? json : cb + "(" + json + ")";
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/javascript; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery == null) {
            return params;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }
}
