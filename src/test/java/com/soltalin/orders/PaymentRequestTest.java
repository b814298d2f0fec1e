/*
 * Drives user 4's payment request sheets from the notification inbox and checks both what the app
 * shows and what it sends to the test server. inbox() opens the orders tab and waits for the
 * inbox's two rows, and tapRow opens one of them. Each test then walks the request sheet, the
 * reject dialog or the payment method dialog. request() and inboxItem() read the server's own
 * state, so assertions see what it stored, while bodies() gives what the app posted.
 */
package com.soltalin.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.soltalin.R;
import com.soltalin.base.views.dialog.payment.select.PaymentMethodDialog;
import com.soltalin.common.order.payment.PartialAndFinalPaymentDialog;
import com.soltalin.common.order.payment.cancel.PaymentRejectDialog;
import com.soltalin.home.main.MainActivity;
import com.soltalin.notification.NotificationDialog;

import org.junit.Test;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** The payment requests of user 4's orders in progress (orders.json), as the notification inbox brings them. */
public class PaymentRequestTest extends OrderScreens {

    @Test
    public void aPartialPaymentIsRejectedWithAReasonWrittenOut() {
        MainActivity main = inbox();
        tapRow(main, "Partial payment");
        PartialAndFinalPaymentDialog payment = waitShown(main, PartialAndFinalPaymentDialog.class);
        // The sheet names the order, and its amounts must agree among themselves: 230.00 paid plus
        // 57.50 remaining makes the 287.50 total.
        assertTrue(hasText(payment.requireView(), "SO-401"));
        // what is asked, the VAT, the total, what was paid and what remains, and the visit's day
        for (String amount : new String[]{"57.5", "37.50", "287.50", "230.00", "57.50"})
            assertTrue(amount, hasText(payment.requireView(), amount + " " + main.getString(R.string.sar)));
        // The first ten characters of start_time are the yyyy-MM-dd part that LocalDate.parse
        // accepts. The sheet must show that day as an English weekday, a two-digit day and a full
        // month name.
        LocalDate day = LocalDate.parse(order("4", 401).get("start_time").getAsString().substring(0, 10));
        assertTrue(hasText(payment.requireView(), "Date " + day.format(DateTimeFormatter.ofPattern("EEEE, dd MMMM", Locale.ENGLISH))));
        // "No" on the request sheet leads to the reject dialog instead of closing the request.
        click(payment.requireView(), R.id.btnNo);

        PaymentRejectDialog reject = waitShown(main, PaymentRejectDialog.class);
        View root = reject.requireView();
        RecyclerView reasons = root.findViewById(R.id.recycler_view);
        // The reasons arrive asynchronously, so the test waits for all three rows before choosing
        // one.
        waitFor("the reasons", () -> count(reasons) == 3);
        // A reason is chosen through its row's btnBack view. "Another reason" then reveals
        // linear_details, the free-text part.
        row(reasons, "Another reason").findViewById(R.id.btnBack).performClick();
        idleFor(100);
        assertEquals(View.VISIBLE, root.findViewById(R.id.linear_details).getVisibility());

        // this reason asks for the details: nothing is sent without them
        click(root, R.id.btn_reject);
        // Without details the field gets an error and rejectPayment is never posted, so the body
        // log stays empty.
        assertNotNull(((EditText) root.findViewById(R.id.txt_details)).getError());
        assertEquals(0, bodies("rejectPayment").size());

        ((EditText) root.findViewById(R.id.txt_details)).setText("The price was agreed at 40 SAR");
        click(root, R.id.btn_reject);
        // This waits on the status stored on the server, which changes only once the rejectPayment
        // call has been handled.
        waitFor("the rejection", () -> "rejected".equals(request(401).get("status").getAsString()));
        JsonObject sent = bodies("rejectPayment").get(0);
        // The body carries the payment id and the chosen reason's id, 3 for "Another reason". The
        // typed details are stored as the request's reason.
        assertEquals(4011, sent.get("payment_id").getAsInt());
        assertEquals(3, sent.get("reason_id").getAsInt());
        assertEquals("The price was agreed at 40 SAR", request(401).get("reason").getAsString());
        // The inbox item keyed by "payment-" plus the payment id is marked rejected as well.
        assertEquals("rejected", inboxItem("payment-4011").get("status").getAsString());
        waitFor("the sheets closed", () -> shown(main, PaymentRejectDialog.class) == null
                && shown(main, PartialAndFinalPaymentDialog.class) == null);
    }

    @Test
    public void aFinalPaymentIsDeclinedAndAPartialOneGoesToThePaymentMethods() {
        MainActivity main = inbox();
        tapRow(main, "Final payment");
        View root = waitShown(main, PartialAndFinalPaymentDialog.class).requireView();
        click(root, R.id.btnNo);
        View reject = waitShown(main, PaymentRejectDialog.class).requireView();
        RecyclerView reasons = reject.findViewById(R.id.recycler_view);
        waitFor("the reasons", () -> count(reasons) == 3);
        // For a final payment this reason needs no details, so the reject goes straight through.
        row(reasons, "The work is not finished").findViewById(R.id.btnBack).performClick();
        idleFor(100);
        click(reject, R.id.btn_reject);
        waitFor("the decline", () -> "rejected".equals(request(402).get("status").getAsString()));
        // A declined final payment posts completeRequestResponse instead of rejectPayment. It
        // sends the order id as appointment_id, accepted_declined 2 and reason id 2, and the
        // order's stored status becomes 1.
        JsonObject sent = bodies("completeRequestResponse").get(0);
        assertEquals(402, sent.get("appointment_id").getAsInt());
        assertEquals(2, sent.get("accepted_declined").getAsInt());
        assertEquals(2, sent.get("reason_id").getAsInt());
        assertEquals(1, order("4", 402).get("status").getAsInt());
        waitFor("the sheets closed", () -> shown(main, PartialAndFinalPaymentDialog.class) == null);

        // accepting a request asks how to pay it
        tapRow(main, "Partial payment");
        // The inbox is still open after the decline, so the partial request's row can be tapped
        // directly.
        click(waitShown(main, PartialAndFinalPaymentDialog.class).requireView(), R.id.btnYes);
        waitShown(main, PaymentMethodDialog.class);
        // "Yes" only opens the method dialog and nothing is paid yet, so request 401 stays
        // pending.
        assertEquals("pending", request(401).get("status").getAsString());
    }

    /**
     * Opens the orders tab as user 4 and waits until the inbox lists exactly two rows, the partial
     * and final requests that the tests tap.
     */
    private MainActivity inbox() {
        MainActivity main = ordersTab("4");
        waitLong("the inbox", () -> shown(main, NotificationDialog.class) != null
                && count(shown(main, NotificationDialog.class).requireView().findViewById(R.id.recycler_view)) == 2);
        return main;
    }

    /**
     * Finds the row by its title in the open inbox and clicks its linearBack view. It then runs
     * the main looper for 100 ms so the sheet can appear.
     */
    private static void tapRow(MainActivity main, String title) {
        RecyclerView list = shown(main, NotificationDialog.class).requireView().findViewById(R.id.recycler_view);
        row(list, title).findViewById(R.id.linearBack).performClick();
        idleFor(100);
    }

    /**
     * Returns the first payment request of user 4's order as the server state holds it.
     */
    private static JsonObject request(int orderId) {
        return order("4", orderId).getAsJsonArray("payment_requests").get(0).getAsJsonObject();
    }

    /**
     * Scans user 4's inbox in the server state for the item with this id. fail throws, so the
     * return after it is never reached.
     */
    private static JsonObject inboxItem(String id) {
        for (JsonElement e : server.state().user("4").getAsJsonArray("inbox")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        fail("no inbox item " + id);
        return null;
    }

    @Test
    public void aRejectionOpenWhenTheDeviceTurnsCloses() {
        deviceAt(RIYADH_LAT, RIYADH_LNG); // no location request left unanswered when home comes back
        MainActivity main = inbox();
        tapRow(main, "Partial payment");
        click(waitShown(main, PartialAndFinalPaymentDialog.class).requireView(), R.id.btnNo);
        waitShown(main, PaymentRejectDialog.class);

        // recreate gives back a new activity, as a configuration change does. The inbox comes back
        // in it, but the reject dialog that was open must not.
        MainActivity turned = recreate(main);
        waitLong("the inbox", () -> shown(turned, NotificationDialog.class) != null);
        assertNull(shown(turned, PaymentRejectDialog.class));
    }
}
