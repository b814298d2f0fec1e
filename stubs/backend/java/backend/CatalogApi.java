// Service catalogue endpoints of the backend stand-in: sub-services, option tree, cards, offers, search, service cart.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The catalogue of catalog.json is a tree: main services → sub-services → options (page_to
 * "option" nodes have "options", page_to "card" nodes are bookable and hold "cards" with
 * "choices"). Ids are unique over all nodes. Prices in the seed are without VAT. Each user's
 * service cart is kept on the user object under "service_cart" (items of card_option_id, qty and
 * chosen_ids), its id under "service_cart_id", an applied promo code's id under
 * "service_cart_promo" and an applied Tamayouz discount's id (one PaymentsApi gave the user) under
 * "service_cart_tamayouz"; one promotion at a time. A main service's min_price is with VAT: a cart
 * part under it is charged up to it. The time slots are the day slots of the one team of
 * orders.json: a slot of a date is free while no open order holds it and it starts more than
 * cancel_hours from now. A checkout turns the cart into one order per main service
 * ({@link OrdersApi#place}), its advance paid from the wallet and by a payment that PaymentsApi
 * holds ({@link PaymentsApi#takeCartPayment}).
 */
public class CatalogApi implements Routes.Api {

    static final String CART = "service_cart";
    static final String CART_ID = "service_cart_id";
    static final String PROMO = "service_cart_promo";
    static final String TAMAYOUZ = "service_cart_tamayouz";

    private final State state;
    private final JsonObject catalog = State.seed("catalog.json");
    private final double vat = catalog.get("vat_percentage").getAsDouble();
    /** node id -> sub-service / option node, and -> its main service. */
    private final Map<Integer, JsonObject> nodes = new HashMap<>();
    private final Map<Integer, JsonObject> mainOf = new HashMap<>();
    private final Map<Integer, JsonObject> mainServices = new LinkedHashMap<>();
    private final AtomicInteger nextItemId = new AtomicInteger(9001);
    private final AtomicInteger nextCartId = new AtomicInteger(301);
    /** The team's day slots and how soon a visit may start (orders.json). */
    private final JsonObject team = State.seed("orders.json");
    /** Home maids: their services/* requests are answered by MaidsApi. */
    private final MaidsApi maids;
    /** Where the checkout takes the part of the advance not paid from the wallet. */
    private final PaymentsApi payments;

    public CatalogApi(State state, PaymentsApi payments) {
        this.state = state;
        this.payments = payments;
        this.maids = new MaidsApi(state);
        for (JsonElement e : catalog.getAsJsonArray("main_services")) {
            JsonObject main = e.getAsJsonObject();
            mainServices.put(main.get("id").getAsInt(), main);
            index(main.getAsJsonArray("sub_services"), main);
        }
    }

    private void index(JsonArray list, JsonObject main) {
        if (list == null) return;
        for (JsonElement e : list) {
            JsonObject node = e.getAsJsonObject();
            nodes.put(node.get("id").getAsInt(), node);
            mainOf.put(node.get("id").getAsInt(), main);
            index(node.getAsJsonArray("options"), main);
        }
    }

    @Override
    public void register(Routes routes) {
        routes.post("services/subServicesList", this::subServices);
        routes.post("services/optionsList", this::options);
        routes.post("services/cardList", this::cardList);
        routes.post("services/search", this::search);
        routes.post("services/offers", this::offers);
        routes.post("services/cartOperations", this::cartOperations);
        routes.post("services/cartContent", this::cartContent);
        routes.post("services/promoCodeCheckForCart", this::checkPromoCode);
        routes.get("get-time-slots/{services}/{area}/{date}", this::timeSlots);
        routes.post("services/check-order-time-slot-avaiable", this::checkTimeSlot);
        routes.post("services/cartCheckout", this::checkout);
        maids.register(routes);
    }

    // catalogue

    /** Body SubServiceRequest {main_service_id, area_id}; answers SubServiceResponse. */
    private Reply subServices(Call call) {
        if (maids.owns(call)) return maids.subServices(call);
        JsonObject main = mainServices.get(Integer.valueOf(call.required("main_service_id")));
        if (main == null) return Reply.status(404, "Service not found.");
        int areaId = Integer.parseInt(call.required("area_id"));
        JsonArray subs = new JsonArray();
        for (JsonElement e : main.getAsJsonArray("sub_services")) {
            JsonObject node = e.getAsJsonObject();
            JsonObject sub = pick(node, "id", "name", "note", "page_to");
            sub.addProperty("image_url", "");
            sub.addProperty("is_offer", isOffer(node, areaId) ? 1 : 0);
            subs.add(sub);
        }
        return Reply.ok("Sub services.").with("sub_services", subs).with("values", main.get("values"))
                .with("background_image", main.get("image")).with("background_title", main.get("background_title"))
                .with("main_service_note", main.get("main_service_note"));
    }

    /** Body OptionRequest {option_id, area_id}: the options under a sub-service or option. */
    private Reply options(Call call) {
        if (maids.owns(call)) return maids.options(call);
        JsonObject node = nodes.get(Integer.valueOf(call.required("option_id")));
        if (node == null || !"option".equals(node.get("page_to").getAsString()))
            return Reply.status(404, "Option not found.");
        int areaId = Integer.parseInt(call.required("area_id"));
        JsonArray options = new JsonArray();
        for (JsonElement e : node.getAsJsonArray("options")) {
            JsonObject child = e.getAsJsonObject();
            JsonObject option = pick(child, "id", "name", "note", "page_to");
            option.addProperty("is_offer", isOffer(child, areaId) ? 1 : 0);
            option.addProperty("is_price_after_visit", priceAfterVisit(child));
            option.addProperty("starting_price", withVat(startingPrice(child)));
            options.add(option);
        }
        return Reply.ok("Options.").with("options", options);
    }

    /** Body OptionRequest {option_id, area_id, member_id}: the bookable option with its cards. */
    private Reply cardList(Call call) {
        if (maids.owns(call)) return maids.cardList(call);
        JsonObject node = cardOption(Integer.parseInt(call.required("option_id")));
        int areaId = Integer.parseInt(call.required("area_id"));
        JsonObject option = pick(node, "id", "name", "note", "unit", "max_allowed_count", "images");
        option.addProperty("type", "card");
        option.addProperty("vat_percentege", vat);
        option.addProperty("price", price(node));
        option.addProperty("price_with_vat", withVat(price(node)));
        option.addProperty("is_price_after_visit", priceAfterVisit(node) ? 1 : 0);
        option.addProperty("is_offer", isOffer(node, areaId) ? 1 : 0);
        JsonArray cards = new JsonArray();
        for (JsonElement e : node.getAsJsonArray("cards")) {
            JsonObject card = e.getAsJsonObject().deepCopy();
            card.addProperty("price_with_vat", withVat(price(card)));
            if (card.has("choices"))
                for (JsonElement c : card.getAsJsonArray("choices"))
                    c.getAsJsonObject().addProperty("price_with_vat", withVat(price(c.getAsJsonObject())));
            else card.add("choices", new JsonArray());   // a yes/no or information card: none
            cards.add(card);
        }
        option.add("cards", cards);
        JsonArray list = new JsonArray();
        list.add(option);
        return Reply.ok("Cards.").with("cardOptions", list);
    }

    /** Form term, area_id: the bookable options whose name holds the term (any case). */
    private Reply search(Call call) {
        String term = call.form().get("term");
        if (term == null || term.isBlank()) return Reply.error(422, 422, "The term field is required.");
        String needle = term.trim().toLowerCase(Locale.ROOT);
        JsonArray result = new JsonArray();
        for (JsonObject node : nodes.values()) {
            if (isCard(node) && node.get("name").getAsString().toLowerCase(Locale.ROOT).contains(needle))
                result.add(pick(node, "id", "name"));
        }
        return Reply.ok("Search result.").with("result", result);
    }

    /** Query area_id: the offers of that area. */
    private Reply offers(Call call) {
        String area = call.query("area_id");
        if (area == null) return Reply.error(422, 422, "The area_id field is required.");
        JsonArray offers = new JsonArray();
        for (JsonElement e : catalog.getAsJsonArray("offers"))
            if (e.getAsJsonObject().get("area_id").getAsString().equals(area)) offers.add(e);
        return Reply.ok("Offers.").with("offers", offers);
    }

    // cart

    /**
     * Body ServiceCartOperationRequest {action, card_id, user_id, area_id, services:[{id, qty}],
     * promo_code_type, promo_code_id}: services[0] is the bookable option with its quantity, the
     * rest the chosen card and choice ids. ADD puts the option in the cart (adding to the quantity
     * when it is there already) or, with a promo code and no services, applies the code; UPDATE
     * replaces the quantity and answers of the option in the cart; REMOVE takes out the cart item
     * card_id; REMOVE_ALL empties the cart; REMOVE_PROMO drops the applied code or discount. A promo
     * code type "stc_tamayouz" applies the user's Tamayouz discount promo_code_id instead.
     */
    private Reply cartOperations(Call call) {
        JsonArray cart = cartOf(call);
        JsonObject user = state.user(call.requireUser());
        String action = call.required("action");
        JsonArray services = call.json().has("services") && call.json().get("services").isJsonArray()
                ? call.json().getAsJsonArray("services") : null;
        switch (action) {
            case "REMOVE_ALL":
                cart.asList().clear();
                user.remove(PROMO);
                user.remove(TAMAYOUZ);
                return Reply.ok("The cart was emptied.");
            case "REMOVE_PROMO":
                if (user.remove(PROMO) == null & user.remove(TAMAYOUZ) == null) return Reply.status(404, "No promo code is applied.");
                return Reply.ok("The promo code was removed.");
            case "REMOVE": {
                String itemId = call.required("card_id");
                JsonObject item = null;
                for (JsonElement e : cart)
                    if (e.getAsJsonObject().get("id").getAsString().equals(itemId)) item = e.getAsJsonObject();
                if (item == null) return Reply.status(404, "The service is not in the cart.");
                cart.remove(item);
                if (cart.isEmpty()) {
                    user.remove(PROMO);
                    user.remove(TAMAYOUZ);
                }
                return Reply.ok("The service was removed from the cart.");
            }
            case "ADD":
            case "UPDATE":
                break;
            default:
                return Reply.status(400, "Unsupported action.");
        }
        if (action.equals("ADD") && (services == null || services.isEmpty()) && call.text("promo_code_type") != null) {
            if ("stc_tamayouz".equals(call.text("promo_code_type"))) {
                JsonObject discount = tamayouz(user, call.required("promo_code_id"));
                String invalid = tamayouzProblem(discount, cart);
                if (invalid != null) return Reply.status(400, invalid);
                user.remove(PROMO);
                user.add(TAMAYOUZ, discount.get("id"));
                return Reply.ok("The Tamayouz discount was applied.");
            }
            if (!"soltalin".equals(call.text("promo_code_type"))) return Reply.status(400, "This promotion is not available.");
            JsonObject promo = promo(call.required("promo_code_id"), "id");
            String invalid = promoProblem(promo, Integer.parseInt(call.required("area_id")), cart);
            if (invalid != null) return Reply.status(400, invalid);
            user.remove(TAMAYOUZ);
            user.add(PROMO, promo.get("id"));
            return Reply.ok("The promo code was applied.");
        }
        if (services == null || services.isEmpty()) return Reply.error(422, 422, "The services field is required.");
        JsonObject first = services.get(0).getAsJsonObject();
        JsonObject option = cardOption(first.get("id").getAsInt());
        int qty = first.has("qty") ? first.get("qty").getAsInt() : 1;
        Set<Integer> chosen = new LinkedHashSet<>();
        for (int i = 1; i < services.size(); i++) chosen.add(services.get(i).getAsJsonObject().get("id").getAsInt());
        String invalid = validate(option, qty, chosen);
        if (invalid != null) return Reply.status(400, invalid);

        JsonObject item = itemFor(cart, option.get("id").getAsInt());
        if (action.equals("UPDATE")) {
            if (item == null) return Reply.status(404, "The service is not in the cart.");
        } else if (item == null) {
            item = new JsonObject();
            item.addProperty("id", nextItemId.getAndIncrement());
            item.addProperty("card_option_id", option.get("id").getAsInt());
            item.addProperty("qty", 0);
            cart.add(item);
        }
        item.addProperty("qty", (action.equals("ADD") ? item.get("qty").getAsInt() : 0) + qty);
        if (item.get("qty").getAsInt() > option.get("max_allowed_count").getAsInt())
            item.addProperty("qty", option.get("max_allowed_count").getAsInt());
        JsonArray ids = new JsonArray();
        chosen.forEach(ids::add);
        item.add("chosen_ids", ids);
        return Reply.ok(action.equals("ADD") ? "Added to cart." : "Cart updated.");
    }

    /** Body CartOperationsRequest {user_id, area_id, checkout}: the cart with its totals. */
    private Reply cartContent(Call call) {
        cartOf(call);
        JsonObject content = content(state.user(call.requireUser()), Integer.parseInt(call.required("area_id")));
        Reply reply = Reply.ok("Cart content.");
        content.entrySet().forEach(e -> reply.with(e.getKey(), e.getValue()));
        return reply;
    }

    /**
     * The user's cart grouped by main service, with the totals: each main service's part is
     * charged at least its min_price, a valid applied promo code or Tamayouz discount takes its
     * percentage off (up to its limit), then VAT is added. advance_amount is what is paid when
     * ordering.
     */
    private JsonObject content(JsonObject user, int areaId) {
        JsonArray cart = items(user);
        Map<Integer, JsonObject> groups = new LinkedHashMap<>();
        Map<Integer, Double> sums = new HashMap<>();
        for (JsonElement e : cart) {
            JsonObject item = e.getAsJsonObject();
            JsonObject option = nodes.get(item.get("card_option_id").getAsInt());
            JsonObject main = mainOf.get(option.get("id").getAsInt());
            JsonObject group = groups.computeIfAbsent(main.get("id").getAsInt(), id -> {
                JsonObject g = new JsonObject();
                g.add("main_service", pick(main, "id", "name", "image", "min_price", "advance_amount", "cash_allowed",
                        "cash_fees", "stc_tamayouz_status", "need_location"));
                g.add("sub_services", new JsonArray());
                return g;
            });
            JsonObject line = cartLine(item, option, main, areaId);
            sums.merge(main.get("id").getAsInt(), line.get("price").getAsDouble(), Double::sum);
            group.getAsJsonArray("sub_services").add(line);
        }
        double total = 0, advance = 0, minPrices = 0;
        JsonArray services = new JsonArray();
        for (Map.Entry<Integer, JsonObject> g : groups.entrySet()) {
            JsonObject main = g.getValue().getAsJsonObject("main_service");
            double sum = sums.get(g.getKey());
            double remainingWithVat = Math.max(0, round(main.get("min_price").getAsDouble() - withVat(sum)));
            double remaining = round(remainingWithVat * 100 / (100 + vat));
            main.addProperty("remaining_until_min_price", remaining);
            main.addProperty("remaining_until_min_price_with_vat", remainingWithVat);
            main.addProperty("remaining_until_min_price_vat", round(remainingWithVat - remaining));
            total += sum + remaining;
            advance += main.get("advance_amount").getAsDouble();
            minPrices += main.get("min_price").getAsDouble();
            services.add(g.getValue());
        }
        JsonObject promo = user.has(PROMO) ? promo(user.get(PROMO).getAsString(), "id") : null;
        if (promo != null && promoProblem(promo, areaId, cart) != null) promo = null;
        JsonObject tamayouz = promo == null && user.has(TAMAYOUZ) ? tamayouz(user, user.get(TAMAYOUZ).getAsString()) : null;
        if (tamayouz != null && tamayouzProblem(tamayouz, cart) != null) tamayouz = null;
        JsonObject applied = promo != null ? promo : tamayouz;
        double discount = applied == null ? 0
                : Math.min(round(total * applied.get("discount_percentage").getAsDouble() / 100), applied.get("up_to").getAsDouble());
        double totalPrice = round(total - discount);
        double totalVat = round(totalPrice * vat / 100);
        JsonObject content = new JsonObject();
        content.addProperty("id", cartId(user));
        content.add("services", services);
        content.addProperty("total_without_vat", String.valueOf(round(total)));
        content.addProperty("discount_amount", discount);
        content.addProperty("discount_percentage", applied == null ? "0" : applied.get("discount_percentage").getAsString());
        content.addProperty("promo_code", promo == null ? "" : promo.get("code").getAsString());
        content.addProperty("promo_code_type", promo != null ? "soltalin" : tamayouz != null ? "stc_tamayouz" : "");
        content.addProperty("promo_up_to", applied == null ? 0 : applied.get("up_to").getAsInt());
        content.addProperty("total_price", String.valueOf(totalPrice));
        content.addProperty("total_vat", totalVat);
        content.addProperty("grand_total", String.valueOf(round(totalPrice + totalVat)));
        content.addProperty("min_price", String.valueOf(round(minPrices)));
        content.addProperty("advance_amount", round(advance));
        return content;
    }

    // promo codes

    /** Body CheckPromoCodeRequest {area_id, user_id, code}: whether the code gives the cart a discount. */
    private Reply checkPromoCode(Call call) {
        JsonArray cart = cartOf(call);
        JsonObject promo = promo(call.required("code").trim(), "code");
        String invalid = promoProblem(promo, Integer.parseInt(call.required("area_id")), cart);
        if (invalid != null) return Reply.error(400, 400, invalid);
        return Reply.ok("You have a " + promo.get("discount_percentage").getAsString() + "% discount up to "
                        + promo.get("up_to").getAsString() + " SAR.")
                .with("promo_code_id", promo.get("id")).with("type", 1);
    }

    /** The seed's promo code whose key (id, or code in any case) is the value, or null. */
    private JsonObject promo(String value, String key) {
        for (JsonElement e : catalog.getAsJsonArray("promo_codes"))
            if (e.getAsJsonObject().get(key).getAsString().equalsIgnoreCase(value)) return e.getAsJsonObject();
        return null;
    }

    /** Why the promo code gives this cart no discount, or null when it does. */
    private static String promoProblem(JsonObject promo, int areaId, JsonArray cart) {
        if (promo == null) return "This promo code is not valid.";
        if (LocalDate.parse(promo.get("expire_at").getAsString()).isBefore(LocalDate.now())) return "This promo code has expired.";
        if (!promo.getAsJsonArray("area_ids").contains(new JsonPrimitive(areaId))) return "This promo code is not valid in your area.";
        if (cart.isEmpty()) return "Your cart is empty.";
        return null;
    }

    /** The user's Tamayouz discount of this id (PaymentsApi's), or null. */
    private static JsonObject tamayouz(JsonObject user, String id) {
        if (user.has(PaymentsApi.TAMAYOUZ_DISCOUNTS))
            for (JsonElement e : user.getAsJsonArray(PaymentsApi.TAMAYOUZ_DISCOUNTS))
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** Why the Tamayouz discount can't go on this cart, or null when it can. */
    private String tamayouzProblem(JsonObject discount, JsonArray cart) {
        if (discount == null) return "This Tamayouz discount is not valid.";
        if (discount.get("used").getAsBoolean()) return "This Tamayouz discount was already used.";
        if (cart.isEmpty()) return "Your cart is empty.";
        for (JsonElement e : cart)
            if (mainOf.get(e.getAsJsonObject().get("card_option_id").getAsInt()).get("stc_tamayouz_status").getAsInt() != 1)
                return "The Tamayouz discount is not available for a service in your cart.";
        return null;
    }

    // time slots and checkout

    /**
     * Path: main service ids joined by commas, the area and a date, or "nearest" for the first
     * date with a free slot (then answered as "nearest").
     */
    private Reply timeSlots(Call call) {
        String services = call.pathParam("services");
        for (String id : services.split(","))
            if (!mainServices.containsKey(number(id.trim()))) return Reply.error(404, 404, "Service not found.");
        number(call.pathParam("area"));
        boolean nearest = call.pathParam("date").equals("nearest");
        LocalDate date = nearest ? LocalDate.now() : date(call.pathParam("date"));
        for (int i = 0; nearest && i < 30 && free(date).isEmpty(); i++) date = date.plusDays(1);
        JsonArray periods = new JsonArray();
        for (JsonObject slot : free(date)) {
            JsonObject period = pick(slot, "team_slot_id", "team_id", "start_time", "end_time");
            period.addProperty("slots", slot.get("start_time").getAsString().substring(0, 5) + " - "
                    + slot.get("end_time").getAsString().substring(0, 5));
            period.addProperty("service_id", services.split(",")[0].trim());
            period.addProperty("fees", 0);
            periods.add(period);
        }
        Reply reply = Reply.ok("Time slots.").with("timeSlots", periods).with("selected_date", date.toString())
                .with("vat", (int) vat).with("payment_discount_percentage", 0);
        return nearest ? reply.with("nearest", date.toString()) : reply;
    }

    /** Form appointment_date, area_id, time_slot_id, cart_id: whether the slot is still free for the cart. */
    private Reply checkTimeSlot(Call call) {
        JsonObject user = state.user(call.requireUser());
        Map<String, String> form = call.form();
        if (!String.valueOf(cartId(user)).equals(form.get("cart_id"))) return Reply.error(404, 404, "Cart not found.");
        if (items(user).isEmpty()) return Reply.status(400, "Your cart is empty.").with("is_avaiable", 0);
        boolean free = free(date(String.valueOf(form.get("appointment_date")))).stream()
                .anyMatch(s -> s.get("team_slot_id").getAsString().equals(form.get("time_slot_id")));
        return Reply.ok(free ? "The time is available." : "This time is no longer available, please choose another one.")
                .with("is_avaiable", free ? 1 : 0);
    }

    /**
     * Body ServiceCartCheckoutRequest: places one order per main service of the cart in its slot,
     * once the advance is paid (wallet_amount from the wallet, the rest by a payment that
     * PaymentsApi holds), and empties the cart.
     */
    private synchronized Reply checkout(Call call) {
        JsonObject user = state.user(call.requireUser());
        JsonObject body = call.json();
        if (items(user).isEmpty()) return Reply.status(400, "Your cart is empty.");
        if (!String.valueOf(cartId(user)).equals(call.required("cart_id"))) return Reply.error(404, 404, "Cart not found.");
        LocalDate date = date(call.required("appointment_date"));
        JsonObject content = content(user, Integer.parseInt(call.required("area_id")));
        Map<Integer, Integer> slotOf = new HashMap<>();
        if (body.has("team_slot_ids"))
            for (JsonElement e : body.getAsJsonArray("team_slot_ids"))
                slotOf.put(e.getAsJsonObject().get("main_service_id").getAsInt(), e.getAsJsonObject().get("team_slot_id").getAsInt());
        Map<Integer, JsonObject> slots = new HashMap<>();
        for (JsonElement g : content.getAsJsonArray("services")) {
            int main = g.getAsJsonObject().getAsJsonObject("main_service").get("id").getAsInt();
            if (!slotOf.containsKey(main)) return Reply.error(422, 422, "Please choose a time for every service.");
            JsonObject slot = free(date).stream()
                    .filter(s -> s.get("team_slot_id").getAsInt() == slotOf.get(main)).findFirst().orElse(null);
            if (slot == null) return Reply.status(400, "The selected time is no longer available, please choose another one.");
            slots.put(main, slot);
        }
        JsonObject payment = body.has("payment") && body.get("payment").isJsonObject() ? body.getAsJsonObject("payment") : new JsonObject();
        BigDecimal wallet = money(payment, "wallet_amount"), other = money(payment, "non_wallet_payment_amount");
        BigDecimal advance = content.get("advance_amount").getAsBigDecimal();
        if (wallet.add(other).compareTo(advance) < 0)
            return Reply.status(400, "Please pay the advance amount of " + advance.toPlainString() + " SAR.");
        if (wallet.compareTo(WalletApi.balance(user)) > 0) return Reply.status(400, "Your wallet balance is not enough.");
        String refused = other.signum() > 0 ? payments.takeCartPayment(user, payment, other) : null;
        if (refused != null) return Reply.status(400, refused);

        double total = Double.parseDouble(content.get("total_without_vat").getAsString());
        double discount = content.get("discount_amount").getAsDouble();
        List<String> ids = new ArrayList<>();
        for (JsonElement g : content.getAsJsonArray("services")) {
            JsonObject main = g.getAsJsonObject().getAsJsonObject("main_service");
            double charge = main.get("remaining_until_min_price").getAsDouble();
            boolean afterVisit = false;
            JsonArray items = new JsonArray();
            for (JsonElement e : g.getAsJsonObject().getAsJsonArray("sub_services")) {
                JsonObject line = e.getAsJsonObject();
                charge += line.get("price").getAsDouble();
                afterVisit |= line.get("is_price_after_visit").getAsInt() == 1;
                String chosen = line.get("chosen").getAsString();
                items.add(item(line.get("label").getAsString() + (chosen.isEmpty() ? "" : " (" + chosen + ")"),
                        line.get("qty").getAsInt(), line.get("price").getAsDouble()));
            }
            if (main.get("remaining_until_min_price").getAsDouble() > 0)
                items.add(item("Balance to the minimum price", 1, main.get("remaining_until_min_price").getAsDouble()));
            JsonObject slot = slots.get(main.get("id").getAsInt());
            JsonObject order = new JsonObject();
            order.addProperty("start_time", date + " " + slot.get("start_time").getAsString());
            order.add("team_slot_id", slot.get("team_slot_id"));
            order.add("area_id", body.get("area_id"));
            for (String key : new String[]{"location", "city", "latitude", "longitude"}) order.add(key, body.get(key));
            order.add("main_service_id", main.get("id"));
            order.add("service_name", main.get("name"));
            order.add("service_image", main.get("image"));
            order.add("services", items);
            order.addProperty("total_discount_amount", String.format(Locale.ROOT, "%.2f", total > 0 ? discount * charge / total : 0));
            order.addProperty("paid_amount", String.format(Locale.ROOT, "%.2f", main.get("advance_amount").getAsDouble()));
            order.addProperty("is_after_visit", afterVisit);
            JsonArray notes = new JsonArray();
            if (body.has("notes"))
                for (JsonElement n : body.getAsJsonArray("notes"))
                    if (n.getAsJsonObject().get("main_service_id").getAsInt() == main.get("id").getAsInt()) notes.add(n);
            order.add("notes", notes);
            ids.add(OrdersApi.place(user, order).get("id").getAsString());
        }
        if (wallet.signum() > 0)
            WalletApi.post(user, wallet.negate(), "Payment", "Advance payment for order " + String.join(", ", ids));
        if ("stc_tamayouz".equals(content.get("promo_code_type").getAsString()))
            tamayouz(user, user.get(TAMAYOUZ).getAsString()).addProperty("used", true);
        items(user).asList().clear();
        user.remove(PROMO);
        user.remove(TAMAYOUZ);
        user.remove(CART_ID);
        return Reply.ok("Your order has been placed.");
    }

    /** The team's slots of the date that no open order holds and that start late enough to be booked. */
    private List<JsonObject> free(LocalDate date) {
        LocalDateTime earliest = LocalDateTime.now().plusHours(team.get("cancel_hours").getAsInt());
        List<JsonObject> free = new ArrayList<>();
        for (JsonElement e : team.getAsJsonArray("slots")) {
            JsonObject slot = e.getAsJsonObject();
            if (!date.atTime(LocalTime.parse(slot.get("start_time").getAsString())).isAfter(earliest)) continue;
            boolean taken = false;
            for (JsonObject user : state.users()) {
                if (!user.has(OrdersApi.ORDERS)) continue;
                for (JsonElement o : user.getAsJsonArray(OrdersApi.ORDERS)) {
                    JsonObject order = o.getAsJsonObject();
                    String start = text(order, "start_time");
                    taken |= start != null && start.startsWith(date.toString()) && !List.of("3", "4", "5").contains(text(order, "status"))
                            && slot.get("team_slot_id").getAsString().equals(text(order, "team_slot_id"));
                }
            }
            if (!taken) free.add(slot);
        }
        return free;
    }

    /** An order line: quantity times the unit price. */
    private static JsonObject item(String name, int quantity, double price) {
        JsonObject item = new JsonObject();
        item.addProperty("name", name);
        item.addProperty("quantity", quantity);
        item.addProperty("unit_price", String.format(Locale.ROOT, "%.2f", price / quantity));
        return item;
    }

    /** One sub-service line of the cart: its price, the answers and what was chosen. */
    private JsonObject cartLine(JsonObject item, JsonObject option, JsonObject main, int areaId) {
        int qty = item.get("qty").getAsInt();
        Set<Integer> chosen = new LinkedHashSet<>();
        item.getAsJsonArray("chosen_ids").forEach(id -> chosen.add(id.getAsInt()));
        double price = price(option) * qty;
        JsonArray answers = new JsonArray();
        List<String> names = new ArrayList<>();
        for (JsonElement e : option.getAsJsonArray("cards")) {
            JsonObject card = e.getAsJsonObject();
            if (card.get("type").getAsString().equals("questions_with_price") && chosen.contains(card.get("id").getAsInt())) {
                price += answer(answers, card, card, "", "multiple".equals(text(card, "operator")) ? qty : 1);
                names.add(card.get("name").getAsString());
            }
            if (card.has("choices"))
                for (JsonElement c : card.getAsJsonArray("choices")) {
                    JsonObject choice = c.getAsJsonObject();
                    if (!chosen.contains(choice.get("id").getAsInt())) continue;
                    // As the app prices a choice: "multiple" per unit, "addition" once.
                    price += answer(answers, choice, card, choice.get("name").getAsString(),
                            "multiple".equals(text(choice, "operator")) ? qty : 1);
                    names.add(choice.get("name").getAsString());
                }
        }
        JsonObject line = new JsonObject();
        line.add("id", item.get("id"));
        line.add("card_option_id", option.get("id"));
        line.add("main_service_id", main.get("id"));
        line.add("label", option.get("name"));
        line.addProperty("chosen", String.join(", ", names));
        line.addProperty("qty", qty);
        line.addProperty("price", round(price));
        line.addProperty("price_with_vat", withVat(price));
        line.add("chosen_ids", item.get("chosen_ids"));
        line.add("answers", answers);
        line.addProperty("is_price_after_visit", priceAfterVisit(option) ? 1 : 0);
        line.addProperty("is_offer", isOffer(option, areaId) ? 1 : 0);
        return line;
    }

    /** Adds the answer for a chosen card or choice and gives its price, counted times. */
    private double answer(JsonArray answers, JsonObject chosen, JsonObject card, String text, int times) {
        double price = price(chosen) * times;
        JsonObject answer = new JsonObject();
        answer.add("id", chosen.get("id"));
        answer.add("name", card.get("name"));
        answer.addProperty("descriptive_answer", text);
        answer.addProperty("price", round(price));
        answer.addProperty("price_with_vat", withVat(price));
        answers.add(answer);
        return price;
    }

    /** Why the quantity and chosen ids can't be booked for the option, or null when they can. */
    private String validate(JsonObject option, int qty, Set<Integer> chosen) {
        if (qty < 1 || qty > option.get("max_allowed_count").getAsInt()) return "The quantity is not allowed.";
        Set<Integer> known = new LinkedHashSet<>();
        for (JsonElement e : option.getAsJsonArray("cards")) {
            JsonObject card = e.getAsJsonObject();
            String type = card.get("type").getAsString();
            if (type.equals("informations")) continue;
            known.add(card.get("id").getAsInt());
            int picked = chosen.contains(card.get("id").getAsInt()) && type.equals("questions_with_price") ? 1 : 0;
            if (card.has("choices"))
                for (JsonElement c : card.getAsJsonArray("choices")) {
                    known.add(c.getAsJsonObject().get("id").getAsInt());
                    if (chosen.contains(c.getAsJsonObject().get("id").getAsInt())) picked++;
                }
            if (picked == 0 && text(card, "required") != null && card.get("required").getAsInt() == 1)
                return "Please answer: " + card.get("name").getAsString();
            if (picked > 1 && type.contains("single_answer"))
                return "Only one answer is allowed: " + card.get("name").getAsString();
        }
        for (int id : chosen) if (!known.contains(id)) return "Unknown answer " + id + ".";
        return null;
    }

    /** The calling user's cart; the user_id sent must be the token's user. */
    private JsonArray cartOf(Call call) {
        String userId = call.requireUser();
        if (!userId.equals(call.text("user_id"))) throw new Reply.Failure(Reply.error(403, 403, "Forbidden."));
        return items(state.user(userId));
    }

    private static JsonArray items(JsonObject user) {
        if (!user.has(CART)) user.add(CART, new JsonArray());
        return user.getAsJsonArray(CART);
    }

    /** The id of the user's current cart; a checkout starts a new one. */
    private int cartId(JsonObject user) {
        if (!user.has(CART_ID)) user.addProperty(CART_ID, nextCartId.getAndIncrement());
        return user.get(CART_ID).getAsInt();
    }

    private static JsonObject itemFor(JsonArray cart, int cardOptionId) {
        for (JsonElement e : cart)
            if (e.getAsJsonObject().get("card_option_id").getAsInt() == cardOptionId) return e.getAsJsonObject();
        return null;
    }

    // helpers

    private JsonObject cardOption(int id) {
        JsonObject node = nodes.get(id);
        if (node == null || !isCard(node)) throw new Reply.Failure(Reply.status(404, "Service not found."));
        return node;
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new Reply.Failure(Reply.error(422, 422, "Not a number: " + text));
        }
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text);
        } catch (DateTimeParseException e) {
            throw new Reply.Failure(Reply.error(422, 422, "Not a date: " + text));
        }
    }

    /** An amount of money of the payment; absent or blank is 0. */
    private static BigDecimal money(JsonObject payment, String key) {
        String text = text(payment, key);
        try {
            return text == null || text.isBlank() ? BigDecimal.ZERO : new BigDecimal(text.replace(",", "").trim());
        } catch (NumberFormatException e) {
            throw new Reply.Failure(Reply.error(422, 422, "The " + key + " must be an amount."));
        }
    }

    private static boolean isCard(JsonObject node) {
        return "card".equals(node.get("page_to").getAsString());
    }

    /** Whether an offer of the area links to the node or to a node above it. */
    private boolean isOffer(JsonObject node, int areaId) {
        for (JsonElement e : catalog.getAsJsonArray("offers")) {
            JsonObject offer = e.getAsJsonObject();
            if (offer.get("area_id").getAsInt() == areaId && contains(nodes.get(offer.get("link").getAsInt()), node))
                return true;
        }
        return false;
    }

    private static boolean contains(JsonObject tree, JsonObject node) {
        if (tree == null) return false;
        if (tree == node) return true;
        if (tree.has("options"))
            for (JsonElement e : tree.getAsJsonArray("options"))
                if (contains(e.getAsJsonObject(), node)) return true;
        return false;
    }

    /** The lowest price of the bookable options at or under the node. */
    private double startingPrice(JsonObject node) {
        if (isCard(node)) return price(node);
        double min = Double.MAX_VALUE;
        for (JsonElement e : node.getAsJsonArray("options")) min = Math.min(min, startingPrice(e.getAsJsonObject()));
        return min == Double.MAX_VALUE ? 0 : min;
    }

    private static boolean priceAfterVisit(JsonObject node) {
        return node.has("is_price_after_visit") && node.get("is_price_after_visit").getAsInt() == 1;
    }

    private static double price(JsonObject o) {
        return o.has("price") ? o.get("price").getAsDouble() : 0;
    }

    private double withVat(double price) {
        return round(price * (100 + vat) / 100);
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && !o.get(key).getAsString().isEmpty() ? o.get(key).getAsString() : null;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) if (from.has(key)) o.add(key, from.get(key).deepCopy());
        return o;
    }
}
