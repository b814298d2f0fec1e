/*
 * Pays user 4's order payment requests through each method the payment method dialog offers, using
 * the gateway SDKs' test hooks. pay() launches home as user 4, opens the named inbox row and
 * answers "Yes" to reach the method dialog. Each test then taps a method and checks the order,
 * request and wallet state the test server keeps. Before each test the device id is fixed and 500
 * SAR is posted to the wallet. After each one, Device.paidHooksOff clears the hooks the test set
 * (a paid token, fort id or payment id), which decide whether that gateway pays.
 */
package com.soltalin.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.beldedor.android.sdk.PaymentSheet;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.soltalin.R;
import com.soltalin.base.BeldedorActivity;
import com.soltalin.base.views.dialog.payment.checkout.CheckoutPaymentDialog;
import com.soltalin.base.views.dialog.payment.select.PaymentMethodDialog;
import com.soltalin.base.views.dialog.payment.status.PaymentStatusDialog;
import com.soltalin.base.views.dialog.payment.stc.STCPaymentDialog;
import com.soltalin.common.order.payment.PartialAndFinalPaymentDialog;
import com.soltalin.home.main.MainActivity;
import com.soltalin.notification.InboxScreens;
import com.soltalin.notification.NotificationDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.math.BigDecimal;

import backend.WalletApi;

/**
 * Payment requests of user 4's orders (OrdersApi's seed: order 401 asks a partial payment, 402 the
 * final one) as the inbox opens them: the request sheet, "Yes", then the payment method dialog
 * (PAY_IN_HOME). The user has 500 SAR in the wallet.
 */
public class OrderPaymentTest extends InboxScreens {

    /**
     * This is the activity pay() launches; every wait and dialog lookup goes through it.
     */
    private MainActivity main;

    @Before
    public void device() {
        Device.withAndroidId("device-4");
        // The tests compute from this 500 SAR, e.g. 500 − 450 leaving 50.
        WalletApi.post(server.state().user("4"), new BigDecimal("500"), "Recharge", "");
    }

    @After
    public void paidHooksOff() {
        // The hooks are static, so a paid value set in one test would otherwise carry into the
        // next.
        Device.paidHooksOff();
    }

    @Test
    public void aFinalPaymentFromTheWalletClosesTheOrder() {
        PaymentMethodDialog dialog = pay("Final payment");
        assertEquals(View.VISIBLE, dialog.requireView().findViewById(R.id.card_pay_with_wallet).getVisibility());
        tap(dialog, R.id.btn_pay_with_wallet);

        waitShown(main, PaymentStatusDialog.class);
        assertEquals(3, order(402).get("status").getAsInt());
        // A wallet payment of the final request moves the order to status 3 and takes exactly
        // paid_amount from the 500 SAR.
        assertEquals(0, balance().compareTo(new BigDecimal(500).subtract(order(402).get("paid_amount").getAsBigDecimal())));
    }

    @Test
    public void aWalletPaymentTheBalanceNoLongerCoversIsRefused() {
        PaymentMethodDialog dialog = pay("Final payment");
        // The due amount is read before paying, to show afterwards that the refused payment left
        // it unchanged.
        String due = order(402).get("total_due").getAsString();
        // This spends 450 SAR behind the open dialog, leaving 500 − 450 = 50, so the walletPayment
        // call is refused.
        WalletApi.post(server.state().user("4"), new BigDecimal("-450"), "Payment", "spent meanwhile");
        tap(dialog, R.id.btn_pay_with_wallet);

        // Waits for the single walletPayment call, then gives the app 500 ms during which no
        // status dialog may appear.
        waitFor("the answer", () -> requests("walletPayment") == 1);
        idleFor(500);
        assertNull(shown(main, PaymentStatusDialog.class));
        assertEquals(due, order(402).get("total_due").getAsString());
        assertEquals(0, balance().compareTo(new BigDecimal(50)));
    }

    @Test
    public void aPartialPaymentByCheckoutCardIsCheckedWithTheGateway() {
        // With a paid token set, the checkout form's payment succeeds. The form's "Pay" is found
        // as a node by its text.
        com.checkout.frames.api.PaymentFormMediator.setPaidToken("tok_4242");
        tap(pay("Partial payment"), R.id.card_pay_with_card);
        CheckoutPaymentDialog form = waitShown(main, CheckoutPaymentDialog.class);
        waitFor("the form", () -> node(form.requireView(), "Pay") != null);
        click(node(form.requireView(), "Pay"));

        // Success means one status call reached the server and the status dialog is shown. The
        // request is then paid, and the form posted payment_type=partial.
        waitLong("the payment", () -> requests("checkout-payment-status") == 1 && shown(main, PaymentStatusDialog.class) != null);
        assertEquals("paid", request(401).get("status").getAsString());
        assertTrue(lastForm("checkout-payment-status").contains("payment_type=partial"));
    }

    @Test
    public void aCardPaymentForARequestPaidMeanwhileShowsTheFailureSheet() {
        com.checkout.frames.api.PaymentFormMediator.setPaidToken("tok_4242");
        tap(pay("Partial payment"), R.id.card_pay_with_card);
        // The request is marked paid in server state after the method is chosen but before paying.
        // The status check therefore answers for a request that is no longer pending.
        request(401).addProperty("status", "paid");   // paid from another device
        CheckoutPaymentDialog form = waitShown(main, CheckoutPaymentDialog.class);
        waitFor("the form", () -> node(form.requireView(), "Pay") != null);
        click(node(form.requireView(), "Pay"));

        waitLong("the answer", () -> requests("checkout-payment-status") == 1 && shown(main, PaymentStatusDialog.class) != null);
        // The status text is read only after 3000 ms more of looper time.
        idleFor(3000);
        assertEquals("Payment failed", text(shown(main, PaymentStatusDialog.class).requireView(), R.id.txt_loading));
    }

    @Test
    public void aFinalPaymentByPayFortCardIsCheckedByItsReference() {
        // Remote config switches the card gateway to payfort. The fort id set next makes that
        // gateway pay, which one PayFortPaymentStatus call then checks.
        Device.remoteConfig("CU_Android_CreditCardGetaway", "payfort");
        com.payfort.fortpaymentsdk.FortSdk.paidFortId = "169000000000002";
        tap(pay("Final payment"), R.id.card_pay_with_card);

        waitShown(main, PaymentStatusDialog.class);
        assertEquals(1, requests("PayFortPaymentStatus"));
        assertEquals(3, order(402).get("status").getAsInt());
    }

    @Test
    public void aPartialPaymentByBeldedorCardIsReportedToTheServer() {
        Device.remoteConfig("CU_Android_CreditCardGetaway", "beldedor");
        // The payment id set here must come back in the form posted to beldedor/payment.
        PaymentSheet.setPaidPaymentId("bel_77");
        tap(pay("Partial payment"), R.id.card_pay_with_card);

        // Each call pops the next recorded start-for-result. Entries without an explicit component
        // are passed over until the payment sheet's intent.
        ShadowActivity.IntentForResult sent = shadowOf(main).getNextStartedActivityForResult();
        while (sent.intent.getComponent() == null) sent = shadowOf(main).getNextStartedActivityForResult();   // permission requests
        assertEquals(BeldedorActivity.class.getName(), sent.intent.getComponent().getClassName());
        // Runs BeldedorActivity with the intent the app sent. With a paid id set it finishes with
        // RESULT_OK, and its result is handed back to main.
        ActivityController<BeldedorActivity> sheet = Robolectric.buildActivity(BeldedorActivity.class, sent.intent).setup();
        assertEquals(Activity.RESULT_OK, shadowOf(sheet.get()).getResultCode());
        shadowOf(main).receiveResult(sent.intent, Activity.RESULT_OK, shadowOf(sheet.get()).getResultIntent());

        waitLong("the payment", () -> requests("beldedor/payment") == 1 && shown(main, PaymentStatusDialog.class) != null);
        assertTrue(lastForm("beldedor/payment").contains("beldedor_payment_id=bel_77"));
        assertEquals("paid", request(401).get("status").getAsString());
        // Destroys the sheet activity that the test built itself.
        sheet.destroy();
    }

    @Test
    public void stcPayPaysAPartialPaymentAfterItsCode() {
        PaymentMethodDialog dialog = pay("Partial payment");
        assertEquals(View.VISIBLE, dialog.requireView().findViewById(R.id.card_pay_with_stc_pay).getVisibility());   // on from remote config's server
        tap(dialog, R.id.btn_pay_with_stc_pay);
        STCPaymentDialog stc = waitShown(main, STCPaymentDialog.class);
        ((EditText) stc.requireView().findViewById(R.id.txt_phone)).setText("0500000002");
        // "Check" brings up the code step. The code is then read from the server's OTP store under
        // "stc-pay:1".
        tap(stc, R.id.btn_check);
        waitFor("the code step", () -> stc.requireView().findViewById(R.id.linear_confirm).getVisibility() == View.VISIBLE);
        ((EditText) stc.requireView().findViewById(R.id.txt_otp)).setText(server.state().otp("stc-pay:1").code());
        tap(stc, R.id.btn_confirm);

        waitShown(main, PaymentStatusDialog.class);
        // One complete-appointment call marks the partial request paid.
        assertEquals(1, requests("stc-pay/complete-appointment"));
        assertEquals("paid", request(401).get("status").getAsString());
    }

    // steps

    /** User 4 on the home screen, the inbox's row, "Yes" on the request sheet: the method dialog. */
    private PaymentMethodDialog pay(String row) {
        // Signs user 4 in as a returning user at the Riyadh coordinates. The launched home screen
        // is then awaited with the inbox open and listing rows.
        returningUser("4", 1, RIYADH_LAT, RIYADH_LNG);
        main = launch(MainActivity.class);
        waitLong("the inbox", () -> shown(main, NotificationDialog.class) != null && rows(main) > 0);
        tapRow(main, row);
        PartialAndFinalPaymentDialog sheet = waitShown(main, PartialAndFinalPaymentDialog.class);
        // "Yes" accepts the request and leads to the method dialog.
        sheet.requireView().findViewById(R.id.btnYes).performClick();
        idleFor(100);
        return waitShown(main, PaymentMethodDialog.class);
    }

    /**
     * Clicks a view in the dialog, then runs the main looper for 100 ms so the click's effects can
     * follow.
     */
    private static void tap(DialogFragment dialog, int id) {
        dialog.requireView().findViewById(id).performClick();
        idleFor(100);
    }

    /** User 4's service order as OrdersApi keeps it. */
    private static JsonObject order(int id) {
        // Scans user 4's orders by id and returns null when none matches.
        for (JsonElement e : server.state().user("4").getAsJsonArray("orders"))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject request(int orderId) {
        return order(orderId).getAsJsonArray("payment_requests").get(0).getAsJsonObject();
    }

    private static BigDecimal balance() {
        return WalletApi.balance(server.state().user("4"));
    }

    /**
     * Returns the raw form body of the last request logged for the path, or null if there was
     * none. Tests search it for key=value pairs.
     */
    private static String lastForm(String path) {
        String body = null;
        for (backend.StubServer.LoggedRequest r : server.requests()) if (r.path().equals(path)) body = r.body();
        return body;
    }
}
