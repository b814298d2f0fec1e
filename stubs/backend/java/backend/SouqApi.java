// Store (souq) endpoints of the backend stand-in: catalogue per area, one cart per user, promo codes, store orders.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Seed: backend/souq.json. A product is sold in an area when it has "prices" for it; its unit price
 * there is cost + import (+ install unless the buyer takes it without installation), less its
 * discount percent. The cart total adds the area's delivery fee, takes off a promo code's percent
 * and adds VAT. An order paid from the wallet (payment_method 2) is debited from it.
 */
public class SouqApi implements Routes.Api {

    private final JsonObject data = State.seed("souq.json");
    private final State state;
    private int nextOrderId = 900;

    public SouqApi(State state) {
        this.state = state;
    }

    @Override
    public void register(Routes routes) {
        routes.post("store/categories-by-area", this::categories);
        routes.get("store/all-brands", call -> Reply.raw(data.getAsJsonArray("brands")));
        routes.post("store/product-list-banners", this::banners);
        routes.post("store/products", this::products);
        routes.post("store/product-search", this::search);
        routes.post("store/offer-details", this::offer);
        routes.post("store/app-product-details", this::details);
        routes.post("store/user-cart", this::userCart);
        routes.post("store/add-to-cart", this::addToCart);
        routes.post("store/remove-from-cart", this::removeFromCart);
        routes.post("store/applyPromoCode", this::applyPromoCode);
        routes.post("store/createcartOrder", this::createOrder);
        routes.post("store/my-order-list", this::myOrders);
    }

    // catalogue

    private Reply categories(Call call) {
        int area = intOf(call, "area_id");
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (inArea(c, area)) list.add(c);
        }
        return Reply.ok("").with("categories", page(list, call));
    }

    private Reply banners(Call call) {
        int area = intOf(call, "area_id");
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("banners")) {
            if (inArea(e.getAsJsonObject(), area)) list.add(e);
        }
        return Reply.ok("").with("banners", list);
    }

    /** category_id 0 = all; status "featured" = featured only; direction asc/desc by price. */
    private Reply products(Call call) {
        int area = intOf(call, "area_id");
        int category = intOf(call, "category_id");
        boolean featured = "featured".equals(call.text("status"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (price(p, area) == null || (category != 0 && p.get("category_id").getAsInt() != category)) continue;
            if (featured && !(p.has("featured") && p.get("featured").getAsBoolean())) continue;
            list.add(view(p, area, false));
        }
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(p -> p.get("grand_total").getAsDouble());
        list.sort("desc".equals(call.text("direction")) ? byPrice.reversed() : byPrice);
        JsonArray all = new JsonArray();
        list.forEach(all::add);
        return Reply.ok("").with("products", page(all, call));
    }

    /** Title match in either language, case-insensitive; the app sends no area, so every product counts. */
    private Reply search(Call call) {
        String keywords = call.text("keywords");
        JsonArray list = new JsonArray();
        if (keywords != null && !keywords.isBlank()) {
            String k = keywords.trim().toLowerCase(Locale.ROOT);
            for (JsonElement e : data.getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject();
                if (text(p, "title").toLowerCase(Locale.ROOT).contains(k) || text(p, "title_ar").contains(k)) {
                    list.add(view(p, firstArea(p), false));
                }
            }
        }
        return Reply.ok("").with("products", list);
    }

    private Reply offer(Call call) {
        int area = intOf(call, "area_id");
        JsonObject offer = byId(data.getAsJsonArray("offers"), intOf(call, "offer_id"));
        if (offer == null) return Reply.error(404, 404, "Offer not found.");
        JsonArray list = new JsonArray();
        for (JsonElement id : offer.getAsJsonArray("product_ids")) {
            JsonObject p = product(id.getAsInt());
            if (p != null && price(p, area) != null) list.add(view(p, area, false));
        }
        return Reply.ok("").with("products", page(list, call));
    }

    private Reply details(Call call) {
        int area = intOf(call, "area_id");
        JsonObject p = product(intOf(call, "product_id"));
        if (p == null || price(p, area) == null) return Reply.error(404, 404, "Product not available in your area.");
        JsonObject view = view(p, area, true);
        JsonArray similar = new JsonArray();
        JsonArray related = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("products")) {
            JsonObject other = e.getAsJsonObject();
            if (other == p || price(other, area) == null) continue;
            if (other.get("category_id").equals(p.get("category_id"))) similar.add(view(other, area, false));
            else if (other.get("brand_id").equals(p.get("brand_id"))) related.add(view(other, area, false));
        }
        view.add("simialr", similar);
        view.add("related", related);
        JsonArray banners = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("banners")) {
            if (inArea(e.getAsJsonObject(), area)) banners.add(e);
        }
        view.add("banners", banners);
        return Reply.ok("").with("product", view);
    }

    // cart

    private Reply userCart(Call call) {
        JsonObject cart = cartOfUser(call.required("user_id"));
        return cartReply(cart, intOf(call, "area_id"), "");
    }

    /** qty 0 takes the product out; more than in stock is refused. */
    private synchronized Reply addToCart(Call call) {
        JsonObject cart = cartOfUser(call.required("user_id"));
        int area = intOf(call, "area_id");
        JsonObject p = product(intOf(call, "product_id"));
        if (p == null || price(p, area) == null) return Reply.status(404, "This product is not sold in your area.");
        int qty = intOf(call, "qty");
        if (qty < 0) return Reply.status(422, "Invalid quantity.");
        if (qty > p.get("stock").getAsInt()) {
            return Reply.status(400, p.get("stock").getAsInt() == 0 ? "Out of stock." : "Only " + p.get("stock").getAsInt() + " left in stock.");
        }
        JsonArray items = cart.getAsJsonArray("items");
        JsonObject item = item(items, p.get("id").getAsInt());
        if (qty == 0) {
            if (item != null) items.remove(item);
            return Reply.ok("Removed from cart.");
        }
        if (item == null) {
            item = new JsonObject();
            item.addProperty("product_id", p.get("id").getAsInt());
            items.add(item);
        }
        item.addProperty("qty", qty);
        item.addProperty("without_install", intOf(call, "without_install"));
        cart.addProperty("area_id", area);
        return Reply.ok("Added to cart.");
    }

    private synchronized Reply removeFromCart(Call call) {
        JsonObject cart = byId(data.getAsJsonArray("carts"), intOf(call, "cart_id"));
        if (cart == null) return Reply.status(404, "Cart not found.");
        JsonObject item = item(cart.getAsJsonArray("items"), intOf(call, "product_id"));
        if (item == null) return Reply.status(404, "The product is not in the cart.");
        cart.getAsJsonArray("items").remove(item);
        if (cart.getAsJsonArray("items").isEmpty()) cart.remove("promo_code");
        return Reply.ok("Removed from cart.");
    }

    private synchronized Reply applyPromoCode(Call call) {
        JsonObject cart = byId(data.getAsJsonArray("carts"), intOf(call, "cart_id"));
        if (cart == null) return Reply.status(404, "Cart not found.");
        String code = call.text("code");
        JsonObject promo = null;
        for (JsonElement e : data.getAsJsonArray("promo_codes")) {
            if (e.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code == null ? "" : code.trim())) promo = e.getAsJsonObject();
        }
        if (promo == null) return Reply.status(400, "Invalid promo code.");
        if (cart.getAsJsonArray("items").isEmpty()) return Reply.status(400, "Your cart is empty.");
        cart.addProperty("promo_code", promo.get("code").getAsString());
        Reply totals = cartReply(cart, cart.has("area_id") ? cart.get("area_id").getAsInt() : 0, "Promo code applied.");
        JsonObject t = totals.body().getAsJsonObject();
        return Reply.ok("Promo code applied.")
                .with("discount_percentege", promo.get("discount_percent"))
                .with("grand_total", t.get("grand_total"))
                .with("discouunt_amount", t.get("discount_amount"));
    }

    /**
     * Needs a non-empty cart, a delivery day and the amount (grand total x 100) of the cart, and
     * for payment_method 2 a wallet balance that covers it; takes the stock and the wallet money.
     */
    private synchronized Reply createOrder(Call call) {
        JsonObject cart = byId(data.getAsJsonArray("carts"), intOf(call, "cart_id"));
        if (cart == null || !cart.get("user_id").getAsString().equals(call.text("user_id"))) return Reply.status(404, "Cart not found.");
        if (cart.getAsJsonArray("items").isEmpty()) return Reply.status(400, "Your cart is empty.");
        String day = call.required("delivery_day");
        int area = intOf(call, "area_id");
        JsonObject totals = cartReply(cart, area, "").body().getAsJsonObject();
        double expected = Double.parseDouble(totals.get("grand_total").getAsString()) * 100;
        String amount = call.text("amount");
        if (amount == null || Math.abs(Double.parseDouble(amount) - expected) > 1) {
            return Reply.status(400, "The amount does not match the cart total.");
        }
        for (JsonElement e : cart.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject p = product(item.get("product_id").getAsInt());
            if (item.get("qty").getAsInt() > p.get("stock").getAsInt()) return Reply.status(400, text(p, "title") + " is out of stock.");
        }
        JsonObject payer = intOf(call, "payment_method") == 2 ? state.user(cart.get("user_id").getAsString()) : null;
        BigDecimal total = totals.get("grand_total").getAsBigDecimal();
        if (payer != null && total.compareTo(WalletApi.balance(payer)) > 0) return Reply.status(400, "Your wallet balance is not enough.");
        for (JsonElement e : cart.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject p = product(item.get("product_id").getAsInt());
            p.addProperty("stock", p.get("stock").getAsInt() - item.get("qty").getAsInt());
        }
        JsonObject order = new JsonObject();
        int id = nextOrderId++;
        order.addProperty("id", id);
        order.addProperty("order_no", "S-" + id);
        order.addProperty("user_id", cart.get("user_id").getAsString());
        order.addProperty("status", 0);
        order.addProperty("created_at", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        order.addProperty("area_id", area);
        order.addProperty("location", call.text("location"));
        order.addProperty("latitude", call.text("latitude"));
        order.addProperty("longtitude", call.text("longtitude"));
        order.addProperty("delivery_day", day);
        order.addProperty("order_time", call.text("order_time"));
        order.addProperty("payment_method", intOf(call, "payment_method"));
        order.addProperty("warehouse_name", "Riyadh store");
        order.add("items", cart.getAsJsonArray("items").deepCopy());
        if (cart.has("promo_code")) order.add("promo_code", cart.get("promo_code"));
        data.getAsJsonArray("orders").add(order);
        if (payer != null) WalletApi.post(payer, total.negate(), "Store", "Store order S-" + id);
        cart.add("items", new JsonArray());
        cart.remove("promo_code");
        return Reply.ok("Your order has been placed.").with("order_id", id);
    }

    /** Newest first, paged. */
    private Reply myOrders(Call call) {
        String userId = call.text("user_id");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("user_id").getAsString().equals(userId)) mine.add(e.getAsJsonObject());
        }
        mine.sort(Comparator.comparingInt((JsonObject o) -> o.get("id").getAsInt()).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject o : mine) list.add(orderView(o));
        return Reply.ok("").with("orders", page(list, call));
    }

    private JsonObject orderView(JsonObject o) {
        int area = o.get("area_id").getAsInt();
        JsonObject cart = new JsonObject();
        cart.add("items", o.getAsJsonArray("items"));
        if (o.has("promo_code")) cart.add("promo_code", o.get("promo_code"));
        JsonObject totals = cartReply(cart, area, "").body().getAsJsonObject();
        JsonObject v = new JsonObject();
        for (String key : new String[]{"id", "order_no", "status", "created_at", "location", "latitude", "longtitude", "warehouse_name"}) {
            v.add(key, o.get(key));
        }
        JsonArray products = totals.getAsJsonObject("cart").getAsJsonArray("products");
        int qty = 0;
        for (JsonElement p : products) qty += p.getAsJsonObject().get("qty").getAsInt();
        v.addProperty("qty", qty);
        v.addProperty("main_image_url", products.isEmpty() ? "" : text(products.get(0).getAsJsonObject(), "main_image_url"));
        v.add("product", products);
        v.add("total_price", totals.get("total_price"));
        v.add("grand_total", totals.get("grand_total"));
        v.add("delivery_cost", totals.get("delivery_fees"));
        v.add("discount_amount", totals.get("discount_amount"));
        v.add("total_vat", totals.get("total_vat"));
        return v;
    }

    /** UserCartResponse of a cart (or an order's items) in an area. */
    private Reply cartReply(JsonObject cart, int area, String msg) {
        double total = 0, install = 0, withoutInstall = 0, withoutDiscount = 0;
        JsonArray products = new JsonArray();
        for (JsonElement e : cart.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject p = product(item.get("product_id").getAsInt());
            JsonObject price = price(p, area);
            if (price == null) continue;
            int qty = item.get("qty").getAsInt();
            boolean noInstall = item.has("without_install") && item.get("without_install").getAsInt() == 1;
            JsonObject view = view(p, area, false);
            view.addProperty("qty", qty);
            view.addProperty("without_install", noInstall ? 1 : 0);
            double line = unit(price, !noInstall) * qty;
            view.addProperty("total_price", round(line));
            view.addProperty("grand_total", round(line * (1 + vat())));
            products.add(view);
            total += line;
            withoutDiscount += (price.get("cost").getAsDouble() + price.get("import").getAsDouble()
                    + (noInstall ? 0 : price.get("install").getAsDouble())) * qty;
            if (!noInstall) install += price.get("install").getAsDouble() * qty;
            withoutInstall += unit(price, false) * qty;
        }
        double percent = 0;
        if (cart.has("promo_code")) {
            for (JsonElement e : data.getAsJsonArray("promo_codes")) {
                JsonObject promo = e.getAsJsonObject();
                if (promo.get("code").getAsString().equals(cart.get("promo_code").getAsString())) percent = promo.get("discount_percent").getAsDouble();
            }
        }
        double discount = round(total * percent / 100);
        JsonObject fees = data.getAsJsonObject("delivery_fees");
        double delivery = products.isEmpty() || !fees.has(String.valueOf(area)) ? 0 : fees.get(String.valueOf(area)).getAsDouble();
        double vat = round((total - discount + delivery) * vat());
        JsonObject c = new JsonObject();
        c.add("id", cart.get("id"));
        c.add("products", products);
        return Reply.ok(msg)
                .with("cart", c)
                .with("total_price", round(total))
                .with("without_discount_price", round(withoutDiscount))
                .with("starting_delivery_date", LocalDate.now().toString())
                .with("delivery_fees", round(delivery))
                .with("grand_total", String.format(Locale.ROOT, "%.2f", total - discount + delivery + vat))
                .with("total_install_cost", round(install))
                .with("total_without_install_cost", round(withoutInstall))
                .with("discount_amount", discount)
                .with("installation_without_vat", round(install))
                .with("delivery_without_vat", round(delivery))
                .with("total_vat", vat);
    }

    /** Product JSON as the app's Product reads it, priced for the area. */
    private JsonObject view(JsonObject p, int area, boolean full) {
        JsonObject price = price(p, area);
        JsonObject v = new JsonObject();
        for (String key : new String[]{"id", "title", "title_ar", "category_id", "stock", "main_image_url", "item_no"}) {
            if (p.has(key)) v.add(key, p.get(key));
        }
        JsonObject category = byId(data.getAsJsonArray("categories"), p.get("category_id").getAsInt());
        v.add("category_name", category.get("name"));
        v.add("category_name_ar", category.get("name_ar"));
        v.add("brands", byId(data.getAsJsonArray("brands"), p.get("brand_id").getAsInt()));
        v.addProperty("status", p.get("stock").getAsInt() > 0 ? 1 : 0);
        if (price != null) {
            v.add("discount", price.get("discount"));
            v.addProperty("cost_without_install", round(unit(price, false)));
            v.addProperty("install_price", round(price.get("install").getAsDouble() * (100 - price.get("discount").getAsDouble()) / 100));
            v.addProperty("import_price", 0);
            v.addProperty("no_installation", price.get("install").getAsDouble() == 0 ? 1 : 0);
            v.addProperty("total_without_discount", round(price.get("cost").getAsDouble() + price.get("install").getAsDouble() + price.get("import").getAsDouble()));
            v.addProperty("total_price", round(unit(price, true)));
            v.addProperty("grand_total", round(unit(price, true) * (1 + vat())));
        }
        if (full) {
            v.add("images", p.getAsJsonArray("images").deepCopy());
            v.add("overviews", p.getAsJsonArray("overviews"));
            v.add("specifications", p.getAsJsonArray("specifications"));
        } else {
            v.add("images", new JsonArray());
            v.add("overviews", new JsonArray());
        }
        return v;
    }

    /** Cost and import (and install) less the discount percent. */
    private static double unit(JsonObject price, boolean withInstall) {
        double base = price.get("cost").getAsDouble() + price.get("import").getAsDouble()
                + (withInstall ? price.get("install").getAsDouble() : 0);
        return base * (100 - price.get("discount").getAsDouble()) / 100;
    }

    private double vat() {
        return data.get("vat_percent").getAsDouble() / 100;
    }

    private static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }

    private JsonObject price(JsonObject p, int area) {
        JsonObject prices = p.getAsJsonObject("prices");
        return prices.has(String.valueOf(area)) ? prices.getAsJsonObject(String.valueOf(area)) : null;
    }

    private static int firstArea(JsonObject p) {
        return Integer.parseInt(p.getAsJsonObject("prices").keySet().iterator().next());
    }

    private JsonObject product(int id) {
        return byId(data.getAsJsonArray("products"), id);
    }

    private JsonObject cartOfUser(String userId) {
        for (JsonElement e : data.getAsJsonArray("carts")) {
            if (e.getAsJsonObject().get("user_id").getAsString().equals(userId)) return e.getAsJsonObject();
        }
        throw new Reply.Failure(Reply.error(404, 404, "User not found."));
    }

    private static JsonObject item(JsonArray items, int productId) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("product_id").getAsInt() == productId) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject byId(JsonArray list, int id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static boolean inArea(JsonObject o, int area) {
        for (JsonElement a : o.getAsJsonArray("areas")) {
            if (a.getAsInt() == area) return true;
        }
        return false;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int intOf(Call call, String key) {
        String v = call.text(key);
        try {
            return v == null || v.isEmpty() ? 0 : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new Reply.Failure(Reply.error(422, 422, "The " + key + " must be a number."));
        }
    }

    /** number_of_results / page (1-based) of the request; all when absent. */
    private static JsonArray page(JsonArray all, Call call) {
        int size = intOf(call, "number_of_results");
        int page = Math.max(1, intOf(call, "page"));
        if (size <= 0) return all;
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) out.add(all.get(i));
        return out;
    }
}
