// Part of the stand-in for the app's backend, which can't be had here: JSON helpers.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

final class J {
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private J() {}

    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static Fail fail(int status, String message) {
        return new Fail(status, message);
    }

    /** Looks a key up ignoring case: the app spells the same field differently on different screens. */
    static JsonElement get(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        if (e != null) return e.isJsonNull() ? null : e;
        for (Map.Entry<String, JsonElement> en : o.entrySet())
            if (en.getKey().equalsIgnoreCase(key)) return en.getValue().isJsonNull() ? null : en.getValue();
        return null;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = get(o, key);
        if (e == null || !e.isJsonPrimitive()) return "";
        return e.getAsString().trim();
    }

    /** The value as sent, untrimmed (passwords). */
    static String raw(JsonObject o, String key) {
        JsonElement e = get(o, key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    static int i(JsonObject o, String key) {
        String v = s(o, key);
        try {
            return v.isEmpty() ? 0 : (int) Double.parseDouble(v);
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static double d(JsonObject o, String key) {
        String v = s(o, key);
        try {
            return v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static boolean b(JsonObject o, String key) {
        return "true".equalsIgnoreCase(s(o, key));
    }

    static JsonArray a(JsonObject o, String key) {
        JsonElement e = get(o, key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject o(JsonObject o, String key) {
        JsonElement e = get(o, key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static int parseInt(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    /** obj("A", 1, "B", "x") builds {"A":1,"B":"x"}; values may be JsonElement, Number, String, Boolean or null. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) o.add((String) kv[k], el(kv[k + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(v.toString());
    }

    /** Copies the listed keys (those present) from one object into a new one. */
    static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (from.has(k)) o.add(k, from.get(k));
        return o;
    }

    static double round(double v, int decimals) {
        return BigDecimal.valueOf(v).setScale(decimals, RoundingMode.HALF_UP).doubleValue();
    }

    static String money(double v, int decimals) {
        return BigDecimal.valueOf(v).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
    }

    static String date(LocalDateTime t) {
        return t.format(DATE);
    }

    /** Reads the first 19 characters as yyyy-MM-ddTHH:mm:ss (the app may append hundredths); null if unreadable. */
    static LocalDateTime parseDate(String v) {
        if (v == null || v.length() < 19) return null;
        try {
            return LocalDateTime.parse(v.substring(0, 19).replace(' ', 'T'), DATE);
        } catch (RuntimeException ex) {
            return null;
        }
    }
}
