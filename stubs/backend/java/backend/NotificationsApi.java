// Notification endpoints of the backend stand-in: the pending-action inbox, device tokens and pushes, quotation answers, post-order surveys.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Seed backend/notifications.json: "orders" (appointment id → the order details the app reads as
 * order_deatils), "inbox" (pending actions {"id", "user_id", "type", "payload"}), "rejection_reasons"
 * and the active "survey". Each inbox item is kept on its user under "inbox" with a "status" that
 * stays "open" until the call answering it: appointments/quotation-action closes a QUOTATION (its
 * payload's type_id is the customer quotation id) as "accepted" or "rejected";
 * store-appointment-survey closes a NOT_RATED_ORDER (payload appointment_id) as "rated" and
 * customer/survey/delete as "dismissed"; payment items are the payment area's to close (OrdersApi
 * adds one for each payment request and closes it as "paid" or "rejected"; partner/accept-payment
 * closes a NOT_PAID_B2B_ORDER once nothing is due, or as "rejected").
 * The device token is the user's "device_token"; pushes sent to the device are kept on the user
 * under "pushes" ({"to", "data"}), where a push service would take them from.
 */
public class NotificationsApi implements Routes.Api {

    private final State state;
    private final JsonObject orders;
    private final JsonArray reasons;
    private final JsonObject survey;

    public NotificationsApi(State state) {
        this.state = state;
        JsonObject seed = State.seed("notifications.json");
        orders = seed.getAsJsonObject("orders");
        reasons = seed.getAsJsonArray("rejection_reasons");
        survey = seed.getAsJsonObject("survey");
        for (JsonElement e : seed.getAsJsonArray("inbox")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            JsonObject user = state.user(item.remove("user_id").getAsString());
            if (user == null) continue;
            item.addProperty("status", "open");
            list(user, "inbox").add(item);
        }
    }

    @Override
    public void register(Routes routes) {
        routes.post("customer/my-notifications", this::notifications);
        routes.post("customer/fcmNotify", this::fcmNotify);
        routes.post("updateToken", this::updateToken);
        routes.get("quotationsRejected/list-quotation-reject-reasons", this::rejectionReasons);
        routes.post("appointments/quotation-action", this::quotationAction);
        routes.get("survey-rating/survey/active-survey", this::activeSurvey);
        routes.post("survey-rating/survey/store-appointment-survey", this::storeSurvey);
        routes.post("customer/survey/delete", this::deleteSurvey);
    }

    static JsonArray list(JsonObject user, String key) {
        if (!user.has(key)) user.add(key, new JsonArray());
        return user.getAsJsonArray(key);
    }

    /** The user's inbox item of the type whose payload key has the value, or null. */
    private static JsonObject item(JsonObject user, String type, String key, String value) {
        for (JsonElement e : list(user, "inbox")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject payload = item.getAsJsonObject("payload");
            if (item.get("type").getAsString().equals(type) && payload.has(key)
                    && payload.get(key).getAsString().equals(value)) return item;
        }
        return null;
    }

    /** The ApiResult envelope: a code outside 2xx with "errors" {key: message}, or {key: [message]} as a list. */
    private static Reply.Failure wrappedError(int code, String key, String message, boolean asList) {
        JsonObject errors = new JsonObject();
        if (asList) {
            JsonArray messages = new JsonArray();
            messages.add(message);
            errors.add(key, messages);
        } else {
            errors.addProperty(key, message);
        }
        return new Reply.Failure(Reply.error(code, code, message).with("errors", errors));
    }

    // inbox

    /** NotificationsResponse: the user's open items (with the seeded order's details where they have none) and the device token. */
    private Reply notifications(Call call) {
        String userId = call.required("user_id");
        JsonObject user = state.user(userId);
        if (user == null) return Reply.error(404, 404, "User not found.");
        JsonArray open = new JsonArray();
        for (JsonElement e : list(user, "inbox")) {
            JsonObject item = e.getAsJsonObject();
            if (!item.get("status").getAsString().equals("open")) continue;
            JsonObject payload = item.getAsJsonObject("payload").deepCopy();
            JsonElement id = payload.get("appointment_id");
            JsonObject order = id == null ? null : orders.getAsJsonObject(id.getAsString());
            if (order != null && !payload.has("order_deatils")) payload.add("order_deatils", order.deepCopy());
            JsonObject n = new JsonObject();
            n.add("id", item.get("id"));
            n.add("type", item.get("type"));
            n.add("payload", payload);
            open.add(n);
        }
        return Reply.ok("Notifications.")
                .with("notifications", open)
                .with("device_token", user.has("device_token") ? user.get("device_token") : null);
    }

    // device tokens

    /** ApiResult<Unit>: registers the device token and sends it the push asked for ({type, title, body}). */
    private Reply fcmNotify(Call call) {
        String userId = call.requireUser();
        if (!userId.equals(call.text("user_id"))) throw wrappedError(403, "user_id", "This is not your account.", false);
        String token = call.text("device_token");
        if (token == null || token.isBlank()) throw wrappedError(422, "device_token", "The device token field is required.", false);
        JsonObject user = state.user(userId);
        user.addProperty("device_token", token);
        JsonObject data = new JsonObject();
        for (String key : new String[]{"type", "title", "body"}) data.addProperty(key, call.text(key));
        JsonObject push = new JsonObject();
        push.addProperty("to", token);
        push.add("data", data);
        list(user, "pushes").add(push);
        return Reply.ok("Notification sent.");
    }

    /** GeneralResponse: the device token of a refreshed registration. */
    private Reply updateToken(Call call) {
        String userId = call.requireUser();
        if (!userId.equals(call.text("user_id"))) return Reply.error(403, 403, "This is not your account.");
        state.user(userId).addProperty("device_token", call.required("token"));
        return Reply.ok("Token updated.");
    }

    // quotations

    private Reply rejectionReasons(Call call) {
        call.requireUser();
        return Reply.ok("Rejection reasons.").with("data", reasons.deepCopy());
    }

    /** GeneralResponse: action 1 accepts the quotation, 2 rejects it with a reason (and its text where the reason asks one). */
    private Reply quotationAction(Call call) {
        JsonObject user = state.user(call.requireUser());
        JsonObject item = item(user, "QUOTATION", "type_id", call.required("customer_quotation_id"));
        if (item == null || !item.get("status").getAsString().equals("open")) {
            return Reply.status(404, "This quotation is not awaiting your answer.");
        }
        String action = call.required("action");
        if (action.equals("2")) {
            JsonObject reason = null;
            for (JsonElement e : reasons) {
                if (e.getAsJsonObject().get("id").getAsString().equals(call.text("reason_id"))) reason = e.getAsJsonObject();
            }
            if (reason == null) return Reply.status(422, "Choose a reason for the rejection.");
            String text = call.text("extra_text");
            if (reason.get("has_extra_text").getAsInt() == 1 && (text == null || text.isBlank())) {
                return Reply.status(422, "Please write the reason.");
            }
            item.addProperty("status", "rejected");
            item.add("reason_id", reason.get("id"));
            item.addProperty("extra_text", text);
            return Reply.ok("The quotation was rejected.");
        }
        if (!action.equals("1")) return Reply.status(422, "Unknown action.");
        item.addProperty("status", "accepted");
        return Reply.ok("The quotation was accepted.");
    }

    // surveys

    /** SurveyResponse: its status under "status". */
    private Reply activeSurvey(Call call) {
        call.requireUser();
        return Reply.ok("Active survey.").with("status", 200).with("survey", survey.deepCopy());
    }

    /** SubmitSurveyResponse: one answer for each question of the active survey, kept on the order's item. */
    private Reply storeSurvey(Call call) {
        JsonObject user = state.user(call.requireUser());
        JsonObject item = item(user, "NOT_RATED_ORDER", "appointment_id", call.required("appointment_id"));
        if (item == null) return Reply.status(404, "This order has no survey.");
        if (item.get("status").getAsString().equals("rated")) return Reply.status(409, "This order is already rated.");
        if (!survey.get("id").getAsString().equals(call.text("survey_id"))) {
            return Reply.status(422, "This survey is no longer active.");
        }
        JsonArray answers = call.json().has("questions") ? call.json().getAsJsonArray("questions") : new JsonArray();
        for (JsonElement q : survey.getAsJsonArray("questions")) {
            if (!answered(q.getAsJsonObject(), answers)) return Reply.status(422, "Please answer every question.");
        }
        item.addProperty("status", "rated");
        JsonObject kept = new JsonObject();
        kept.add("note", call.json().get("note"));
        kept.add("questions", answers);
        item.add("survey", kept);
        return Reply.ok("Thank you for your rating.");
    }

    /** Whether the answers hold a valid one for the question: a rating of 1 to 5, or one of its options. */
    private static boolean answered(JsonObject question, JsonArray answers) {
        for (JsonElement e : answers) {
            JsonObject a = e.getAsJsonObject();
            if (!a.get("id").getAsString().equals(question.get("id").getAsString())) continue;
            if (question.get("is_rating").getAsBoolean()) {
                int rating = a.has("rating") && !a.get("rating").isJsonNull() ? a.get("rating").getAsInt() : 0;
                return rating >= 1 && rating <= 5;
            }
            for (JsonElement o : question.getAsJsonArray("options")) {
                JsonObject option = o.getAsJsonObject();
                if (a.has("option_id") && !a.get("option_id").isJsonNull()
                        && option.get("id").getAsInt() == a.get("option_id").getAsInt()) return true;
            }
            return false;
        }
        return false;
    }

    /** ApiResult<GeneralResponse>: the user declines the order's survey; a rated one stays rated. */
    private Reply deleteSurvey(Call call) {
        JsonObject user = state.user(call.requireUser());
        String appointmentId = call.text("appointment_id");
        JsonObject item = appointmentId == null ? null : item(user, "NOT_RATED_ORDER", "appointment_id", appointmentId);
        if (item == null) throw wrappedError(404, "appointment_id", "This order has no survey.", true);
        if (item.get("status").getAsString().equals("open")) item.addProperty("status", "dismissed");
        JsonObject data = new JsonObject();
        data.addProperty("statusCode", 200);
        data.addProperty("msg", "The survey was removed.");
        return Reply.ok("The survey was removed.").with("data", data);
    }
}
