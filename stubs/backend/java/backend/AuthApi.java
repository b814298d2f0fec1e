// Auth endpoints of the backend stand-in: sign-up / sign-in by phone and SMS code, tokens, profile, account deletion.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.util.regex.Pattern;

/**
 * Users are kept by mobile (9 digits, "5XXXXXXXX"): a new mobile registers a user, a known one signs
 * in. Each request for a code makes a random one (State.newOtp) and "sends" it by SMS, which here
 * is a line on stdout. A verified code is used up and the user gets a fresh token. A phone change
 * waits on the user as "pending_mobile" until the code sent to the new number is verified.
 */
public class AuthApi implements Routes.Api {

    private static final Pattern MOBILE = Pattern.compile("5\\d{8}");
    private static final String[] USER_INFO_KEYS =
            {"user_id", "name", "mobile", "email", "invite_code", "token", "is_member", "membership_id"};
    private static final SecureRandom RANDOM = new SecureRandom();

    private final State state;

    public AuthApi(State state) {
        this.state = state;
    }

    @Override
    public void register(Routes routes) {
        routes.post("issueToken", this::issueToken);
        routes.post("loginRegisterNew", this::loginRegister);
        routes.post("otpVerificationNew", this::verifyOtp);
        routes.post("otpResend", this::resendOtp);
        routes.post("profileUpdate", this::profileUpdate);
        routes.get("statuses-delete-customer-account", this::deleteStatus);
        routes.delete("delete-customer-account", this::deleteAccount);
    }

    /** Body GeneralUserRequest {user_id, area_id}; answers UserTokenResponse {token, statusCode}. */
    private Reply issueToken(Call call) {
        String userId = call.required("user_id");
        if (state.user(userId) == null) {
            return Reply.status(400, "User not found.");
        }
        return Reply.ok("Token issued.").with("token", state.issueToken(userId));
    }

    /** Body LoginRequestModel; registers a new mobile (name and email as sent), then sends a code. */
    private Reply loginRegister(Call call) {
        String mobile = validMobile(call.required("mobile"));
        JsonObject user;
        synchronized (state) {
            user = state.userByMobile(mobile);
            if (user == null) {
                user = new JsonObject();
                user.addProperty("user_id", nextUserId());
                user.addProperty("name", orEmpty(call.text("name")));
                user.addProperty("mobile", mobile);
                user.addProperty("email", orEmpty(call.text("email")));
                user.addProperty("invite_code", inviteCode());
                state.putUser(user);
            }
        }
        sendOtp(mobile, mobile);
        return Reply.ok("A verification code was sent to your mobile.");
    }

    /** Body OTPRequest {otp, mobile}; answers RegistrationResponse {statusCode, msg, user}. */
    private Reply verifyOtp(Call call) {
        String code = call.required("otp");
        String mobile = call.required("mobile");
        JsonObject user = state.userByMobile(mobile);
        State.Otp otp = state.otp(mobile);
        if (user == null || otp == null) throw fail("No verification code was sent to this mobile.");
        if (!otp.code().equals(code)) throw fail("The verification code is incorrect.");
        if (otp.used()) throw fail("This verification code was already used.");
        if (Instant.now().isAfter(otp.expiresAt())) throw fail("The verification code has expired. Ask for a new one.");
        state.useOtp(mobile);
        JsonElement pending = user.remove("pending_mobile");
        if (pending != null) user.add("mobile", pending);
        String userId = user.get("user_id").getAsString();
        state.issueToken(userId);
        JsonObject info = new JsonObject();
        for (String key : USER_INFO_KEYS) {
            if (user.has(key)) info.add(key, user.get(key));
        }
        return Reply.ok("Your mobile is verified.").with("user", info);
    }

    /** Body RequestWithUserID {user_id} (or {mobile}); sends a new code for the pending verification. */
    private Reply resendOtp(Call call) {
        String userId = call.text("user_id");
        JsonObject user = userId != null ? state.user(userId)
                : call.text("mobile") != null ? state.userByMobile(call.text("mobile")) : null;
        if (user == null) {
            if (userId == null && call.text("mobile") == null) call.required("user_id");
            throw fail("User not found.");
        }
        String mobile = user.get("mobile").getAsString();
        State.Otp otp = state.otp(mobile);
        if (otp == null || otp.used()) return Reply.status(400, "There is no verification waiting for a code.");
        sendOtp(mobile, user.has("pending_mobile") ? user.get("pending_mobile").getAsString() : mobile);
        return Reply.ok("A new verification code was sent.");
    }

    /** Bearer; body ProfileUpdateRequest {email, mobile, user_id, name}. A new mobile needs a code. */
    private Reply profileUpdate(Call call) {
        String userId = call.requireUser();
        String sentId = call.text("user_id");
        if (sentId != null && !sentId.equals(userId)) {
            throw new Reply.Failure(Reply.error(403, 403, "You can only update your own profile."));
        }
        String name = call.required("name");
        String mobile = validMobile(call.required("mobile"));
        JsonObject user = state.user(userId);
        synchronized (state) {
            boolean changed = !mobile.equals(user.get("mobile").getAsString());
            if (changed && state.userByMobile(mobile) != null) {
                return Reply.status(400, "This mobile is used by another account.");
            }
            user.addProperty("name", name);
            user.addProperty("email", orEmpty(call.text("email")));
            if (!changed) return Reply.ok("Your profile was updated.");
            user.addProperty("pending_mobile", mobile);
        }
        sendOtp(user.get("mobile").getAsString(), mobile);
        return Reply.ok("Your profile was updated. Enter the code sent to your new mobile.");
    }

    /** Bearer; answers CheckAccountResponse: what the user would lose, and whether a plain delete will do. */
    private Reply deleteStatus(Call call) {
        JsonObject user = state.user(call.requireUser());
        boolean balance = WalletApi.balance(user).signum() > 0;
        boolean warranty = false;
        if (user.has("orders")) {
            for (JsonElement order : user.getAsJsonArray("orders")) {
                JsonElement days = order.getAsJsonObject().get("remaining_warranty_days");
                warranty |= days != null && !days.isJsonNull() && days.getAsInt() > 0;
            }
        }
        return Reply.ok("Account status.")
                .with("has_unused_wallet_balance", balance)
                .with("has_unused_warranty", warranty)
                .with("normal_delete", !balance && !warranty);
    }

    /** Bearer; removes the user with its tokens. */
    private Reply deleteAccount(Call call) {
        state.removeUser(call.requireUser());
        return Reply.ok("Your account was deleted.");
    }

    /** The SMS stand-in: the code goes to stdout, addressed to the phone it would be sent to. */
    private void sendOtp(String accountMobile, String toMobile) {
        String code = state.newOtp(accountMobile);
        System.out.println("SMS to +966" + toMobile + ": Your verification code is " + code);
    }

    private static String validMobile(String mobile) {
        if (!MOBILE.matcher(mobile).matches()) {
            throw fail("Enter a valid mobile number: 9 digits starting with 5.");
        }
        return mobile;
    }

    /** HTTP 400 with {statusCode: 400, msg}, the error body the auth dialogs read. */
    private static Reply.Failure fail(String msg) {
        return new Reply.Failure(Reply.error(400, 400, msg));
    }

    private String nextUserId() {
        long max = 0;
        for (JsonObject u : state.users()) {
            try {
                max = Math.max(max, Long.parseLong(u.get("user_id").getAsString()));
            } catch (NumberFormatException ignored) {
                // ids that are not numbers take no part
            }
        }
        return Long.toString(max + 1);
    }

    private static String inviteCode() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 6; i++) code.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(RANDOM.nextInt(32)));
        return code.toString();
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s.trim();
    }
}
