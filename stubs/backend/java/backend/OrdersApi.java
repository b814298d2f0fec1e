// Orders endpoints of the backend stand-in: my orders, order details, cancel, reschedule, warranty visits, payment requests.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A user's service orders are a JSON array on the user object under "orders"; each order:
 * <pre>
 * {"id", "request_no", "type", "status" (0 received, 2 confirmed, 6 provider on the way,
 *  1 in progress, 3 complete, 4 cancelled), "created_at", "start_time" ("yyyy-MM-dd HH:mm:ss"),
 *  "team_slot_id", "main_service_id", "area_id", "location", "service_name", "service_image",
 *  "services" / "additional_services" / "additional_materials": [{"name", "quantity", "unit_price", "price"}],
 *  "materials_invoice_images": [{"url"}], "services_total", "material_total", "total_discount_amount",
 *  "vat", "vat_percntage", "grand_total", "paid_amount", "total_due" (texts "0.00"), "is_after_visit",
 *  "invoice_pdf_url", "completed_at", "warranty_of" (a warranty visit: the order it repairs),
 *  "warranty_requested", "history": [{"status", "at"}],
 *  "payment_requests": [{"payment_id", "amount", "is_final", "status": pending|paid|rejected}]}
 * </pre>
 * New orders (the service cart's checkout) go in through {@link #place}, payments of a request
 * through {@link #pay}. A payment request is also an item of the user's notification inbox
 * ("inbox", read by NotificationsApi), closed when it is paid or rejected. The team's day slots are
 * "slots": one order per slot and date; orders can be cancelled or moved while received or
 * confirmed and more than cancel_hours before the visit. A completed order gets one warranty visit
 * within warranty_days. Maid orders stay where MaidsApi keeps them ("maid_orders"); each of their
 * visits is an appointment of its own (id = order id × 100 + n). Seed: orders.json (times relative
 * to now).
 */
public class OrdersApi implements Routes.Api {

    static final String ORDERS = "orders";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1001);
    private static final JsonObject SEED = State.seed("orders.json");

    private final State state;
    private final JsonObject maidSeed = State.seed("maids.json");

    public OrdersApi(State state) {
        this.state = state;
        LocalDateTime now = LocalDateTime.now().withSecond(0).withNano(0);
        for (JsonElement u : SEED.getAsJsonArray("users")) state.putUser(u.getAsJsonObject().deepCopy());
        for (String userId : SEED.getAsJsonObject("orders").keySet()) {
            JsonObject user = state.user(userId);
            if (user == null) continue;
            for (JsonElement e : SEED.getAsJsonObject("orders").getAsJsonArray(userId)) {
                JsonObject order = e.getAsJsonObject().deepCopy();
                LocalTime slotStart = order.has("team_slot_id")
                        ? LocalTime.parse(slot(order.get("team_slot_id").getAsInt()).get("start_time").getAsString()) : null;
                LocalDateTime start = order.has("day") ? LocalDate.now().plusDays(order.remove("day").getAsInt()).atTime(slotStart)
                        : order.has("completed_days_ago") ? LocalDate.now().minusDays(order.get("completed_days_ago").getAsInt()).atTime(slotStart)
                        : now.plusMinutes(order.remove("starts_in_minutes").getAsInt());
                order.addProperty("start_time", TIME.format(start));
                order.addProperty("created_at", TIME.format(start.isBefore(now) ? start.minusDays(2) : now.minusDays(1)));
                if (order.has("completed_days_ago")) order.addProperty("completed_at", TIME.format(start.plusHours(2)));
                order.remove("completed_days_ago");
                int status = order.remove("status").getAsInt();
                JsonArray requests = (JsonArray) order.remove("payment_requests");
                if (!order.has("paid_amount")) {
                    totals(order);
                    order.addProperty("paid_amount", order.get("grand_total").getAsString());
                }
                place(user, order);
                setStatus(order, status);
                if (requests != null)
                    for (JsonElement r : requests) request(user, order, r.getAsJsonObject().get("payment_id").getAsInt(),
                            r.getAsJsonObject().get("is_final").getAsInt() == 1);
            }
        }
        for (String userId : SEED.getAsJsonObject("maid_orders").keySet()) {
            JsonObject user = state.user(userId);
            if (user == null) continue;
            if (!user.has(MaidsApi.ORDERS)) user.add(MaidsApi.ORDERS, new JsonArray());
            for (JsonElement e : SEED.getAsJsonObject("maid_orders").getAsJsonArray(userId)) {
                JsonObject order = e.getAsJsonObject().deepCopy();
                for (JsonElement s : order.getAsJsonArray("team_slot_ids")) {
                    JsonObject slot = s.getAsJsonObject();
                    slot.addProperty("date", LocalDate.now().plusDays(slot.remove("day").getAsInt()).toString());
                }
                user.getAsJsonArray(MaidsApi.ORDERS).add(order);
            }
        }
    }

    @Override
    public void register(Routes routes) {
        routes.post("customer/my-orders", this::myOrders);
        routes.post("customer/my-order-details", this::details);
        routes.get("customer/cancel_reasons", this::cancelReasons);
        routes.post("cancelAppointment", this::cancel);
        routes.get("team-slots/{serviceID}/{areaID}/{date}", this::teamSlots);
        routes.post("updateAppointmentTime", this::reschedule);
        routes.post("warrantyAppointment", this::warranty);
        routes.get("list-payment-rejection-reasons", call -> Reply.ok("Reasons.").with("data", SEED.get("rejection_reasons")));
        routes.post("rejectPayment", this::rejectPayment);
        routes.post("completeRequestResponse", this::completeRequest);
    }

    // for the other areas

    /**
     * Adds a new order to the user's list and returns it: gives it an id and request_no (unless
     * set), status 0 with its history, created_at, and the totals of its items (paid_amount 0.00
     * unless set). The caller sets start_time, team_slot_id, main_service_id, area_id, location,
     * service_name and services.
     */
    public static synchronized JsonObject place(JsonObject user, JsonObject order) {
        if (!order.has("id")) order.addProperty("id", NEXT_ID.getAndIncrement());
        if (!order.has("request_no")) order.addProperty("request_no", "SO-" + order.get("id").getAsInt());
        order.addProperty("type", "ON_DEMAND");
        order.addProperty("start_time", TIME.format(start(order)));
        if (!order.has("created_at")) order.addProperty("created_at", TIME.format(LocalDateTime.now()));
        if (!order.has("paid_amount")) order.addProperty("paid_amount", "0.00");
        totals(order);
        order.add("history", new JsonArray());
        setStatus(order, 0);
        if (!user.has(ORDERS)) user.add(ORDERS, new JsonArray());
        user.getAsJsonArray(ORDERS).add(order);
        return order;
    }

    /**
     * Records a payment of the order's pending request (the payment area calls it once the money
     * is taken): the amount is added to paid_amount, the request is paid and its inbox item closed,
     * and a paid final request completes the order. Returns null, or why it can't be paid.
     */
    public static synchronized String pay(JsonObject order, BigDecimal amount) {
        JsonObject request = pending(order, null);
        if (request == null) return "There is no payment request for this order.";
        if (amount.compareTo(request.get("amount").getAsBigDecimal()) < 0) return "The amount does not cover the request.";
        order.addProperty("paid_amount", text(money(order, "paid_amount").add(amount)));
        totals(order);
        end(request, "paid");
        if (request.get("is_final").getAsInt() == 1) complete(order);
        return null;
    }

    /**
     * Asks the customer for the order's amount due: a partial payment while the work goes on, or
     * the final one that closes the order; the request goes to the user's inbox as well (the
     * request keeps its item under "inbox_item").
     */
    private static void request(JsonObject user, JsonObject order, int paymentId, boolean isFinal) {
        JsonObject request = new JsonObject();
        request.addProperty("payment_id", paymentId);
        request.addProperty("amount", money(order, "total_due"));
        request.addProperty("is_final", isFinal ? 1 : 0);
        request.addProperty("status", "pending");
        JsonObject payload = new JsonObject();
        String type = isFinal ? "FINAL_PAYMENT" : "PARTIAL_PAYMENT";
        payload.addProperty("type", type);
        payload.addProperty("title", isFinal ? "Final payment" : "Partial payment");
        payload.addProperty("body", "Pay " + text(money(order, "total_due")) + " SAR for order " + order.get("request_no").getAsString());
        payload.add("amount", request.get("amount"));
        payload.add("payment_id", request.get("payment_id"));
        payload.add("type_id", request.get("payment_id"));
        payload.add("appointment_id", order.get("id"));
        payload.add("is_final", request.get("is_final"));
        payload.add("due_amount", order.get("total_due"));
        // the payment sheet reads these beside the details screen's fields
        JsonObject details = view(order);
        if (!details.has("is_after_visit")) details.addProperty("is_after_visit", false);
        details.add("due_amount", order.get("total_due"));
        payload.add("order_deatils", details);
        JsonObject item = new JsonObject();
        item.addProperty("id", "payment-" + paymentId);
        item.addProperty("type", type);
        item.add("payload", payload);
        item.addProperty("status", "open");
        if (!user.has("inbox")) user.add("inbox", new JsonArray());
        user.getAsJsonArray("inbox").add(item);
        request.add("inbox_item", item);
        if (!order.has("payment_requests")) order.add("payment_requests", new JsonArray());
        order.getAsJsonArray("payment_requests").add(request);
    }

    /** Ends a payment request (or an inbox item) as paid or rejected, closing its inbox item too. */
    private static void end(JsonObject request, String status) {
        request.addProperty("status", status);
        if (request.has("inbox_item")) request.getAsJsonObject("inbox_item").addProperty("status", status);
    }

    /** The user's service orders. */
    private static List<JsonObject> orders(JsonObject user) {
        List<JsonObject> orders = new ArrayList<>();
        if (user != null && user.has(ORDERS))
            for (JsonElement e : user.getAsJsonArray(ORDERS)) orders.add(e.getAsJsonObject());
        return orders;
    }

    /** The user's service order with this id, or null. */
    private static JsonObject order(JsonObject user, int id) {
        for (JsonObject order : orders(user)) if (order.get("id").getAsInt() == id) return order;
        return null;
    }

    // orders list

    /** Body OrderRequest {user_id, type, just_warranty, number_of_results, page}. */
    private Reply myOrders(Call call) {
        JsonObject user = state.user(call.requireUser());
        String asked = call.text("user_id");
        if (asked != null && !asked.isEmpty() && !asked.equals(user.get("user_id").getAsString()))
            return Reply.error(403, 403, "Not allowed.");
        boolean warranty = "1".equals(call.text("just_warranty"));
        int perPage = number(call, "number_of_results", 30);
        int page = number(call, "page", 1);
        if (perPage < 1 || page < 1) return Reply.status(422, "Invalid page.");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject order : orders(user)) if (order.has("warranty_of") == warranty) all.add(item(order));
        if (!warranty && user.has(MaidsApi.ORDERS))
            for (JsonElement e : user.getAsJsonArray(MaidsApi.ORDERS)) all.add(maidItem(e.getAsJsonObject()));
        all.sort(Comparator.comparing((JsonObject o) -> o.get("created_at").getAsString())
                .thenComparing(o -> o.get("id").getAsInt()).reversed());
        int lastPage = Math.max(1, (all.size() + perPage - 1) / perPage);
        JsonArray orders = new JsonArray();
        all.stream().skip((long) (page - 1) * perPage).limit(perPage).forEach(orders::add);
        return Reply.ok("Orders.").with("orders", orders).with("current_page", page).with("last_page", lastPage)
                .with("total", all.size());
    }

    private static JsonObject item(JsonObject order) {
        JsonObject item = pick(order, "id", "request_no", "status", "created_at", "is_after_visit");
        item.add("type", order.get("type"));
        item.add("start_time", order.get("start_time"));
        item.add("total", order.get("grand_total"));
        item.add("name", order.get("service_name"));
        item.addProperty("logo", order.has("service_image") ? order.get("service_image").getAsString() : "");
        return item;
    }

    private JsonObject maidItem(JsonObject order) {
        List<JsonObject> visits = visits(order);
        JsonArray list = new JsonArray();
        for (JsonObject visit : visits) {
            JsonObject v = pick(visit, "id", "request_no", "status", "total", "start_time", "end_time");
            v.add("name", order.getAsJsonObject("summary").get("card"));
            v.addProperty("logo", "");
            list.add(v);
        }
        JsonObject item = new JsonObject();
        item.add("id", order.get("id"));
        item.addProperty("request_no", "MO-" + order.get("id").getAsInt());
        item.addProperty("type", "MAID_ORDER");
        boolean allCancelled = visits.stream().allMatch(v -> v.get("status").getAsInt() == 4);
        boolean allDone = visits.stream().allMatch(v -> v.get("status").getAsInt() == 3 || v.get("status").getAsInt() == 4);
        item.addProperty("status", allCancelled ? 4 : allDone ? 3 : 2);
        item.add("total", order.getAsJsonObject("summary").get("grand_total"));
        item.add("name", order.getAsJsonObject("summary").get("card"));
        item.addProperty("logo", "");
        item.add("start_time", visits.isEmpty() ? null : visits.get(0).get("start_time"));
        item.addProperty("created_at", order.has("created_at") ? order.get("created_at").getAsString() : TIME.format(LocalDateTime.now()));
        item.add("maid_visits", list);
        return item;
    }

    /**
     * The visits of a maid order: each booked weekday slot repeated weekly for as many visits as
     * the order has. A visit's status is kept in the order's "visit_status" (default: 3 once its
     * day has passed, else 2).
     */
    private List<JsonObject> visits(JsonObject order) {
        JsonArray slots = order.getAsJsonArray("team_slot_ids");
        JsonObject summary = order.getAsJsonObject("summary");
        int count = slots.size();
        for (JsonElement a : summary.getAsJsonArray("answers"))
            if (a.getAsJsonObject().has("no_of_visit")) count = a.getAsJsonObject().get("no_of_visit").getAsInt();
        int weeks = Math.max(1, count / Math.max(1, slots.size()));
        BigDecimal each = summary.get("grand_total").getAsBigDecimal().divide(BigDecimal.valueOf((long) weeks * slots.size()), 2, RoundingMode.HALF_UP);
        JsonObject statuses = order.has("visit_status") ? order.getAsJsonObject("visit_status") : new JsonObject();
        List<JsonObject> visits = new ArrayList<>();
        int n = 0;
        for (int w = 0; w < weeks; w++) {
            for (JsonElement s : slots) {
                JsonObject slot = s.getAsJsonObject();
                JsonObject maidSlot = maidSlot(slot.get("team_slot_id").getAsInt());
                LocalDate day = LocalDate.parse(slot.get("date").getAsString()).plusWeeks(w);
                LocalDateTime start = day.atTime(LocalTime.parse(maidSlot.get("start_time").getAsString()));
                LocalDateTime end = day.atTime(LocalTime.parse(maidSlot.get("end_time").getAsString()));
                int id = order.get("id").getAsInt() * 100 + ++n;
                JsonObject visit = new JsonObject();
                visit.addProperty("id", id);
                visit.addProperty("request_no", "MV-" + id);
                visit.addProperty("status", statuses.has("" + id) ? statuses.get("" + id).getAsInt()
                        : end.isBefore(LocalDateTime.now()) ? 3 : 2);
                visit.addProperty("total", each);
                visit.addProperty("start_time", TIME.format(start));
                visit.addProperty("end_time", TIME.format(end));
                visits.add(visit);
            }
        }
        return visits;
    }

    private JsonObject maidSlot(int id) {
        for (JsonElement e : maidSeed.getAsJsonArray("slots"))
            if (e.getAsJsonObject().get("team_slot_id").getAsInt() == id) return e.getAsJsonObject();
        throw new IllegalStateException("No maid slot " + id);
    }

    // details

    /** Body OrderDetailsRequest {id, just_warranty}: a service order, warranty visit or maid visit. */
    private Reply details(Call call) {
        JsonObject user = state.user(call.requireUser());
        int id = Integer.parseInt(call.required("id"));
        boolean warranty = "1".equals(call.text("just_warranty"));
        JsonObject order = order(user, id);
        JsonObject found = order != null && order.has("warranty_of") == warranty ? view(order) : warranty ? null : maidVisit(user, id);
        if (found == null) return Reply.error(404, 404, "Order not found.");
        // with a provider: the chat ticket of this appointment, "0" while there is none
        if (found.has("sp_info")) found.addProperty("has_sp_chat", SupportApi.chatTicket(state, user, id));
        return Reply.ok("Order.").with("order", found);
    }

    /** An order as the details screen reads it (OnDemandOrderDetails), with what the customer may do now. */
    static JsonObject view(JsonObject order) {
        JsonObject view = order.deepCopy();
        view.remove("history");
        if (view.has("payment_requests"))
            for (JsonElement r : view.getAsJsonArray("payment_requests")) r.getAsJsonObject().remove("inbox_item");
        int status = order.get("status").getAsInt();
        view.addProperty("can_cancel", status == 0 || status == 2);
        view.addProperty("can_warranty", warrantyDaysLeft(order) > 0 && !order.has("warranty_requested") && !order.has("warranty_of"));
        view.addProperty("remaining_warranty_days", Math.max(0, warrantyDaysLeft(order)));
        if (status != 0 && status != 4) {
            view.add("sp_info", SEED.get("provider"));
            view.add("sp_id", SEED.getAsJsonObject("provider").get("id"));
            view.add("sp_phone", SEED.get("sp_phone"));
        }
        return view;
    }

    private JsonObject maidVisit(JsonObject user, int id) {
        if (!user.has(MaidsApi.ORDERS)) return null;
        for (JsonElement e : user.getAsJsonArray(MaidsApi.ORDERS)) {
            JsonObject order = e.getAsJsonObject();
            for (JsonObject visit : visits(order)) {
                if (visit.get("id").getAsInt() != id) continue;
                JsonObject summary = order.getAsJsonObject("summary");
                int status = visit.get("status").getAsInt();
                JsonObject view = pick(visit, "id", "request_no", "status", "start_time");
                view.add("service_name", summary.get("card"));
                view.add("location", order.get("location"));
                view.addProperty("type", "MAID_ORDER");
                view.addProperty("grand_total", visit.get("total").getAsString());
                view.add("vat_percntage", maidSeed.get("vat_percentage"));
                view.addProperty("can_cancel", status == 0 || status == 2);
                view.add("sp_info", maidSeed.get("provider"));
                view.add("sp_phone", SEED.get("sp_phone"));
                JsonObject detail = new JsonObject();
                detail.add("id", order.get("option_id"));
                detail.add("name", summary.get("card"));
                detail.add("quantity", order.get("no_of_maids"));
                detail.add("chosen", summary.get("contract_type"));
                detail.addProperty("count_price", 0);
                detail.add("price", visit.get("total"));
                detail.add("price_with_vat", visit.get("total"));
                JsonArray answers = new JsonArray();
                for (JsonElement a : summary.getAsJsonArray("answers")) {
                    JsonObject answer = pick(a.getAsJsonObject(), "id", "descriptive_answer", "price");
                    answer.add("name", a.getAsJsonObject().get("answer"));
                    answer.add("price_with_vat", a.getAsJsonObject().get("price"));
                    answers.add(answer);
                }
                detail.add("answers", answers);
                JsonArray details = new JsonArray();
                details.add(detail);
                view.add("visit_details", details);
                return view;
            }
        }
        return null;
    }

    // cancel and reschedule

    private Reply cancelReasons(Call call) {
        call.requireUser();
        return Reply.ok("Cancel reasons.").with("cancel_reasons", SEED.get("cancel_reasons"));
    }

    /** Body CancelAppointmentRequest {reason, appointment_id, reason_id}: a service order or a maid visit. */
    private Reply cancel(Call call) {
        JsonObject user = state.user(call.requireUser());
        int id = Integer.parseInt(call.required("appointment_id"));
        JsonObject reason = find(SEED.getAsJsonArray("cancel_reasons"), number(call, "reason_id", 0));
        if (reason == null || reason.get("id").getAsInt() == 11 || reason.get("id").getAsInt() == 12)
            return Reply.status(422, "Choose a reason for the cancellation.");
        String text = call.text("reason");
        synchronized (this) {
            JsonObject order = order(user, id);
            if (order == null) return cancelMaidVisit(user, id);
            String refused = changeable(order);
            if (refused != null) return Reply.status(400, refused);
            JsonObject cancel = new JsonObject();
            cancel.add("reason_id", reason.get("id"));
            cancel.addProperty("reason", text == null ? reason.get("reason").getAsString() : text);
            order.add("cancellation", cancel);
            setStatus(order, 4);
            BigDecimal paid = money(order, "paid_amount");
            if (paid.signum() > 0) {
                WalletApi.post(user, paid, "Refund", "Cancelled order " + order.get("request_no").getAsString());
                order.addProperty("refunded_amount", text(paid));
                return Reply.ok("Your order has been cancelled. " + text(paid) + " SAR went back to your wallet.");
            }
            return Reply.ok("Your order has been cancelled.");
        }
    }

    private Reply cancelMaidVisit(JsonObject user, int id) {
        if (!user.has(MaidsApi.ORDERS)) return Reply.error(404, 404, "Order not found.");
        for (JsonElement e : user.getAsJsonArray(MaidsApi.ORDERS)) {
            JsonObject order = e.getAsJsonObject();
            for (JsonObject visit : visits(order)) {
                if (visit.get("id").getAsInt() != id) continue;
                int status = visit.get("status").getAsInt();
                if (status != 0 && status != 2) return Reply.status(400, "This visit can no longer be cancelled.");
                if (!LocalDateTime.parse(visit.get("start_time").getAsString(), TIME).isAfter(LocalDateTime.now().plusHours(cancelHours())))
                    return Reply.status(400, "Visits can be cancelled up to " + cancelHours() + " hours before they start.");
                if (!order.has("visit_status")) order.add("visit_status", new JsonObject());
                order.getAsJsonObject("visit_status").addProperty("" + id, 4);
                WalletApi.post(user, visit.get("total").getAsBigDecimal(), "Refund", "Cancelled maid visit " + visit.get("request_no").getAsString());
                return Reply.ok("The visit has been cancelled. " + visit.get("total").getAsString() + " SAR went back to your wallet.");
            }
        }
        return Reply.error(404, 404, "Order not found.");
    }

    /** Null when the order may still be cancelled or moved, else why not. */
    private static String changeable(JsonObject order) {
        switch (order.get("status").getAsInt()) {
            case 4:
            case 5:
                return "This order is already cancelled.";
            case 6:
                return "The provider is on the way; the order can no longer be cancelled or moved.";
            case 1:
                return "The work has started; the order can no longer be cancelled or moved.";
            case 3:
                return "This order is complete.";
            default:
                if (!start(order).isAfter(LocalDateTime.now().plusHours(cancelHours())))
                    return "Orders can be cancelled or moved up to " + cancelHours() + " hours before the visit.";
                return null;
        }
    }

    /**
     * GET team-slots/{serviceID}/{areaID}/{date}: the team's free slots of a date ("nearest": the
     * first date from today with one, answered as "nearest"). When serviceID is one of the
     * caller's orders (moving it), that order's own slot counts as free.
     */
    private Reply teamSlots(Call call) {
        JsonObject moving = null;
        try {
            moving = order(state.user(call.userId()), Integer.parseInt(call.pathParam("serviceID")));
        } catch (NumberFormatException ignored) {
            // a list of service ids
        }
        String asked = call.pathParam("date");
        LocalDate date;
        try {
            date = asked.equals("nearest") ? LocalDate.now() : LocalDate.parse(asked.substring(0, Math.min(10, asked.length())));
        } catch (DateTimeParseException e) {
            return Reply.status(422, "Invalid date.");
        }
        for (int i = 0; asked.equals("nearest") && i < 30 && free(date, moving).isEmpty(); i++) date = date.plusDays(1);
        JsonArray periods = new JsonArray();
        for (JsonObject slot : free(date, moving)) {
            JsonObject period = slot.deepCopy();
            period.addProperty("slots", slot.get("start_time").getAsString().substring(0, 5) + " - "
                    + slot.get("end_time").getAsString().substring(0, 5));
            period.addProperty("service_id", call.pathParam("serviceID"));
            periods.add(period);
        }
        Reply reply = Reply.ok("Time slots.").with("timeSlots", periods).with("selected_date", date.toString())
                .with("vat", SEED.get("vat_percentage"));
        return asked.equals("nearest") ? reply.with("nearest", date.toString()) : reply;
    }

    private List<JsonObject> free(LocalDate date, JsonObject moving) {
        List<JsonObject> free = new ArrayList<>();
        for (JsonElement e : SEED.getAsJsonArray("slots"))
            if (free(date, e.getAsJsonObject(), moving)) free.add(e.getAsJsonObject());
        return free;
    }

    /** Whether no open order other than {@code moving} holds the slot on the date, and it starts more than cancel_hours from now. */
    private boolean free(LocalDate date, JsonObject slot, JsonObject moving) {
        if (!date.atTime(LocalTime.parse(slot.get("start_time").getAsString())).isAfter(LocalDateTime.now().plusHours(cancelHours())))
            return false;
        for (JsonObject user : state.users())
            for (JsonObject order : orders(user))
                if (order != moving && start(order).toLocalDate().equals(date) && !List.of(3, 4, 5).contains(order.get("status").getAsInt())
                        && slot.get("team_slot_id").getAsString().equals(text(order, "team_slot_id"))) return false;
        return true;
    }

    /** Body UpdateAppointmentTimeRequest {appointment_id, team_slot_id, appointment_date (yyyy-MM-dd)}. */
    private Reply reschedule(Call call) {
        JsonObject user = state.user(call.requireUser());
        synchronized (this) {
            JsonObject order = order(user, Integer.parseInt(call.required("appointment_id")));
            if (order == null) return Reply.error(404, 404, "Order not found.");
            String refused = changeable(order);
            if (refused != null) return Reply.status(400, refused);
            int slotId = Integer.parseInt(call.required("team_slot_id"));
            LocalDate date;
            try {
                date = LocalDate.parse(call.required("appointment_date").substring(0, 10));
            } catch (RuntimeException e) {
                return Reply.status(422, "Invalid date.");
            }
            JsonObject slot = slot(slotId);
            if (slot == null || !free(date, slot, order))
                return Reply.status(409, "This time is no longer available. Choose another one.");
            LocalDateTime start = date.atTime(LocalTime.parse(slot.get("start_time").getAsString()));
            order.addProperty("start_time", TIME.format(start));
            order.add("team_slot_id", slot.get("team_slot_id"));
            JsonObject entry = new JsonObject();
            entry.addProperty("status", order.get("status").getAsInt());
            entry.addProperty("at", TIME.format(LocalDateTime.now()));
            entry.addProperty("moved_to", TIME.format(start));
            order.getAsJsonArray("history").add(entry);
            return Reply.ok("Your visit is now on " + date + " at " + slot.get("start_time").getAsString().substring(0, 5) + ".");
        }
    }

    // warranty

    /** Body AppointmentObjectionRequest {reason, appointment_id, selected_days_by_customer: two days}. */
    private Reply warranty(Call call) {
        JsonObject user = state.user(call.requireUser());
        synchronized (this) {
            JsonObject order = order(user, Integer.parseInt(call.required("appointment_id")));
            if (order == null) return Reply.error(404, 404, "Order not found.");
            if (order.has("warranty_of") || order.get("status").getAsInt() != 3)
                return Reply.status(400, "Only completed orders have a warranty.");
            if (warrantyDaysLeft(order) <= 0) return Reply.status(400, "The warranty of this order has ended.");
            if (order.has("warranty_requested")) return Reply.status(400, "A warranty visit was already requested for this order.");
            String reason = call.text("reason");
            if (reason == null || reason.isBlank()) return Reply.status(422, "Tell us what went wrong.");
            JsonArray days = call.json().getAsJsonArray("selected_days_by_customer");
            List<LocalDate> dates = new ArrayList<>();
            try {
                for (JsonElement d : days == null ? new JsonArray() : days) dates.add(LocalDate.parse(d.getAsString().substring(0, 10)));
            } catch (RuntimeException e) {
                return Reply.status(422, "Invalid date.");
            }
            if (dates.size() != 2 || dates.get(0).equals(dates.get(1))) return Reply.status(422, "Choose two different days.");
            for (LocalDate d : dates)
                if (d.isBefore(LocalDate.now()) || d.isAfter(LocalDate.now().plusDays(14)))
                    return Reply.status(422, "Choose days within the next two weeks.");
            JsonObject visit = new JsonObject();
            visit.addProperty("request_no", "W-" + order.get("request_no").getAsString());
            visit.add("warranty_of", order.get("id"));
            visit.addProperty("warranty_reason", reason);
            JsonArray chosen = new JsonArray();
            dates.stream().sorted().forEach(d -> chosen.add(d.toString()));
            visit.add("selected_days", chosen);
            visit.addProperty("start_time", chosen.get(0).getAsString() + " 00:00:00");
            for (String key : new String[]{"main_service_id", "service_name", "service_image", "location", "area_id"})
                if (order.has(key)) visit.add(key, order.get(key));
            JsonArray services = new JsonArray();
            for (JsonElement s : order.getAsJsonArray("services")) {
                JsonObject service = pick(s.getAsJsonObject(), "name", "quantity");
                service.addProperty("unit_price", "0.00");
                services.add(service);
            }
            visit.add("services", services);
            place(user, visit);
            order.addProperty("warranty_requested", visit.get("id").getAsInt());
            return Reply.ok("Your warranty visit request was sent. We will confirm one of the two days.");
        }
    }

    private static long warrantyDaysLeft(JsonObject order) {
        if (order.get("status").getAsInt() != 3 || !order.has("completed_at")) return 0;
        LocalDateTime completed = LocalDateTime.parse(order.get("completed_at").getAsString(), TIME);
        return SEED.get("warranty_days").getAsLong() - ChronoUnit.DAYS.between(completed.toLocalDate(), LocalDate.now());
    }

    // payment requests

    /**
     * Body RejectPartialPaymentRequest {payment_id, reason_id, reason} (or the older
     * RejectPaymentRequest {payment_id, reason}); answers in the ApiResult envelope. A request
     * known only to the inbox (no order of it here) is closed there.
     */
    private Reply rejectPayment(Call call) {
        JsonObject user = state.user(call.requireUser());
        int paymentId = number(call, "payment_id", 0);
        synchronized (this) {
            for (JsonObject order : orders(user)) {
                JsonObject request = pending(order, paymentId);
                if (request == null) continue;
                if (request.get("is_final").getAsInt() == 1) return invalid("payment_id", "This is a final payment request.");
                reject(call, request, "reason");
                return Reply.ok("The payment request was rejected.");
            }
            JsonObject item = inboxItem(user, "payment_id", paymentId);
            if (item == null) return invalid("payment_id", "There is no open payment request with this id.");
            reject(call, item, "reason");
            return Reply.ok("The payment request was rejected.");
        }
    }

    /**
     * Body RejectFinalPaymentRequest {accepted_declined (1 accept, 2 decline), appointment_id,
     * reason_id, decline_reason} (or the older CompleteServiceRequest without reason_id): the
     * customer's answer to the request that closes the order.
     */
    private Reply completeRequest(Call call) {
        JsonObject user = state.user(call.requireUser());
        int id = number(call, "appointment_id", 0);
        int answer = number(call, "accepted_declined", 0);
        if (answer != 1 && answer != 2) return invalid("accepted_declined", "Accept or decline the request.");
        synchronized (this) {
            JsonObject order = order(user, id);
            JsonObject request = order == null ? null : pending(order, null);
            if (request == null || request.get("is_final").getAsInt() != 1) {
                JsonObject item = order == null ? inboxItem(user, "appointment_id", id) : null;
                if (item == null) return invalid("appointment_id", "This order has no final payment request.");
                request = item;
            }
            if (answer == 2) {
                reject(call, request, "decline_reason");
                return Reply.ok("You declined the final payment. We will contact you.");
            }
            if (order == null || money(order, "total_due").signum() > 0)
                return invalid("appointment_id", "The amount due must be paid first.");
            end(request, "paid");
            complete(order);
            return Reply.ok("Thank you, the order is complete.");
        }
    }

    /** The user's open inbox item of a payment type whose payload key has this id, or null. */
    private static JsonObject inboxItem(JsonObject user, String key, int id) {
        if (!user.has("inbox")) return null;
        for (JsonElement e : user.getAsJsonArray("inbox")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject payload = item.getAsJsonObject("payload");
            String type = item.get("type").getAsString();
            if ("open".equals(text(item, "status")) && (type.contains("PAYMENT") || type.contains("CONFIRMATION"))
                    && payload.has(key) && payload.get(key).getAsInt() == id) return item;
        }
        return null;
    }

    /** Marks a request rejected with its reason: a listed reason (with text where it asks for one), or text alone. */
    private static void reject(Call call, JsonObject request, String textKey) {
        int reasonId = number(call, "reason_id", 0);
        String text = call.text(textKey);
        JsonObject reason = find(SEED.getAsJsonArray("rejection_reasons"), reasonId);
        if (reasonId != 0 && reason == null) throw new Reply.Failure(invalid("reason_id", "Choose a reason."));
        if ((reason == null || reason.get("has_extra_text").getAsInt() == 1) && (text == null || text.isBlank()))
            throw new Reply.Failure(invalid(textKey, "Write the reason."));
        end(request, "rejected");
        if (reason != null) request.add("reason_id", reason.get("id"));
        request.addProperty("reason", text == null || text.isBlank() ? reason.get("reason").getAsString() : text);
    }

    private static Reply invalid(String key, String message) {
        JsonObject errors = new JsonObject();
        JsonArray list = new JsonArray();
        list.add(message);
        errors.add(key, list);
        return Reply.error(422, 422, message).with("errors", errors);
    }

    /** The order's pending payment request (with this payment id, when given), or null. */
    private static JsonObject pending(JsonObject order, Integer paymentId) {
        if (!order.has("payment_requests")) return null;
        for (JsonElement e : order.getAsJsonArray("payment_requests")) {
            JsonObject request = e.getAsJsonObject();
            if (request.get("status").getAsString().equals("pending")
                    && (paymentId == null || request.get("payment_id").getAsInt() == paymentId)) return request;
        }
        return null;
    }

    private static void complete(JsonObject order) {
        order.addProperty("completed_at", TIME.format(LocalDateTime.now()));
        setStatus(order, 3);
    }

    // helpers

    private static void setStatus(JsonObject order, int status) {
        order.addProperty("status", status);
        JsonObject entry = new JsonObject();
        entry.addProperty("status", status);
        entry.addProperty("at", TIME.format(LocalDateTime.now()));
        order.getAsJsonArray("history").add(entry);
    }

    /** Prices each item (unit price × quantity) and sums the order: subtotal, materials, VAT, total, due. */
    static void totals(JsonObject order) {
        BigDecimal services = sum(order, "services").add(sum(order, "additional_services"));
        BigDecimal materials = sum(order, "additional_materials");
        BigDecimal discount = money(order, "total_discount_amount");
        BigDecimal vatPercent = vatPercent();
        BigDecimal net = services.add(materials).subtract(discount);
        BigDecimal vat = net.multiply(vatPercent).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        BigDecimal total = net.add(vat);
        order.addProperty("services_total", text(services));
        order.addProperty("material_total", text(materials));
        order.addProperty("total_discount_amount", text(discount));
        order.addProperty("vat", text(vat));
        order.addProperty("vat_percntage", vatPercent.intValue());
        order.addProperty("grand_total", text(total));
        order.addProperty("total_due", text(total.subtract(money(order, "paid_amount")).max(BigDecimal.ZERO)));
    }

    private static BigDecimal sum(JsonObject order, String key) {
        BigDecimal sum = BigDecimal.ZERO;
        if (!order.has(key)) order.add(key, new JsonArray());
        for (JsonElement e : order.getAsJsonArray(key)) {
            JsonObject item = e.getAsJsonObject();
            BigDecimal price = money(item, "unit_price").multiply(BigDecimal.valueOf(item.has("quantity") ? item.get("quantity").getAsInt() : 1));
            item.addProperty("price", text(price));
            sum = sum.add(price);
        }
        return sum;
    }

    private static BigDecimal money(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && !o.get(key).getAsString().isEmpty()
                ? new BigDecimal(o.get(key).getAsString().replace(",", "")) : BigDecimal.ZERO;
    }

    private static String text(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The visit's start; the cart writes it without seconds. */
    private static LocalDateTime start(JsonObject order) {
        String time = order.get("start_time").getAsString();
        return LocalDateTime.parse(time.length() == 16 ? time + ":00" : time, TIME);
    }

    private static JsonObject slot(int id) {
        return find(SEED.getAsJsonArray("slots"), id, "team_slot_id");
    }

    private static BigDecimal vatPercent() {
        return SEED.get("vat_percentage").getAsBigDecimal();
    }

    private static String text(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static long cancelHours() {
        return SEED.get("cancel_hours").getAsLong();
    }

    private static JsonObject find(JsonArray list, int id) {
        return find(list, id, "id");
    }

    private static JsonObject find(JsonArray list, int id, String key) {
        for (JsonElement e : list) if (e.getAsJsonObject().get(key).getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    private static int number(Call call, String key, int absent) {
        String value = call.text(key);
        try {
            return value == null || value.isEmpty() ? absent : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new Reply.Failure(Reply.status(422, "The " + key + " must be a number."));
        }
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject to = new JsonObject();
        for (String key : keys) if (from.has(key)) to.add(key, from.get(key));
        return to;
    }
}
