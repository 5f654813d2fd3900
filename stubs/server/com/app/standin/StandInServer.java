// Stand-in for the two servers the app talks to, which can't be had here: the app's own API
// (ApiService, under /api/) and the video site (ZoroService, under /site/). It serves exactly the
// endpoints the app calls on localhost, computing every answer from standin-data.json and the
// request. Tests and the start command run it in-process.
package com.app.standin;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class StandInServer {
    public static final int PORT = 8765;
    static final int PAGE_SIZE = 6;
    static final int HOME_PAGE_SIZE = 3;
    private static final Pattern EPISODE = Pattern.compile("data-number=\"(\\d+)\"[^>]*data-id=\"(\\d+)\"");
    private static final Pattern SERVER =
            Pattern.compile("data-type=\"(\\w+)\" data-id=\"(\\d+)\"[^>]*>\\s*<a[^>]*>([^<]+)</a>");

    private static StandInServer running;

    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    /** The data file as loaded; a test may change it for its own case. */
    public final Map<String, Object> data;
    /** Every request's path and query, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final String base = "http://localhost:" + PORT;

    /** Starts the server once per class loader; later calls reload its data and forget requests. */
    public static synchronized StandInServer start() throws IOException {
        if (running == null) {
            running = new StandInServer();
            HttpServer http = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
            http.createContext("/", running::handle);
            http.start();
        }
        running.reload();
        return running;
    }

    private StandInServer() {
        data = Collections.synchronizedMap(new LinkedHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private void reload() throws IOException {
        Path file = Path.of("stubs/server/standin-data.json");
        data.clear();
        data.putAll((Map<String, Object>) integral(json.fromJson(Files.readString(file))));
        requests.clear();
    }

    /** Moshi reads every number as a double: ids and counts go back to longs. */
    @SuppressWarnings("unchecked")
    private static Object integral(Object value) {
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) return ((Double) value).longValue();
        if (value instanceof List) return ((List<Object>) value).stream().map(StandInServer::integral).collect(Collectors.toList());
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            ((Map<String, Object>) value).forEach((k, v) -> out.put(k, integral(v)));
            return out;
        }
        return value;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(query == null ? path : path + "?" + query);
        Map<String, String> params = new LinkedHashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
            }
        }
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Object answer;
        try {
            answer = answer(exchange.getRequestMethod(), path, params, body);
        } catch (RuntimeException e) {
            answer = null;
        }
        byte[] bytes = answer == null ? new byte[0] : json.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The answer to one request, or null for 404. */
    @SuppressWarnings("unchecked")
    private Object answer(String method, String path, Map<String, String> params, String body) throws IOException {
        String[] p = path.replaceAll("^/|/$", "").split("/");
        int page = Integer.parseInt(params.getOrDefault("page", "1"));
        switch (p[0] + " " + method + " " + (p.length > 1 ? p[1] : "")) {
            case "api GET settings": {
                Map<String, Object> settings = new LinkedHashMap<>((Map<String, Object>) data.get("settings"));
                settings.put("zoro_api", base + "/site/");
                return settings;
            }
            case "api GET home": {
                List<Object> items = new ArrayList<>();
                for (Map<String, Object> item : list("home")) {
                    Map<String, Object> out = new LinkedHashMap<>(item);
                    if (item.containsKey("medias")) {
                        out.put("medias", ((List<Long>) item.get("medias")).stream().map(this::media).map(this::forApp)
                                .collect(Collectors.toList()));
                    }
                    items.add(out);
                }
                return page(items, page, HOME_PAGE_SIZE);
            }
            case "api GET categories":
                if (p.length == 2) return Map.of("categories", list("categories"));
                long category = Long.parseLong(p[2]);
                return page(medias(m -> ((List<Long>) m.get("categories")).contains(category)), page, PAGE_SIZE);
            case "api POST list": {
                String ids = stringBody(body);
                return page(medias(m -> ids.contains("#" + m.get("id") + "#")), page, PAGE_SIZE);
            }
            case "api POST post":
                return details(p[2], Long.parseLong(p[3]), stringBody(body));
            case "api POST video":
                return versions(stringBody(body));
            case "api GET embed": {
                String iframe = params.getOrDefault("iframe", "");
                return Map.of("link", iframe.isBlank() ? "" : iframe + "?title="
                        + URLEncoder.encode(params.get("title"), StandardCharsets.UTF_8) + "&server=" + params.get("zoro_id"));
            }
            case "site GET ajax":
                return site(p, params);
            default:
                return null;
        }
    }

    private Object site(String[] p, Map<String, String> params) {
        String call = String.join("/", List.of(p).subList(1, p.length));
        if (call.startsWith("ajax/v2/episode/list/")) {
            long zoroId = Long.parseLong(p[p.length - 1]);
            Map<String, Object> media = list("media").stream().filter(m -> m.get("zoro_id").equals(zoroId)).findFirst().orElse(null);
            if (media == null) return null;
            long count = (Long) media.getOrDefault("episodes", 1L);
            StringBuilder html = new StringBuilder("<div class=\"ss-list\">");
            for (long n = 1; n <= count; n++) {
                html.append("<a class=\"ssl-item ep-item\" data-number=\"").append(n).append("\" data-id=\"")
                        .append(zoroId * 100 + n).append("\" href=\"/watch?ep=").append(zoroId * 100 + n)
                        .append("\">").append(n).append("</a>");
            }
            return Map.of("status", true, "html", html.append("</div>").toString(), "totalItems", count);
        }
        if (call.equals("ajax/v2/episode/servers")) {
            long episodeId = Long.parseLong(params.get("episodeId"));
            StringBuilder html = new StringBuilder();
            List<Map<String, Object>> servers = list("servers");
            for (int k = 0; k < servers.size(); k++) {
                html.append("<div class=\"item server-item\" data-type=\"").append(servers.get(k).get("type"))
                        .append("\" data-id=\"").append(episodeId * 10 + k).append("\" data-server-id=\"").append(k)
                        .append("\">\n<a class=\"btn\">").append(servers.get(k).get("name")).append("</a></div>\n");
            }
            return Map.of("status", true, "html", html.toString());
        }
        if (call.equals("ajax/v2/episode/sources")) {
            long id = Long.parseLong(params.get("id"));
            Map<String, Object> server = list("servers").get((int) (id % 10));
            return Map.of("link", Boolean.TRUE.equals(server.get("available")) ? base + "/site/embed-" + id : "");
        }
        return null;
    }

    /** A movie's or a series' details, with the episodes the posted episode-list HTML holds. */
    @SuppressWarnings("unchecked")
    private Object details(String type, long id, String html) {
        Map<String, Object> media = media(id);
        if (media == null || !type.equals(media.get("type"))) return null;
        List<Map<String, Object>> episodes = new ArrayList<>();
        Matcher m = EPISODE.matcher(html);
        while (m.find()) episodes.add(Map.of("number", Long.parseLong(m.group(1)), "zoro_id", Long.parseLong(m.group(2))));
        Map<String, Object> out = forApp(media);
        List<String> genres = (List<String>) media.get("genres");
        out.put("similar", page(medias(o -> !o.get("id").equals(id) && ((List<String>) o.get("genres")).contains(genres.get(0))), 1, PAGE_SIZE));
        out.put("related", page(medias(o -> !o.get("id").equals(id) && o.get("type").equals(type)), 1, PAGE_SIZE));
        out.put("videos", media.get("videos"));
        if (type.equals("movie")) {
            out.put("video_id", episodes.isEmpty() ? 0L : episodes.get(0).get("zoro_id"));
        } else {
            out.put("episodes", episodes);
            out.put("seasons", ((List<Long>) media.getOrDefault("seasons", List.of())).stream().map(this::media)
                    .map(this::forApp).collect(Collectors.toList()));
        }
        return out;
    }

    /** The posted servers HTML as versions, one per server type, with up to two servers each. */
    @SuppressWarnings("unchecked")
    private Object versions(String html) {
        Map<String, Map<String, Object>> versions = new LinkedHashMap<>();
        Matcher m = SERVER.matcher(html);
        while (m.find()) {
            Map<String, Object> version = versions.computeIfAbsent(m.group(1), t -> new LinkedHashMap<>(Map.of("name", t)));
            String slot = version.containsKey("server1_name") ? "server2" : "server1";
            if (version.containsKey("server2_name")) continue;
            version.put(slot + "_name", m.group(3).trim());
            version.put(slot + "_zoro_id", Long.parseLong(m.group(2)));
        }
        Map<String, Object> out = new LinkedHashMap<>((Map<String, Object>) data.get("player"));
        out.put("versions", new ArrayList<>(versions.values()));
        return out;
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> list(String key) {
        return (List<Map<String, Object>>) data.get(key);
    }

    /** The media that pass [filter], as the app reads them. */
    private List<Map<String, Object>> medias(java.util.function.Predicate<Map<String, Object>> filter) {
        return list("media").stream().filter(filter).map(this::forApp).collect(Collectors.toList());
    }

    private Map<String, Object> media(long id) {
        return list("media").stream().filter(m -> m.get("id").equals(id)).findFirst().orElse(null);
    }

    /** A media as the app reads it: its own fields, with a poster, a Japanese title and an overview. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> forApp(Map<String, Object> media) {
        Map<String, Object> out = new LinkedHashMap<>(media);
        out.keySet().removeAll(List.of("categories", "episodes", "videos", "seasons"));
        out.put("poster", base + "/img/" + media.get("id") + ".png");
        out.putIfAbsent("jtitle", media.get("title"));
        out.putIfAbsent("overview", media.get("title") + ": " + String.join(", ", (List<String>) media.get("genres")) + ".");
        return out;
    }

    private static Map<String, Object> page(List<?> items, int page, int size) {
        int from = Math.min((page - 1) * size, items.size());
        return Map.of("page", (long) page, "results", items.subList(from, Math.min(from + size, items.size())),
                "total_pages", (long) Math.max(1, (items.size() + size - 1) / size), "total_results", (long) items.size());
    }

    /** Retrofit's Moshi converter posts a String body as a JSON string. */
    private String stringBody(String body) throws IOException {
        return body.isEmpty() ? "" : (String) json.fromJson(body);
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
