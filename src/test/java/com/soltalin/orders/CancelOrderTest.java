/*
 * Robolectric tests that drive user 1's order details screen through the cancel sheet against a
 * stub backend. They check both the request bodies the app sends and the backend state afterwards.
 * Each test opens an order from the orders tab with details, opens the sheet with openCancel,
 * picks a reason with reason, then taps send. Between these steps the tests change server state
 * directly to play another customer or the provider. The expected counts come from the seeded
 * data: six orders for user 1, five reasons in the sheet, and slots from orders.json.
 */
package com.soltalin.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.soltalin.R;
import com.soltalin.common.order.cancel.CancelDialog;
import com.soltalin.home.main.MainActivity;
import com.soltalin.service.order.details.ServiceOrderDetailsActivity;
import com.soltalin.service.order.list.services.ServiceOrdersFragment;

import org.junit.Test;

import java.math.BigDecimal;
import java.time.LocalDate;

import backend.OrdersApi;
import backend.WalletApi;

/** Cancelling an order, or moving it to another time, from its details. */
public class CancelOrderTest extends OrderScreens {

    @Test
    public void anOrderIsCancelledWithAReasonAndThePaidAmountGoesToTheWallet() {
        // The balance is read first so the refund can be checked as a difference, whatever the
        // seeded wallet holds.
        BigDecimal balance = WalletApi.balance(server.state().user("1"));
        ServiceOrderDetailsActivity details = details("SO-101");
        CancelDialog dialog = openCancel(details);
        View root = dialog.requireView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.main_cancel_layout).getVisibility());
        reason(root, "I booked by mistake");
        click(root, R.id.btn_send);

        // The test treats status 4 in the backend's copy of order 101 as cancelled, and waitFor
        // polls until the request has been handled.
        waitFor("the cancellation", () -> order("1", 101).get("status").getAsInt() == 4);
        JsonObject sent = lastBody("cancelAppointment");
        assertEquals(101, sent.get("appointment_id").getAsInt());
        // The reason picked by its text reaches the backend as reason_id 1.
        assertEquals(1, sent.get("reason_id").getAsInt());
        // compareTo is used because BigDecimal.equals also compares scale, so 100.0 plus 230.00
        // would not equal a balance of 330.00 read back with two decimals.
        assertEquals(0, balance.add(new BigDecimal("230.00")).compareTo(WalletApi.balance(server.state().user("1"))));
        // A second details request shows that the screen reloaded after cancelling, and the
        // reloaded cancelled order hides its cancel button.
        waitFor("the details reloaded", () -> bodies("customer/my-order-details").size() == 2
                && details.findViewById(R.id.user_cancel_order_btn).getVisibility() == View.GONE);
        assertNull(shown(details, CancelDialog.class));
    }

    @Test
    public void anOrderUnderWayOrDueSoonCannotBeCancelled() {
        // the provider is on the way: no cancel button
        ServiceOrderDetailsActivity onTheWay = details("SO-103");
        // The service name marks that the details have loaded, so the hidden button is not just
        // the state before loading.
        waitFor("the details", () -> hasText(onTheWay.getWindow().getDecorView(), "Leak repair"));
        assertEquals(View.GONE, onTheWay.findViewById(R.id.user_cancel_order_btn).getVisibility());

        // less than two hours before the visit: only the ways to contact us
        ServiceOrderDetailsActivity soon = details("SO-102");
        View root = openCancel(soon).requireView();
        // Inside two hours of the visit the sheet replaces the reasons and send button with a
        // message and contact options.
        assertEquals(View.GONE, root.findViewById(R.id.main_cancel_layout).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.no_cancel_message).getVisibility());
        click(root, R.id.contact_us);
        Intent dial = nextIntent(soon);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The contact option opens the dialler with the support number rather than calling
        // straight away.
        assertEquals("tel:920000000", dial.getDataString());

        // the provider sets off while the customer is choosing a reason
        BigDecimal balance = WalletApi.balance(server.state().user("1"));
        ServiceOrderDetailsActivity details = details("SO-101");
        root = openCancel(details).requireView();
        // The status changes in the backend after the sheet is open, so the screen still offers
        // cancelling and only the send request can be refused.
        order("1", 101).addProperty("status", 6);
        reason(root, "I found another provider");
        click(root, R.id.btn_send);
        waitMessage(details, "The provider is on the way; the order can no longer be cancelled or moved.");
        assertEquals(6, order("1", 101).get("status").getAsInt());
        // No refund reaches the wallet when the cancellation is refused.
        assertEquals(balance, WalletApi.balance(server.state().user("1")));
    }

    @Test
    public void anOrderIsMovedToAFreeTimeButNotToATakenOne() {
        ServiceOrderDetailsActivity details = details("SO-101");
        View root = openCancel(details).requireView();
        reason(root, "I want another date");
        // Only this reason reveals the new-date picker, with its days and free times.
        assertEquals(View.VISIBLE, root.findViewById(R.id.new_date_layout).getVisibility());
        RecyclerView periods = root.findViewById(R.id.periods_recycler_view);
        waitFor("the free times", () -> count(periods) > 0);
        // The first slot request, made before any day is tapped, asks for the nearest free times.
        assertEquals("team-slots/101/1/nearest", server.requests().stream()
                .filter(r -> r.path().startsWith("team-slots/")).findFirst().get().path());
        // the customer taps the third day of the strip: its free times come
        RecyclerView days = root.findViewById(R.id.days_recycler_view);
        // The day strip holds 30 days, which the booking loop below matches.
        waitFor("the days", () -> count(days) == 30);
        row(days, 2).performClick();
        // The second team-slots request is the one for the tapped day.
        waitFor("the day's times", () -> server.requests().stream().filter(r -> r.path().startsWith("team-slots/")).count() == 2);
        // Idling lets that day's times replace the nearest ones before row 0 is read.
        idleFor(300);
        // The day is the part of the last slot request path after its fixed prefix, so for a path
        // ending in D the stored start should later read D HH:MM:00.
        String day = server.requests().stream().filter(r -> r.path().startsWith("team-slots/")).reduce((a, b) -> b).get().path()
                .substring("team-slots/101/1/".length());
        View period = row(periods, 0);
        String slot = ((TextView) period.findViewById(R.id.period_text_view)).getText().toString();
        // The first five characters of the period label are its HH:MM start, which is matched to a
        // team slot in orders.json.
        int slotId = slotId(slot.substring(0, 5));
        period.performClick();
        idleFor(100);

        // another customer books that time first (on any of the coming days)
        JsonObject other = server.state().user("2");
        // A deep copy is kept so that putting it back later removes every booking the loop adds.
        JsonArray before = other.getAsJsonArray("orders").deepCopy();
        // The same slot is booked on each of the next 30 days, so it is taken whichever day of the
        // strip was picked.
        for (int d = 0; d < 30; d++) {
            JsonObject order = new JsonObject();
            order.addProperty("start_time", LocalDate.now().plusDays(d) + " " + slot.substring(0, 5) + ":00");
            order.addProperty("team_slot_id", slotId);
            order.addProperty("service_name", "Home Cleaning");
            order.add("services", new JsonArray());
            OrdersApi.place(other, order);
        }
        // The current start is kept to prove that a refused move leaves the order unchanged.
        String start = order("1", 101).get("start_time").getAsString();
        click(root, R.id.btn_send);
        waitMessage(details, "This time is no longer available. Choose another one.");
        assertEquals(start, order("1", 101).get("start_time").getAsString());
        // The app did send the move with the chosen slot; the refusal came from the backend.
        JsonObject sent = lastBody("updateAppointmentTime");
        assertEquals(101, sent.get("appointment_id").getAsInt());
        assertEquals(slotId, sent.get("team_slot_id").getAsInt());

        // the other booking is cancelled: the same time can be taken
        other.add("orders", before);
        // With the other user's orders restored the slot is free again, and sending again from the
        // same open sheet succeeds.
        click(root, R.id.btn_send);
        waitFor("the move", () -> !order("1", 101).get("start_time").getAsString().equals(start));
        JsonObject moved = order("1", 101);
        assertEquals(slotId, moved.get("team_slot_id").getAsInt());
        assertEquals(day + " " + slot.substring(0, 5) + ":00", moved.get("start_time").getAsString());
        // A move must not leave the order cancelled.
        assertNotEquals(4, moved.get("status").getAsInt());
        // the sheet closes and the details show the new time
        waitFor("the details reloaded", () -> shown(details, CancelDialog.class) == null
                && hasText(details.getWindow().getDecorView(), moved.get("start_time").getAsString()));
    }

    /** The details of the order with this number, opened from my orders. */
    private ServiceOrderDetailsActivity details(String requestNo) {
        // Each call opens a fresh main activity for user 1 and waits for all six seeded orders
        // before tapping the row with this request number.
        MainActivity main = ordersTab("1");
        waitFor("my orders", () -> count(list(main, ServiceOrdersFragment.class)) == 6);
        row(list(main, ServiceOrdersFragment.class), requestNo).performClick();
        return next(main, ServiceOrderDetailsActivity.class);
    }

    /**
     * The visible cancel button shows that the details have loaded; the sheet is returned only
     * once its five reasons are listed.
     */
    private static CancelDialog openCancel(ServiceOrderDetailsActivity details) {
        waitFor("the cancel button", () -> details.findViewById(R.id.user_cancel_order_btn).getVisibility() == View.VISIBLE);
        click(details.getWindow().getDecorView(), R.id.user_cancel_order_btn);
        CancelDialog dialog = waitShown(details, CancelDialog.class);
        waitFor("the reasons", () -> count(dialog.requireView().findViewById(R.id.reasons_recycler_view)) == 5);
        return dialog;
    }

    private static void reason(View dialog, String text) {
        // The reason is chosen by tapping the btn control inside the row showing its text, not the
        // row itself.
        row(dialog.findViewById(R.id.reasons_recycler_view), text).findViewById(R.id.btn).performClick();
        // Idling lets the sheet react to the choice, for example by showing the date picker.
        idleFor(100);
    }

    /** The team slot of orders.json that starts at this time. */
    private static int slotId(String start) {
        // The first slot whose start_time begins with the given HH:MM wins; if none matches, the
        // AssertionError fails the test.
        for (com.google.gson.JsonElement e : backend.State.seed("orders.json").getAsJsonArray("slots")) {
            if (e.getAsJsonObject().get("start_time").getAsString().startsWith(start)) return e.getAsJsonObject().get("team_slot_id").getAsInt();
        }
        throw new AssertionError("no slot at " + start);
    }
}
