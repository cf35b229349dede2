/*
 * Each request goes through handle. A POST is parsed into a Form, URL-encoded for contact and
 * multipart for report, then checked by accept and appended to its list. A GET is dispatched on
 * the first path segment and answered from the data object loaded once in the constructor. Article
 * lists come from articles, which filters and sorts newest first, and wrap puts each result under
 * the key the app reads. setSetting changes that same data object while the server runs, and any
 * RuntimeException in a handler becomes a 500 reply.
 */
package newsserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

/**
 * Stand-in for the news site's server (the app's backend), for local runs and tests. It serves
 * the JSON the app's NewsApi asks for, computed from the small data set in
 * stubs/server/data/news.json (menu, articles, polls, banner settings, about text), and accepts
 * the contact and report forms, recording them (a report's attachment too). A form missing a
 * required field is refused with 400.
 *
 * Start: java -cp target/test-classes:gson.jar newsserver.NewsServer [port] [data file]
 *
 * GET  menu.json, sections.json, recent.json, blogs.json, polls.json, settings.json, about.json,
 *      subcategories/{id}.json ("latest" = newest news), articles/{id}.json (404 if unknown),
 *      videotg/channels.json, videotg/videos.json?ids=a,b, search.json?q=text,
 *      pages/{id}[/{size}] and banners/... (HTML)
 * POST contact (form: name, surname, email, mobile, message),
 *      report (multipart: name, surname, email, message, anonymous, optional file upload_file)
 */
public class NewsServer {
    public static final int DEFAULT_PORT = 8089;
    public static final String DEFAULT_DATA = "stubs/server/data/news.json";

    /** One received form: its fields and, for a report, the optional attachment. */
    public static class Form {
        public final Map<String, String> fields = new LinkedHashMap<>();
        public String fileName;
        public String fileType;
        public byte[] file;
    }

    private final JsonObject data;
    private final String base;
    private final int port;
    private final List<Form> contacts = new CopyOnWriteArrayList<>();
    private final List<Form> reports = new CopyOnWriteArrayList<>();
    private final Gson gson = new Gson();
    private HttpServer server;

    public NewsServer(int port, Path dataFile) throws IOException {
        this.port = port;
        this.base = "http://127.0.0.1:" + port + "/";
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        for (JsonElement article : data.getAsJsonArray("articles")) {
            JsonObject a = article.getAsJsonObject();
            a.addProperty("url", base + "pages/" + a.get("itemID").getAsString());
            a.addProperty("share_url", base + "pages/" + a.get("itemID").getAsString());
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path data = Paths.get(args.length > 1 ? args[1] : DEFAULT_DATA);
        NewsServer server = new NewsServer(port, data);
        server.start();
        System.out.println("News server stand-in on http://127.0.0.1:" + port + "/");
    }

    public synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Changes one value of settings.json (the banner and player switches). */
    public void setSetting(String name, boolean value) {
        data.getAsJsonObject("settings").addProperty(name, value);
    }

    public List<Form> getContacts() {
        return contacts;
    }

    public List<Form> getReports() {
        return reports;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());

            if ("POST".equals(exchange.getRequestMethod())) {
                byte[] body = exchange.getRequestBody().readAllBytes();
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                if (path.equals("contact")) {
                    Form form = new Form();
                    form.fields.putAll(parseQuery(new String(body, StandardCharsets.UTF_8)));
                    accept(exchange, form, contacts, "name", "surname", "email", "message");
                } else if (path.equals("report") && type != null && type.startsWith("multipart/form-data")) {
                    accept(exchange, parseMultipart(body, type), reports, "email", "message");
                } else {
                    send(exchange, 404, "text/plain", "not found");
                }
                return;
            }

            String[] parts = path.split("/");
            switch (parts[0]) {
                case "menu.json":
                    json(exchange, wrap("menu", data.get("menu")));
                    return;
                case "sections.json":
                    // The newest articles of every category: the home page's sections.
                    json(exchange, wrap("notizie", articles(a -> true)));
                    return;
                case "recent.json":
                    json(exchange, wrap("notizie", first(articles(inCategory("3")), 4)));
                    return;
                case "blogs.json":
                    json(exchange, wrap("notizie", articles(inCategory("11"))));
                    return;
                case "polls.json":
                    json(exchange, wrap("items", data.get("polls")));
                    return;
                case "settings.json":
                    json(exchange, data.get("settings"));
                    return;
                case "about.json":
                    JsonObject about = new JsonObject();
                    about.add("body", data.get("about"));
                    JsonArray news = new JsonArray();
                    news.add(about);
                    json(exchange, wrap("notizie", news));
                    return;
                case "subcategories":
                    String sub = stripJson(parts);
                    json(exchange, wrap("notizie", "latest".equals(sub)
                            ? articles(inCategory("3"))
                            : articles(a -> sub.equals(str(a, "subCategoryID")))));
                    return;
                case "articles":
                    String id = stripJson(parts);
                    JsonArray found = articles(a -> id.equals(str(a, "itemID")));
                    if (found.size() == 0) {
                        send(exchange, 404, "application/json", "{}");
                    } else {
                        json(exchange, wrap("notizie", found));
                    }
                    return;
                case "videotg":
                    if (parts.length > 1 && parts[1].equals("channels.json")) {
                        json(exchange, wrap("checklist", channels()));
                    } else if (parts.length > 1 && parts[1].equals("videos.json")) {
                        Set<String> ids = new HashSet<>(Arrays.asList(query.getOrDefault("ids", "").split(",")));
                        json(exchange, wrap("video", articles(a -> ids.contains(str(a, "subCategoryID")))));
                    } else {
                        send(exchange, 404, "text/plain", "not found");
                    }
                    return;
                case "search.json":
                    String q = query.getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
                    json(exchange, wrap("notizie", q.isEmpty() ? new JsonArray() : articles(a ->
                            str(a, "title").toLowerCase(Locale.ROOT).contains(q)
                                    || str(a, "body").toLowerCase(Locale.ROOT).contains(q))));
                    return;
                case "pages":
                    JsonArray page = parts.length > 1 ? articles(a -> parts[1].equals(str(a, "itemID"))) : new JsonArray();
                    if (page.size() == 0) {
                        send(exchange, 404, "text/html", "<html><body>Pagina non trovata</body></html>");
                    } else {
                        JsonObject a = page.get(0).getAsJsonObject();
                        String size = parts.length > 2 ? parts[2] : "16";
                        send(exchange, 200, "text/html", "<html><body style=\"font-size:" + size + "px\"><h1>"
                                + str(a, "title") + "</h1>" + str(a, "body") + "</body></html>");
                    }
                    return;
                case "banners":
                case "full_banner.html":
                    send(exchange, 200, "text/html", "<html><body>Pubblicita</body></html>");
                    return;
                default:
                    send(exchange, 404, "text/plain", "not found");
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e));
        }
    }

    /** Records the form when every required field is non-blank (200), refuses it otherwise (400). */
    private void accept(HttpExchange exchange, Form form, List<Form> into, String... required) throws IOException {
        for (String field : required) {
            String value = form.fields.get(field);
            if (value == null || value.trim().isEmpty()) {
                send(exchange, 400, "application/json", "{\"error\":\"missing " + field + "\"}");
                return;
            }
        }
        into.add(form);
        send(exchange, 200, "application/json", "{}");
    }

    private JsonArray channels() {
        JsonArray channels = new JsonArray();
        for (JsonElement category : data.getAsJsonArray("menu")) {
            if ("8".equals(str(category.getAsJsonObject(), "categoryID"))) {
                for (JsonElement sub : category.getAsJsonObject().getAsJsonArray("subcategories")) {
                    JsonObject item = new JsonObject();
                    item.addProperty("titolo", str(sub.getAsJsonObject(), "subcategoryName"));
                    item.addProperty("id", str(sub.getAsJsonObject(), "subcategoryID"));
                    item.addProperty("home", true);
                    JsonObject entry = new JsonObject();
                    entry.add("elemento", item);
                    channels.add(entry);
                }
            }
        }
        return channels;
    }

    /** The matching articles, newest first (pubDate "yyyy-MM-dd HH:mm" sorts as text). */
    private JsonArray articles(Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement article : data.getAsJsonArray("articles")) {
            if (filter.test(article.getAsJsonObject())) {
                list.add(article.getAsJsonObject());
            }
        }
        list.sort((a, b) -> str(b, "pubDate").compareTo(str(a, "pubDate")));
        JsonArray result = new JsonArray();
        list.forEach(result::add);
        return result;
    }

    private static Predicate<JsonObject> inCategory(String id) {
        return a -> id.equals(str(a, "categoryID"));
    }

    private static JsonArray first(JsonArray array, int n) {
        JsonArray result = new JsonArray();
        for (int i = 0; i < Math.min(n, array.size()); i++) {
            result.add(array.get(i));
        }
        return result;
    }

    private static String stripJson(String[] parts) {
        return parts.length > 1 ? parts[1].replaceFirst("\\.json$", "") : "";
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private void json(HttpExchange exchange, JsonElement body) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(body));
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }


    private static Map<String, String> parseQuery(String query) {
        Map<String, String> map = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return map;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** multipart/form-data: text parts become fields, the part with a filename the attachment. */
    private static Form parseMultipart(byte[] body, String contentType) {
        Form form = new Form();
        String boundary = "--" + contentType.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        // ISO-8859-1 maps each byte to one char, so the file bytes survive the split unchanged.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headersEnd);
            String content = part.substring(headersEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = headerParam(headers, "name");
            String fileName = headerParam(headers, "filename");
            if (fileName != null) {
                form.fileName = fileName;
                String type = headers.replaceFirst("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1");
                form.fileType = type.equals(headers) ? null : type.trim();
                form.file = content.getBytes(StandardCharsets.ISO_8859_1);
            } else if (name != null) {
                form.fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static String headerParam(String headers, String param) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + param + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }
}
