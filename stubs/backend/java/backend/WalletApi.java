// Wallet endpoints of the backend stand-in: balance, ledger pages, prepaid cards, gifts and wallet offers.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Each user's wallet is kept on the user object under "wallet": {"balance_exp", "transactions": [
 * {"amount" (signed), "description", "short_description", "date"}, oldest first]}. The balance is
 * the sum of the ledger; other areas move money with {@link #post}. Seed: wallet.json.
 */
public class WalletApi implements Routes.Api {

    private final State state;
    /** prepaid card code -> {"value", "used_by"} */
    private final Map<String, JsonObject> prepaidCards = new HashMap<>();
    private final JsonArray walletOffers;
    private final Set<String> usedMerchantReferences = new HashSet<>();

    public WalletApi(State state) {
        this.state = state;
        JsonObject seed = State.seed("wallet.json");
        for (JsonElement e : seed.getAsJsonArray("wallets")) {
            JsonObject wallet = e.getAsJsonObject().deepCopy();
            JsonObject user = state.user(wallet.remove("user_id").getAsString());
            if (user != null) user.add("wallet", wallet);
        }
        for (JsonElement e : seed.getAsJsonArray("prepaid_cards")) {
            JsonObject card = e.getAsJsonObject().deepCopy();
            prepaidCards.put(card.remove("code").getAsString(), card);
        }
        walletOffers = seed.getAsJsonArray("wallet_offers");
    }

    @Override
    public void register(Routes routes) {
        routes.post("balanceCheck", this::balanceCheck);
        routes.post("Transactions-list", this::transactions);
        routes.post("prepaided-cards/check-prepaided-card", this::prepaidCard);
        routes.post("send-gift", this::sendGift);
        routes.post("save-wallets-offer", this::saveWalletOffer);
    }

    // ledger

    private static JsonArray ledger(JsonObject user) {
        if (!user.has("wallet")) user.add("wallet", new JsonObject());
        JsonObject wallet = user.getAsJsonObject("wallet");
        if (!wallet.has("transactions")) wallet.add("transactions", new JsonArray());
        return wallet.getAsJsonArray("transactions");
    }

    /** The user's balance: the sum of the ledger. */
    public static BigDecimal balance(JsonObject user) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement t : ledger(user)) sum = sum.add(t.getAsJsonObject().get("amount").getAsBigDecimal());
        return sum;
    }

    /** Writes a transaction of the signed amount (positive adds to the wallet) dated today. */
    public static synchronized void post(JsonObject user, BigDecimal amount, String shortDescription, String description) {
        JsonObject t = new JsonObject();
        t.addProperty("amount", amount);
        t.addProperty("short_description", shortDescription);
        t.addProperty("description", description);
        t.addProperty("date", LocalDate.now().toString());
        ledger(user).add(t);
    }

    // endpoints

    /** The signed-in user, who must be the one named by user_id. */
    private JsonObject owner(Call call) {
        String userId = call.requireUser();
        if (!userId.equals(call.required("user_id"))) throw new Reply.Failure(Reply.error(403, 403, "Not allowed."));
        return state.user(userId);
    }

    /** Body RequestWithUserID; answers BalanceResponse. */
    private Reply balanceCheck(Call call) {
        JsonObject user = owner(call);
        BigDecimal balance = balance(user);
        JsonElement exp = user.getAsJsonObject("wallet").get("balance_exp");
        return Reply.ok("Balance.").with("balance", balance).with("total_balance", balance)
                .with("balance_exp", exp == null ? "" : exp.getAsString());
    }

    /** Body GeneralPagingRequest; page 0 and 1 are the first page, newest transaction first. */
    private Reply transactions(Call call) {
        JsonArray ledger = ledger(owner(call));
        int size = Math.max(number(call, "number_of_results", 30), 1);
        int page = Math.max(number(call, "page", 1), 1);
        JsonArray out = new JsonArray();
        for (int i = ledger.size() - 1 - (page - 1) * size; i >= 0 && out.size() < size; i--) {
            JsonObject t = ledger.get(i).getAsJsonObject();
            BigDecimal amount = t.get("amount").getAsBigDecimal();
            JsonObject item = new JsonObject();
            item.addProperty("amount", amount.abs().setScale(2, RoundingMode.HALF_UP).toPlainString());
            item.addProperty("is_added_amount", amount.signum() > 0);
            item.add("description", t.get("description"));
            item.add("short_description", t.get("short_description"));
            item.add("date", t.get("date"));
            out.add(item);
        }
        return Reply.ok("Transactions.").with("transactions", out);
    }

    /** Body CheckPrepaidCardRequest; a known, unused code adds its value once. */
    private synchronized Reply prepaidCard(Call call) {
        JsonObject user = owner(call);
        String code = call.required("prepaid_card_code").trim();
        JsonObject card = prepaidCards.get(code);
        if (card == null) return Reply.status(400, "This card code is not valid.");
        if (card.has("used_by")) return Reply.status(400, "This card has already been used.");
        card.addProperty("used_by", user.get("user_id").getAsString());
        BigDecimal value = card.get("value").getAsBigDecimal();
        post(user, value, "Prepaid card", "Prepaid card " + code);
        return Reply.ok(value.toPlainString() + " SAR were added to your wallet.");
    }

    /** Body SendGiftRequest; moves the amount to the user whose mobile is recipient_mobile. */
    private synchronized Reply sendGift(Call call) {
        JsonObject sender = owner(call);
        BigDecimal amount = amount(call, "amount");
        String mobile = call.required("recipient_mobile").trim();
        JsonObject recipient = null;
        for (JsonObject u : state.users()) {
            if (u.has("mobile") && mobile.equals(u.get("mobile").getAsString())) recipient = u;
        }
        if (recipient == null) return Reply.status(400, "No user has this mobile number.");
        if (recipient == sender) return Reply.status(400, "You cannot send a gift to yourself.");
        if (amount.compareTo(balance(sender)) > 0) return Reply.status(400, "Your balance is not enough for this gift.");
        post(sender, amount.negate(), "Gift", "Gift to " + mobile);
        post(recipient, amount, "Gift", "Gift from " + sender.get("mobile").getAsString());
        return Reply.ok("Your gift of " + amount.toPlainString() + " SAR was sent.");
    }

    /** Body WalletOfferSaveRequest: a paid active offer adds its offer amount, once per payment. */
    private synchronized Reply saveWalletOffer(Call call) {
        JsonObject user = owner(call);
        BigDecimal paid = amount(call, "actual_amount");
        BigDecimal credit = amount(call, "offer_amount");
        String reference = call.required("merchant_reference");
        JsonObject offer = null;
        for (JsonElement e : walletOffers) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("active").getAsInt() == 1 && paid.compareTo(o.get("actual_amount").getAsBigDecimal()) == 0
                    && credit.compareTo(o.get("offer_amount").getAsBigDecimal()) == 0) offer = o;
        }
        if (offer == null) return Reply.status(400, "This offer is not available.");
        if (!usedMerchantReferences.add(reference)) return Reply.status(400, "This payment was already used.");
        post(user, credit, "Wallet offer", "Wallet offer: paid " + paid.toPlainString() + " SAR by card " + call.text("card_number"));
        return Reply.ok("Your wallet was recharged.");
    }

    private static int number(Call call, String key, int absent) {
        String value = call.text(key);
        try {
            return value == null ? absent : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new Reply.Failure(Reply.error(422, 422, "The " + key + " must be a number."));
        }
    }

    /** A positive amount of money; anything else answers statusCode 400. */
    private static BigDecimal amount(Call call, String key) {
        try {
            BigDecimal amount = new BigDecimal(call.required(key).replace(",", "").trim());
            if (amount.signum() > 0) return amount;
        } catch (NumberFormatException ignored) {
        }
        throw new Reply.Failure(Reply.status(400, "The " + key + " must be a positive amount."));
    }
}
