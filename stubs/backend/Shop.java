// Part of the stand-in for the app's backend, which can't be had here: accounts, addresses, favourites,
// carts and orders, payments, loyalty and notifications, all held in memory.
package backend;

import static backend.J.a;
import static backend.J.b;
import static backend.J.d;
import static backend.J.fail;
import static backend.J.i;
import static backend.J.obj;
import static backend.J.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Holds every account, session, order, payment session and uploaded file in fields of one object,
 * seeded from a JSON document whose users become verified accounts with PBKDF2-hashed passwords.
 * Sign-in, guest and registration calls map a random hex token to an Account in sessions. Both
 * calculate and checkout price a cart through price: calculate reports problems as a message,
 * while checkout passes strict so they throw, then stores an Order and marks its coupon used. Pay
 * types 0 and 7 start the order's status clock at once; other orders wait until settle records a
 * successful payment. Status steps follow from elapsed seconds divided by stepSeconds, and advance
 * turns newly reached steps into notifications.
 */
final class Shop {
    static final String[] TYPE_FLAG = {"EnableDelivery", "EnableSkiptheQueue", "EnableTakeAway", "EnableDineIn", "EnableDriveThru", "EnableCurbside"};
    static final String[] TYPE_NAME = {"Delivery", "Skip the queue", "Take away", "Dine in", "Drive-thru", "Curbside"};
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final Pattern PHONE = Pattern.compile("^\\+?[0-9]{6,15}$");
    private static final DateTimeFormatter HOUR = DateTimeFormatter.ofPattern("HH:mm");

    /** A signed-in user or a guest session's holder. */
    static final class Account {
        final int id;
        final boolean guest;
        int country;
        String email = "", salt = "", hash = "", first = "", last = "", phone = "", birth = "", gender = "";
        String thirdParty = "", device = "", image, otp = "";
        boolean verified, notifications = true, marketing;
        int points, lifetime, area;
        final List<JsonObject> addresses = new ArrayList<>();
        final List<JsonObject> pointHistory = new ArrayList<>();
        final List<JsonObject> notes = new ArrayList<>();
        final List<Coupon> coupons = new ArrayList<>();
        final Map<Integer, String> favourites = new LinkedHashMap<>();

        Account(int id, boolean guest, int country) {
            this.id = id;
            this.guest = guest;
            this.country = country;
        }

        Map<String, Integer> favMap() {
            Map<String, Integer> m = new HashMap<>();
            favourites.forEach((fid, key) -> m.put(key, fid));
            return m;
        }
    }

    static final class Coupon {
        int id;
        JsonObject template;
        String state = "AVAILABLE";
        LocalDateTime expires;
    }

    static final class Invoice {
        final List<Menu.Line> lines = new ArrayList<>();
        final List<Menu.Line> couponLines = new ArrayList<>();
        double sub, disc, del, tax, total;
        String message;
        Coupon coupon;
        String promo = "";
        JsonArray payments = new JsonArray();
    }

    static final class Order {
        String number, payState, note, name = "", phone = "", email = "";
        Account owner;
        int country, type, payType, rating = -1, notified = -1;
        JsonObject branch, address, pasket, gateway;
        String addressId;
        Invoice inv;
        LocalDateTime created, clock, pickup;
    }

    /** A successful answer that also carries a ResponseMessage. */
    record Reply(JsonElement results, String message) {}

    final JsonObject seed;
    final Menu menu;
    final String base;
    final long stepSeconds = Long.getLong("backend.statusStepSeconds", 60L);
    private final SecureRandom random = new SecureRandom();
    final Map<String, Account> sessions = new HashMap<>();
    final List<Account> accounts = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, String> paySessions = new HashMap<>();
    final Map<String, Account> resets = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final List<JsonObject> privacyRequests = new ArrayList<>();
    private int ids = 5000;
    private int orderSeq = 100000;

    Shop(JsonObject seed, String base) {
        this.seed = seed;
        this.base = base;
        this.menu = new Menu(seed);
        for (JsonElement e : a(seed, "users")) {
            JsonObject u = e.getAsJsonObject();
            Account acc = newUser(i(u, "CountryID"), s(u, "Email"), s(u, "FirstName"), s(u, "LastName"), s(u, "Phone"));
            setPassword(acc, s(u, "Password"));
            acc.verified = true;
            acc.points = acc.lifetime = i(u, "Points");
            if (acc.points > 0) pointEntry(acc, "Welcome bonus", true, acc.points);
            for (JsonElement ad : a(u, "Addresses")) {
                JsonObject in = ad.getAsJsonObject().deepCopy();
                in.addProperty("cityID", i(in, "CityID"));
                in.addProperty("areaID", i(in, "AreaID"));
                saveAddress(acc, acc.country, in, false);
            }
        }
    }

    // ---------------------------------------------------------------- lookups

    private int nextId() {
        return ++ids;
    }

    String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static JsonObject byId(JsonArray list, String key, int id) {
        for (JsonElement e : list) if (i(e.getAsJsonObject(), key) == id) return e.getAsJsonObject();
        return null;
    }

    private static List<JsonObject> ofCountry(JsonArray list, int country) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list) if (i(e.getAsJsonObject(), "CountryID") == country) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject country(int id) {
        JsonObject c = byId(a(seed, "countries"), "Id", id);
        if (c == null) throw fail(404, "This country is not served");
        return c;
    }

    private JsonObject cc(int country) {
        return J.o(country(country), "CurrentCountry");
    }

    private int decimals(int country) {
        return i(country(country), "Decimals");
    }

    private String amount(int country, double v) {
        return J.money(v, decimals(country)) + " " + s(cc(country), "CurrencySymbol");
    }

    private JsonObject area(int country, int id) {
        JsonObject ar = byId(a(seed, "areas"), "ID", id);
        return ar != null && i(ar, "CountryID") == country ? ar : null;
    }

    private boolean typeEnabled(int country, int type) {
        return type >= 0 && type < TYPE_FLAG.length && type != 1 && b(cc(country), TYPE_FLAG[type]);
    }

    private static boolean open(JsonObject branch, LocalTime t) {
        LocalTime from = J.parseDate(s(branch, "OpeningHours")).toLocalTime();
        LocalTime to = J.parseDate(s(branch, "ClosingHours")).toLocalTime();
        return from.isAfter(to) ? !t.isBefore(from) || !t.isAfter(to) : !t.isBefore(from) && !t.isAfter(to);
    }

    private static String hours(JsonObject branch) {
        return s(branch, "Name") + " branch is open from " + J.parseDate(s(branch, "OpeningHours")).format(HOUR)
                + " to " + J.parseDate(s(branch, "ClosingHours")).format(HOUR);
    }

    /** The branch that delivers to an area: one in the area itself, else one in the same city. */
    private JsonObject deliveryBranch(int country, int areaId) {
        JsonObject ar = area(country, areaId);
        if (ar == null) return null;
        JsonObject sameCity = null;
        for (JsonObject br : ofCountry(a(seed, "branches"), country)) {
            if (!b(br, "EnableDelivery")) continue;
            if (i(br, "AreaID") == areaId) return br;
            if (sameCity == null && i(br, "CityID") == i(ar, "CityID")) sameCity = br;
        }
        return sameCity;
    }

    /** The pickup branch for an order type, or the reason it can't be used. */
    private Object pickupBranch(int country, int branchId, int type) {
        if (branchId == 0) return "Please select a branch";
        JsonObject br = byId(a(seed, "branches"), "ID", branchId);
        if (br == null || i(br, "CountryID") != country) return "This branch was not found";
        if (!b(br, TYPE_FLAG[type])) return s(br, "Name") + " branch doesn't offer " + TYPE_NAME[type];
        return br;
    }

    private JsonObject ownAddress(Account acc, int id) {
        for (JsonObject ad : acc.addresses) if (i(ad, "Id") == id) return ad;
        return null;
    }

    private static int orderType(JsonElement e) {
        if (e == null || e.isJsonNull()) return 0;
        String v = e.getAsString().trim();
        return v.isEmpty() ? 0 : J.parseInt(v);
    }

    private static String firstOf(String... values) {
        for (String v : values) if (v != null && !v.isEmpty() && !v.equals("null")) return v;
        return "";
    }

    // ---------------------------------------------------------------- accounts

    private Account newUser(int country, String email, String first, String last, String phone) {
        Account acc = new Account(nextId(), false, country);
        acc.email = email;
        acc.first = first;
        acc.last = last;
        acc.phone = phone;
        accounts.add(acc);
        for (JsonElement e : a(seed, "coupons"))
            if (b(e.getAsJsonObject(), "GiveOnRegister")) grant(acc, e.getAsJsonObject());
        note(acc, "Welcome", "Welcome, " + first + "! Your account is ready.");
        return acc;
    }

    private static byte[] pbkdf2(String password, byte[] salt) {
        try {
            KeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 20000, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void setPassword(Account acc, String password) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        acc.salt = Base64.getEncoder().encodeToString(salt);
        acc.hash = Base64.getEncoder().encodeToString(pbkdf2(password, salt));
    }

    private static boolean checkPassword(Account acc, String password) {
        if (acc.hash.isEmpty()) return false;
        byte[] h = pbkdf2(password, Base64.getDecoder().decode(acc.salt));
        return java.security.MessageDigest.isEqual(h, Base64.getDecoder().decode(acc.hash));
    }

    private Account byEmail(String email) {
        for (Account acc : accounts) if (!acc.guest && acc.email.equalsIgnoreCase(email.trim())) return acc;
        return null;
    }

    private String session(Account acc) {
        String t = token();
        sessions.put(t, acc);
        return t;
    }

    private void newOtp(Account acc) {
        acc.otp = String.format("%06d", random.nextInt(1_000_000));
        note(acc, "Verification code", "Your verification code is " + acc.otp);
        System.out.println("[backend] SMS to " + acc.phone + ": verification code " + acc.otp);
    }

    private static void requireCaptcha(JsonObject body) {
        if (s(body, "RC_Token").isEmpty()) throw fail(400, "The security check failed, please try again");
    }

    private void checkProfile(Account self, String email, String first, String phone) {
        if (!EMAIL.matcher(email).matches()) throw fail(400, "Please enter a valid email");
        if (first.isEmpty()) throw fail(400, "Please enter your first name");
        if (!PHONE.matcher(phone.replace(" ", "")).matches()) throw fail(400, "Please enter a valid phone number");
        Account other = byEmail(email);
        if (other != null && other != self) throw fail(409, "An account with this email already exists");
    }

    JsonObject loginModel(Account acc, String token) {
        String birth = acc.birth.isEmpty() ? "0001-01-01T00:00:00" : acc.birth.length() == 10 ? acc.birth + "T00:00:00" : acc.birth;
        return obj("BirthDate", birth, "CountryID", acc.country, "Email", acc.email, "FacebookID", "",
                "FisrtName", acc.guest ? "Guest" : acc.first, "LastName", acc.last, "Phone", acc.phone,
                "PreferedLanguage", 1, "ProfileImage", acc.image, "SubscribedMarketing", acc.marketing,
                "SubscribedNotifications", acc.notifications, "Token", token);
    }

    JsonElement login(int country, JsonObject body) {
        requireCaptcha(body);
        country(country);
        Account acc;
        if (!s(body, "ThirdPartyID").isEmpty()) {
            acc = null;
            for (Account x : accounts) if (!x.guest && x.thirdParty.equals(s(body, "ThirdPartyID"))) acc = x;
            if (acc == null) throw fail(404, "No account is linked to this sign-in yet, please complete your details");
        } else {
            acc = byEmail(s(body, "email"));
            if (acc == null || !checkPassword(acc, J.raw(body, "password")))
                throw fail(400, "Email or password is incorrect");
        }
        if (!s(body, "DeviceToken").isEmpty()) acc.device = s(body, "DeviceToken");
        return loginModel(acc, session(acc));
    }

    JsonElement guest(int country, JsonObject body) {
        requireCaptcha(body);
        country(country);
        Account acc = new Account(nextId(), true, country);
        acc.device = s(body, "DeviceToken");
        accounts.add(acc);
        return loginModel(acc, session(acc));
    }

    JsonElement register(int country, JsonObject body, boolean thirdParty) {
        requireCaptcha(body);
        int c = i(body, "Country") > 0 ? i(body, "Country") : country;
        country(c);
        String email = s(body, "email"), first = s(body, "firstname"), phone = s(body, "Phone");
        String password = J.raw(body, "password");
        if (thirdParty && s(body, "ThirdPartyID").isEmpty()) throw fail(400, "The sign-in provider gave no account id");
        if (!thirdParty && password.isBlank()) throw fail(400, "Please enter a password");
        checkProfile(null, email, first, phone);
        if (thirdParty)
            for (Account x : accounts)
                if (x.thirdParty.equals(s(body, "ThirdPartyID"))) throw fail(409, "This sign-in is already linked to an account");
        Account acc = newUser(c, email.trim(), first, s(body, "lastname"), phone);
        acc.birth = s(body, "birthdate");
        acc.gender = s(body, "gender");
        acc.device = s(body, "DeviceToken");
        acc.notifications = b(body, "SubscribedNotifications");
        acc.marketing = b(body, "SubscribedMarketing");
        if (thirdParty) {
            acc.thirdParty = s(body, "ThirdPartyID");
            acc.verified = true;
        } else {
            setPassword(acc, password);
            newOtp(acc);
        }
        return new JsonPrimitive(session(acc));
    }

    Reply forgetPassword(JsonObject body) {
        requireCaptcha(body);
        Account acc = byEmail(s(body, "email"));
        if (acc == null) throw fail(404, "No account was found with this email");
        if (acc.hash.isEmpty()) throw fail(400, "This account signs in with Google or Facebook");
        String t = token();
        resets.put(t, acc);
        String link = base + "reset/" + t;
        System.out.println("[backend] email to " + acc.email + ": reset your password at " + link);
        return new Reply(null, "We have sent a link to reset your password to " + acc.email);
    }

    String resetPassword(String token, String password) {
        Account acc = resets.get(token);
        if (acc == null) return "This link has expired.";
        if (password == null || password.isBlank()) return null;
        setPassword(acc, password);
        resets.remove(token);
        note(acc, "Password changed", "Your password was reset.");
        return "Your password was changed. You can sign in with it now.";
    }

    boolean resetValid(String token) {
        return resets.containsKey(token);
    }

    JsonElement changePassword(Account acc, JsonObject body) {
        if (acc.hash.isEmpty()) throw fail(400, "This account signs in with Google or Facebook");
        if (!checkPassword(acc, J.raw(body, "OldPassword")))
            throw fail(400, "Your current password is incorrect");
        String next = J.raw(body, "newPassword");
        if (next.isBlank()) throw fail(400, "Please enter a new password");
        setPassword(acc, next);
        note(acc, "Password changed", "Your password was changed.");
        return new JsonPrimitive("Your password was changed");
    }

    JsonElement updateProfile(Account acc, JsonObject body) {
        String email = s(body, "email"), first = s(body, "firstname"), phone = s(body, "Phone");
        checkProfile(acc, email, first, phone);
        acc.email = email;
        acc.first = first;
        acc.last = s(body, "lastname");
        acc.phone = phone;
        if (!s(body, "gender").isEmpty()) acc.gender = s(body, "gender");
        if (!s(body, "birthdate").isEmpty()) acc.birth = s(body, "birthdate");
        return new JsonPrimitive("Your profile was updated");
    }

    JsonElement setFlag(Account acc, String which, String value) {
        if (!value.equals("true") && !value.equals("false")) throw fail(400, "The setting must be true or false");
        if (which.equals("Notifications")) acc.notifications = value.equals("true");
        else acc.marketing = value.equals("true");
        return new JsonPrimitive(value);
    }

    JsonElement upload(Account acc, String contentType, byte[] data) {
        if (data == null || data.length == 0) throw fail(400, "Please choose a picture");
        String id = token().substring(0, 16);
        files.put(id, data);
        fileTypes.put(id, contentType);
        acc.image = base + "files/" + id;
        return new JsonPrimitive("Your picture was updated");
    }

    JsonElement verify(Account acc, JsonObject body) {
        String code = s(body, "VerificationCode");
        if (acc.verified && acc.otp.isEmpty()) return new JsonPrimitive("Your phone number is verified");
        if (acc.otp.isEmpty() || !acc.otp.equals(code)) throw fail(400, "The verification code is incorrect");
        acc.verified = true;
        acc.otp = "";
        return new JsonPrimitive("Your phone number is verified");
    }

    JsonElement resend(Account acc) {
        if (acc.verified && acc.otp.isEmpty()) throw fail(400, "Your phone number is already verified");
        newOtp(acc);
        return new JsonPrimitive("A new code was sent to " + acc.phone);
    }

    JsonElement feedback(Account acc, int country, JsonObject body) {
        if (s(body, "Subject").isEmpty() && s(body, "Message").isEmpty()) throw fail(400, "Please write your message");
        feedback.add(obj("AccountID", acc == null ? 0 : acc.id, "CountryID", country, "Subject", s(body, "Subject"),
                "Message", s(body, "Message"), "Date", J.date(LocalDateTime.now())));
        if (acc != null) note(acc, "Thank you", "We received your message: " + s(body, "Subject"));
        return JsonNull.INSTANCE;
    }

    JsonElement privacyRequest(int country, JsonObject body) {
        Account acc = byEmail(s(body, "Email"));
        if (acc == null || !checkPassword(acc, J.raw(body, "Password")))
            throw fail(400, "Email or password is incorrect");
        int option = i(body, "Option");
        if (option < 1 || option > 5) throw fail(400, "Please choose what you are asking for");
        JsonObject req = body.deepCopy();
        req.remove("Password");
        req.remove("RC_Token");
        req.addProperty("ID", nextId());
        req.addProperty("AccountID", acc.id);
        req.addProperty("CountryID", country);
        req.addProperty("Date", J.date(LocalDateTime.now()));
        privacyRequests.add(req);
        note(acc, "Privacy request", "We received your privacy request #" + i(req, "ID") + " and will answer within 30 days.");
        return JsonNull.INSTANCE;
    }

    // ---------------------------------------------------------------- notifications

    void note(Account acc, String title, String message) {
        note(acc, title, message, LocalDateTime.now());
    }

    private void note(Account acc, String title, String message, LocalDateTime at) {
        acc.notes.add(obj("Id", nextId(), "ApplicationUserID", acc.id, "Title", title, "Message", message,
                "NotificationDate", J.date(at), "ReadFlag", false));
    }

    JsonElement notifications(Account acc) {
        advance(acc);
        JsonArray out = new JsonArray();
        List<JsonObject> list = new ArrayList<>(acc.notes);
        list.sort((x, y) -> s(y, "NotificationDate").equals(s(x, "NotificationDate"))
                ? i(y, "Id") - i(x, "Id") : s(y, "NotificationDate").compareTo(s(x, "NotificationDate")));
        for (JsonObject n : list) out.add(n.deepCopy());
        for (JsonObject n : acc.notes) n.addProperty("ReadFlag", true);
        return out;
    }

    // ---------------------------------------------------------------- data, menu

    JsonElement version() {
        return obj("Android", Integer.getInteger("backend.androidVersion", 157));
    }

    JsonElement countries() {
        return a(seed, "regions").deepCopy();
    }

    static JsonObject gatewayOut(JsonObject g) {
        return J.pick(g, "CountryID", "EnableCurbside", "EnableDelivery", "EnableDineIn", "EnableDriveThru",
                "EnableSkiptheQueue", "EnableTakeAway", "Id", "Name", "PaymentLogo", "PaymentType", "SecuirtyField1", "SecuirtyField2");
    }

    JsonElement commonData(int country) {
        JsonObject cc = cc(country);
        JsonArray areas = new JsonArray(), branches = new JsonArray(), cities = new JsonArray(), banners = new JsonArray(),
                gateways = new JsonArray(), social = new JsonArray();
        for (JsonObject x : ofCountry(a(seed, "areas"), country)) areas.add(J.pick(x, "ID", "CityID", "CountryID", "Name"));
        for (JsonObject x : ofCountry(a(seed, "cities"), country)) cities.add(x.deepCopy());
        for (JsonObject x : ofCountry(a(seed, "branches"), country)) branches.add(x.deepCopy());
        for (JsonObject x : ofCountry(a(seed, "homeBanners"), country)) banners.add(J.pick(x, "Id", "ImageURL", "TabletImageUrl"));
        for (JsonObject x : ofCountry(a(seed, "gateways"), country)) gateways.add(gatewayOut(x));
        for (JsonObject x : ofCountry(a(seed, "socialPlatforms"), country)) social.add(J.pick(x, "IconPath", "Url"));
        return obj("Areas", areas, "Branches", branches, "Cities", cities, "CurrentCountry", cc.deepCopy(),
                "DeliveryThirdParty", new JsonArray(), "HomeBanners", banners, "PaymentGateways", gateways,
                "SocialPlatforms", social, "UserNotifications", null);
    }

    private static Map<String, Integer> favs(Account acc) {
        return acc == null ? Map.of() : acc.favMap();
    }

    JsonElement home(int country, Account acc) {
        country(country);
        JsonArray header = new JsonArray(), offers = new JsonArray();
        JsonObject footer = null;
        for (JsonElement e : a(seed, "banners")) {
            JsonObject bn = e.getAsJsonObject();
            JsonObject out = J.pick(bn, "ID", "ImagePath", "DeepLinkPath");
            switch (s(bn, "Place")) {
                case "Header" -> header.add(out);
                case "Offer" -> offers.add(out);
                default -> footer = footer == null ? out : footer;
            }
        }
        Map<String, Integer> sold = new HashMap<>();
        for (Order o : orders.values())
            if (o.country == country)
                for (Menu.Line l : o.inv.lines) sold.merge((l.combo ? "Combo/" : "Product/") + l.id, l.qty, Integer::sum);
        List<JsonObject> ranked = new ArrayList<>(menu.listed());
        ranked.sort((x, y) -> sold.getOrDefault(link(y), 0) - sold.getOrDefault(link(x), 0));
        JsonArray best = new JsonArray();
        for (JsonObject item : ranked.subList(0, Math.min(4, ranked.size())))
            best.add(obj("DeepLinkPath", link(item), "ID", i(item, "ID"), "ImagePath", s(item, "ImagePath")));
        JsonObject footerCat = null;
        for (JsonObject c : menu.categories.values()) if (b(c, "Footer")) footerCat = c;
        return obj("HeaderBanner", header, "Offers", offers, "BestSeller", best, "FooterBanner", footer,
                "FooterCateogryName", footerCat == null ? "" : s(footerCat, "Name"),
                "FooterProducts", footerCat == null ? new JsonArray() : menu.categoryItems(i(footerCat, "ID"), favs(acc)),
                "Categories", menu.categoryList());
    }

    private String link(JsonObject item) {
        return (menu.combos.containsValue(item) ? "Combo/" : "Product/") + i(item, "ID");
    }

    JsonElement categories(int country) {
        country(country);
        return menu.categoryList();
    }

    JsonElement items(int country, int category, Account acc) {
        country(country);
        return menu.categoryItems(category, favs(acc));
    }

    JsonElement search(int country, String text, Account acc) {
        country(country);
        return menu.search(text, favs(acc));
    }

    JsonElement suggestive(int country, Account acc) {
        country(country);
        return menu.suggestive(favs(acc));
    }

    // ---------------------------------------------------------------- favourites

    JsonElement favAdd(Account acc, JsonObject body) {
        int pid = i(body, "ProductID"), cid = i(body, "ComboID");
        String key;
        if (cid > 0) {
            menu.combo(cid);
            key = "C" + cid;
        } else {
            menu.product(pid);
            key = "P" + pid;
        }
        Integer existing = acc.favMap().get(key);
        int id = existing != null ? existing : nextId();
        acc.favourites.put(id, key);
        return new JsonPrimitive(String.valueOf(id));
    }

    JsonElement favRemove(Account acc, String idText) {
        int id = J.parseInt(idText);
        if (acc.favourites.remove(id) == null
                && !acc.favourites.values().removeIf(k -> k.equals("P" + id) || k.equals("C" + id)))
            throw fail(404, "This item is not in your favourites");
        return new JsonPrimitive("Removed from your favourites");
    }

    JsonElement favList(Account acc) {
        JsonArray out = new JsonArray();
        Map<String, Integer> favs = acc.favMap();
        for (String key : acc.favourites.values()) {
            int id = J.parseInt(key.substring(1));
            JsonObject row = key.startsWith("C") ? menu.comboRow(menu.combo(id), favs) : menu.productRow(menu.product(id), favs);
            row.addProperty("FavortiteID", favs.get(key));
            row.addProperty("IsFavorite", true);
            out.add(row);
        }
        return out;
    }

    // ---------------------------------------------------------------- addresses

    JsonElement addresses(Account acc, int country) {
        JsonArray out = new JsonArray();
        if (acc.guest) return out;
        for (JsonObject ad : acc.addresses)
            if (i(ad, "CountryID") == country)
                out.add(J.pick(ad, "Id", "CityID", "CityName", "AreaID", "AreaName", "Street", "Building", "Floor",
                        "Apartment", "Block", "Zone", "Landmark", "Instructions", "Latitude", "Longitude"));
        return out;
    }

    JsonElement saveAddress(Account acc, int country, JsonObject body, boolean update) {
        JsonObject city = byId(a(seed, "cities"), "ID", i(body, "cityID"));
        if (city == null || i(city, "CountryID") != country) throw fail(400, "Please choose a city");
        JsonObject ar = area(country, i(body, "areaID"));
        if (ar == null || i(ar, "CityID") != i(city, "ID")) throw fail(400, "Please choose an area in " + s(city, "Name"));
        JsonObject ad;
        if (update) {
            ad = ownAddress(acc, i(body, "ID"));
            if (ad == null) throw fail(404, "This address was not found");
        } else {
            ad = obj("Id", nextId());
            acc.addresses.add(ad);
        }
        ad.addProperty("CountryID", country);
        ad.addProperty("CityID", i(city, "ID"));
        ad.addProperty("CityName", s(city, "Name"));
        ad.addProperty("AreaID", i(ar, "ID"));
        ad.addProperty("AreaName", s(ar, "Name"));
        for (String k : new String[] {"Street", "Building", "Floor", "Apartment", "Block", "Zone", "Landmark", "Instructions"})
            ad.addProperty(k, s(body, k));
        ad.addProperty("Latitude", d(body, "Latitude"));
        ad.addProperty("Longitude", d(body, "Longitude"));
        return new JsonPrimitive(String.valueOf(i(ad, "Id")));
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    Object validateCoordinates(int country, JsonObject body) {
        int c = i(body, "CountryID") > 0 ? i(body, "CountryID") : country;
        country(c);
        double lat = d(body, "Latitude"), lng = d(body, "Longitude");
        JsonObject best = null;
        double bestKm = Double.MAX_VALUE;
        for (JsonObject ar : ofCountry(a(seed, "areas"), c)) {
            double k = km(lat, lng, d(ar, "Latitude"), d(ar, "Longitude"));
            if (k <= d(ar, "RadiusKm") && k < bestKm && deliveryBranch(c, i(ar, "ID")) != null) {
                best = ar;
                bestKm = k;
            }
        }
        // The app reads Results as a JsonObject, which a null can't be read into: out of zone is a 400.
        if (best == null) throw fail(400, "Sorry, we don't deliver to this location yet");
        return obj("CityID", String.valueOf(i(best, "CityID")), "AreaID", String.valueOf(i(best, "ID")));
    }

    // ---------------------------------------------------------------- cart

    JsonElement initialize(Account acc, int country, JsonObject body) {
        int type = i(body, "OrderType");
        if (!typeEnabled(country, type))
            return availability(false, false, (type >= 0 && type < TYPE_NAME.length ? TYPE_NAME[type] : "These") + " orders are not available");
        JsonObject branch;
        if (type == 0) {
            int areaId = i(body, "AreaID");
            if (!acc.guest && i(body, "AddressID") > 0) {
                JsonObject ad = ownAddress(acc, i(body, "AddressID"));
                if (ad == null) return availability(false, false, "Please choose one of your addresses");
                areaId = i(ad, "AreaID");
            }
            if (area(country, areaId) == null) return availability(false, false, "Please choose your delivery area");
            branch = deliveryBranch(country, areaId);
            if (branch == null)
                return availability(false, false, "Sorry, we don't deliver to " + s(area(country, areaId), "Name") + " yet");
            acc.area = areaId;
        } else {
            Object found = pickupBranch(country, i(body, "BranchID"), type);
            if (found instanceof String msg) return availability(false, false, msg);
            branch = (JsonObject) found;
        }
        if (!open(branch, LocalTime.now()))
            return availability(true, true, hours(branch) + ". It is closed now, but you can schedule your order for later.");
        if (b(branch, "Busy"))
            return availability(true, true, s(branch, "Name") + " branch is busy now, so your order may take longer than usual.");
        return availability(true, false, "");
    }

    private static JsonObject availability(boolean proceed, boolean approve, String message) {
        return obj("CanProceed", proceed, "MustApporve", approve, "Message", message);
    }

    private double deliveryFee(int country, int areaId) {
        JsonObject ar = area(country, areaId);
        return ar != null ? d(ar, "DeliveryFee") : d(country(country), "DeliveryFee");
    }

    Object calculate(Account acc, int country, JsonObject cart, String promo) {
        int type = orderType(J.get(cart, "OrderTypeID"));
        int areaId = acc.area;
        if (type == 0 && !acc.guest) {
            JsonObject ad = ownAddress(acc, J.parseInt(s(cart, "AddressID")));
            if (ad != null) areaId = i(ad, "AreaID");
        }
        Invoice inv = price(acc, country, cart, type, type == 0 ? deliveryFee(country, areaId) : 0, promo, false);
        return new Reply(invoiceOut(inv), inv.message);
    }

    private JsonObject invoiceOut(Invoice inv) {
        return obj("DeliveryCharge", inv.del, "Discount", inv.disc, "SubTotal", inv.sub, "Tax", inv.tax,
                "Total", inv.total, "Payments", inv.payments);
    }

    /** Prices a cart from the catalogue; strict (checkout) turns every problem into a failure. */
    Invoice price(Account acc, int country, JsonObject cart, int type, double fee, String promo, boolean strict) {
        JsonObject settings = country(country);
        int dec = i(settings, "Decimals");
        Invoice inv = new Invoice();
        for (JsonElement e : a(cart, "Products")) inv.lines.add(menu.priceProduct(e.getAsJsonObject()));
        for (JsonElement e : a(cart, "Combos")) inv.lines.add(menu.priceCombo(e.getAsJsonObject()));
        JsonObject couponBox = J.o(cart, "Coupon");
        for (JsonElement e : a(couponBox, "Products")) inv.couponLines.add(menu.priceProduct(e.getAsJsonObject()));
        for (JsonElement e : a(couponBox, "Combos")) inv.couponLines.add(menu.priceCombo(e.getAsJsonObject()));
        double sub = 0;
        for (Menu.Line l : inv.lines) sub += l.unit * l.qty;
        for (Menu.Line l : inv.couponLines) sub += l.unit * l.qty;
        inv.sub = J.round(sub, dec);

        String couponId = s(couponBox, "ID");
        if (!couponId.isEmpty() && !couponId.equals("0")) {
            Coupon cp = ownCoupon(acc, J.parseInt(couponId));
            String problem = couponProblem(cp, country, type, inv.sub);
            if (problem != null && strict) throw fail(400, problem);
            if (problem == null) {
                inv.coupon = cp;
                inv.disc = couponDiscount(cp, inv);
                if (!promo.isEmpty()) inv.message = strict ? null : "A promo code can't be used together with a coupon";
            }
        }
        if (inv.coupon == null && !promo.isEmpty()) {
            JsonObject pc = null;
            for (JsonElement e : a(seed, "promoCodes"))
                if (s(e.getAsJsonObject(), "Code").equalsIgnoreCase(promo.trim())
                        && i(e.getAsJsonObject(), "CountryID") == country) pc = e.getAsJsonObject();
            String problem = null;
            if (pc == null) problem = "Promo code " + promo.trim() + " is not valid";
            else if (LocalDate.parse(s(pc, "Expires")).isBefore(LocalDate.now())) problem = "Promo code " + s(pc, "Code") + " has expired";
            else if (inv.sub < d(pc, "MinimumOrder"))
                problem = "Promo code " + s(pc, "Code") + " needs an order of at least " + amount(country, d(pc, "MinimumOrder"));
            if (problem != null) {
                if (strict) throw fail(400, problem);
                inv.message = problem;
            } else {
                double disc = d(pc, "Percent") > 0 ? inv.sub * d(pc, "Percent") / 100 : d(pc, "Amount");
                if (d(pc, "MaxDiscount") > 0) disc = Math.min(disc, d(pc, "MaxDiscount"));
                inv.disc = disc;
                inv.promo = s(pc, "Code");
            }
        }
        inv.disc = J.round(Math.min(inv.disc, inv.sub), dec);
        inv.del = inv.lines.isEmpty() && inv.couponLines.isEmpty() ? 0 : J.round(fee, dec);
        double rate = d(settings, "TaxRate"), net = inv.sub - inv.disc;
        boolean inclusive = "true".equalsIgnoreCase(s(cc(country), "TaxInclusive"));
        inv.tax = J.round(inclusive ? net * rate / (1 + rate) : net * rate, dec);
        inv.total = J.round(inclusive ? net + inv.del : net + inv.tax + inv.del, dec);
        for (JsonObject g : ofCountry(a(seed, "gateways"), country))
            if (type >= 0 && type < TYPE_FLAG.length && b(g, TYPE_FLAG[type])) inv.payments.add(gatewayOut(g));
        return inv;
    }

    // ---------------------------------------------------------------- orders

    JsonElement validate(Account acc, int country, JsonObject body) {
        int type = i(body, "OrderType");
        if (!typeEnabled(country, type)) throw fail(400, "This order type is not available");
        LocalDateTime when = J.parseDate(s(body, "OrderDate")), now = LocalDateTime.now();
        if (when == null) throw fail(400, "Please choose a valid date and time");
        if (when.isBefore(now.plusMinutes(10))) throw fail(400, "Please choose a time at least 20 minutes from now");
        if (when.isAfter(now.plusHours(48))) throw fail(400, "Orders can be scheduled up to 2 days ahead");
        JsonObject branch = placeBranch(acc, country, type, body, null);
        if (!open(branch, when.toLocalTime())) throw fail(400, hours(branch));
        return obj("OrderDate", J.date(when), "BranchID", i(branch, "ID"));
    }

    /** The branch that serves an order: the pickup branch, or the one delivering to the address or area. */
    private JsonObject placeBranch(Account acc, int country, int type, JsonObject body, JsonObject cart) {
        if (type != 0) {
            Object found = pickupBranch(country, J.parseInt(firstOf(s(body, "BranchID"), s(cart, "BranchID"))), type);
            if (found instanceof String msg) throw fail(400, msg);
            return (JsonObject) found;
        }
        int areaId;
        JsonObject guestAddress = J.o(body, "Address");
        if (!acc.guest) {
            JsonObject ad = ownAddress(acc, J.parseInt(firstOf(s(body, "AddressID"), s(cart, "AddressID"))));
            if (ad == null) throw fail(400, "Please choose one of your addresses");
            areaId = i(ad, "AreaID");
        } else if (guestAddress != null) {
            areaId = i(guestAddress, "AreaID");
        } else {
            areaId = i(body, "AreaID") > 0 ? i(body, "AreaID") : acc.area;
        }
        JsonObject ar = area(country, areaId);
        if (ar == null) throw fail(400, "Please choose your delivery area");
        JsonObject branch = deliveryBranch(country, areaId);
        if (branch == null) throw fail(400, "Sorry, we don't deliver to " + s(ar, "Name") + " yet");
        acc.area = areaId;
        return branch;
    }

    JsonElement checkout(Account acc, int country, JsonObject body) {
        JsonObject cart = J.o(body, "Pasket");
        if (cart == null) throw fail(400, "Your cart is empty");
        int type = orderType(J.get(body, "OrderType") != null ? J.get(body, "OrderType") : J.get(cart, "OrderTypeID"));
        if (!typeEnabled(country, type)) throw fail(400, "This order type is not available");
        if (type == 0 && acc.guest && J.o(body, "Address") == null) throw fail(400, "Please add your delivery address");
        JsonObject branch = placeBranch(acc, country, type, body, cart);
        LocalDateTime now = LocalDateTime.now(), pickup = J.parseDate(s(body, "OrderPickUpDate"));
        if (pickup != null && !pickup.isAfter(now)) pickup = null;
        if (pickup != null && pickup.isAfter(now.plusHours(48))) throw fail(400, "Orders can be scheduled up to 2 days ahead");
        if (!open(branch, (pickup == null ? now : pickup).toLocalTime())) throw fail(400, hours(branch) + ", please choose another time");
        Invoice inv = price(acc, country, cart, type, type == 0 ? deliveryFee(country, acc.area) : 0, s(cart, "PromoCode"), true);
        if (inv.lines.isEmpty() && inv.couponLines.isEmpty()) throw fail(400, "Your cart is empty");
        int payType = i(body, "PaymentMethod");
        JsonObject gateway = null;
        for (JsonObject g : ofCountry(a(seed, "gateways"), country))
            if (i(g, "PaymentType") == payType && b(g, TYPE_FLAG[type])) gateway = g;
        if (gateway == null) throw fail(400, "This payment method is not available for " + TYPE_NAME[type] + " orders");
        Order o = new Order();
        if (acc.guest) {
            o.name = s(body, "UserName");
            o.phone = s(body, "UserPhone");
            o.email = s(body, "UserEmail");
            if (o.name.isEmpty() || o.phone.isEmpty()) throw fail(400, "Please enter your name and phone number");
        }
        o.number = String.valueOf(++orderSeq);
        o.owner = acc;
        o.country = country;
        o.type = type;
        o.branch = branch;
        o.pickup = pickup;
        o.created = now;
        o.inv = inv;
        o.gateway = gateway;
        o.payType = payType;
        o.note = firstOf(s(body, "Note"), s(cart, "Notes"));
        if (type == 0) {
            if (acc.guest) {
                o.address = J.o(body, "Address").deepCopy();
            } else {
                o.addressId = firstOf(s(body, "AddressID"), s(cart, "AddressID"));
                o.address = ownAddress(acc, J.parseInt(o.addressId)).deepCopy();
            }
        }
        o.pasket = cart.deepCopy();
        if (inv.coupon != null) inv.coupon.state = "USED";
        orders.put(o.number, o);
        boolean payLater = payType == 0 || payType == 7;
        o.payState = payLater ? "NONE" : "PENDING";
        if (payLater) startClock(o);
        else note(acc, "Order #" + o.number, "Your order is waiting for payment of " + amount(country, inv.total) + ".");
        return new JsonPrimitive(o.number);
    }

    private void startClock(Order o) {
        o.clock = LocalDateTime.now();
        if (o.owner.guest) return;
        int pts = (int) Math.floor(o.inv.total * d(country(o.country), "PointsPerUnit"));
        if (pts <= 0) return;
        o.owner.points += pts;
        o.owner.lifetime += pts;
        pointEntry(o.owner, "Order #" + o.number, true, pts);
        note(o.owner, "Points earned", "You earned " + pts + " points with order #" + o.number + ".");
    }

    private void pointEntry(Account acc, String details, boolean add, int pts) {
        LocalDateTime now = LocalDateTime.now();
        acc.pointHistory.add(obj("CreationDate", J.date(now), "Details", details, "IsAdd", add,
                "Points", String.valueOf(pts), "PointsExpireDate", add ? J.date(now.plusDays(365)) : ""));
    }

    private static final String[][] STEPS = {
            {"Order received", "Preparing", "On the way", "Delivered"},
            {"Order received", "Preparing", "Ready for pickup", "Picked up"}};

    private int doneSteps(Order o, LocalDateTime now) {
        if (o.clock == null) return 0;
        long secs = java.time.Duration.between(o.clock, now).getSeconds();
        return (int) Math.min(STEPS[0].length, secs / Math.max(1, stepSeconds) + 1);
    }

    /** Adds the notifications of the status steps reached since the last look. */
    private void advance(Account acc) {
        LocalDateTime now = LocalDateTime.now();
        for (Order o : orders.values()) {
            if (o.owner != acc) continue;
            String[] steps = STEPS[o.type == 0 ? 0 : 1];
            for (int k = o.notified + 1; k < doneSteps(o, now); k++) {
                note(acc, "Order #" + o.number, steps[k], o.clock.plusSeconds(k * stepSeconds));
                o.notified = k;
            }
        }
    }

    private JsonArray statusOut(Order o) {
        String[] steps = STEPS[o.type == 0 ? 0 : 1];
        int done = doneSteps(o, LocalDateTime.now());
        JsonArray out = new JsonArray();
        for (int k = 0; k < steps.length; k++)
            out.add(obj("StatusCode", k + 1, "Name", steps[k], "IsCompleted", k < done,
                    "StatusDate", k < done ? J.date(o.clock.plusSeconds(k * stepSeconds)) : "",
                    "StatusIcon", base + "img/status-" + (k + 1) + ".png"));
        return out;
    }

    private Order own(Account acc, String number) {
        Order o = orders.get(number);
        if (o == null || o.owner != acc) throw fail(404, "Order #" + number + " was not found");
        return o;
    }

    JsonElement status(Account acc, String number) {
        Order o = own(acc, number);
        advance(acc);
        return statusOut(o);
    }

    JsonElement rate(Account acc, String number, String rating) {
        Order o = own(acc, number);
        int r = J.parseInt(rating);
        if (r < 0 || r > 10) throw fail(400, "The rating must be between 0 and 10");
        o.rating = r;
        return obj("OrderNumber", o.number, "Rating", r);
    }

    JsonElement history(Account acc, int country) {
        advance(acc);
        List<Order> mine = new ArrayList<>();
        for (Order o : orders.values()) if (o.owner == acc && o.country == country) mine.add(o);
        Collections.reverse(mine);
        JsonArray out = new JsonArray();
        for (Order o : mine) out.add(historyOut(o));
        return out;
    }

    private static void nameRows(JsonArray rows, List<Menu.Line> lines, String key) {
        for (int k = 0; k < rows.size() && k < lines.size(); k++)
            rows.get(k).getAsJsonObject().addProperty(key, lines.get(k).name);
    }

    private JsonObject historyOut(Order o) {
        int dec = decimals(o.country);
        JsonObject pasket = o.pasket.deepCopy();
        List<Menu.Line> products = new ArrayList<>(), combos = new ArrayList<>(), cProducts = new ArrayList<>(), cCombos = new ArrayList<>();
        for (Menu.Line l : o.inv.lines) (l.combo ? combos : products).add(l);
        for (Menu.Line l : o.inv.couponLines) (l.combo ? cCombos : cProducts).add(l);
        nameRows(a(pasket, "Products"), products, "ProductName");
        nameRows(a(pasket, "Combos"), combos, "ComboName");
        JsonElement coupon = JsonNull.INSTANCE;
        if (o.inv.coupon != null) {
            JsonObject box = J.o(pasket, "Coupon");
            nameRows(a(box, "Products"), cProducts, "ProductName");
            nameRows(a(box, "Combos"), cCombos, "ComboName");
            coupon = obj("Products", a(box, "Products"), "Combos", a(box, "Combos"), "ID", String.valueOf(o.inv.coupon.id));
        }
        pasket.add("Coupon", coupon.deepCopy());
        JsonArray ps = new JsonArray(), cs = new JsonArray();
        for (Menu.Line l : products) {
            JsonObject h = l.history.deepCopy();
            h.add("ActualProduct", menu.productDetail(l.id));
            ps.add(h);
        }
        for (Menu.Line l : combos) {
            JsonObject h = l.history.deepCopy();
            h.add("ActualCombo", menu.comboDetail(l.id));
            cs.add(h);
        }
        return obj("OrderNumber", o.number, "OrderDate", J.date(o.created), "OrderType", String.valueOf(o.type),
                "BranchID", String.valueOf(i(o.branch, "ID")), "BranchName", s(o.branch, "Name"),
                "AddressID", o.addressId, "CountryID", String.valueOf(o.country), "Note", o.note,
                "OrderPickUpDate", o.pickup == null ? null : J.date(o.pickup), "PaymentMethod", o.payType,
                "PaymentMethodName", s(o.gateway, "Name"), "PaymentNumber", "",
                "SubTotal", J.money(o.inv.sub, dec), "Tax", J.money(o.inv.tax, dec), "Discount", J.money(o.inv.disc, dec),
                "DeliveryCharge", J.money(o.inv.del, dec), "Total", J.money(o.inv.total, dec),
                "Pasket", pasket, "Coupon", coupon, "Products", ps, "Combos", cs, "OrderStatus", statusOut(o));
    }

    // ---------------------------------------------------------------- payments

    JsonElement payInit(Account acc, int country, String gatewayId, String number) {
        Order o = own(acc, number);
        JsonObject g = byId(a(seed, "gateways"), "Id", J.parseInt(gatewayId));
        if (g == null || i(g, "CountryID") != country) throw fail(404, "This payment method was not found");
        if (i(g, "PaymentType") != o.payType) throw fail(400, "Order #" + number + " is to be paid with " + s(o.gateway, "Name"));
        switch (o.payState) {
            case "NONE" -> throw fail(400, "Order #" + number + " is paid with " + s(o.gateway, "Name"));
            case "SUCCESS" -> throw fail(409, "Order #" + number + " is already paid");
            default -> o.payState = "PENDING";
        }
        String sid = token();
        paySessions.put(sid, number);
        return new JsonPrimitive(base + "pay/" + sid);
    }

    JsonElement googlePay(Account acc, String number, String paymentToken) {
        Order o = own(acc, number);
        if (paymentToken == null || paymentToken.isBlank()) throw fail(400, "The Google Pay token is missing");
        if (o.payState.equals("SUCCESS")) throw fail(409, "Order #" + number + " is already paid");
        if (o.payState.equals("NONE")) throw fail(400, "Order #" + number + " is paid with " + s(o.gateway, "Name"));
        settle(o, true);
        return new JsonPrimitive("");
    }

    JsonElement payStatus(Account acc, String number) {
        Order o = orders.get(number);
        if (o == null || o.owner != acc) return new JsonPrimitive("NotFound");
        return new JsonPrimitive(switch (o.payState) {
            case "SUCCESS" -> "Success";
            case "FAILED" -> "Failed";
            default -> "Ideal";
        });
    }

    private void settle(Order o, boolean paid) {
        if (!o.payState.equals("PENDING") && !o.payState.equals("FAILED")) return;
        o.payState = paid ? "SUCCESS" : "FAILED";
        if (paid) {
            note(o.owner, "Payment received", "We received " + amount(o.country, o.inv.total) + " for order #" + o.number + ".");
            startClock(o);
        } else {
            note(o.owner, "Payment failed", "The payment for order #" + o.number + " did not go through.");
        }
    }

    Order payOrder(String session) {
        String number = paySessions.get(session);
        return number == null ? null : orders.get(number);
    }

    String payAmount(Order o) {
        return amount(o.country, o.inv.total);
    }

    void payResult(String session, boolean paid) {
        Order o = payOrder(session);
        if (o != null) settle(o, paid);
        paySessions.remove(session);
    }

    // ---------------------------------------------------------------- loyalty

    JsonElement tier(Account acc) {
        JsonArray tiers = a(seed, "tiers");
        JsonObject current = tiers.get(0).getAsJsonObject(), next = null;
        for (JsonElement e : tiers) {
            JsonObject t = e.getAsJsonObject();
            if (i(t, "StartPoints") <= acc.lifetime) current = t;
            else if (next == null) next = t;
        }
        return obj("Points", String.valueOf(acc.lifetime), "UsablePoints", String.valueOf(acc.points),
                "CurrentTierName", s(current, "Name"), "CurrentTierImagePath", s(current, "ImagePath"),
                "CurrentTierStartPoints", String.valueOf(i(current, "StartPoints")),
                "NextTierName", next == null ? null : s(next, "Name"),
                "NextTierStartPoints", String.valueOf(i(next == null ? current : next, "StartPoints")));
    }

    JsonElement pointHistory(Account acc) {
        JsonArray out = new JsonArray();
        for (int k = acc.pointHistory.size() - 1; k >= 0; k--) out.add(acc.pointHistory.get(k).deepCopy());
        return out;
    }

    JsonElement rewards(int country) {
        JsonArray out = new JsonArray();
        if (!b(cc(country), "EnableRoyalty")) return out;
        for (JsonElement e : a(seed, "rewards")) out.add(J.pick(e.getAsJsonObject(), "ID", "Name", "Description", "ImagePath", "Points"));
        return out;
    }

    JsonElement collect(Account acc, int country, String rewardId) {
        if (!b(cc(country), "EnableRoyalty")) throw fail(400, "Rewards are not available in this country");
        JsonObject reward = byId(a(seed, "rewards"), "ID", J.parseInt(rewardId));
        if (reward == null) throw fail(404, "This reward was not found");
        int cost = i(reward, "Points");
        if (acc.points < cost) throw fail(400, "You need " + (cost - acc.points) + " more points for this reward");
        acc.points -= cost;
        pointEntry(acc, "Reward: " + s(reward, "Name"), false, cost);
        Coupon c = grant(acc, byId(a(seed, "coupons"), "ID", i(reward, "CouponID")));
        return couponOut(c);
    }

    private Coupon grant(Account acc, JsonObject template) {
        Coupon c = new Coupon();
        c.id = nextId();
        c.template = template;
        c.expires = LocalDateTime.now().plusDays(Math.max(1, i(template, "ValidDays")));
        acc.coupons.add(c);
        note(acc, "New coupon", "You got a coupon: " + s(template, "Name") + ".");
        return c;
    }

    private static JsonObject couponOut(Coupon c) {
        JsonObject o = J.pick(c.template, "ApplyToNofProducts", "CouponType", "Description", "DiscountAmount",
                "DiscountPercentage", "DisplayOrder", "EnableCurbside", "EnableDelivery", "EnableDineIn", "EnableDriveThru",
                "EnableOrder", "EnableSkiptheQueue", "EnableTakeAway", "ImagePath", "MaximumOrderValue", "MinimumOrderValue", "Name");
        o.addProperty("ID", c.id);
        o.addProperty("IsSeen", false);
        return o;
    }

    JsonElement coupons(Account acc) {
        JsonArray out = new JsonArray();
        for (Coupon c : acc.coupons)
            if (c.state.equals("AVAILABLE") && c.expires.isAfter(LocalDateTime.now())) out.add(couponOut(c));
        return out;
    }

    private static Coupon ownCoupon(Account acc, int id) {
        if (acc == null) return null;
        for (Coupon c : acc.coupons) if (c.id == id) return c;
        return null;
    }

    private String couponProblem(Coupon c, int country, int type, double sub) {
        if (c == null) return "This coupon was not found";
        if (c.state.equals("USED")) return "This coupon has already been used";
        if (c.expires.isBefore(LocalDateTime.now())) return "This coupon has expired";
        if (type < 0 || type >= TYPE_FLAG.length || !b(c.template, TYPE_FLAG[type]))
            return "This coupon can't be used for " + (type >= 0 && type < TYPE_NAME.length ? TYPE_NAME[type] : "these") + " orders";
        if (sub < d(c.template, "MinimumOrderValue"))
            return "This coupon needs an order of at least " + amount(country, d(c.template, "MinimumOrderValue"));
        return null;
    }

    private static boolean matches(JsonObject item, Menu.Line l) {
        return l.combo ? i(item, "ComboID") == l.id : i(item, "ProductID") == l.id && i(item, "ComboID") == 0;
    }

    /** Types 1/2 take money off; types 3/4/5 make one unit of an allowed item free (coupon lines first). */
    private static double couponDiscount(Coupon c, Invoice inv) {
        JsonObject t = c.template;
        int type = i(t, "CouponType");
        if (type == 1) return d(t, "DiscountAmount");
        List<Menu.Line> all = new ArrayList<>(inv.couponLines);
        all.addAll(inv.lines);
        if (type == 2) {
            int left = i(t, "ApplyToNofProducts") > 0 ? i(t, "ApplyToNofProducts") : Integer.MAX_VALUE;
            double base = 0;
            for (Menu.Line l : all)
                for (int k = 0; k < l.qty && left > 0; k++, left--) base += l.unit;
            double disc = base * d(t, "DiscountPercentage") / 100;
            JsonElement cap = J.get(t, "MaximumOrderValue");
            return cap != null && cap.isJsonPrimitive() && cap.getAsJsonPrimitive().isNumber() ? Math.min(disc, cap.getAsDouble()) : disc;
        }
        List<JsonArray> groups = new ArrayList<>();
        if (type == 5) {
            JsonArray one = new JsonArray();
            one.add(J.pick(t, "ProductID", "ComboID"));
            groups.add(one);
        } else {
            for (JsonElement g : a(t, "Groups")) groups.add(a(g.getAsJsonObject(), "Items"));
        }
        double disc = 0;
        List<Menu.Line> used = new ArrayList<>();
        for (JsonArray items : groups)
            outer:
            for (Menu.Line l : all) {
                if (used.contains(l)) continue;
                for (JsonElement it : items)
                    if (matches(it.getAsJsonObject(), l)) {
                        disc += l.unit * d(t, "DiscountPercentage") / 100;
                        used.add(l);
                        break outer;
                    }
            }
        return disc;
    }

    private JsonObject couponItem(JsonObject ref) {
        boolean combo = i(ref, "ComboID") > 0;
        JsonObject item = combo ? menu.combo(i(ref, "ComboID")) : menu.product(i(ref, "ProductID"));
        return obj("ID", i(item, "ID"), "ComboID", combo ? i(item, "ID") : 0, "Name", s(item, "Name"),
                "Description", s(item, "Description"), "DefaultPrice", d(Menu.defaultSize(item), "DefaultPrice"),
                "ImagePath", s(item, "ImagePath"), "IsCustomizeable", combo || menu.customizable(item),
                "IsSpicy", !combo && b(item, "IsSpicy"), "IsLto", false, "LTOName", "", "ItemType", combo ? 2 : 1,
                "Calories", s(item, "Calories"), "Ingredients", new JsonArray(), "Sizes", new JsonArray());
    }

    private JsonObject couponGroup(Coupon c, int id, String name, JsonArray refs, int comboId) {
        JsonArray items = new JsonArray();
        for (JsonElement r : refs) items.add(couponItem(r.getAsJsonObject()));
        return obj("ID", id, "CouponHeaderID", c.id, "Name", name, "DiscountAmount", d(c.template, "DiscountAmount"),
                "DiscountPercentage", d(c.template, "DiscountPercentage"), "IsOnlyACombo", comboId > 0,
                "ComboID", String.valueOf(comboId), "Items", items);
    }

    /** Redeeming answers with one object for free-item coupons (type 5) and for coupons already redeemed, else with a list. */
    JsonElement redeem(Account acc, String couponId) {
        Coupon c = ownCoupon(acc, J.parseInt(couponId));
        if (c == null) throw fail(404, "This coupon was not found");
        if (c.state.equals("USED")) throw fail(409, "This coupon has already been used");
        if (c.expires.isBefore(LocalDateTime.now())) throw fail(400, "This coupon has expired");
        boolean again = c.state.equals("REDEEMED");
        c.state = "REDEEMED";
        int type = i(c.template, "CouponType");
        List<JsonObject> groups = new ArrayList<>();
        if (type == 5) {
            int comboId = i(c.template, "ComboID");
            groups.add(couponGroup(c, comboId > 0 ? comboId : i(c.template, "ProductID"), s(c.template, "Name"), new JsonArray(), comboId));
        } else if (type == 3 || type == 4) {
            for (JsonElement g : a(c.template, "Groups"))
                groups.add(couponGroup(c, i(g.getAsJsonObject(), "ID"), s(g.getAsJsonObject(), "Name"), a(g.getAsJsonObject(), "Items"), 0));
        }
        if (type == 5 || again)
            return groups.isEmpty() ? couponGroup(c, 0, s(c.template, "Name"), new JsonArray(), 0) : groups.get(0);
        JsonArray out = new JsonArray();
        groups.forEach(out::add);
        return out;
    }
}
