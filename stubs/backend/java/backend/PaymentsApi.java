// Payment endpoints of the backend stand-in: wallet payments, card results (PayFort, checkout.com, Beldedor), STC Pay, Tamayouz, Qitaf; and the checkout.com gateway stand-in.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A service order's payment request is paid through OrdersApi.pay; a B2B order's payment is
 * written on the user under "b2b_payments" ({"order_id", "amount", "method", "reference",
 * "is_final"}). Wallet money moves through {@link WalletApi#post}.
 * <p>
 * Card gateways: the checkout.com stand-in answers on this server (routes under "checkout.com/",
 * where the app's checkout_api_url setting points), so its payments are checked here by id,
 * reference and status. The PayFort and Beldedor SDKs run on the device with no line to a gateway
 * here: a result they report is taken once per merchant reference, a PayFort one only against an
 * unused session (sdk_token) that PayFortGatewayConnect opened, a Beldedor one at the service
 * cart's checkout only as its gateway reported it ({@link #beldedorPaid}).
 * <p>
 * STC Pay, Tamayouz and Qitaf codes are made per request (State.newOtp under "stc-pay:ID",
 * "tamayouz:MOBILE", "qitaf:MOBILE") and "sent" to stdout, the SMS stand-in. Seed: payments.json
 * (STC Pay accounts, Tamayouz members with their discount, Qitaf members with their points).
 * A user's STC Pay payments, Qitaf redemptions and the Beldedor payments its gateway reported
 * are kept on the user ("stc_payments", "qitaf_redemptions", "beldedor_payments", each
 * {"id", "amount", "status"}) until the service cart's checkout uses one up
 * ({@link #takeCartPayment}).
 */
public class PaymentsApi implements Routes.Api {

    static final String B2B_PAYMENTS = "b2b_payments";
    static final String TAMAYOUZ_DISCOUNTS = "tamayouz_discounts";
    static final String STC_PAYMENTS = "stc_payments";
    static final String QITAF_REDEMPTIONS = "qitaf_redemptions";
    static final String BELDEDOR_PAYMENTS = "beldedor_payments";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final State state;
    private final JsonObject seed = State.seed("payments.json");
    /** sdk_token -> {"device_id", "user_id", "used"} */
    private final Map<String, JsonObject> payfortSessions = new HashMap<>();
    /** checkout.com payment id -> {"amount" (minor units), "currency", "reference", "status", "success_url"} */
    private final Map<String, JsonObject> checkoutPayments = new HashMap<>();
    /** Merchant references and gateway payment ids already turned into money. */
    private final Set<String> settled = new HashSet<>();
    private final AtomicInteger nextId = new AtomicInteger(1);

    public PaymentsApi(State state) {
        this.state = state;
    }

    @Override
    public void register(Routes routes) {
        routes.post("walletPayment", this::walletPayment);
        routes.post("PayFortSuccessfullW", this::partialWithWallet);
        routes.post("partner/accept-payment", this::b2bPayment);
        routes.post("PayFortGatewayConnect", this::payfortConnect);
        routes.post("PayFortPaymentStatus", this::payfortStatus);
        routes.post("PayFortSuccessfullCAWallet", this::payfortWalletRecharge);
        routes.post("checkout-payment-status", this::checkoutStatus);
        routes.post("beldedor/payment", this::beldedorStatus);
        routes.post("stc-pay/payment-request", this::stcRequest);
        routes.post("stc-pay/payment-confirm", this::stcConfirm);
        routes.post("stc-pay/wallet-charge", this::stcWalletCharge);
        routes.post("stc-pay/partial-payment", call -> stcPayOrder(call, "payment", "payment_id"));
        routes.post("stc-pay/complete-appointment", call -> stcPayOrder(call, "appointment", "appointment_id"));
        routes.post("stc-tamayouz/otp", this::tamayouzOtp);
        routes.post("stc-tamayouz/discount", this::tamayouzDiscount);
        routes.post("stc-qitaf/otp", this::qitafOtp);
        routes.post("stc-qitaf/RedeemQitafPoints", this::qitafRedeem);
        // the checkout.com gateway stand-in
        routes.post("checkout.com/payments", this::gatewayPayment);
        routes.get("checkout.com/3ds/{id}", this::gatewayChallenge);
    }

    // orders paid

    /**
     * Pays the pending request of the user's service order (OrdersApi.pay): kind "appointment"
     * names the order, "payment" its payment request; a null amount is the request's. Returns
     * null, or why it can't be paid.
     */
    private static String payOrder(JsonObject user, String kind, String id, BigDecimal amount) {
        JsonObject order = null;
        BigDecimal due = null;
        boolean known = false;
        if (id != null && user.has(OrdersApi.ORDERS)) for (JsonElement e : user.getAsJsonArray(OrdersApi.ORDERS)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("payment_requests")) for (JsonElement r : o.getAsJsonArray("payment_requests")) {
                JsonObject q = r.getAsJsonObject();
                String key = kind.equals("payment") ? q.get("payment_id").getAsString() : o.get("id").getAsString();
                known |= key.equals(id);
                if (key.equals(id) && q.get("status").getAsString().equals("pending")) {
                    order = o;
                    due = q.get("amount").getAsBigDecimal();
                }
            }
        }
        if (order != null) return OrdersApi.pay(order, amount != null ? amount : due);
        if (known) return "There is no payment request for this order.";
        // a request known only to the inbox (NotificationsApi's seed): its item is closed as paid
        if (id != null && user.has("inbox")) for (JsonElement e : user.getAsJsonArray("inbox")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject payload = item.getAsJsonObject("payload");
            String key = kind.equals("payment") ? "payment_id" : "appointment_id";
            if (item.has("status") && item.get("status").getAsString().equals("open") && payload.has(key)
                    && payload.get(key).getAsString().equals(id) && item.get("type").getAsString().contains("PAYMENT")) {
                BigDecimal asked = payload.has("amount") ? payload.get("amount").getAsBigDecimal() : BigDecimal.ZERO;
                if (amount != null && amount.compareTo(asked) < 0) return "The amount does not cover the request.";
                item.addProperty("status", "paid");
                return null;
            }
        }
        return "There is no payment request for this order.";
    }

    /** Ends the call with the reason when the order can't be paid. */
    private static void payOrderOrFail(JsonObject user, String kind, String id, BigDecimal amount) {
        String error = payOrder(user, kind, id, amount);
        if (error != null) throw new Reply.Failure(Reply.status(400, error));
    }

    // wallet

    /** Body WalletPaymentRequest: pays the appointment's amount from the wallet. */
    private synchronized Reply walletPayment(Call call) {
        JsonObject user = owner(call, call.text("user_id"));
        String appointment = call.required("appointment_id");
        BigDecimal amount = covered(user, money(call.text("amount"), "amount"));
        payOrderOrFail(user, "appointment", appointment, amount);
        WalletApi.post(user, amount.negate(), "Payment", "Payment for order " + appointment);
        return Reply.ok("The order was paid from your wallet.");
    }

    /** Body PartialPaymentWithWalletRequest: pays a payment request of an order from the wallet. */
    private synchronized Reply partialWithWallet(Call call) {
        JsonObject user = owner(call, call.required("user_id"));
        String payment = call.required("payment_id");
        BigDecimal amount = covered(user, money(call.text("amount"), "amount"));
        payOrderOrFail(user, "payment", payment, amount);
        WalletApi.post(user, amount.negate(), "Payment", "Payment request " + payment);
        return Reply.ok("The payment was made from your wallet.");
    }

    /**
     * Form: a B2B order accepted and paid, at most what is due, by wallet (payment_method 2) or by
     * a card payment (1, its reference); once nothing is due its unpaid-order inbox items close as
     * "paid". Status "reject" closes them as "rejected".
     */
    private synchronized Reply b2bPayment(Call call) {
        Map<String, String> form = call.form();
        JsonObject user = owner(call, form.get("user_id"));
        String order = form.get("order_id");
        if (order == null || order.isEmpty()) return Reply.status(400, "The order_id field is required.");
        JsonObject partnerOrder = PartnerApi.order(user, order);
        if (partnerOrder == null) return Reply.error(404, 404, "Order not found.");
        if ("reject".equals(form.get("status"))) {
            return closeUnpaid(user, order, "rejected") ? Reply.ok("The order was rejected.")
                    : Reply.status(400, "This order is not awaiting your payment.");
        }
        if (!"accept".equals(form.get("status"))) return Reply.status(400, "Only an accepted order can be paid.");
        BigDecimal amount = money(form.get("amount"), "amount");
        BigDecimal due = PartnerApi.totals(user, partnerOrder).get("due_amount").getAsBigDecimal();
        if (due.signum() <= 0) return Reply.status(400, "This order is already paid.");
        if (amount.compareTo(due) > 0) return Reply.status(400, "The amount is more than the " + due + " SAR due.");
        String reference = form.get("reference");
        boolean wallet = "2".equals(form.get("payment_method"));
        if (wallet) WalletApi.post(user, covered(user, amount).negate(), "Payment", "B2B order " + order);
        else settleCard(reference);
        if (!user.has(B2B_PAYMENTS)) user.add(B2B_PAYMENTS, new JsonArray());
        JsonObject p = new JsonObject();
        p.addProperty("order_id", order);
        p.addProperty("amount", amount);
        p.addProperty("method", wallet ? "wallet" : "card");
        p.addProperty("reference", wallet ? "" : reference);
        p.addProperty("is_final", form.get("is_final"));
        user.getAsJsonArray(B2B_PAYMENTS).add(p);
        if (amount.compareTo(due) == 0) closeUnpaid(user, order, "paid");
        return Reply.ok("The order was paid.");
    }

    /** Closes the user's open NOT_PAID_B2B_ORDER inbox items of the order; false when there was none. */
    private static boolean closeUnpaid(JsonObject user, String order, String status) {
        boolean closed = false;
        if (user.has("inbox")) for (JsonElement e : user.getAsJsonArray("inbox")) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("type").getAsString().equals("NOT_PAID_B2B_ORDER") && "open".equals(item.get("status").getAsString())
                    && item.getAsJsonObject("payload").get("order_id").getAsString().equals(order)) {
                item.addProperty("status", status);
                closed = true;
            }
        }
        return closed;
    }

    /** The amount, when the wallet holds it; else the call ends. */
    private static BigDecimal covered(JsonObject user, BigDecimal amount) {
        if (amount.compareTo(WalletApi.balance(user)) > 0) throw new Reply.Failure(Reply.status(400, "Your balance is not enough."));
        return amount;
    }

    // PayFort

    /** Body PayfortRequest: opens a gateway session for the device (its sdk_token). */
    private synchronized Reply payfortConnect(Call call) {
        String device = call.required("device_id");
        String token = HexFormat.of().formatHex(bytes(16));
        JsonObject session = new JsonObject();
        session.addProperty("device_id", device);
        session.addProperty("user_id", call.userId());
        session.addProperty("used", false);
        payfortSessions.put(token, session);
        String lang = call.text("lang");
        return Reply.ok("Success").with("response_code", "22000").with("response_message", "Success")
                .with("status", "22").with("service_command", "SDK_TOKEN").with("sdk_token", token)
                .with("device_id", device).with("language", lang == null || lang.isEmpty() ? "en" : lang);
    }

    /** The oldest unused session of the device (or user), now used; none ends the call. */
    private JsonObject useSession(String key, String value) {
        for (JsonObject s : payfortSessions.values()) {
            if (!s.get("used").getAsBoolean() && value != null && s.has(key) && !s.get(key).isJsonNull()
                    && value.equals(s.get(key).getAsString())) {
                s.addProperty("used", true);
                return s;
            }
        }
        throw new Reply.Failure(Reply.status(400, "No card payment is open for this purchase."));
    }

    /**
     * Body PayFortPaymentStatusRequest: the purchase the device reported under this reference
     * ("RA-appointment-…" final, "PP-appointment-payment_…" partial) pays that order.
     */
    private synchronized Reply payfortStatus(Call call) {
        JsonObject user = state.user(call.requireUser());
        String reference = call.required("merchant_reference");
        JsonObject result = new JsonObject();
        if (settled.contains(reference)) {
            result.addProperty("transaction_code", 0);
            return Reply.ok("This payment was already used.").with("result", result);
        }
        String[] parts = reference.split("[-_]");
        boolean partial = parts[0].equals("PP") && parts.length > 2;
        useSession("device_id", call.required("device_id"));
        payOrderOrFail(user, partial ? "payment" : "appointment", parts.length > 1 ? parts[partial ? 2 : 1] : null, null);
        settled.add(reference);
        result.addProperty("transaction_code", 14000);
        return Reply.ok("Success").with("result", result);
    }

    /**
     * Body PayfortSuccessSaveRequest: a card purchase (amount in halalas) recharges the wallet,
     * once. With amount 0 it accepts the order (appointment_id, or card_number as the sheet of a
     * payment request sends it) that has nothing left to pay.
     */
    private synchronized Reply payfortWalletRecharge(Call call) {
        JsonObject user = owner(call, call.required("user_id"));
        String text = call.text("amount");
        if (text == null || text.isEmpty() || text.trim().matches("0*\\.?0*")) {
            String order = call.text("appointment_id") != null ? call.text("appointment_id") : call.text("card_number");
            payOrderOrFail(user, "appointment", order, BigDecimal.ZERO);
            return Reply.ok("The order was accepted.");
        }
        BigDecimal amount = money(call.text("amount"), "amount").movePointLeft(2);
        String reference = call.required("merchant_reference");
        if (settled.contains(reference)) return Reply.status(400, "This payment was already used.");
        useSession("user_id", user.get("user_id").getAsString());
        settled.add(reference);
        WalletApi.post(user, amount, "Recharge", "Wallet recharge by card " + call.text("card_number"));
        return Reply.ok("Your wallet was recharged.").with("balance", WalletApi.balance(user));
    }

    // checkout.com and Beldedor results

    /** Form: a checkout.com payment (checkout_pay_id) that passed 3-D Secure pays the order. */
    private synchronized Reply checkoutStatus(Call call) {
        Map<String, String> form = call.form();
        JsonObject user = state.user(call.requireUser());
        String payId = form.getOrDefault("checkout_pay_id", "");
        JsonObject payment = checkoutPayments.get(payId);
        String reference = form.get("merchant_reference");
        if (payment == null || !payment.get("reference").getAsString().equals(reference)
                || !payment.get("status").getAsString().equals("Authorized") || settled.contains(payId)) {
            return Reply.status(400, "The card payment was not completed.");
        }
        BigDecimal amount = payment.get("amount").getAsBigDecimal().movePointLeft(2);
        payOrderOrFail(user, "partial".equals(form.get("payment_type")) ? "payment" : "appointment", form.get("id"), amount);
        settled.add(payId);
        settled.add(reference);
        return Reply.ok("The payment was received.");
    }

    /** Form: a payment the Beldedor sheet reported paid (beldedor_payment_id) pays the order, once. */
    private synchronized Reply beldedorStatus(Call call) {
        Map<String, String> form = call.form();
        JsonObject user = state.user(call.requireUser());
        String payId = form.get("beldedor_payment_id");
        if (payId == null || payId.isEmpty()) return Reply.status(400, "The card payment was not completed.");
        String reference = form.get("merchant_reference");
        if (settled.contains("beldedor:" + payId) || settled.contains(reference)) return Reply.status(400, "This payment was already used.");
        payOrderOrFail(user, "partial".equals(form.get("payment_type")) ? "payment" : "appointment", form.get("id"), null);
        settleCard(reference);
        settled.add("beldedor:" + payId);
        return Reply.ok("The payment was received.");
    }

    /** A card payment's reference, taken once; a checkout.com one must have passed 3-D Secure. */
    private void settleCard(String reference) {
        if (reference == null || reference.isEmpty()) throw new Reply.Failure(Reply.status(400, "The card payment was not completed."));
        for (JsonObject p : checkoutPayments.values()) {
            if (p.get("reference").getAsString().equals(reference) && !p.get("status").getAsString().equals("Authorized"))
                throw new Reply.Failure(Reply.status(400, "The card payment was not completed."));
        }
        if (!settled.add(reference)) throw new Reply.Failure(Reply.status(400, "This payment was already used."));
    }

    // STC Pay

    /** Body STCPaymentRequest: a payment request to the mobile's STC Pay account; its code goes by SMS. */
    private synchronized Reply stcRequest(Call call) {
        JsonObject user = owner(call, call.required("user_id"));
        String mobile = mobile(call.required("mobile"));
        if (!has(seed.getAsJsonArray("stc_pay_accounts"), mobile)) return Reply.status(400, "This mobile number has no STC Pay account.");
        BigDecimal amount = money(call.text("amount"), "amount");
        int id = nextId.getAndIncrement();
        JsonObject request = new JsonObject();
        request.addProperty("id", id);
        request.addProperty("user_id", call.text("user_id"));
        request.addProperty("mobile", mobile);
        request.addProperty("amount", amount);
        request.addProperty("reference", call.text("reference"));
        request.addProperty("status", "pending");
        NotificationsApi.list(user, STC_PAYMENTS).add(request);
        sms(mobile, "stc-pay:" + id, "STC Pay: your code to pay " + amount.toPlainString() + " SAR is ");
        return Reply.ok("A code was sent to your STC Pay number.").with("stc_pay_request_id", id);
    }

    /** Body STCPaymentConfirmRequest: the right code pays the request. */
    private synchronized Reply stcConfirm(Call call) {
        JsonObject request = stcRequest(call, "pending");
        checkCode("stc-pay:" + call.text("stc_pay_request_id"), call.text("otp"));
        request.addProperty("status", "paid");
        return Reply.ok("The payment was confirmed.");
    }

    /** A paid request recharges the wallet: actual_amount, or offer_amount of a matching wallet offer. */
    private synchronized Reply stcWalletCharge(Call call) {
        JsonObject request = stcRequest(call, "paid");
        JsonObject user = state.user(request.get("user_id").getAsString());
        BigDecimal paid = request.get("amount").getAsBigDecimal();
        if (paid.compareTo(money(call.text("actual_amount"), "actual_amount")) != 0) return Reply.status(400, "The amount does not match the payment.");
        BigDecimal credit = paid;
        String offer = call.text("offer_amount");
        if (offer != null && new BigDecimal(offer).signum() > 0) {
            credit = new BigDecimal(offer);
            boolean found = false;
            for (JsonElement e : State.seed("wallet.json").getAsJsonArray("wallet_offers")) {
                JsonObject o = e.getAsJsonObject();
                found |= o.get("active").getAsInt() == 1 && paid.compareTo(o.get("actual_amount").getAsBigDecimal()) == 0
                        && credit.compareTo(o.get("offer_amount").getAsBigDecimal()) == 0;
            }
            if (!found) return Reply.status(400, "This offer is not available.");
        }
        request.addProperty("status", "used");
        WalletApi.post(user, credit, "Recharge", "Wallet recharge by STC Pay");
        JsonElement exp = user.getAsJsonObject("wallet").get("balance_exp");
        return Reply.ok("Your wallet was recharged.").with("balance", WalletApi.balance(user))
                .with("balance_exp", exp == null ? "" : exp.getAsString());
    }

    /** A paid request pays the order (kind) named by the idKey field. */
    private synchronized Reply stcPayOrder(Call call, String kind, String idKey) {
        JsonObject request = stcRequest(call, "paid");
        JsonObject user = state.user(request.get("user_id").getAsString());
        BigDecimal amount = request.get("amount").getAsBigDecimal();
        String id = call.required(idKey);
        // the app sends a partial payment's payment id as appointment_id (paymentIdOrAppointmentId)
        if (kind.equals("payment") || payOrder(user, kind, id, amount) != null) payOrderOrFail(user, "payment", id, amount);
        request.addProperty("status", "used");
        return Reply.ok("The order was paid.");
    }

    /** The caller's STC Pay request of stc_pay_request_id in the given status; else the call ends. */
    private JsonObject stcRequest(Call call, String status) {
        JsonObject user = owner(call, call.required("user_id"));
        String id = call.required("stc_pay_request_id");
        JsonObject request = null;
        for (JsonElement e : NotificationsApi.list(user, STC_PAYMENTS)) if (e.getAsJsonObject().get("id").getAsString().equals(id)) request = e.getAsJsonObject();
        if (request == null) throw new Reply.Failure(Reply.status(404, "No such STC Pay payment."));
        if (!request.get("status").getAsString().equals(status)) {
            throw new Reply.Failure(Reply.status(400, status.equals("pending") ? "This payment was already confirmed." : "This payment is not confirmed or was already used."));
        }
        return request;
    }

    // Tamayouz

    /** Body STCPaymentRequest / TamayouzOTPRequest: a code to the Tamayouz member's mobile. */
    private Reply tamayouzOtp(Call call) {
        owner(call, call.required("user_id"));
        String mobile = mobile(call.required("mobile"));
        if (member("tamayouz_members", mobile) == null) return Reply.status(400, "This mobile number is not a Tamayouz member.");
        sms(mobile, "tamayouz:" + mobile, "Tamayouz: your code is ");
        return Reply.ok("A code was sent to your mobile.");
    }

    /**
     * Body STCPaymentConfirmRequest: the right code gives the member's discount on amount (its
     * percentage, at most up_to SAR), kept on the user under "tamayouz_discounts" for the service
     * cart (CatalogApi), which marks it used when the cart is ordered.
     */
    private synchronized Reply tamayouzDiscount(Call call) {
        JsonObject user = owner(call, call.required("user_id"));
        String mobile = mobile(call.required("mobile"));
        JsonObject m = member("tamayouz_members", mobile);
        if (m == null) return Reply.status(400, "This mobile number is not a Tamayouz member.");
        checkCode("tamayouz:" + mobile, call.text("otp"));
        BigDecimal amount = money(call.text("amount"), "amount");
        BigDecimal percentage = m.get("discount_percentage").getAsBigDecimal();
        BigDecimal discount = amount.multiply(percentage).movePointLeft(2).min(m.get("up_to").getAsBigDecimal());
        int id = nextId.getAndIncrement();
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        d.addProperty("discount_percentage", percentage);
        d.addProperty("up_to", m.get("up_to").getAsBigDecimal());
        d.addProperty("used", false);
        if (!user.has(TAMAYOUZ_DISCOUNTS)) user.add(TAMAYOUZ_DISCOUNTS, new JsonArray());
        user.getAsJsonArray(TAMAYOUZ_DISCOUNTS).add(d);
        return Reply.ok("The Tamayouz discount was applied.").with("stc_tamayouz_discount_id", id)
                .with("stc_tamayouz_discount_percentage", percentage.toPlainString())
                .with("amount_after_discount", amount.subtract(discount).setScale(2, RoundingMode.HALF_UP).toPlainString());
    }

    // Qitaf

    /** Body STCPaymentRequest: a code to the user's own mobile, which must have Qitaf points. */
    private Reply qitafOtp(Call call) {
        JsonObject user = owner(call, call.required("user_id"));
        String mobile = mobile(user.get("mobile").getAsString());
        if (member("qitaf_members", mobile) == null) return Reply.status(400, "Your mobile number has no Qitaf account.");
        sms(mobile, "qitaf:" + mobile, "Qitaf: your code is ");
        return Reply.ok("A code was sent to your mobile.");
    }

    /** Body STCPaymentConfirmRequest: the right code pays amount with points (qitaf_sar_per_point each). */
    private synchronized Reply qitafRedeem(Call call) {
        JsonObject user = owner(call, call.required("user_id"));
        String mobile = mobile(user.get("mobile").getAsString());
        JsonObject m = member("qitaf_members", mobile);
        if (m == null) return Reply.status(400, "Your mobile number has no Qitaf account.");
        checkCode("qitaf:" + mobile, call.text("otp"));
        BigDecimal amount = money(call.text("amount"), "amount");
        int points = amount.divide(seed.get("qitaf_sar_per_point").getAsBigDecimal(), 0, RoundingMode.CEILING).intValueExact();
        if (points > m.get("points").getAsInt()) return Reply.status(400, "Your Qitaf points are not enough.");
        m.addProperty("points", m.get("points").getAsInt() - points);
        int id = nextId.getAndIncrement();
        JsonObject redemption = new JsonObject();
        redemption.addProperty("id", id);
        redemption.addProperty("amount", amount);
        redemption.addProperty("status", "paid");
        NotificationsApi.list(user, QITAF_REDEMPTIONS).add(redemption);
        return Reply.ok(points + " Qitaf points were redeemed.").with("stc_pay_request_id", id)
                .with("amount_after_discount", "0");
    }

    // the service cart's checkout

    /**
     * The Beldedor gateway's report (its webhook) of a payment it holds paid for the user. Its SDK
     * runs on the device with no line to this stand-in: a test that sets the SDK stand-in to paid
     * reports the payment here, as the gateway would.
     */
    public static void beldedorPaid(JsonObject user, String paymentId, BigDecimal amount) {
        JsonObject payment = new JsonObject();
        payment.addProperty("id", paymentId);
        payment.addProperty("amount", amount);
        payment.addProperty("status", "paid");
        NotificationsApi.list(user, BELDEDOR_PAYMENTS).add(payment);
    }

    /**
     * Takes the part of a service cart's advance that the payment (ServiceCartCheckoutRequest's)
     * pays besides the wallet, and uses it up: by STC Pay or STC Qitaf the user's own confirmed
     * payment or redemption of that amount; by card the payment its reference names, a
     * checkout.com payment authorized for that amount, a Beldedor payment its gateway reported
     * paid for it, else (PayFort, whose SDK runs on the device) a reference taken once against an
     * unused session the user opened. Returns null, or why the payment is refused.
     */
    synchronized String takeCartPayment(JsonObject user, JsonObject payment, BigDecimal amount) {
        String method = CatalogApi.text(payment, "non_wallet_payment_method"), reference = CatalogApi.text(payment, "merchant_reference");
        String checkoutId = CatalogApi.text(payment, "checkout_pay_id"), beldedorId = CatalogApi.text(payment, "beldedor_payment_id");
        if ("STC_PAY".equals(method) || "STC_QITAF".equals(method))
            return use(paid(NotificationsApi.list(user, method.equals("STC_PAY") ? STC_PAYMENTS : QITAF_REDEMPTIONS), null, amount));
        if (reference == null || settled.contains(reference)) return use(null);
        if (checkoutId != null) {
            JsonObject p = checkoutPayments.get(checkoutId);
            if (p == null || settled.contains(checkoutId) || !p.get("reference").getAsString().equals(reference)
                    || !p.get("status").getAsString().equals("Authorized")
                    || p.get("amount").getAsBigDecimal().compareTo(amount.movePointRight(2)) != 0) return use(null);
            settled.add(checkoutId);
        } else if (beldedorId != null) {
            String refused = use(paid(NotificationsApi.list(user, BELDEDOR_PAYMENTS), beldedorId, amount));
            if (refused != null) return refused;
        } else {
            useSession("user_id", user.get("user_id").getAsString());
        }
        settled.add(reference);
        return null;
    }

    /** Marks the payment used; null (none found) gives the refusal. */
    private static String use(JsonObject paid) {
        if (paid == null) return "The payment was not found.";
        paid.addProperty("status", "used");
        return null;
    }

    /** The paid (not yet used) payment of the list with that id (any, when null) and amount, or null. */
    private static JsonObject paid(JsonArray list, String id, BigDecimal amount) {
        for (JsonElement e : list) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("status").getAsString().equals("paid") && (id == null || p.get("id").getAsString().equals(id))
                    && p.get("amount").getAsBigDecimal().compareTo(amount) == 0) return p;
        }
        return null;
    }

    // the checkout.com gateway stand-in (CheckoutApi; its secret key is a placeholder, any bearer passes)

    /** A card token's payment: pending until its 3-D Secure challenge (the redirect link) is passed. */
    private synchronized Reply gatewayPayment(Call call) {
        if (call.bearerToken() == null) return Reply.error(401, 401, "Unauthorized");
        JsonObject body = call.json();
        JsonObject source = body.has("source") ? body.getAsJsonObject("source") : new JsonObject();
        if (!source.has("token") || source.get("token").getAsString().isEmpty()) return Reply.error(422, 422, "token_required");
        long amount;
        try {
            amount = Long.parseLong(call.required("amount"));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) return Reply.error(422, 422, "amount_invalid");
        String id = "pay_" + HexFormat.of().formatHex(bytes(12));
        JsonObject payment = new JsonObject();
        payment.addProperty("amount", amount);
        payment.addProperty("currency", call.text("currency"));
        payment.addProperty("reference", call.required("reference"));
        payment.addProperty("status", "Pending");
        payment.addProperty("success_url", call.text("success_url"));
        checkoutPayments.put(id, payment);
        String base = "http://" + call.header("Host") + StubServer.BASE + "checkout.com/";
        JsonObject links = new JsonObject();
        links.add("self", href(base + "payments/" + id));
        links.add("redirect", href(base + "3ds/" + id));
        JsonObject reply = new JsonObject();
        reply.addProperty("id", id);
        reply.addProperty("status", "Pending");
        reply.addProperty("reference", payment.get("reference").getAsString());
        reply.add("customer", body.get("customer"));
        reply.add("_links", links);
        return Reply.raw(reply);
    }

    /** The 3-D Secure challenge page: opening it passes the challenge and authorizes the payment. */
    private synchronized Reply gatewayChallenge(Call call) {
        JsonObject payment = checkoutPayments.get(call.pathParam("id"));
        if (payment == null) return Reply.error(404, 404, "Not found");
        if (payment.get("status").getAsString().equals("Pending")) payment.addProperty("status", "Authorized");
        JsonObject reply = new JsonObject();
        reply.add("status", payment.get("status"));
        reply.add("redirect", payment.get("success_url"));
        return Reply.raw(reply);
    }

    // helpers

    /** The signed-in user, who must be the one named by userId when it is given. */
    private JsonObject owner(Call call, String userId) {
        String id = call.requireUser();
        if (userId != null && !userId.isEmpty() && !userId.equals(id)) throw new Reply.Failure(Reply.error(403, 403, "Not allowed."));
        return state.user(id);
    }

    private void checkCode(String key, String code) {
        State.Otp otp = state.otp(key);
        if (otp == null || otp.used() || code == null || !otp.code().equals(code.trim())) throw new Reply.Failure(Reply.status(400, "The code is not correct."));
        if (Instant.now().isAfter(otp.expiresAt())) throw new Reply.Failure(Reply.status(400, "The code has expired."));
        state.useOtp(key);
    }

    /** The SMS stand-in: a new code under key, printed as sent to the mobile. */
    private void sms(String mobile, String key, String text) {
        System.out.println("SMS to +966" + mobile + ": " + text + state.newOtp(key));
    }

    private JsonObject member(String list, String mobile) {
        for (JsonElement e : seed.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("mobile").getAsString().equals(mobile)) return e.getAsJsonObject();
        }
        return null;
    }

    private static boolean has(JsonArray list, String value) {
        for (JsonElement e : list) if (e.getAsString().equals(value)) return true;
        return false;
    }

    /** A Saudi mobile as the seed keeps it: 9 digits, without the leading 0. */
    private static String mobile(String text) {
        String m = text.trim();
        return m.startsWith("0") ? m.substring(1) : m;
    }

    /** A positive amount of money; anything else answers statusCode 400. */
    private static BigDecimal money(String text, String key) {
        try {
            BigDecimal amount = new BigDecimal(text.replace(",", "").trim());
            if (amount.signum() > 0) return amount;
        } catch (NumberFormatException | NullPointerException ignored) {
        }
        throw new Reply.Failure(Reply.status(400, "The " + key + " must be a positive amount."));
    }

    private static JsonObject href(String url) {
        JsonObject o = new JsonObject();
        o.addProperty("href", url);
        return o;
    }

    private static byte[] bytes(int n) {
        byte[] b = new byte[n];
        RANDOM.nextBytes(b);
        return b;
    }
}
