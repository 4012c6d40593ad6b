// Stand-in for the app's API server (the real one is the product's own backend and can't be had here):
// answers ApiService's paths under /api/common/ with the BaseEntity envelope {status, msg, time, data}
// (status 1 with data, status 0 with msg, -1 when a call needs a logged-in user), from an in-memory store seeded from seed.json beside this file.
// What a call creates or changes is kept, so later calls see it. Codes that the real server would send
// by SMS are printed on this server's standard output.
package com.cn.nordabex.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

public class StubApiServer {
    public static final String PREFIX = "/api/common/";
    private static final Gson GSON = new Gson();

    /** Thrown by a route to answer status 0 with this message. */
    static class ApiError extends RuntimeException {
        final int status;

        ApiError(String msg) {
            this(0, msg);
        }

        ApiError(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** One call: its path, parameters (query and form fields), headers and uploaded files (by field name). */
    static class Call {
        final String path;
        final Map<String, String> params;
        final Map<String, String> headers = new HashMap<>();
        final List<Upload> files = new ArrayList<>();

        Call(String path, Map<String, String> params) {
            this.path = path;
            this.params = params;
        }

        String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value.trim();
        }

        /** Every value of a list field (name[]), in the order sent. */
        List<String> params(String name) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? new ArrayList<String>() : Arrays.asList(value.split("\n"));
        }
    }

    /** A file sent in a multipart form: its file name and bytes. */
    static class Upload {
        final String name;
        final byte[] bytes;

        Upload(String name, byte[] bytes) {
            this.name = name;
            this.bytes = bytes;
        }
    }

    interface Route {
        Object handle(Call call);
    }

    private final Map<String, Route> routes = new LinkedHashMap<>();
    final JsonObject store;
    final Map<String, String> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final PrintStream log;
    private final Path saveTo;
    private HttpServer server;
    /** The users' accounts, which the other areas ask for the calling user and for payments. */
    final AccountRoutes accounts = new AccountRoutes(this);
    /** The community, which the other areas ask for a work as the app reads it. */
    final CommunityRoutes community = new CommunityRoutes(this);

    /** A server whose store starts as {@code seedJson}; what calls change is written to {@code saveTo} if given. */
    public StubApiServer(String seedJson, PrintStream log, Path saveTo) {
        this.store = new JsonParser().parse(seedJson).getAsJsonObject();
        this.log = log;
        this.saveTo = saveTo;
        new HomeRoutes(this).register();
        accounts.register();
        community.register();
        new MarketRoutes(this).register();
        new EnrollRoutes(this).register();
        new MineRoutes(this).register();
        new UserRoutes(this).register();
        new LiveRoutes(this).register();
    }

    void route(String path, Route route) {
        routes.put(path.toLowerCase(), route);
    }

    /** The route registered for this path, or null: for a route that adds to another's answer. */
    Route routeOf(String path) {
        return routes.get(path.toLowerCase());
    }

    /**
     * The page of these items that the call asks for: page (from 1) of pageSize items, ten unless it says;
     * past the end it is empty.
     */
    static JsonArray page(Iterable<? extends JsonElement> items, Call call) {
        int page = number(call, "page", 1);
        int size = number(call, "pageSize", 10);
        JsonArray result = new JsonArray();
        int index = 0;
        for (JsonElement item : items) {
            if (index >= (page - 1) * size && index < page * size) {
                result.add(item);
            }
            index++;
        }
        return result;
    }

    private static int number(Call call, String name, int otherwise) {
        try {
            return call.param(name).isEmpty() ? otherwise : Integer.parseInt(call.param(name));
        } catch (NumberFormatException e) {
            throw new ApiError("参数错误");
        }
    }

    /** The first item of the list whose field has this value, or null. */
    static JsonObject find(JsonArray list, String field, String value) {
        for (JsonElement element : list) {
            if (value.equals(AccountRoutes.string(element.getAsJsonObject(), field))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The id for a new item of this list: one more than the highest number among its ids. */
    static String nextId(JsonArray list) {
        int max = 0;
        for (JsonElement element : list) {
            String id = AccountRoutes.string(element.getAsJsonObject(), "id");
            max = Math.max(max, id.matches("\\d+") ? Integer.parseInt(id) : 0);
        }
        return String.valueOf(max + 1);
    }

    /** When the item was made, in seconds: kept as such, or as a date (yyyy-MM-dd HH:mm). */
    static long epoch(JsonObject item) {
        String time = AccountRoutes.string(item, "created_at");
        if (time.matches("\\d+")) {
            return Long.parseLong(time);
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    /** How long ago this time (in seconds) was, as the lists show it (diff_for_humans). */
    static String ago(long seconds) {
        long passed = System.currentTimeMillis() / 1000 - seconds;
        return passed < 60 ? "刚刚" : passed < 3600 ? passed / 60 + "分钟前" : passed < 86400 ? passed / 3600 + "小时前"
                : passed / 86400 + "天前";
    }

    /** The item's pictures: kept as addresses, or in a gallery, or one picture. */
    static JsonArray images(JsonObject item) {
        if (item.has("images")) {
            return item.getAsJsonArray("images");
        }
        JsonArray images = new JsonArray();
        if (item.has("gallery")) {
            item.getAsJsonArray("gallery").forEach(picture -> images.add(picture.getAsJsonObject().get("image")));
        } else if (!AccountRoutes.string(item, "image").isEmpty()) {
            images.add(AccountRoutes.string(item, "image"));
        }
        return images;
    }

    /** The pictures as a gallery: each with its number and address. */
    static JsonArray gallery(JsonArray images) {
        JsonArray gallery = new JsonArray();
        for (JsonElement image : images) {
            JsonObject picture = new JsonObject();
            picture.addProperty("id", gallery.size() + 1);
            picture.add("image", image);
            gallery.add(picture);
        }
        return gallery;
    }

    public JsonArray list(String name) {
        if (!store.has(name)) {
            store.add(name, new JsonArray());
        }
        return store.getAsJsonArray(name);
    }

    /** The last code sent to this phone and not used yet, as its owner would read it in the SMS. */
    public String codeSentTo(String phone) {
        return codes.get(phone);
    }

    String newCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        log.println("SMS to " + phone + ": code " + code);
        return code;
    }

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String uriPath = exchange.getRequestURI().getPath();
        String path = uriPath.startsWith(PREFIX) ? uriPath.substring(PREFIX.length()) : uriPath.replaceFirst("^/", "");
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        Call call = new Call(path, params);
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            parseMultipart(body, contentType.replaceFirst(".*boundary=", ""), call);
        }
        for (Map.Entry<String, java.util.List<String>> header : exchange.getRequestHeaders().entrySet()) {
            call.headers.put(header.getKey().toLowerCase(), header.getValue().get(0));
        }
        if (path.startsWith("images/")) {
            sendImage(exchange, path);
            return;
        }
        JsonObject page = store.has("pages") ? store.getAsJsonObject("pages") : new JsonObject();
        if (page.has(path)) {
            send(exchange, 200, "text/html; charset=utf-8", page.get(path).getAsString());
            return;
        }
        Route route = routes.get(path.toLowerCase());
        JsonObject envelope = new JsonObject();
        envelope.addProperty("time", System.currentTimeMillis() / 1000);
        if (route == null) {
            log.println(exchange.getRequestMethod() + " " + path + " -> 404");
            send(exchange, 404, "text/plain", "no such path: " + path);
            return;
        }
        try {
            Object data = route.handle(call);
            envelope.addProperty("status", 1);
            envelope.addProperty("msg", "");
            envelope.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
            if (saveTo != null && "POST".equals(exchange.getRequestMethod())) {
                Files.write(saveTo, store.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (ApiError e) {
            envelope.addProperty("status", e.status);
            envelope.addProperty("msg", e.getMessage());
        } catch (RuntimeException e) {
            log.println(exchange.getRequestMethod() + " " + path + " -> 500 " + e);
            send(exchange, 500, "text/plain", "server error: " + e);
            return;
        }
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        send(exchange, 200, "application/json; charset=utf-8", envelope.toString().replace("{base}", base));
    }

    /**
     * An uploaded file is sent back as it was stored (store key "uploads": path to Base64); other pictures are
     * not part of the stand-in: each image path gets a blank picture of its own colour.
     */
    private void sendImage(HttpExchange exchange, String path) throws IOException {
        JsonObject uploads = store.has("uploads") ? store.getAsJsonObject("uploads") : new JsonObject();
        if (uploads.has(path)) {
            byte[] bytes = Base64.getDecoder().decode(uploads.get(path).getAsString());
            String type = URLConnection.guessContentTypeFromName(path);
            exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(bytes);
            }
            return;
        }
        BufferedImage image = new BufferedImage(64, 36, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        Color colour = new Color(0xA0A0A0 | (path.hashCode() & 0x5F5F5F));
        // a near-white one is darkened, so that it shows on the app's white pages
        graphics.setColor(colour.getRed() + colour.getGreen() + colour.getBlue() > 3 * 0xE0 ? colour.darker() : colour);
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, out.size());
        try (OutputStream body = exchange.getResponseBody()) {
            out.writeTo(body);
        }
    }

    private static void parseForm(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            // a list field (name[]) sent more than once keeps every value, one a line
            into.merge(key, value, (a, b) -> key.endsWith("[]") ? a + "\n" + b : b);
        }
    }

    /** Form fields of a multipart body go to the parameters, its files to the call's files. */
    private static void parseMultipart(byte[] body, String boundary, Call call) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String name = head.replaceFirst("(?s).*name=\"([^\"]*)\".*", "$1");
            byte[] content = part.substring(split + 4, Math.max(split + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=\"")) {
                call.files.add(new Upload(head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1"), content));
            } else {
                call.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static String readSeed() throws IOException {
        String path = System.getProperty("nordabex.seed", "stubs/apiserver/seed.json");
        return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
    }

    /** Usage: StubApiServer [port [store file]]; serves until killed, keeping its store in the file if given. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path saveTo = args.length > 1 ? Paths.get(args[1]) : null;
        String data = saveTo != null && Files.exists(saveTo)
                ? new String(Files.readAllBytes(saveTo), StandardCharsets.UTF_8) : readSeed();
        StubApiServer server = new StubApiServer(data, System.out, saveTo);
        port = server.start(port);
        System.out.println("Stub API server on http://127.0.0.1:" + port + PREFIX);
    }
}
