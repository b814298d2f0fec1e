// Service catalogue endpoints of the backend stand-in: sub-services, option tree, cards, offers, search, service cart.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
 * chosen_ids).
 */
public class CatalogApi implements Routes.Api {

    static final String CART = "service_cart";

    private final State state;
    private final JsonObject catalog = State.seed("catalog.json");
    private final double vat = catalog.get("vat_percentage").getAsDouble();
    /** node id -> sub-service / option node, and -> its main service. */
    private final Map<Integer, JsonObject> nodes = new HashMap<>();
    private final Map<Integer, JsonObject> mainOf = new HashMap<>();
    private final Map<Integer, JsonObject> mainServices = new LinkedHashMap<>();
    private final AtomicInteger nextItemId = new AtomicInteger(9001);
    /** Home maids: their services/* requests are answered by MaidsApi. */
    private final MaidsApi maids;

    public CatalogApi(State state) {
        this.state = state;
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
     * Body ServiceCartOperationRequest {action, card_id, user_id, area_id, services:[{id, qty}]}:
     * services[0] is the bookable option with its quantity, the rest the chosen card and choice
     * ids. ADD puts the option in the cart (adding to the quantity when it is there already),
     * UPDATE replaces the quantity and answers of the option in the cart.
     */
    private Reply cartOperations(Call call) {
        JsonArray cart = cartOf(call);
        String action = call.required("action");
        if (!action.equals("ADD") && !action.equals("UPDATE")) return Reply.status(400, "Unsupported action.");
        JsonArray services = call.json().getAsJsonArray("services");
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
        JsonArray cart = cartOf(call);
        Map<Integer, JsonObject> groups = new LinkedHashMap<>();
        double total = 0;
        for (JsonElement e : cart) {
            JsonObject item = e.getAsJsonObject();
            JsonObject option = nodes.get(item.get("card_option_id").getAsInt());
            JsonObject main = mainOf.get(option.get("id").getAsInt());
            JsonObject group = groups.computeIfAbsent(main.get("id").getAsInt(), id -> {
                JsonObject g = new JsonObject();
                JsonObject mainService = pick(main, "id", "name", "image");
                mainService.addProperty("need_location", true);
                g.add("main_service", mainService);
                g.add("sub_services", new JsonArray());
                return g;
            });
            JsonObject line = cartLine(item, option, main);
            total += line.get("price").getAsDouble();
            group.getAsJsonArray("sub_services").add(line);
        }
        JsonArray services = new JsonArray();
        groups.values().forEach(services::add);
        double totalVat = round(total * vat / 100);
        return Reply.ok("Cart content.").with("id", call.requireUser().hashCode() & 0xffff)
                .with("services", services).with("total_without_vat", String.valueOf(round(total)))
                .with("total_vat", totalVat).with("total_price", String.valueOf(round(total)))
                .with("grand_total", String.valueOf(round(total + totalVat)));
    }

    /** One sub-service line of the cart: its price, the answers and what was chosen. */
    private JsonObject cartLine(JsonObject item, JsonObject option, JsonObject main) {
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
                    // As the app prices a choice: "multiple" once, "addition" per unit.
                    price += answer(answers, choice, card, choice.get("name").getAsString(),
                            "multiple".equals(text(choice, "operator")) ? 1 : qty);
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
        JsonObject user = state.user(userId);
        if (!user.has(CART)) user.add(CART, new JsonArray());
        return user.getAsJsonArray(CART);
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

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) if (from.has(key)) o.add(key, from.get(key).deepCopy());
        return o;
    }
}
