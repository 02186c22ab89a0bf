package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiConsumer;

/**
 * Stand-in for the app's HTTP API (the Retrofit interfaces in app/model/ChachaApi.java), which can't be had here.
 * A small server on 127.0.0.1: every call is a POST with a JSON body (or none) and is answered with the envelope
 * {"code", "message", "data"}, code 0 for success. The app's own data (users, ledgers, categories, accounts,
 * budgets, synced records, imports) is kept in memory while it runs ({@link Books}); the game and social
 * features get a plain stand-in ({@link Game}); billing, third-party sign-in and ads are not rebuilt: orders are
 * refused, results unpaid, sign-in refused, no ad. The user is never VIP unless a test calls {@link #setVip}.
 * <p>
 * The API carries no user id: the user is the one whose token the request's "token" header names, else the one
 * that logged in last on v1/login/launcher-login.
 * <p>
 * In-process: {@code ApiServer.start(0)} returns the base URL, {@code ApiServer.stop()}. As a process:
 * {@code java -cp ... server.ApiServer [port]} (or -Dport=...), prints the base URL.
 */
public final class ApiServer {

    /** A handler answers one path for the calling user (null only where the path needs none) with the data. */
    interface Handler {
        Object handle(User user, JsonObject body);
    }

    /** Thrown by a handler to answer a non-zero code with a message (and data, such as an ErrorCodeBean's errorData). */
    static final class Refusal extends RuntimeException {
        final int code;
        final Object data;

        Refusal(int code, String message) {
            this(code, message, null);
        }

        Refusal(int code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    /** One user and everything the stand-in keeps for it. */
    static final class User {
        final long id;
        final long uuid;
        final String deviceId;
        final String token = UUID.randomUUID().toString();
        final long registrationTime = System.currentTimeMillis();
        String name;
        String avatar = "";
        int gold;
        long homeTheme = 1;
        boolean vip;
        int ledgerStartDayIsAvailable;
        int calendarAvailable;
        int billNoteImgStatus;
        final List<JsonObject> ledgers = new ArrayList<>();
        final List<JsonObject> accounts = new ArrayList<>();
        final List<JsonObject> pets = new ArrayList<>();
        final Map<String, JsonObject> bills = new LinkedHashMap<>();
        final Map<String, JsonObject> changes = new LinkedHashMap<>();
        final Map<String, JsonObject> transfers = new LinkedHashMap<>();
        final List<JsonObject> budgets = new ArrayList<>();
        final List<JsonObject> tagBudgets = new ArrayList<>();
        final List<JsonObject> imports = new ArrayList<>();
        final List<JsonObject> feedback = new ArrayList<>();
        /** Generic store of the game and social stand-in: named lists and values. */
        final JsonObject game = new JsonObject();

        User(long id, String deviceId) {
            this.id = id;
            this.uuid = 100000 + id;
            this.deviceId = deviceId;
            this.name = "茶茶" + uuid;
        }
    }

    static final Gson GSON = new Gson();
    static final Map<String, User> users = new LinkedHashMap<>();
    private static final Map<String, Handler> routes = new HashMap<>();
    /** Paths that are answered without a logged-in user. */
    private static final List<String> open = new ArrayList<>();
    private static User current;
    /** The newer app version v1/config announces; none unless a test sets one (setVersion). */
    static JsonObject version;
    /** The file a version's url (chacha-NAME.apk) serves: a placeholder of zero bytes, not a real APK. */
    private static final byte[] APK = new byte[64 * 1024];
    private static long lastId = 1000;
    private static HttpServer server;
    private static String baseUrl;
    /**
     * Image path prefixes the stand-in hands out (spine/pet/show/: the worn items the app fetches under the user's
     * imgHost), each with the kind of placeholder picture it gets (picture).
     */
    private static final String[][] PICTURES = {{"npc/", "npc"}, {"avatar/", "avatar"}, {"menu/", "icon"}, {"icon/", "icon"},
            {"theme/", "cover"}, {"cover/", "cover"}, {"item/", "item"}, {"spine/pet/show/", "item"}};

    static {
        Books.register();
        Game.register();
    }

    private ApiServer() {
    }

    /** Starts the server on 127.0.0.1 (port 0: a free one) with empty data; returns the base URL, ending in '/'. */
    public static String start(int port) throws IOException {
        stop();
        synchronized (ApiServer.class) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            server.createContext("/", ApiServer::exchange);
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            return baseUrl;
        }
    }

    /**
     * Stops the server and forgets its data. The server is stopped without holding the lock: stopping waits for a
     * call in progress, which may be waiting for the lock.
     */
    public static void stop() {
        HttpServer running;
        synchronized (ApiServer.class) {
            running = server;
            server = null;
        }
        if (running != null) running.stop(0);
        synchronized (ApiServer.class) {
            users.clear();
            current = null;
            version = null;
        }
    }

    /** Writes every user with all its data, and who logged in last, to file, so that a later run can go on (see load). */
    public static synchronized void save(File file) throws IOException {
        JsonObject data = new JsonObject();
        data.addProperty("lastId", lastId);
        if (current != null) data.addProperty("current", current.deviceId);
        data.add("users", GSON.toJsonTree(users.values().toArray(new User[0])));
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Reads back the users that save wrote, as a server keeps its data between runs; no file: nothing. No user is VIP
     * after it (only setVip makes one). */
    public static synchronized void load(File file) throws IOException {
        if (!file.exists()) return;
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        for (User user : GSON.fromJson(data.get("users"), User[].class)) {
            user.vip = false;
            users.put(user.deviceId, user);
        }
        lastId = data.get("lastId").getAsLong();
        if (data.has("current")) current = users.get(data.get("current").getAsString());
    }

    /** The base URL of the running server, or null. */
    public static synchronized String baseUrl() {
        return server == null ? null : baseUrl;
    }

    /** For tests only: makes the user of this device id VIP (or not). False if there is no such user. */
    public static synchronized boolean setVip(String deviceId, boolean vip) {
        User user = users.get(deviceId);
        if (user != null) user.vip = vip;
        return user != null;
    }

    /** For tests only: has v1/config announce a newer app version with this code and name, a line of content and
     * the size of the file (APK) its url serves. */
    public static synchronized void setVersion(int versionCode, String versionName) {
        version = obj("versionCode", versionCode, "versionName", versionName, "type", 1, "title", "发现新版本",
                "subtitle", versionName, "content", "修复了一些问题，记账更顺畅", "url", baseUrl + "chacha-" + versionName + ".apk",
                "apkSize", APK.length);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("port", 8080);
        System.out.println(start(port));
    }

    static void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** A path answered even when nobody has logged in. */
    static void openRoute(String path, Handler handler) {
        routes.put(path, handler);
        open.add(path);
    }

    /** A path whose handler only acts; its data is null. */
    static void act(String path, BiConsumer<User, JsonObject> action) {
        route(path, (u, b) -> {
            action.accept(u, b);
            return null;
        });
    }

    /** A path that is always refused with this code and message. */
    static void refuse(String path, int code, String message) {
        route(path, (u, b) -> {
            throw new Refusal(code, message);
        });
    }

    static void refuseOpen(String path, int code, String message) {
        refuse(path, code, message);
        open.add(path);
    }

    static synchronized long nextId() {
        return ++lastId;
    }

    /** Finds or creates the user of a device and makes it the current one. */
    static User login(String deviceId) {
        User user = users.get(deviceId);
        if (user == null) {
            user = new User(nextId(), deviceId);
            users.put(deviceId, user);
            Books.setUp(user);
        }
        current = user;
        return user;
    }

    static void delete(User user) {
        users.remove(user.deviceId);
        if (current == user) current = null;
    }

    private static void exchange(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        if (!"POST".equals(exchange.getRequestMethod())) {
            // the web pages (Books.webPage), the pictures of the image paths it names (picture) and a version's file
            // (APK); no other files
            String page = Books.webPage(path);
            boolean apk = path.matches("chacha-[^/]+\\.apk");
            byte[] bytes = page != null ? page.getBytes(StandardCharsets.UTF_8) : apk ? APK : picture(path);
            if (bytes == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", page != null ? "text/html; charset=utf-8"
                    : apk ? "application/vnd.android.package-archive" : "image/png");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            return;
        }
        JsonObject reply = new JsonObject();
        try {
            JsonObject body = parse(exchange.getRequestBody());
            Object data;
            synchronized (ApiServer.class) {
                Handler handler = routes.get(path);
                if (handler == null) throw new Refusal(404, "未知接口：" + path);
                User user = caller(exchange.getRequestHeaders().getFirst("token"));
                if (user == null && !open.contains(path)) throw new Refusal(20408, "请先登录");
                data = handler.handle(user, body);
            }
            reply.addProperty("code", 0);
            reply.addProperty("message", "success");
            reply.add("data", GSON.toJsonTree(data));
        } catch (Refusal refusal) {
            reply.addProperty("code", refusal.code);
            reply.addProperty("message", refusal.getMessage());
            if (refusal.data != null) reply.add("data", GSON.toJsonTree(refusal.data));
        } catch (RuntimeException e) {
            reply.addProperty("code", 500);
            reply.addProperty("message", String.valueOf(e));
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * A placeholder picture (one PNG a kind, stubs/server/img/KIND.png) for an image path the stand-in hands out:
     * a scene's bg.png, pet.png and other objects, and the paths under PICTURES; null for any other path.
     */
    private static byte[] picture(String path) throws IOException {
        String kind = null;
        if (path.matches("scene/[^/]+/[^/]+\\.png")) {
            kind = path.endsWith("/bg.png") ? "bg" : path.endsWith("/pet.png") ? "pet" : "item";
        }
        for (String[] p : PICTURES) if (kind == null && path.startsWith(p[0]) && path.endsWith(".png")) kind = p[1];
        if (kind == null) return null;
        try (InputStream in = ApiServer.class.getResourceAsStream("img/" + kind + ".png")) {
            return in.readAllBytes();
        }
    }

    private static User caller(String token) {
        if (token != null) {
            for (User user : users.values()) if (user.token.equals(token)) return user;
        }
        return current;
    }

    private static JsonObject parse(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        String text = new String(bytes.toByteArray(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        JsonElement json = JsonParser.parseString(text);
        if (!json.isJsonObject()) throw new Refusal(400, "请求格式错误");
        return json.getAsJsonObject();
    }

    // ---- small JSON helpers shared by the handlers

    /** An object from alternating keys and values. */
    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        }
        return o;
    }

    static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) a.add(GSON.toJsonTree(item));
        return a;
    }

    static long num(JsonObject o, String key, long fallback) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return fallback;
        try {
            return e.getAsLong();
        } catch (NumberFormatException ex) {
            return (long) e.getAsDouble();
        }
    }

    static String str(JsonObject o, String key, String fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsString();
    }

    /** A required value: refuses the call when it is missing or blank. */
    static String need(JsonObject o, String key) {
        String value = str(o, key, "").trim();
        if (value.isEmpty()) throw new Refusal(400, "缺少参数：" + key);
        return value;
    }

    static JsonObject find(Iterable<JsonObject> items, String key, long value, String notFound) {
        for (JsonObject item : items) if (num(item, key, -1) == value) return item;
        throw new Refusal(404, notFound);
    }

    /** One page (1-based) of items as PageBean / PageDataArray read it. */
    static JsonObject page(List<?> items, JsonObject body) {
        int limit = (int) Math.max(1, num(body, "limit", 20));
        int page = (int) Math.max(1, num(body, "page", 1));
        List<?> slice = items.subList(Math.min(items.size(), (page - 1) * limit), Math.min(items.size(), page * limit));
        return obj("currentPage", page, "currentLimit", slice.size(), "totalPage", (items.size() + limit - 1) / limit,
                "totalLimit", items.size(), "data", arr(slice));
    }
}
