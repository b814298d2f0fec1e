// Partner (B2B) order endpoints of the backend stand-in: time slots and scheduling, the installation orders list, order details.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Seed backend/partner.json: "orders" (each kept on its user under "partner_orders"; status 0 waits
 * for the customer's time, 1 requested, 2 confirmed, 3 on the way, 4 in progress, 5 completed, 6
 * cancelled) and "calendar", the partners' installation slots: "times" on each of "days" days from
 * today + "first_day", less the "booked" ones (day offset, start). A slot holds one order. Amounts
 * come from the order's lines (each "price" is the line total) plus 15% VAT; what was paid is
 * the user's "b2b_payments" ({"order_id", "amount"}), which PaymentsApi's partner/accept-payment writes.
 */
public class PartnerApi implements Routes.Api {

    static final String ORDERS = "partner_orders";
    private static final BigDecimal VAT_PERCENT = BigDecimal.valueOf(15);

    private final State state;
    private final JsonObject calendar;
    /** Slots held by other work (the seed's "booked"), as "yyyy-MM-dd HH:mm:ss"; see {@link #booked(String)}. */
    private final Set<String> booked = new HashSet<>();

    public PartnerApi(State state) {
        this.state = state;
        JsonObject seed = State.seed("partner.json");
        calendar = seed.getAsJsonObject("calendar");
        for (JsonElement e : calendar.getAsJsonArray("booked")) {
            JsonObject b = e.getAsJsonObject();
            booked.add(LocalDate.now().plusDays(b.get("day").getAsInt()) + " " + b.get("start").getAsString());
        }
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject().deepCopy();
            JsonObject user = state.user(order.remove("user_id").getAsString());
            if (user == null) continue;
            if (!user.has(ORDERS)) user.add(ORDERS, new JsonArray());
            user.getAsJsonArray(ORDERS).add(order);
        }
    }

    @Override
    public void register(Routes routes) {
        routes.post("partner/get-time-slots", this::timeSlots);
        routes.post("partner/confirm-order", this::confirm);
        routes.post("partner/orders-list", this::list);
        routes.post("partner/order-details", call -> details(call, false));
        routes.post("partner/sp-order-details", call -> details(call, true));
    }

    /** The user's partner order with this id, or null. */
    static JsonObject order(JsonObject user, String id) {
        if (user == null || id == null || !user.has(ORDERS)) return null;
        for (JsonElement e : user.getAsJsonArray(ORDERS)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject ownOrder(Call call) {
        JsonObject order = order(state.user(call.requireUser()), call.text("order_id"));
        if (order == null) throw new Reply.Failure(Reply.error(404, 404, "Order not found."));
        return order;
    }

    // scheduling

    /** Whether other work or any customer's order that is not cancelled holds the slot. */
    private boolean booked(String slot) {
        if (booked.contains(slot)) return true;
        for (JsonObject user : state.users()) {
            if (user.has(ORDERS)) for (JsonElement e : user.getAsJsonArray(ORDERS)) {
                JsonObject o = e.getAsJsonObject();
                if (o.has("start_time") && !o.get("start_time").isJsonNull() && o.get("start_time").getAsString().equals(slot)
                        && o.get("status").getAsInt() != 6) return true;
            }
        }
        return false;
    }

    /** PartnerOrderTimeSlotsResponse: the free slots by day, for an order still waiting for its time. */
    private synchronized Reply timeSlots(Call call) {
        JsonObject order = ownOrder(call);
        JsonArray days = new JsonArray();
        if (order.get("status").getAsInt() == 0) {
            int first = calendar.get("first_day").getAsInt();
            for (int d = first; d < first + calendar.get("days").getAsInt(); d++) {
                String date = LocalDate.now().plusDays(d).toString();
                JsonArray times = new JsonArray();
                for (JsonElement t : calendar.getAsJsonArray("times")) {
                    if (!booked(date + " " + t.getAsJsonObject().get("start").getAsString())) times.add(t.deepCopy());
                }
                if (times.isEmpty()) continue;
                JsonObject day = new JsonObject();
                day.addProperty("date", date);
                day.add("times", times);
                days.add(day);
            }
        }
        return Reply.ok("Available slots.").with("available_slot", days);
    }

    /** Body ConfirmPartnerOrderRequest: books a free slot for the order at the given address. */
    private synchronized Reply confirm(Call call) {
        String userId = call.requireUser();
        if (!userId.equals(call.text("user_id"))) return Reply.error(403, 403, "Not allowed.");
        JsonObject order = ownOrder(call);
        if (order.get("status").getAsInt() != 0) return Reply.error(409, 409, "This order already has its time.");
        String date = call.required("start_date"), start = call.required("start_time");
        boolean offered = false;
        for (JsonElement t : calendar.getAsJsonArray("times")) {
            offered |= t.getAsJsonObject().get("start").getAsString().equals(start);
        }
        LocalDate day;
        try {
            day = LocalDate.parse(date);
        } catch (RuntimeException e) {
            return Reply.error(422, 422, "Invalid date.");
        }
        int offset = (int) (day.toEpochDay() - LocalDate.now().toEpochDay()), first = calendar.get("first_day").getAsInt();
        String slot = date + " " + start;
        if (!offered || offset < first || offset >= first + calendar.get("days").getAsInt() || booked(slot)) {
            return Reply.error(409, 409, "This time is no longer available.");
        }
        order.addProperty("start_time", slot);
        order.addProperty("status", 1);
        order.add("location", call.json().get("location"));
        order.add("latitude", call.json().get("latitude"));
        order.add("longtitude", call.json().get("longtitude"));
        order.add("area", call.json().get("area_id"));
        return Reply.ok("Your installation is booked for " + slot + ".");
    }

    // orders

    /** Body OrderRequest: InstallOrdersResponse, newest order first, number_of_results a page. */
    private Reply list(Call call) {
        String userId = call.requireUser();
        if (!userId.equals(call.text("user_id"))) return Reply.error(403, 403, "Not allowed.");
        JsonObject user = state.user(userId);
        List<JsonObject> orders = new ArrayList<>();
        if (user.has(ORDERS)) for (JsonElement e : user.getAsJsonArray(ORDERS)) orders.add(0, e.getAsJsonObject());
        int size = Math.max(number(call, "number_of_results", 30), 1), page = Math.max(number(call, "page", 1), 1);
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < orders.size() && out.size() < size; i++) {
            JsonObject o = orders.get(i), totals = totals(user, o), row = new JsonObject();
            for (String key : new String[]{"id", "order_no", "status", "start_time", "location", "service_name"}) row.add(key, o.get(key));
            row.addProperty("merchant_name", o.getAsJsonObject("company").get("comapny_name").getAsString());
            row.addProperty("approval_sent", 0);
            row.add("total", totals.get("total"));
            row.add("vat_customer", totals.get("vat_customer"));
            row.add("customer_paid", totals.get("customer_paid"));
            row.addProperty("vat_percentage", VAT_PERCENT.intValue());
            // whole riyals: the list model reads these as integers
            for (String key : new String[]{"sub_total_customer", "material_total", "additional_services_total"}) {
                row.addProperty(key, totals.get(key).getAsBigDecimal().setScale(0, RoundingMode.HALF_UP).intValue());
            }
            out.add(row);
        }
        return Reply.ok("Orders.").with("orders", out);
    }

    /** Body PartnerOrderRequest: B2BOrderDetailsResponse; the service provider's variant adds who does the work. */
    private Reply details(Call call, boolean withProvider) {
        JsonObject user = state.user(call.requireUser());
        JsonObject o = ownOrder(call), totals = totals(user, o), order = new JsonObject();
        for (String key : new String[]{"id", "order_no", "status", "start_time", "location", "latitude", "longtitude",
                "area", "service_name", "service_image", "company", "services", "additional_services", "additional_materials"}) {
            if (o.has(key)) order.add(key, o.get(key).deepCopy());
        }
        if (withProvider && o.has("sp_info")) order.add("sp_info", o.get("sp_info").deepCopy());
        // the details read the time on a 12-hour clock ("2026-12-01 01:00 PM")
        if (o.has("start_time")) order.addProperty("start_time", LocalDateTime.parse(o.get("start_time").getAsString(), OrdersApi.TIME)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd hh:mm a", Locale.ENGLISH)));
        order.addProperty("merchant_name", o.getAsJsonObject("company").get("comapny_name").getAsString());
        order.addProperty("vat_percentage", VAT_PERCENT.intValue());
        for (String key : totals.keySet()) order.add(key, totals.get(key));
        order.addProperty("total_earning", totals.get("total").getAsBigDecimal());
        order.addProperty("total_main_services", totals.get("services_total").getAsBigDecimal());
        return Reply.ok("Order details.").with("order", order);
    }

    // amounts

    private static BigDecimal sum(JsonObject order, String key) {
        BigDecimal sum = BigDecimal.ZERO;
        if (order.has(key)) for (JsonElement e : order.getAsJsonArray(key)) sum = sum.add(e.getAsJsonObject().get("price").getAsBigDecimal());
        return sum;
    }

    /** services_total, additional_services_total, material_total, sub_total_customer, vat_customer, total, customer_paid, due_amount. */
    static JsonObject totals(JsonObject user, JsonObject order) {
        BigDecimal services = sum(order, "services"), additional = sum(order, "additional_services"), materials = sum(order, "additional_materials");
        BigDecimal subtotal = services.add(additional).add(materials);
        BigDecimal vat = subtotal.multiply(VAT_PERCENT).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        BigDecimal total = subtotal.add(vat);
        BigDecimal paid = BigDecimal.ZERO;
        if (user.has("b2b_payments")) for (JsonElement e : user.getAsJsonArray("b2b_payments")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("order_id").getAsString().equals(order.get("id").getAsString())) paid = paid.add(p.get("amount").getAsBigDecimal());
        }
        JsonObject t = new JsonObject();
        t.addProperty("services_total", services);
        t.addProperty("additional_services_total", additional);
        t.addProperty("material_total", materials);
        t.addProperty("total_material", materials);
        t.addProperty("sub_total_customer", subtotal);
        t.addProperty("vat_customer", vat);
        t.addProperty("total", total);
        t.addProperty("customer_paid", paid);
        t.addProperty("due_amount", total.subtract(paid).max(BigDecimal.ZERO).toPlainString());
        return t;
    }

    // the customer's inbox

    /**
     * Puts a B2B_ORDER (the order waits for the customer's time) or NOT_PAID_B2B_ORDER (the customer
     * owes on it) item for the order in the user's inbox (NotificationsApi's "inbox"), as the
     * partners' back office does; false when the order is not in that state.
     */
    public static synchronized boolean notifyCustomer(State state, String userId, int orderId, String type) {
        JsonObject user = state.user(userId), order = order(user, String.valueOf(orderId));
        if (order == null) return false;
        JsonObject totals = totals(user, order);
        BigDecimal due = totals.get("due_amount").getAsBigDecimal();
        boolean unpaid = type.equals("NOT_PAID_B2B_ORDER");
        if (unpaid ? due.signum() <= 0 : order.get("status").getAsInt() != 0) return false;
        JsonObject details = order.deepCopy();
        details.addProperty("status", String.valueOf(order.get("status").getAsInt()));
        for (String key : totals.keySet()) details.add(key, totals.get(key));
        details.addProperty("paid_amount", totals.get("customer_paid").getAsString());
        details.addProperty("total_discount_amount", "0");
        details.addProperty("is_after_visit", false);
        String company = order.getAsJsonObject("company").get("comapny_name").getAsString();
        JsonObject payload = new JsonObject();
        payload.addProperty("title", unpaid ? "Unpaid order" : "Choose your installation time");
        payload.addProperty("body", company + " " + order.get("service_name").getAsString());
        payload.addProperty("type", type);
        payload.addProperty("type_id", orderId);
        payload.addProperty("order_id", orderId);
        payload.addProperty("appointment_id", orderId);
        payload.addProperty("comany_name", company);
        if (unpaid) {
            payload.addProperty("amount", due);
            payload.addProperty("is_final", 1);
        }
        payload.add("order_deatils", details);
        JsonObject item = new JsonObject();
        item.addProperty("id", "b2b-" + type + "-" + orderId);
        item.addProperty("type", type);
        item.add("payload", payload);
        item.addProperty("status", "open");
        if (!user.has("inbox")) user.add("inbox", new JsonArray());
        user.getAsJsonArray("inbox").add(item);
        return true;
    }

    private static int number(Call call, String key, int fallback) {
        try {
            String value = call.text(key);
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
