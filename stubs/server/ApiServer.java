// Stand-in for the app's server (the gallery API script and the ip-api.com location lookup).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * The server stand-in, in-process on 127.0.0.1 and a free port; state in memory.
 *
 * <p>{@code GET|POST /api/a_test_3.0.php?apicall=NAME}: a call marked GET reads its parameters
 * from the query, one marked POST from the url-encoded form body (as the app sends them). Every
 * reply is HTTP 200 JSON. A bad request answers {@code {"error":true,"error_code":N,"message":..}}:
 * 101 missing or invalid parameter, 102 unknown user, 103 unknown wallpaper, 104 unknown category,
 * 105 unknown apicall. An image list is {@code {"error":false,"all_images":[IMAGE...]}} (a JSON
 * array), IMAGE = {image_id (int), image_url (this server's /images/ID.png), image_name,
 * image_size (bytes, as text), image_type ("png"), image_resolution ("108x192"), isLiked,
 * isInCollection (0/1 for the asking user, 0 for an unknown one)}.
 * <ul>
 * <li>load_pics GET user_id: all wallpapers by id.</li>
 * <li>load_hot_pics GET [user_id]: all wallpapers, most liked first (ties by id).</li>
 * <li>load_app_meta (any method): {"error":false,"version_code":appVersion}.</li>
 * <li>fetch_cat_data (any method): {"error":false,"categories":[{cat_id (int), cat_name,
 * image_count, thumbnail_url}]}.</li>
 * <li>fetch_cat_images POST cat_id, user_id: that category's wallpapers; 104 for an unknown one.</li>
 * <li>add_user POST user_id, user_loc: creates the user, or updates its location;
 * {"error":false,"user_id":N,"message":..}.</li>
 * <li>logged_in_status GET app_user_id: {"error":false,"logged_in":true|false}; 102 if unknown.</li>
 * <li>google_login POST google_id, full_name, email, profile_pic, first_name, last_name, [user_id]:
 * signs in user_id (created if unknown), else the user with that google_id, else a new user;
 * {"error":false,"user_id":N,"message":..}.</li>
 * <li>google_logout POST user_id: signs out; {"error":false,"message":..}; 102 if unknown.</li>
 * <li>like_wallpaper POST user_id, img_id, isLiked (1 like, 0 unlike):
 * {"error":false,"message":..,"like_count":N}; 102 unknown user, 103 unknown wallpaper.</li>
 * <li>add_into_collection POST user_id, img_id, isCollection (1 add, 0 remove):
 * {"error":false,"message":..}; 102, 103 as above.</li>
 * <li>get_wallpaper_status GET user_id, image_id: {"error":false,"isLiked":0|1,"isCollection":0|1}.</li>
 * <li>get_like_count GET image_id: {"error":false,"like_count":N}.</li>
 * <li>load_liked_pics / load_user_collection GET user_id: the user's liked / collected wallpapers;
 * 102 if unknown.</li>
 * </ul>
 * {@code GET /json}: {"status":"success","city":"Lakeside","regionName":"North Region",
 * "country":"Testland","lat":12.5,"lon":45.25,"query":CALLER_IP}. {@code GET /images/ID.png}: a
 * solid-colour 108x192 PNG.
 *
 * <p>Seed (after start and reset): wallpapers 1 Forest, 2 Ocean (category 1 Nature), 3 Sunset,
 * 4 Purple Haze (2 Abstract), 5 Night City, 6 Red Bridge (3 Cities); users 1001 (likes 3 and 5,
 * collection 2) and 1002 (likes 5); appVersion 1.
 *
 * <p>For tests: {@link #appVersion} (settable), {@link #users} (id to {@link User}, whose
 * {@code liked} and {@code collection} sets hold wallpaper ids: read or seed them), and
 * {@link #count(String)}, the calls received per apicall since reset (e.g. google_logout).
 */
public final class ApiServer {
    static final String API = "/api/a_test_3.0.php";
    static final int WIDTH = 108;
    static final int HEIGHT = 192;

    private record Wallpaper(int id, String name, int catId, int rgb) {
    }

    private static final String[] CATEGORIES = {"Nature", "Abstract", "Cities"};
    private static final List<Wallpaper> WALLPAPERS = List.of(
            new Wallpaper(1, "Forest", 1, 0x2E7D32), new Wallpaper(2, "Ocean", 1, 0x1565C0),
            new Wallpaper(3, "Sunset", 2, 0xEF6C00), new Wallpaper(4, "Purple Haze", 2, 0x6A1B9A),
            new Wallpaper(5, "Night City", 3, 0x263238), new Wallpaper(6, "Red Bridge", 3, 0xC62828));

    /** A user as the server keeps it. */
    public static final class User {
        public final int id;
        public volatile String location = "";
        public volatile String googleId = "";
        public volatile String fullName = "";
        public volatile String email = "";
        public volatile boolean loggedIn;
        public final Set<Integer> liked = ConcurrentHashMap.newKeySet();
        public final Set<Integer> collection = ConcurrentHashMap.newKeySet();

        public User(int id) {
            this.id = id;
        }
    }

    public volatile int appVersion;
    public final Map<Integer, User> users = new ConcurrentHashMap<>();
    private final Map<String, Integer> counts = new ConcurrentHashMap<>();
    private final Map<Integer, byte[]> images = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;

    private ApiServer() throws IOException {
        for (Wallpaper w : WALLPAPERS) {
            images.put(w.id(), png(w.rgb()));
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "api-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        reset();
        http.start();
    }

    public static ApiServer start() {
        try {
            return new ApiServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Back to the seed state. */
    public synchronized void reset() {
        users.clear();
        counts.clear();
        appVersion = 1;
        User first = new User(1001);
        first.liked.addAll(List.of(3, 5));
        first.collection.add(2);
        User second = new User(1002);
        second.liked.add(5);
        users.put(first.id, first);
        users.put(second.id, second);
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Calls received for this apicall since the last reset. */
    public int count(String apicall) {
        return counts.getOrDefault(apicall, 0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            int status = 200;
            String type = "application/json; charset=utf-8";
            byte[] body;
            if (path.equals(API)) {
                Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
                Map<String, String> posted = form("POST".equals(exchange.getRequestMethod())
                        ? new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8) : "");
                body = json(api(query.getOrDefault("apicall", ""), query, posted)).getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/json")) {
                // Location is fixed here whatever the caller's address, unlike the real lookup,
                // which locates the calling address.
                body = json(obj("status", "success", "country", "Testland", "regionName", "North Region",
                        "city", "Lakeside", "lat", 12.5, "lon", 45.25,
                        "query", exchange.getRemoteAddress().getAddress().getHostAddress())).getBytes(StandardCharsets.UTF_8);
            } else if (path.matches("/images/\\d+\\.png") && images.containsKey(Integer.parseInt(path.replaceAll("\\D", "")))) {
                type = "image/png";
                body = images.get(Integer.parseInt(path.replaceAll("\\D", "")));
            } else {
                status = 404;
                body = "not found".getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.getResponseHeaders().set("Cache-Control", "no-store");
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
        }
    }

    /** A bad request: answered with error true and this code. */
    private static final class Bad extends RuntimeException {
        final int code;

        Bad(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private synchronized Map<String, Object> api(String call, Map<String, String> q, Map<String, String> p) {
        counts.merge(call, 1, Integer::sum);
        try {
            switch (call) {
                case "load_pics":
                    return list(WALLPAPERS, user(q, "user_id", false));
                case "load_hot_pics": {
                    List<Wallpaper> hot = new ArrayList<>(WALLPAPERS);
                    hot.sort(Comparator.comparingInt((Wallpaper w) -> -likeCount(w.id())).thenComparingInt(Wallpaper::id));
                    return list(hot, q.containsKey("user_id") ? user(q, "user_id", false) : null);
                }
                case "load_app_meta":
                    return obj("error", false, "version_code", appVersion);
                case "fetch_cat_data": {
                    List<Object> categories = new ArrayList<>();
                    for (int i = 1; i <= CATEGORIES.length; i++) {
                        List<Wallpaper> in = inCategory(i);
                        categories.add(obj("cat_id", i, "cat_name", CATEGORIES[i - 1], "image_count", in.size(),
                                "thumbnail_url", in.isEmpty() ? "" : imageUrl(in.get(0).id())));
                    }
                    return obj("error", false, "categories", categories);
                }
                case "fetch_cat_images": {
                    int category = num(p, "cat_id");
                    if (category < 1 || category > CATEGORIES.length) {
                        throw new Bad(104, "Unknown category");
                    }
                    return list(inCategory(category), user(p, "user_id", false));
                }
                case "add_user": {
                    int id = num(p, "user_id");
                    if (!p.containsKey("user_loc")) {
                        throw new Bad(101, "Missing user_loc");
                    }
                    User user = users.computeIfAbsent(id, User::new);
                    user.location = p.get("user_loc");
                    return obj("error", false, "user_id", id, "message", "User saved");
                }
                case "logged_in_status":
                    return obj("error", false, "logged_in", user(q, "app_user_id", true).loggedIn);
                case "google_login":
                    return googleLogin(p);
                case "google_logout":
                    user(p, "user_id", true).loggedIn = false;
                    return obj("error", false, "message", "Logged out");
                case "like_wallpaper":
                case "add_into_collection": {
                    boolean like = call.equals("like_wallpaper");
                    User user = user(p, "user_id", true);
                    int image = wallpaper(p, "img_id");
                    int flag = num(p, like ? "isLiked" : "isCollection");
                    if (flag != 0 && flag != 1) {
                        throw new Bad(101, "Flag must be 0 or 1");
                    }
                    Set<Integer> set = like ? user.liked : user.collection;
                    if (flag == 1) {
                        set.add(image);
                    } else {
                        set.remove(image);
                    }
                    return like
                            ? obj("error", false, "message", flag == 1 ? "Wallpaper liked" : "Wallpaper unliked", "like_count", likeCount(image))
                            : obj("error", false, "message", flag == 1 ? "Added to collection" : "Removed from collection");
                }
                case "get_wallpaper_status": {
                    User user = user(q, "user_id", false);
                    int image = wallpaper(q, "image_id");
                    return obj("error", false, "isLiked", user != null && user.liked.contains(image) ? 1 : 0,
                            "isCollection", user != null && user.collection.contains(image) ? 1 : 0);
                }
                case "get_like_count":
                    return obj("error", false, "like_count", likeCount(wallpaper(q, "image_id")));
                case "load_liked_pics":
                case "load_user_collection": {
                    User user = user(q, "user_id", true);
                    Set<Integer> set = call.equals("load_liked_pics") ? user.liked : user.collection;
                    List<Wallpaper> chosen = new ArrayList<>();
                    for (Wallpaper w : WALLPAPERS) {
                        if (set.contains(w.id())) {
                            chosen.add(w);
                        }
                    }
                    return list(chosen, user);
                }
                default:
                    throw new Bad(105, "Unknown apicall");
            }
        } catch (Bad bad) {
            return obj("error", true, "error_code", bad.code, "message", bad.getMessage());
        }
    }

    private Map<String, Object> googleLogin(Map<String, String> p) {
        String googleId = p.get("google_id");
        if (googleId == null || googleId.isEmpty()) {
            throw new Bad(101, "Missing google_id");
        }
        User user = null;
        if (p.containsKey("user_id")) {
            user = users.computeIfAbsent(num(p, "user_id"), User::new);
        } else {
            for (User u : users.values()) {
                if (googleId.equals(u.googleId)) {
                    user = u;
                }
            }
            if (user == null) {
                int id = 1;
                while (users.containsKey(id)) {
                    id++;
                }
                user = users.computeIfAbsent(id, User::new);
            }
        }
        user.googleId = googleId;
        user.fullName = p.getOrDefault("full_name", "");
        user.email = p.getOrDefault("email", "");
        user.loggedIn = true;
        return obj("error", false, "user_id", user.id, "message", "Signed in");
    }

    /** The user whose id is params[key] (a valid id is required); null when unknown and not required. */
    private User user(Map<String, String> params, String key, boolean required) {
        User user = users.get(num(params, key));
        if (user == null && required) {
            throw new Bad(102, "Unknown user");
        }
        return user;
    }

    private int wallpaper(Map<String, String> params, String key) {
        int id = num(params, key);
        if (!images.containsKey(id)) {
            throw new Bad(103, "Unknown wallpaper");
        }
        return id;
    }

    private static int num(Map<String, String> params, String key) {
        try {
            return Integer.parseInt(params.get(key));
        } catch (NumberFormatException e) {
            throw new Bad(101, "Missing or invalid " + key);
        }
    }

    private int likeCount(int image) {
        int count = 0;
        for (User user : users.values()) {
            count += user.liked.contains(image) ? 1 : 0;
        }
        return count;
    }

    private List<Wallpaper> inCategory(int category) {
        List<Wallpaper> in = new ArrayList<>();
        for (Wallpaper w : WALLPAPERS) {
            if (w.catId() == category) {
                in.add(w);
            }
        }
        return in;
    }

    private String imageUrl(int id) {
        return url() + "/images/" + id + ".png";
    }

    private Map<String, Object> list(List<Wallpaper> wallpapers, User user) {
        List<Object> all = new ArrayList<>();
        for (Wallpaper w : wallpapers) {
            all.add(obj("image_id", w.id(), "image_url", imageUrl(w.id()), "image_name", w.name(),
                    "image_size", String.valueOf(images.get(w.id()).length), "image_type", "png",
                    "image_resolution", WIDTH + "x" + HEIGHT,
                    "isLiked", user != null && user.liked.contains(w.id()) ? 1 : 0,
                    "isInCollection", user != null && user.collection.contains(w.id()) ? 1 : 0));
        }
        return obj("error", false, "all_images", all);
    }

    private static Map<String, String> form(String text) {
        Map<String, String> params = new HashMap<>();
        for (String pair : text == null ? new String[0] : text.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static String json(Object value) {
        StringJoiner joiner;
        if (value instanceof Map<?, ?> map) {
            joiner = new StringJoiner(",", "{", "}");
            map.forEach((k, v) -> joiner.add(json(k) + ":" + json(v)));
        } else if (value instanceof List<?> list) {
            joiner = new StringJoiner(",", "[", "]");
            list.forEach(v -> joiner.add(json(v)));
        } else if (value instanceof String text) {
            StringBuilder quoted = new StringBuilder("\"");
            for (char c : text.toCharArray()) {
                quoted.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
            }
            return quoted.append('"').toString();
        } else {
            return String.valueOf(value);
        }
        return joiner.toString();
    }

    /** A solid-colour RGB PNG, WIDTH x HEIGHT. */
    static byte[] png(int rgb) throws IOException {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(pixels)) {
            byte[] row = new byte[1 + 3 * WIDTH];
            for (int x = 0; x < WIDTH; x++) {
                row[1 + 3 * x] = (byte) (rgb >> 16);
                row[2 + 3 * x] = (byte) (rgb >> 8);
                row[3 + 3 * x] = (byte) rgb;
            }
            for (int y = 0; y < HEIGHT; y++) {
                deflater.write(row);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(WIDTH).putInt(HEIGHT).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(name);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
