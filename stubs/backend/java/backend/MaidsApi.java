// Home-maid booking endpoints of the backend stand-in: maid sub-services, options, cards, time slots, summary, checkout.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * maids.json holds the maid main services (sub-services → options with visit_type / min_visit),
 * the cards every option shows (a card with "visit_types" only for those types), the day slots
 * (team_slot_id, hours, how many maids work in it) and the provider. Prices are without VAT. A
 * visit costs the product of the chosen priced choices (maid count × hours price), as the app
 * estimates it; weekly options book each chosen weekday for min_visit weeks. Orders are kept on
 * the user under "maid_orders"; a slot of a date is free for n maids while the maids of all
 * orders in it plus n stay within its "maids". No slots on Fridays.
 * The catalogue's services/* routes hand maid requests here (see {@link #owns}).
 */
public class MaidsApi implements Routes.Api {

    static final String ORDERS = "maid_orders";

    private final State state;
    private final JsonObject seed = State.seed("maids.json");
    private final double vat = seed.get("vat_percentage").getAsDouble();
    private final Map<Integer, JsonObject> mains = new HashMap<>();
    private final Map<Integer, JsonObject> subs = new HashMap<>();
    private final Map<Integer, JsonObject> options = new HashMap<>();
    private final AtomicInteger nextOrder = new AtomicInteger(5001);

    public MaidsApi(State state) {
        this.state = state;
        for (JsonElement m : seed.getAsJsonArray("main_services")) {
            mains.put(m.getAsJsonObject().get("id").getAsInt(), m.getAsJsonObject());
            for (JsonElement s : m.getAsJsonObject().getAsJsonArray("sub_services")) {
                subs.put(s.getAsJsonObject().get("id").getAsInt(), s.getAsJsonObject());
                for (JsonElement o : s.getAsJsonObject().getAsJsonArray("options"))
                    options.put(o.getAsJsonObject().get("id").getAsInt(), o.getAsJsonObject());
            }
        }
    }

    @Override
    public void register(Routes routes) {
        routes.post("maids/timeSlots", this::timeSlots);
        routes.post("maids/summary", this::summary);
        routes.post("maids/checkout", this::checkout);
    }

    /** Whether a services/* request of the catalogue is about maids. */
    boolean owns(Call call) {
        JsonObject body = call.json();
        if (body.has("main_service_id")) return mains.containsKey(body.get("main_service_id").getAsInt());
        return body.has("maid_services") || body.has("option_id") && options.containsKey(body.get("option_id").getAsInt());
    }

    /** services/subServicesList, body SubServiceRequest {main_service_id, area_id}. */
    Reply subServices(Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement e : mains.get(Integer.parseInt(call.required("main_service_id"))).getAsJsonArray("sub_services"))
            list.add(pick(e.getAsJsonObject(), "id", "name", "note", "visit_values"));
        return Reply.ok("Sub services.").with("sub_services", list);
    }

    /** services/optionsList, body MaidOptionRequest {option_id (the sub-service), area_id, maid_services}. */
    Reply options(Call call) {
        JsonObject sub = subs.get(Integer.parseInt(call.required("option_id")));
        if (sub == null) return Reply.status(404, "Service not found.");
        JsonArray list = new JsonArray();
        for (JsonElement e : sub.getAsJsonArray("options")) {
            JsonObject option = e.getAsJsonObject().deepCopy();
            option.addProperty("starting_price", round(withVat(cheapestVisit(option))));
            list.add(option);
        }
        return Reply.ok("Options.").with("options", list);
    }

    /** services/cardList, body OptionRequest {option_id, area_id}: the option with its cards. */
    Reply cardList(Call call) {
        JsonObject option = option(Integer.parseInt(call.required("option_id")));
        JsonObject card = pick(option, "id", "name", "note");
        card.addProperty("type", "card");
        card.addProperty("vat_percentege", vat);
        JsonArray cards = new JsonArray();
        for (JsonObject c : cards(option)) {
            JsonObject copy = c.deepCopy();
            copy.remove("visit_types");
            for (JsonElement ch : copy.getAsJsonArray("choices")) {
                JsonObject choice = ch.getAsJsonObject();
                choice.addProperty("price_with_vat", round(withVat(choice.get("price").getAsDouble())));
                choice.addProperty("operator", "multiple");
            }
            cards.add(copy);
        }
        card.add("cards", cards);
        JsonArray list = new JsonArray();
        list.add(card);
        return Reply.ok("Cards.").with("cardOptions", list);
    }

    /** Body MaidTimeSlotRequest {option_id, no_of_maids, date ("nearest" or yyyy-MM-dd), area_id}. */
    private Reply timeSlots(Call call) {
        option(Integer.parseInt(call.required("option_id")));
        int maids = Integer.parseInt(call.required("no_of_maids"));
        String asked = call.required("date");
        LocalDate date;
        if (asked.equals("nearest")) {
            date = LocalDate.now();
            for (int i = 0; i < 30 && free(date, maids).isEmpty(); i++) date = date.plusDays(1);
        } else {
            date = LocalDate.parse(asked);
        }
        JsonArray periods = new JsonArray();
        for (JsonObject slot : free(date, maids)) {
            JsonObject period = pick(slot, "team_slot_id", "start_time", "end_time");
            period.addProperty("slots", slot.get("start_time").getAsString() + " - " + slot.get("end_time").getAsString());
            periods.add(period);
        }
        return Reply.ok("Time slots.").with("timeSlots", periods).with("selected_date", date.toString())
                .with("vat", (int) vat);
    }

    /** Body MaidSummaryRequest {area_id, option_id, team_slot_ids [{team_slot_id, date}], services [{id}], no_of_maids}. */
    private Reply summary(Call call) {
        return Reply.ok("Summary.").with("summary", price(call.json()));
    }

    /** Body MaidCheckoutRequest: the summary's fields plus user_id, location, latitude, longitude, payment. */
    private Reply checkout(Call call) {
        JsonObject user = state.user(call.requireUser());
        JsonObject body = call.json();
        if (!user.get("user_id").getAsString().equals(text(body, "user_id")))
            return Reply.error(403, 403, "Not allowed.");
        JsonObject summary;
        synchronized (this) {
            summary = price(body);
            JsonObject payment = body.getAsJsonObject("payment");
            BigDecimal wallet = amount(payment, "wallet_amount");
            BigDecimal paid = wallet.add(amount(payment, "non_wallet_payment_amount"));
            BigDecimal total = summary.get("grand_total").getAsBigDecimal();
            if (paid.compareTo(total) < 0) return Reply.status(400, "The payment does not cover the order.");
            if (wallet.signum() > 0) {
                if (wallet.compareTo(WalletApi.balance(user)) > 0) return Reply.status(400, "Your balance is not enough.");
                WalletApi.post(user, wallet.negate(), "Home maids", "Home maids order");
            }
            JsonObject order = new JsonObject();
            order.addProperty("id", nextOrder.getAndIncrement());
            order.add("option_id", body.get("option_id"));
            order.add("no_of_maids", body.get("no_of_maids"));
            order.add("team_slot_ids", body.get("team_slot_ids"));
            order.add("location", body.get("location"));
            order.add("payment", payment);
            order.add("summary", summary);
            if (!user.has(ORDERS)) user.add(ORDERS, new JsonArray());
            user.getAsJsonArray(ORDERS).add(order);
        }
        return Reply.ok("Your order has been placed.");
    }

    /**
     * Checks the request against the option's rules and prices it: every required card answered,
     * one slot for a single visit or as many weekdays as the visits per week (each repeated for
     * min_visit weeks), each slot still free for the maids asked.
     */
    private JsonObject price(JsonObject body) {
        JsonObject option = option(body.get("option_id").getAsInt());
        int maids = body.get("no_of_maids").getAsInt();
        Set<Integer> chosen = new LinkedHashSet<>();
        for (JsonElement e : body.getAsJsonArray("services")) chosen.add(e.getAsJsonObject().get("id").getAsInt());
        double visitPrice = 1;
        int perWeek = 1;
        JsonArray answers = new JsonArray();
        for (JsonObject card : cards(option)) {
            JsonObject choice = null;
            for (JsonElement c : card.getAsJsonArray("choices"))
                if (chosen.contains(c.getAsJsonObject().get("id").getAsInt())) choice = c.getAsJsonObject();
            if (choice == null) {
                if (card.get("required").getAsInt() == 1) fail(422, card.get("name").getAsString() + " is required.");
                continue;
            }
            if (has(card, "capacity_question") && choice.get("id").getAsInt() != maids) fail(422, "The number of maids does not match.");
            if (has(card, "no_of_visits_question")) perWeek = Integer.parseInt(choice.get("name").getAsString());
            if (card.get("type").getAsString().endsWith("_with_price")) visitPrice *= choice.get("price").getAsDouble();
            JsonObject answer = new JsonObject();
            answer.add("id", choice.get("id"));
            answer.add("answer", card.get("name"));
            answer.add("descriptive_answer", choice.get("name"));
            answers.add(answer);
        }
        boolean single = option.get("visit_type").getAsString().equals("one_time");
        int weeks = single ? 1 : Math.max(1, option.get("min_visit").getAsInt());
        JsonArray slots = body.getAsJsonArray("team_slot_ids");
        if (slots == null || slots.size() != (single ? 1 : perWeek))
            fail(422, single ? "Choose one visit." : "Choose " + perWeek + " days a week.");
        JsonArray texts = new JsonArray();
        Set<DayOfWeek> days = new LinkedHashSet<>();
        for (JsonElement e : slots) {
            JsonObject s = e.getAsJsonObject();
            LocalDate date = LocalDate.parse(s.get("date").getAsString());
            int id = s.get("team_slot_id").getAsInt();
            JsonObject slot = free(date, maids).stream().filter(f -> f.get("team_slot_id").getAsInt() == id)
                    .findFirst().orElseThrow(() -> new Reply.Failure(
                            Reply.error(409, 409, "The time " + date + " is no longer available.")));
            if (!days.add(date.getDayOfWeek())) fail(422, "Choose different days.");
            texts.add(date + " " + slot.get("start_time").getAsString() + " - " + slot.get("end_time").getAsString());
        }
        int visits = slots.size() * weeks;
        double total = round(visitPrice * visits);
        double vatAmount = round(total * vat / 100);
        for (JsonElement a : answers) {
            a.getAsJsonObject().addProperty("no_of_visit", visits);
            a.getAsJsonObject().addProperty("unit_price", round(visitPrice));
            a.getAsJsonObject().addProperty("price", total);
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("card", option.get("name").getAsString());
        summary.addProperty("contract_type", option.get("visit_type").getAsString());
        summary.add("slots", texts);
        summary.add("answers", answers);
        JsonArray sp = new JsonArray();
        sp.add(seed.get("provider"));
        summary.add("sp", sp);
        summary.addProperty("insurance", 0);
        summary.addProperty("total_services_without_vat", total);
        summary.addProperty("vat", vatAmount);
        summary.addProperty("grand_total", round(total + vatAmount));
        return summary;
    }

    /** The day slots of a date with room left for this many maids. */
    private List<JsonObject> free(LocalDate date, int maids) {
        if (date.getDayOfWeek() == DayOfWeek.FRIDAY || date.isBefore(LocalDate.now())) return List.of();
        Map<Integer, Integer> taken = new HashMap<>();
        for (JsonObject user : state.users()) {
            if (!user.has(ORDERS)) continue;
            for (JsonElement o : user.getAsJsonArray(ORDERS)) {
                JsonObject order = o.getAsJsonObject();
                for (JsonElement s : order.getAsJsonArray("team_slot_ids"))
                    if (s.getAsJsonObject().get("date").getAsString().equals(date.toString()))
                        taken.merge(s.getAsJsonObject().get("team_slot_id").getAsInt(), order.get("no_of_maids").getAsInt(), Integer::sum);
            }
        }
        return seed.getAsJsonArray("slots").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(s -> s.get("maids").getAsInt() - taken.getOrDefault(s.get("team_slot_id").getAsInt(), 0) >= maids)
                .toList();
    }

    private List<JsonObject> cards(JsonObject option) {
        String type = option.get("visit_type").getAsString();
        return seed.getAsJsonArray("cards").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(c -> !c.has("visit_types") || c.getAsJsonArray("visit_types").toString().contains("\"" + type + "\""))
                .toList();
    }

    /** One visit with the cheapest choice of each priced card. */
    private double cheapestVisit(JsonObject option) {
        double price = 1;
        for (JsonObject card : cards(option)) {
            if (!card.get("type").getAsString().endsWith("_with_price")) continue;
            double min = Double.MAX_VALUE;
            for (JsonElement c : card.getAsJsonArray("choices")) min = Math.min(min, c.getAsJsonObject().get("price").getAsDouble());
            price *= min;
        }
        return price;
    }

    private JsonObject option(int id) {
        JsonObject option = options.get(id);
        if (option == null) fail(404, "Option not found.");
        return option;
    }

    private static boolean has(JsonObject card, String flag) {
        return card.has(flag) && card.get(flag).getAsInt() == 1;
    }

    private static BigDecimal amount(JsonObject payment, String key) {
        String text = payment == null ? null : text(payment, key);
        return text == null || text.isBlank() ? BigDecimal.ZERO : new BigDecimal(text);
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static void fail(int status, String msg) {
        throw new Reply.Failure(Reply.error(status, status, msg));
    }

    private double withVat(double price) {
        return price * (1 + vat / 100);
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject to = new JsonObject();
        for (String key : keys) if (from.has(key)) to.add(key, from.get(key));
        return to;
    }
}
