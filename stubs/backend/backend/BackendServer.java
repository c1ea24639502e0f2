// Stands in for the app's own backend (app list, update check, ringtone categories, ringtones and
// the icon and audio files they name), which can't be had here. JDK only. Every reply is computed
// from backend-data.txt (beside this file; tests may swap it with useData) and the request; files
// are served from ../files/.
// Hosts: the URLs in the data file; the JVM points their names at 127.0.0.1 with
// -Djdk.net.hosts.file=stubs/backend/hosts. TLS key: PKCS12 keystore at -Dbackend.keystore
// (password changeit). Folder: -Dbackend.dir, default stubs/backend under the working directory.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class BackendServer {
    private static boolean started;
    private static Path dir;
    /** Records of the data file by kind (first field); each record is its fields after the kind. */
    private static volatile Map<String, List<String[]>> data = new HashMap<>();

    private BackendServer() {}

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("backend: serving http on 127.0.0.1:80 and https on 127.0.0.1:443");
        Thread.currentThread().join();
    }

    /** Starts the servers once per JVM (127.0.0.1:80 http, 127.0.0.1:443 https, daemon threads). */
    public static synchronized void start() {
        if (started) return;
        try {
            dir = Path.of(System.getProperty("backend.dir", "stubs/backend")).toAbsolutePath();
            useData(dir.resolve("backend/backend-data.txt"));
            HttpsConfigurator tls = new HttpsConfigurator(sslContext());
            InetAddress lo = InetAddress.getByAddress(new byte[] {127, 0, 0, 1});
            HttpServer http = HttpServer.create(new InetSocketAddress(lo, 80), 0);
            HttpsServer https = HttpsServer.create(new InetSocketAddress(lo, 443), 0);
            https.setHttpsConfigurator(tls);
            http.createContext("/", ex -> handle(ex, "http"));
            https.createContext("/", ex -> handle(ex, "https"));
            for (HttpServer s : new HttpServer[] {http, https}) {
                s.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "backend");
                    t.setDaemon(true);
                    return t;
                }));
            }
            // the dispatcher threads inherit daemon status from the thread that starts the servers
            Thread starter = new Thread(() -> { http.start(); https.start(); });
            starter.setDaemon(true);
            starter.start();
            starter.join();
            started = true;
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in did not start: " + e, e);
        }
    }

    /** Serves the records of this data file from now on (start() reads backend-data.txt). */
    public static void useData(Path file) throws IOException {
        Map<String, List<String[]>> records = new HashMap<>();
        for (String line : Files.readAllLines(file, UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] f = line.split("\\|", -1);
            records.computeIfAbsent(f[0], k -> new ArrayList<>()).add(Arrays.copyOfRange(f, 1, f.length));
        }
        data = records;
    }

    private static SSLContext sslContext() throws Exception {
        String path = System.getProperty("backend.keystore");
        if (path == null) throw new IllegalStateException("system property backend.keystore is not set");
        char[] pass = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(path)) { ks.load(in, pass); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private static List<String[]> rows(String kind) {
        return data.getOrDefault(kind, List.of());
    }

    private static void handle(HttpExchange ex, String scheme) throws IOException {
        try (ex) {
            byte[] body = ex.getRequestBody().readAllBytes();
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
            String url = scheme + "://" + host.toLowerCase(Locale.ROOT) + ex.getRequestURI().getPath();
            for (String[] s : rows("service")) { // name, url, user, password, files base
                if (s[1].equals(url)) {
                    if (!ex.getRequestMethod().equals("POST")) { send(ex, 405, "text/plain", "POST only"); return; }
                    if (!authorized(ex.getRequestHeaders().getFirst("Authorization"), s[2] + ":" + s[3])) {
                        ex.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"" + s[0] + "\"");
                        send(ex, 401, "application/json", obj("status", false, "message", "Unauthorized"));
                        return;
                    }
                    Map<String, String> form = form(new String(body, UTF_8));
                    send(ex, 200, "application/json; charset=utf-8", reply(s[0], s[4], form));
                    return;
                }
            }
            for (String[] s : rows("service")) {
                if (!s[4].isEmpty() && url.startsWith(s[4]) && ex.getRequestMethod().equals("GET")) {
                    String name = url.substring(s[4].length());
                    Path file = dir.resolve("files").resolve(name);
                    if (named(s[0]).contains(name) && Files.isRegularFile(file)) {
                        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".mp3") ? "audio/mpeg" : "application/octet-stream";
                        ex.getResponseHeaders().set("Content-Type", type);
                        byte[] bytes = Files.readAllBytes(file);
                        ex.sendResponseHeaders(200, bytes.length);
                        ex.getResponseBody().write(bytes);
                        return;
                    }
                }
            }
            send(ex, 404, "text/plain", "Not found");
        }
    }

    private static boolean authorized(String header, String account) {
        if (header == null || !header.regionMatches(true, 0, "Basic ", 0, 6)) return false;
        try {
            return new String(Base64.getDecoder().decode(header.substring(6).trim()), UTF_8).equals(account);
        } catch (IllegalArgumentException badBase64) {
            return false;
        }
    }

    /** The file names a service's replies name (only those are served under its files base). */
    private static List<String> named(String service) {
        List<String> names = new ArrayList<>();
        switch (service) {
            case "appList": rows("app").forEach(a -> names.add(a[4])); break;
            case "audioCategory": rows("category").forEach(c -> names.add(c[2])); break;
            case "audioList": rows("ringtone").forEach(r -> names.add(r[4])); break;
            default: break;
        }
        return names;
    }

    private static String reply(String service, String base, Map<String, String> form) {
        switch (service) {
            case "appList": { // app: id, screens, name, link, icon
                String screen = form.getOrDefault("screen_id", ""), caller = form.getOrDefault("app_id", "");
                List<String> result = new ArrayList<>();
                for (String[] a : rows("app")) {
                    if (Arrays.asList(a[1].split(",")).contains(screen) && !a[0].equals(caller)) {
                        // an app with no icon file is listed without the icon key
                        result.add(a[4].isEmpty() ? obj("application_name", a[2], "application_link", a[3])
                                : obj("application_name", a[2], "application_link", a[3], "icon", a[4]));
                    }
                }
                if (result.isEmpty()) return obj("status", false, "message", "No apps for this screen", "result", arr(result));
                return obj("status", true, "APP_ICON_URL", base, "result", arr(result));
            }
            case "version": { // version: app_id, latest, link, force
                for (String[] v : rows("version")) {
                    if (!v[0].equals(form.get("app_id"))) continue;
                    int c;
                    try {
                        c = compareVersions(form.getOrDefault("version", ""), v[1]);
                    } catch (NumberFormatException e) {
                        return obj("status", false, "message", "Bad version");
                    }
                    if (c < 0) return obj("status", false, "message", "Update", "link", v[2], "forceUpdate", v[3]);
                    return obj("status", true, "message", "Latest");
                }
                return obj("status", false, "message", "Unknown app");
            }
            case "audioCategory": { // category: id, name, icon
                List<String> cats = new ArrayList<>();
                for (String[] c : rows("category")) {
                    cats.add(obj("audiocat_id", c[0], "audio_category", c[1], "audio_category_icon", c[2]));
                }
                return obj("AUDIO_CATEGORY_IMG_URL", base, "audioCategory", arr(cats));
            }
            case "audioList": { // ringtone: id, category, name, duration, file; offset = page index, 10 a page
                List<String> all = new ArrayList<>();
                for (String[] r : rows("ringtone")) {
                    if (r[1].equals(form.get("audiocat_id"))) {
                        all.add(obj("status", "1", "audio_id", r[0], "name", r[2], "duration", r[3], "audio", r[4]));
                    }
                }
                int page;
                try {
                    page = Integer.parseInt(form.getOrDefault("offset", "0").trim());
                } catch (NumberFormatException e) {
                    page = -1;
                }
                if (page < 0 || page * 10L >= all.size()) return obj("status", "0");
                return obj("status", "1", "AUDIO_URL", base, "data", arr(all.subList(page * 10, Math.min(all.size(), page * 10 + 10))));
            }
            default:
                throw new IllegalStateException("unknown service " + service);
        }
    }

    /** Compares dotted versions part by part as numbers: 1.0.2 < 1.0.10; missing parts count as 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\."), y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Long.compare(i < x.length ? Long.parseLong(x[i]) : 0, i < y.length ? Long.parseLong(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    /** Form-encoded body (Volley ends it with '&'). */
    private static Map<String, String> form(String body) {
        Map<String, String> m = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, UTF_8), URLDecoder.decode(v, UTF_8));
        }
        return m;
    }

    /** JSON object from key, value pairs: a String value is quoted; Boolean and Json values go in as they are. */
    private static String obj(Object... kv) {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < kv.length; i += 2) {
            if (i > 0) sb.append(',');
            sb.append(quote((String) kv[i])).append(':');
            sb.append(kv[i + 1] instanceof String ? quote((String) kv[i + 1]) : kv[i + 1].toString());
        }
        return sb.append('}').toString();
    }

    /** A JSON array of already written JSON values. */
    private static Json arr(List<String> items) {
        return new Json("[" + String.join(",", items) + "]");
    }

    private record Json(String text) {
        @Override public String toString() { return text; }
    }

    private static String quote(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') sb.append('\\').append(c);
            else if (c < 0x20 || c == 0x2028 || c == 0x2029) sb.append(String.format("\\u%04x", (int) c));
            else sb.append(c);
        }
        return sb.append('"').toString();
    }

    private static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
    }
}
