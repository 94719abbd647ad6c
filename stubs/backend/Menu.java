// Part of the stand-in for the app's backend, which can't be had here: the catalogue and the pricing of cart lines.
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
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Menu {
    static final String[] OPTION_LISTS = {"ChickenPieces", "Sandwiches", "Biscuits", "Drinks", "Sides", "Sauces", "Addons"};
    private static final String[] SIZE_PARTS = {"Biscuits", "ChickenPieces", "Desserts", "Drinks", "Sandwishs", "Sauces", "Sides", "AddOn"};

    final Map<Integer, JsonObject> categories = new LinkedHashMap<>();
    final Map<Integer, JsonObject> products = new LinkedHashMap<>();
    final Map<Integer, JsonObject> combos = new LinkedHashMap<>();

    Menu(JsonObject seed) {
        for (JsonElement e : a(seed, "categories")) categories.put(i(e.getAsJsonObject(), "ID"), e.getAsJsonObject());
        for (JsonElement e : a(seed, "products")) products.put(i(e.getAsJsonObject(), "ID"), e.getAsJsonObject());
        for (JsonElement e : a(seed, "combos")) combos.put(i(e.getAsJsonObject(), "ID"), e.getAsJsonObject());
    }

    JsonObject product(int id) {
        JsonObject p = products.get(id);
        if (p == null) throw fail(404, "This product is not on the menu");
        return p;
    }

    JsonObject combo(int id) {
        JsonObject c = combos.get(id);
        if (c == null) throw fail(404, "This meal is not on the menu");
        return c;
    }

    static JsonObject defaultSize(JsonObject item) {
        JsonArray sizes = a(item, "Sizes");
        for (JsonElement e : sizes) if (b(e.getAsJsonObject(), "IsDefault")) return e.getAsJsonObject();
        return sizes.get(0).getAsJsonObject();
    }

    static JsonObject size(JsonObject item, int sizeId) {
        for (JsonElement e : a(item, "Sizes")) if (i(e.getAsJsonObject(), "ID") == sizeId) return e.getAsJsonObject();
        return null;
    }

    boolean customizable(JsonObject p) {
        return b(p, "IsCustomizeable") || b(p, "IsSpicy") || a(p, "Sizes").size() > 1 || a(p, "Ingredients").size() > 0;
    }

    // ---- list rows (ProductModel) ----

    /** favs maps "P<id>" / "C<id>" to the caller's favourite id. */
    JsonObject productRow(JsonObject p, Map<String, Integer> favs) {
        int comboId = i(p, "ComboID");
        JsonObject combo = combos.get(comboId);
        Integer fav = favs.get("P" + i(p, "ID"));
        return obj("FavortiteID", fav, "Calories", s(p, "Calories"),
                "ComboDefaultPrice", combo == null ? 0.0 : d(defaultSize(combo), "DefaultPrice"),
                "ComboID", combo == null ? 0 : comboId, "DefaultPrice", d(defaultSize(p), "DefaultPrice"),
                "Description", s(p, "Description"), "DisplayOrder", i(p, "DisplayOrder"),
                "HaveACombo", combo != null, "HaveSizes", a(p, "Sizes").size() > 1, "ID", i(p, "ID"),
                "ImagePath", s(p, "ImagePath"), "IsLto", false, "IsOnlyACombo", false, "IsSpicy", b(p, "IsSpicy"),
                "ItemType", 1, "LTOName", "", "Name", s(p, "Name"), "IsFavorite", fav != null,
                "IsCustomizeable", customizable(p));
    }

    JsonObject comboRow(JsonObject c, Map<String, Integer> favs) {
        int id = i(c, "ID");
        double price = d(defaultSize(c), "DefaultPrice");
        Integer fav = favs.get("C" + id);
        return obj("FavortiteID", fav, "Calories", s(c, "Calories"), "ComboDefaultPrice", price, "ComboID", id,
                "DefaultPrice", price, "Description", s(c, "Description"), "DisplayOrder", i(c, "DisplayOrder"),
                "HaveACombo", false, "HaveSizes", a(c, "Sizes").size() > 1, "ID", id, "ImagePath", s(c, "ImagePath"),
                "IsLto", false, "IsOnlyACombo", true, "IsSpicy", false, "ItemType", 2, "LTOName", "",
                "Name", s(c, "Name"), "IsFavorite", fav != null, "IsCustomizeable", true);
    }

    /** Every item shown in a category, in display order: products first, then meals. */
    List<JsonObject> listed() {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject p : products.values()) if (i(p, "CategoryID") > 0) all.add(p);
        for (JsonObject c : combos.values()) if (i(c, "CategoryID") > 0) all.add(c);
        return all;
    }

    JsonObject row(JsonObject item, Map<String, Integer> favs) {
        return combos.containsValue(item) ? comboRow(item, favs) : productRow(item, favs);
    }

    JsonArray categoryItems(int category, Map<String, Integer> favs) {
        JsonArray out = new JsonArray();
        for (JsonObject item : listed()) if (i(item, "CategoryID") == category) out.add(row(item, favs));
        return out;
    }

    JsonArray search(String text, Map<String, Integer> favs) {
        JsonArray out = new JsonArray();
        String t = text.trim().toLowerCase();
        if (t.isEmpty()) return out;
        for (JsonObject item : listed())
            if (s(item, "Name").toLowerCase().contains(t) || s(item, "Description").toLowerCase().contains(t))
                out.add(row(item, favs));
        return out;
    }

    JsonArray suggestive(Map<String, Integer> favs) {
        JsonArray out = new JsonArray();
        for (JsonObject p : products.values()) if (b(p, "Suggestive")) out.add(productRow(p, favs));
        return out;
    }

    JsonArray categoryList() {
        JsonArray out = new JsonArray();
        for (JsonObject c : categories.values())
            out.add(J.pick(c, "ID", "Name", "Description", "ImagePath", "DisplayOrder"));
        return out;
    }

    // ---- details (ProductDetailsModel) ----

    static JsonObject ingredient(JsonObject g, int index) {
        int id = i(g, "ID");
        double price = d(g, "DefaultPrice");
        return obj("ID", id, "IngredientID", id, "SizeID", id, "Name", s(g, "Name"), "IngredientName", s(g, "Name"),
                "Description", s(g, "Description"), "DisplayOrder", index, "ImagePath", s(g, "ImagePath"), "Total", "",
                "DefaultPrice", price, "price", price, "localTotalPrice", 0.0,
                "QuantityDefault", i(g, "QuantityDefault"), "QuantityMax", i(g, "QuantityMax"),
                "QuantityNormal", i(g, "QuantityDefault"));
    }

    static JsonArray ingredients(JsonObject p) {
        JsonArray out = new JsonArray();
        int n = 0;
        for (JsonElement e : a(p, "Ingredients")) out.add(ingredient(e.getAsJsonObject(), ++n));
        return out;
    }

    private static JsonObject sizeOut(JsonObject z, int index) {
        JsonObject o = obj("ID", i(z, "ID"), "Name", s(z, "Name"), "DefaultPrice", d(z, "DefaultPrice"),
                "IsDefault", b(z, "IsDefault"), "DisplayOrder", index);
        for (String part : SIZE_PARTS) {
            JsonArray q = a(z, part);
            o.addProperty(part + "QuantityDefault", q.size() > 0 ? q.get(0).getAsInt() : 0);
            o.addProperty(part + "QuantityMax", q.size() > 1 ? q.get(1).getAsInt() : 0);
        }
        return o;
    }

    private static JsonArray sizes(JsonObject item) {
        JsonArray out = new JsonArray();
        int n = 0;
        for (JsonElement e : a(item, "Sizes")) out.add(sizeOut(e.getAsJsonObject(), ++n));
        return out;
    }

    private static JsonObject baseDetail(JsonObject item, boolean combo) {
        String name = s(item, "Name");
        return obj("ID", i(item, "ID"), "ComboID", combo ? i(item, "ID") : 0, "Name", name,
                "ProductName", combo ? "" : name, "ComboName", combo ? name : "", "Description", s(item, "Description"),
                "ImagePath", s(item, "ImagePath"), "Calories", s(item, "Calories"),
                "DefaultPrice", d(defaultSize(item), "DefaultPrice"), "IsSpicy", !combo && b(item, "IsSpicy"),
                "hasSpicy", false, "IsLto", false, "LTOName", "", "ItemType", combo ? 2 : 1, "Total", "", "SizeName", "",
                "QuantityNormal", 0, "QuantitySpicy", 0, "Sizes", sizes(item), "Desserts", null);
    }

    JsonObject productDetail(int id) {
        JsonObject p = product(id);
        JsonObject o = baseDetail(p, false);
        o.addProperty("IsCustomizeable", customizable(p));
        o.add("Ingredients", ingredients(p));
        for (String list : OPTION_LISTS) o.add(list, null);
        return o;
    }

    /** An option of a meal as the app reads it (one shape serves chicken, sandwiches, biscuits, drinks, sides, sauces and add-ons). */
    JsonObject option(JsonObject r, String list, int index) {
        JsonObject p = product(i(r, "ProductID"));
        double price = d(r, "Price");
        boolean spicyKind = list.equals("ChickenPieces") || list.equals("Sandwiches");
        return obj("ID", i(r, "ID"), "ProductID", i(p, "ID"), "Name", s(p, "Name"), "ProductName", s(p, "Name"),
                "Description", s(p, "Description"), "ImagePath", s(p, "ImagePath"), "DisplayOrder", index,
                "DefaultPrice", price, "Price", price, "IsDefault", b(r, "IsDefault"), "IsLTO", false,
                "IsSpicy", spicyKind && b(p, "IsSpicy"), "hasSpicy", false, "ItemType", 1, "LTOName", "", "Total", "",
                "Size", 0, "QuantityDefault", i(r, "QuantityDefault"), "QuantityMax", i(r, "QuantityMax"),
                "QuantityNormal", 0, "QuantitySpicy", 0, "localTotalPrice", 0.0, "isSelected", false,
                "Ingredients", list.equals("Sandwiches") ? ingredients(p) : new JsonArray(), "Ingridents", new JsonArray());
    }

    JsonObject comboDetail(int id) {
        JsonObject c = combo(id);
        JsonObject o = baseDetail(c, true);
        o.addProperty("IsCustomizeable", true);
        o.add("Ingredients", new JsonArray());
        for (String list : OPTION_LISTS) {
            if (!c.has(list)) {
                o.add(list, null);
                continue;
            }
            JsonArray rows = new JsonArray();
            int n = 0;
            for (JsonElement e : a(c, list)) rows.add(option(e.getAsJsonObject(), list, ++n));
            o.add(list, rows);
        }
        return o;
    }

    // ---- pricing ----

    /** One priced line of a cart, with what the order history later shows of it. */
    static final class Line {
        boolean combo;
        int id;
        int sizeId;
        String name;
        String sizeName;
        int qn;
        int qs;
        int qty;
        double unit;
        JsonObject history;
    }

    private static JsonObject findRow(JsonArray rows, JsonObject sent) {
        for (JsonElement e : rows) if (i(e.getAsJsonObject(), "ID") == i(sent, "ID")) return e.getAsJsonObject();
        for (JsonElement e : rows)
            if (i(e.getAsJsonObject(), "ProductID") == i(sent, "ProductID")) return e.getAsJsonObject();
        return null;
    }

    private static int clamp(int v, int max) {
        return Math.max(0, Math.min(v, max));
    }

    /** Prices the extra ingredients of a product and lists them for the history; returns the extra cost. */
    private static double ingredientExtras(JsonObject p, JsonArray sent, JsonArray history) {
        double extra = 0;
        for (JsonElement e : sent) {
            JsonObject g = e.getAsJsonObject();
            int gid = i(g, "IngredientID") > 0 ? i(g, "IngredientID") : i(g, "ID");
            for (JsonElement ce : a(p, "Ingredients")) {
                JsonObject cat = ce.getAsJsonObject();
                if (i(cat, "ID") != gid) continue;
                int qn = clamp(i(g, "QuantityNormal"), i(cat, "QuantityMax"));
                double cost = d(cat, "DefaultPrice") * Math.max(0, qn - i(cat, "QuantityDefault"));
                extra += cost;
                history.add(obj("ID", gid, "IngredientID", gid, "IngredientName", s(cat, "Name"), "Name", s(cat, "Name"),
                        "QuantityNormal", qn, "QuantityDefault", i(cat, "QuantityDefault"), "QuantityMax", i(cat, "QuantityMax"),
                        "DefaultPrice", d(cat, "DefaultPrice"), "Total", J.money(cost, 3)));
            }
        }
        return extra;
    }

    Line priceProduct(JsonObject row) {
        JsonObject p = products.get(i(row, "ID"));
        if (p == null) throw fail(400, "An item in your cart is no longer on the menu");
        JsonObject size = size(p, i(row, "SizeID"));
        if (size == null) throw fail(400, s(p, "Name") + " is not available in that size any more");
        JsonArray ings = new JsonArray();
        double extra = ingredientExtras(p, a(row, "Ingredients"), ings);
        Line l = line(false, p, size, row, d(size, "DefaultPrice") + extra);
        l.history = historyItem(l, "ProductName");
        l.history.add("Ingredients", ings);
        return l;
    }

    Line priceCombo(JsonObject row) {
        JsonObject c = combos.get(i(row, "ID"));
        if (c == null) throw fail(400, "A meal in your cart is no longer on the menu");
        JsonObject size = size(c, i(row, "SizeID"));
        if (size == null) throw fail(400, s(c, "Name") + " is not available in that size any more");
        double extra = 0;
        JsonObject hist = new JsonObject();
        int freeSauces = a(size, "Sauces").size() > 0 ? a(size, "Sauces").get(0).getAsInt() : 0;
        for (String list : OPTION_LISTS) {
            String sentKey = list.equals("Addons") ? "AddOns" : list;
            JsonArray rows = a(c, list);
            JsonArray out = new JsonArray();
            int total = 0;
            for (JsonElement e : a(row, sentKey)) {
                JsonObject sent = e.getAsJsonObject();
                JsonObject cat = findRow(rows, sent);
                if (cat == null) continue;
                int qn = clamp(i(sent, "QuantityNormal"), i(cat, "QuantityMax"));
                int qs = clamp(i(sent, "QuantitySpicy"), i(cat, "QuantityMax"));
                if (qn + qs == 0) continue;
                double price = d(cat, "Price");
                double cost = 0;
                JsonArray ings = new JsonArray();
                switch (list) {
                    case "Sides" -> cost = price * Math.max(0, qn - i(cat, "QuantityDefault"));
                    case "Drinks", "Addons" -> cost = price * qn;
                    case "Sauces" -> {
                        int free = Math.min(freeSauces, qn);
                        freeSauces -= free;
                        cost = price * (qn - free);
                    }
                    case "Sandwiches" -> cost = ingredientExtras(product(i(cat, "ProductID")), a(sent, "Ingredients"), ings);
                    default -> { }
                }
                total += qn + qs;
                extra += cost;
                JsonObject o = option(cat, list, out.size() + 1);
                o.addProperty("QuantityNormal", qn);
                o.addProperty("QuantitySpicy", qs);
                o.addProperty("Total", J.money(cost, 3));
                o.add("Ingredients", ings);
                out.add(o);
            }
            String part = list.equals("Addons") ? "AddOn" : list.equals("Sandwiches") ? "Sandwishs" : list;
            JsonArray bounds = a(size, part);
            int max = bounds.size() > 1 ? bounds.get(1).getAsInt() : 0;
            if (!list.equals("ChickenPieces") && !list.equals("Biscuits") && !list.equals("Sandwiches") && total > max)
                throw fail(400, s(c, "Name") + ": choose at most " + max + " " + list.toLowerCase());
            hist.add(list, out.size() > 0 ? out : null);
        }
        Line l = line(true, c, size, row, d(size, "DefaultPrice") + extra);
        JsonObject h = historyItem(l, "ComboName");
        h.add("Ingredients", new JsonArray());
        for (String list : OPTION_LISTS) h.add(list, hist.get(list));
        l.history = h;
        return l;
    }

    private static Line line(boolean combo, JsonObject item, JsonObject size, JsonObject row, double unit) {
        Line l = new Line();
        l.combo = combo;
        l.id = i(item, "ID");
        l.sizeId = i(size, "ID");
        l.name = s(item, "Name");
        l.sizeName = s(size, "Name");
        l.qn = Math.max(0, i(row, "QuantityNormal"));
        l.qs = Math.max(0, i(row, "QuantitySpicy"));
        if (l.qn + l.qs == 0) l.qn = 1;
        l.qty = l.qn + l.qs;
        l.unit = J.round(unit, 2);
        return l;
    }

    private static JsonObject historyItem(Line l, String nameKey) {
        return obj("ID", l.id, "Name", l.name, nameKey, l.name, l.combo ? "ProductName" : "ComboName", "",
                "SizeID", l.sizeId, "SizeName", l.sizeName, "Total", J.money(l.unit * l.qty, 3),
                "QuantityNormal", l.qn, "QuantitySpicy", l.qs, "Sizes", new JsonArray(), "Desserts", null,
                "IsSpicy", false, "hasSpicy", false, "ComboID", l.combo ? l.id : 0, "ImagePath", "", "Description", "",
                "Calories", "", "DefaultPrice", l.unit, "IsLto", false, "LTOName", "", "ItemType", l.combo ? 2 : 1);
    }
}
