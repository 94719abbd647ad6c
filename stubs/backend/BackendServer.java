// Stand-in for the app's backend, which can't be had here: a small working server, in memory, that answers
// the routes of ApiService and PaymentService the app calls. This file is the transport: HTTP, routing,
// the AccessToken header, the JSON envelopes and the few HTML pages (payment, password reset, info pages).
package backend;

import static backend.J.fail;
import static backend.J.obj;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class BackendServer {
    private static final String PREFIX = "/api/V6/";
    // The same key, IV and cipher as the app's utils/EncryptionHelper.
    private static final byte[] KEY = "KEY_PLACEHOLDER_24_BYTES".getBytes(StandardCharsets.US_ASCII);
    private static final byte[] IV = "IV_PLACEHOLDER16".getBytes(StandardCharsets.US_ASCII);
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private enum Access { PUBLIC, SESSION, USER }

    private interface Handler {
        Object handle(Req r);
    }

    private record Route(String method, String[] pattern, Access access, Handler handler) {}

    /** One API call: the path values matched by '*', the query, the body and the caller. */
    private final class Req {
        final List<String> p = new ArrayList<>();
        Map<String, String> query = Map.of();
        JsonObject body = new JsonObject();
        byte[] raw = new byte[0];
        String contentType = "";
        Shop.Account acc;
        String token = "";

        String p(int k) {
            return p.get(k);
        }

        int c() {
            int id = J.parseInt(p(1));
            shop.country(id);
            return id;
        }

        int n(int k) {
            return J.parseInt(p(k));
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final String url;
    private final Shop shop;
    private final List<Route> routes = new ArrayList<>();
    private final AtomicInteger answered = new AtomicInteger();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        String seedText;
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("seed.json is not on the class path next to backend.BackendServer");
            seedText = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        shop = new Shop(JsonParser.parseString(seedText.replace("{base}", url)).getAsJsonObject(), url);
        routes();
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
    }

    /** Starts the stand-in on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return url;
    }

    /** How many requests have been answered so far. */
    public int answered() {
        return answered.get();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening at " + server.url());
    }

    // ---------------------------------------------------------------- routes

    private void route(String method, String pattern, Access access, Handler h) {
        routes.add(new Route(method, pattern.split("/", -1), access, h));
    }

    private static JsonObject json(JsonObject body, String key) {
        JsonElement e = J.get(body, key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private void routes() {
        Access pub = Access.PUBLIC, any = Access.SESSION, user = Access.USER;
        route("GET", "Data/*/Version", pub, r -> shop.version());
        route("GET", "Country/*", pub, r -> shop.countries());
        route("GET", "Data/*/Retrieve/*", pub, r -> shop.commonData(r.c()));

        route("POST", "User/*/*/Login", pub, r -> shop.login(r.c(), r.body));
        route("POST", "User/*/*/Guest", pub, r -> shop.guest(r.c(), r.body));
        route("POST", "User/*/*/Register", pub, r -> shop.register(r.c(), r.body, false));
        route("POST", "User/*/*/RegisterThirdParty", pub, r -> shop.register(r.c(), r.body, true));
        route("POST", "User/*/*/ForgetPassword", pub, r -> shop.forgetPassword(r.body));
        route("POST", "User/*/*/ChangePassword", user, r -> shop.changePassword(r.acc, r.body));
        route("GET", "User/*/*/Reconsile", any, r -> shop.loginModel(r.acc, r.token));
        route("POST", "User/*/*/Update", user, r -> shop.updateProfile(r.acc, r.body));
        route("POST", "User/*/*/Upload", user, r -> upload(r));
        route("POST", "User/*/*/Verify", user, r -> shop.verify(r.acc, r.body));
        route("POST", "User/*/*/Resend", user, r -> shop.resend(r.acc));
        route("POST", "User/*/*/Notifications/Update/*", user, r -> shop.setFlag(r.acc, "Notifications", r.p(2)));
        route("POST", "User/*/*/Marketing/Update/*", user, r -> shop.setFlag(r.acc, "Marketing", r.p(2)));
        route("POST", "User/*/*/Notification", any, r -> shop.notifications(r.acc));
        route("POST", "User/*/*/Feedback/Send", pub, r -> shop.feedback(r.acc, r.c(), r.body));
        route("POST", "User/*/*/PrivacyRequest", pub, r -> shop.privacyRequest(r.c(), r.body));

        route("GET", "User/*/*/Address/Retrieve", any, r -> shop.addresses(r.acc, r.c()));
        route("POST", "User/*/*/Address/CreateWithLocation", user, r -> shop.saveAddress(r.acc, r.c(), r.body, false));
        route("POST", "User/*/*/Address/Update", user, r -> shop.saveAddress(r.acc, r.c(), r.body, true));
        route("POST", "User/*/*/Address/UpdateWithLocation", user, r -> shop.saveAddress(r.acc, r.c(), r.body, true));
        route("POST", "User/*/*/Address/ValidateCoordinates", pub, r -> shop.validateCoordinates(r.c(), r.body));

        route("GET", "Home/*/*", pub, r -> shop.home(r.c(), r.acc));
        route("GET", "Menu/*/*/*/Category", pub, r -> shop.categories(r.c()));
        route("GET", "Menu/*/*/*/Category/*/Items", pub, r -> shop.items(r.c(), r.n(3), r.acc));
        route("POST", "Menu/*/*/*/Search", pub, r -> shop.search(r.c(),
                J.s(r.body, "Value").isEmpty() ? r.query.getOrDefault("Value", "") : J.s(r.body, "Value"), r.acc));
        route("GET", "Menu/*/*/*/SuggestiveItems", pub, r -> shop.suggestive(r.c(), r.acc));
        route("GET", "Menu/*/*/*/Product/*", pub, r -> {
            r.c();
            return shop.menu.productDetail(r.n(3));
        });
        route("GET", "Menu/*/*/*/Combo/*", pub, r -> {
            r.c();
            return shop.menu.comboDetail(r.n(3));
        });

        route("POST", "Favorite/*/*/Add", user, r -> shop.favAdd(r.acc, r.body));
        route("POST", "Favorite/*/*/remove/*", user, r -> shop.favRemove(r.acc, r.p(2)));
        route("GET", "Favorite/*/*/Retrieve", user, r -> shop.favList(r.acc));

        route("POST", "Cart/*/*/Intialize", any, r -> shop.initialize(r.acc, r.c(), r.body));
        route("POST", "Cart/*/*/Caluclate", any, r -> shop.calculate(r.acc, r.c(), r.body, ""));
        route("POST", "PromoCode/*/*/Validate/*", any, r -> shop.calculate(r.acc, r.c(), r.body, r.p(2)));
        route("POST", "Order/*/*/Validate", user, r -> shop.validate(r.acc, r.c(), r.body));
        route("POST", "Order/*/*/Validate/Guest", any, r -> shop.validate(r.acc, r.c(), r.body));
        route("POST", "Order/*/*/Checkout", user, r -> shop.checkout(r.acc, r.c(), r.body));
        route("POST", "Order/*/*/Checkout/Guest", any, r -> shop.checkout(r.acc, r.c(), r.body));
        route("GET", "Order/*/*/Status/*", any, r -> shop.status(r.acc, r.p(2)));
        route("GET", "Order/*/*/History", user, r -> shop.history(r.acc, r.c()));
        route("POST", "Order/*/*/Rate/*/*", any, r -> shop.rate(r.acc, r.p(2), r.p(3)));

        route("POST", "Payment/*/*/Universal/Initialize/*/*", any, r -> shop.payInit(r.acc, r.c(), r.p(2), r.p(3)));
        route("POST", "Payment/*/*/MasterCard/GooglePay/3DSENROLLMENT/*/*", any,
                r -> shop.googlePay(r.acc, r.p(3), new String(r.raw, StandardCharsets.UTF_8)));
        route("GET", "Payment/*/*/Status/*", pub, r -> shop.payStatus(r.acc, r.p(2)));

        route("GET", "Loyalty/*/*/UserTier", user, r -> shop.tier(r.acc));
        route("GET", "Loyalty/*/*/History", user, r -> shop.pointHistory(r.acc));
        route("GET", "Loyalty/*/*/Rewards", user, r -> shop.rewards(r.c()));
        route("POST", "Loyalty/*/*/Rewards/*/Collect", user, r -> shop.collect(r.acc, r.c(), r.p(2)));
        route("GET", "Loyalty/*/*/Coupons", user, r -> shop.coupons(r.acc));
        route("POST", "Loyalty/*/*/Coupons/*/Redeem", user, r -> shop.redeem(r.acc, r.p(2)));
    }

    // ---------------------------------------------------------------- transport

    private void exchange(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getRawPath();
            byte[] raw = ex.getRequestBody().readAllBytes();
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            synchronized (shop) {
                if (path.startsWith(PREFIX)) api(ex, path.substring(PREFIX.length()), query, raw);
                else page(ex, path, query, raw);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            answered.incrementAndGet();
        }
    }

    private void api(HttpExchange ex, String path, Map<String, String> query, byte[] raw) throws IOException {
        String[] segs = path.split("/", -1);
        for (int k = 0; k < segs.length; k++) segs[k] = URLDecoder.decode(segs[k], StandardCharsets.UTF_8);
        Req r = new Req();
        Route found = null;
        boolean pathKnown = false;
        for (Route rt : routes) {
            if (!matches(rt.pattern, segs)) continue;
            pathKnown = true;
            if (rt.method.equals(ex.getRequestMethod())) {
                found = rt;
                break;
            }
        }
        try {
            if (found == null) throw fail(pathKnown ? 405 : 404, pathKnown ? "Method not allowed" : "No such service");
            for (int k = 0; k < segs.length; k++) if (found.pattern[k].equals("*")) r.p.add(segs[k]);
            r.query = query;
            r.raw = raw;
            r.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (raw.length > 0 && !r.contentType.startsWith("multipart/") && !r.contentType.startsWith("text/plain")) {
                try {
                    JsonElement b = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                    if (b.isJsonObject()) r.body = b.getAsJsonObject();
                } catch (RuntimeException e) {
                    throw fail(400, "The request could not be read");
                }
            }
            caller(r, ex.getRequestHeaders().getFirst("AccessToken"), found.access);
            Object result = found.handler.handle(r);
            if (result instanceof Shop.Reply reply) send(ex, 200, envelope(reply.results(), reply.message()));
            else send(ex, 200, envelope((JsonElement) result, null));
        } catch (J.Fail f) {
            send(ex, f.status, error(f.status, f.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, error(500, "Something went wrong, please try again"));
        }
    }

    private static boolean matches(String[] pattern, String[] segs) {
        if (pattern.length != segs.length) return false;
        for (int k = 0; k < segs.length; k++) if (!pattern[k].equals("*") && !pattern[k].equals(segs[k])) return false;
        return true;
    }

    /** Reads the encrypted AccessToken header; empty or decrypting to "" is anonymous. */
    private void caller(Req r, String header, Access access) {
        String token = "";
        boolean bad = false;
        if (header != null && !header.isBlank()) {
            try {
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
                token = new String(cipher.doFinal(Base64.getMimeDecoder().decode(header.trim())), StandardCharsets.UTF_8).trim();
            } catch (Exception e) {
                bad = true;
            }
        }
        r.token = token;
        r.acc = token.isEmpty() ? null : shop.sessions.get(token);
        if (access == Access.PUBLIC) return;
        if (bad) throw fail(401, "Your session could not be read, please sign in again");
        if (r.acc == null) throw fail(401, "Please sign in again");
        if (access == Access.USER && r.acc.guest) throw fail(403, "Please sign in or create an account to use this");
    }

    private static String now() {
        return J.date(LocalDateTime.now());
    }

    private static JsonObject envelope(JsonElement results, String message) {
        return obj("Results", results == null ? JsonNull.INSTANCE : results, "error", null, "RequestDate", now(),
                "ResonseCode", "200", "ResonseTitle", "OK", "ResponseMessage", message == null || message.isEmpty() ? null : message);
    }

    private static JsonObject error(int status, String message) {
        String title = switch (status) {
            case 400 -> "Bad Request";
            case 401 -> "Unauthorized";
            case 403 -> "Forbidden";
            case 404 -> "Not Found";
            case 405 -> "Method Not Allowed";
            case 409 -> "Conflict";
            default -> "Error";
        };
        return obj("RequestDate", now(), "ResponseCode", String.valueOf(status), "ResponseTitle", title,
                "ResponseMessage", message, "error", null);
    }

    private static void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Takes the part named "img" out of a multipart/form-data body. */
    private Object upload(Req r) {
        int at = r.contentType.indexOf("boundary=");
        if (at < 0) throw fail(400, "Please choose a picture");
        String boundary = "--" + r.contentType.substring(at + 9).replace("\"", "").split(";")[0].trim();
        String body = new String(r.raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.substring(0, head).contains("name=\"img\"")) continue;
            String type = "application/octet-stream";
            for (String line : part.substring(0, head).split("\r\n"))
                if (line.toLowerCase().startsWith("content-type:")) type = line.substring(13).trim();
            String data = part.substring(head + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            return shop.upload(r.acc, type, data.getBytes(StandardCharsets.ISO_8859_1));
        }
        throw fail(400, "Please choose a picture");
    }

    // ---------------------------------------------------------------- pages

    private static String html(String title, String body) {
        return "<!doctype html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private void sendHtml(HttpExchange ex, int status, String page) throws IOException {
        send(ex, status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private void page(HttpExchange ex, String path, Map<String, String> query, byte[] raw) throws IOException {
        String[] segs = path.split("/");
        String kind = segs.length > 1 ? segs[1] : "", id = segs.length > 2 ? segs[2] : "";
        boolean post = ex.getRequestMethod().equals("POST");
        Map<String, String> fields = new HashMap<>(query);
        if (post) fields.putAll(form(new String(raw, StandardCharsets.UTF_8)));
        switch (kind) {
            case "pay" -> {
                Shop.Order o = shop.payOrder(id);
                if (o == null) {
                    sendHtml(ex, 404, html("Payment", "<p>This payment link has expired.</p>"));
                } else if (post) {
                    boolean paid = "success".equals(fields.get("result"));
                    shop.payResult(id, paid);
                    sendHtml(ex, 200, html(paid ? "Payment successful" : "Payment failed",
                            "<p>Order #" + o.number + ": " + (paid ? "paid, thank you." : "not paid.") + " You can go back to the app.</p>"));
                } else {
                    String action = "/pay/" + id;
                    sendHtml(ex, 200, html("Pay " + esc(shop.payAmount(o)),
                            "<p>Order #" + o.number + " with " + esc(J.s(o.gateway, "Name")) + "</p>"
                                    + "<form method=\"post\" action=\"" + action + "\"><input type=\"hidden\" name=\"result\" value=\"success\">"
                                    + "<button type=\"submit\">Pay</button></form>"
                                    + "<form method=\"post\" action=\"" + action + "\"><input type=\"hidden\" name=\"result\" value=\"fail\">"
                                    + "<button type=\"submit\">Cancel payment</button></form>"));
                }
            }
            case "reset" -> {
                if (!shop.resetValid(id)) {
                    sendHtml(ex, 404, html("Reset password", "<p>This link has expired.</p>"));
                    return;
                }
                String done = post ? shop.resetPassword(id, fields.get("password")) : null;
                sendHtml(ex, 200, html("Reset password", done != null ? "<p>" + esc(done) + "</p>"
                        : "<form method=\"post\" action=\"/reset/" + id + "\"><input type=\"password\" name=\"password\">"
                        + "<button type=\"submit\">Save</button></form>"));
            }
            case "pages" -> {
                JsonElement text = J.o(shop.seed, "pages") == null ? null : J.o(shop.seed, "pages").get(id);
                if (text == null) sendHtml(ex, 404, html("Not found", "<p>No such page.</p>"));
                else sendHtml(ex, 200, html(id.substring(0, 1).toUpperCase() + id.substring(1), "<p>" + esc(text.getAsString()) + "</p>"));
            }
            case "files" -> {
                byte[] data = shop.files.get(id);
                if (data == null) send(ex, 404, error(404, "No such file"));
                else send(ex, 200, shop.fileTypes.get(id), data);
            }
            default -> send(ex, 404, error(404, "Not found"));
        }
    }
}
