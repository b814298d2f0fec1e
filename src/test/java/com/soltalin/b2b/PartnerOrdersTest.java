/*
 * Robolectric tests for the customer side of partner (B2B) orders. They drive real screens against
 * the server that the shared test base exposes as server. Each test seeds that server's state for
 * user "1" with inbox reminders, payments or other orders. It then taps through the inbox, the
 * scheduling screen, the installation list and the details screens. Finally it checks both the
 * views and the requests the server logged and the data it stored. Every activity built through
 * start, and the one built in the rotation test, is recorded in started so that closeScreens can
 * tear it down after each test.
 */
package com.soltalin.b2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.soltalin.R;
import com.soltalin.base.old_remote.model.order.partner.entity.PartnerOrder;
import com.soltalin.base.views.dialog.payment.select.PaymentMethodDialog;
import com.soltalin.base.views.location.LocationsDialog;
import com.soltalin.common.order.payment.PartialAndFinalPaymentDialog;
import com.soltalin.home.HomeScreens;
import com.soltalin.home.main.MainActivity;
import com.soltalin.install.PartnerOrdersActivity;
import com.soltalin.notification.NotificationDialog;
import com.soltalin.service.b2b.PartnerOrdersDialog;
import com.soltalin.service.b2b.PartnerServiceActivity;
import com.soltalin.service.order.details.InstallationOrderDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import backend.PartnerApi;

/** Partner (B2B) orders: scheduling from the inbox, the installation requests and their details, paying. */
public class PartnerOrdersTest extends HomeScreens {

    /**
     * Activity controllers built by this class, destroyed in closeScreens. Activities made by open
     * are not recorded here.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    /**
     * Runs before every test, so the orders, inbox and wallet that the tests seed under user "1"
     * belong to the user the app opens as.
     */
    @Before
    public void signedIn() {
        returningUser("1", 1, RIYADH_LAT, RIYADH_LNG);
    }

    @Test
    public void aPartnerOrderIsScheduledFromTheInbox() {
        PartnerServiceActivity screen = scheduleScreen();
        RecyclerView periods = pickFirstDay(screen);
        // Picks the first time of the first day. The assertions below expect it to be 09:00
        // tomorrow.
        periods.getChildAt(0).performClick();
        screen.findViewById(R.id.send_request).performClick();

        // The test treats the screen finishing as the booking being done. The stored order is read
        // only after that.
        waitFor("the booking", screen::isFinishing);
        // Reads user 1's first partner order straight from the server state, so the checks see
        // what was stored, not what the screen shows.
        JsonObject order = order("1", 0);
        // The status goes from the 0 that the refusal tests still find to 1.
        assertEquals(1, order.get("status").getAsInt());
        assertEquals(LocalDate.now().plusDays(1) + " 09:00:00", order.get("start_time").getAsString());
        assertEquals("Street", order.get("location").getAsString());
    }

    @Test
    public void aTimeBookedMeanwhileIsRefusedAndTheOrderKeepsWaiting() {
        PartnerServiceActivity screen = scheduleScreen();
        RecyclerView periods = pickFirstDay(screen);
        // another customer's order takes the first time of that day
        JsonObject other = order("2", 0);
        // Same day and time as the booking in the first test, so the time picked below collides
        // with it.
        other.addProperty("start_time", LocalDate.now().plusDays(1) + " 09:00:00");
        // Given the status a booked order has in the first test.
        other.addProperty("status", 1);
        // The times were loaded before the other order changed, so the taken time is still offered
        // and the clash only shows when the order is confirmed.
        periods.getChildAt(0).performClick();
        screen.findViewById(R.id.send_request).performClick();

        // Waits only until the confirm request is logged. The idle that follows lets the screen
        // handle the reply before anything is checked.
        waitFor("the refusal", () -> server.requests().stream().anyMatch(r -> r.path().equals("partner/confirm-order")));
        idleFor(200);
        // The last logged request is taken to be the confirm call, and 409 is the conflict reply.
        assertEquals(409, server.requests().get(server.requests().size() - 1).httpStatus());
        assertFalse(screen.isFinishing());
        assertEquals(0, order("1", 0).get("status").getAsInt());
    }

    @Test
    public void aTimePickedOnAnotherDayIsNotSentWithTheNewDay() {
        PartnerServiceActivity screen = scheduleScreen();
        RecyclerView periods = pickFirstDay(screen);
        periods.getChildAt(0).performClick();
        RecyclerView days = screen.findViewById(R.id.days_recycler_view);
        // Switches to the third day after a time was picked on the first. That time must not be
        // sent with the new day.
        days.getChildAt(2).performClick();
        idleFor(100);
        screen.findViewById(R.id.send_request).performClick();

        // The screen asks for a time instead of sending, and no confirm request is logged at all.
        waitFor("the time asked for", () -> findByText(screen.getWindow().getDecorView(), "Please choose a time") != null);
        assertTrue(server.requests().stream().noneMatch(r -> r.path().equals("partner/confirm-order")));
        assertEquals(0, order("1", 0).get("status").getAsInt());
    }

    @Test
    public void theInstallationRequestsListTheOrdersAndOpenTheirDetails() {
        // The Installations deep link makes MainActivity start the list screen. nextIntent picks
        // up that intent and start builds it.
        MainActivity main = open(new Intent(Intent.ACTION_VIEW, Uri.parse("soltalin://open?page=Installations")));
        Activity list = start(nextIntent(main));
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Waits for three orders in the adapter and at least two drawn rows, because row 1 is read
        // below.
        waitFor("the orders", () -> rows.getAdapter().getItemCount() == 3 && rows.getChildCount() > 1);
        assertTrue(list instanceof PartnerOrdersActivity);
        // newest first: 703, then 702
        assertTrue(findByText(rows.getChildAt(1), "Water heater installation") != null);
        assertEquals("2026/12/01", text(rows.getChildAt(1), R.id.order_date_tv));

        rows.getChildAt(1).performClick();
        Intent next = nextIntent(list);
        assertEquals(InstallationOrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        // -1 is the default, so a missing extra fails the check rather than passing by chance.
        assertEquals(702, next.getIntExtra("orderId", -1));
        Activity details = start(next);
        // The amounts arrive after the details request, so this waits on the subtotal before
        // reading the other fields.
        waitFor("the amounts", () -> text(details.getWindow().getDecorView(), R.id.txt_sub_total).contains("280"));
        // the total shown is what came on top of the installation: 50 of services and 30 of materials
        assertTrue(text(details.getWindow().getDecorView(), R.id.txt_total_price).startsWith("80.0"));
        assertTrue(text(details.getWindow().getDecorView(), R.id.txt_paid_amount).startsWith("0.0"));
        assertEquals("2026-12-01 01:00 PM", text(details.getWindow().getDecorView(), R.id.date));
    }

    @Test
    public void anUnpaidOrderFromTheInboxIsPaidFromTheWalletAndNoLongerOffered() {
        // Funds user 1's wallet with 500 so the wallet payment can go through.
        backend.WalletApi.post(server.state().user("1"), new java.math.BigDecimal(500), "Recharge", "Recharge");
        // the partner reminded the customer: the order is in the inbox twice
        for (int i = 0; i < 2; i++) assertTrue(PartnerApi.notifyCustomer(server.state(), "1", 702, "NOT_PAID_B2B_ORDER"));
        MainActivity main = launch(MainActivity.class);
        // The second argument is the total count of accept-payment requests to wait for.
        payFromWallet(main, 1);
        assertEquals(200, server.requests().stream().filter(r -> r.path().equals("partner/accept-payment")).findFirst().get().httpStatus());
        // compareTo rather than equals, because BigDecimal.equals also compares scale and 322
        // would not equal 322.00.
        assertEquals(0, new java.math.BigDecimal(322).compareTo(
                server.state().user("1").getAsJsonArray("b2b_payments").get(0).getAsJsonObject().get("amount").getAsBigDecimal()));
        // notifyCustomer returns false now that order 702 is paid, so no new reminder is added.
        assertFalse(PartnerApi.notifyCustomer(server.state(), "1", 702, "NOT_PAID_B2B_ORDER"));

        // the reminder still on screen can't pay it again, and a new start shows no inbox
        payFromWallet(main, 2);
        assertEquals(1, server.state().user("1").getAsJsonArray("b2b_payments").size());
        assertEquals(0, new java.math.BigDecimal(328).compareTo(backend.WalletApi.balance(server.state().user("1"))));
        MainActivity again = launch(MainActivity.class);
        // The new start is the second notifications request. After idling, no inbox dialog may be
        // shown.
        waitFor("the inbox asked", () -> server.requests().stream().filter(r -> r.path().equals("customer/my-notifications")).count() == 2);
        idleFor(300);
        assertTrue(again.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof NotificationDialog));
    }

    @Test
    public void anUnpaidOrderIsRejectedFromTheInbox() {
        assertTrue(PartnerApi.notifyCustomer(server.state(), "1", 702, "NOT_PAID_B2B_ORDER"));
        MainActivity main = launch(MainActivity.class);
        tapInboxItem(main);
        // btnNo on the payment sheet rejects the order. The inbox closes and the first inbox entry
        // is stored as rejected.
        waitForFragment(main, PartialAndFinalPaymentDialog.class).requireView().findViewById(R.id.btnNo).performClick();
        waitFor("the inbox to close", () -> main.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof NotificationDialog));
        assertEquals("rejected", server.state().user("1").getAsJsonArray("inbox").get(0).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void aPartnersOrderShowsWhoDoesTheWorkAndWhatWasPaid() {
        // Seeds one payment of 100 for order 702 directly in user 1's data, so the paid amount
        // shown comes from the server state.
        JsonObject payment = new JsonObject();
        payment.addProperty("order_id", "702");
        payment.addProperty("amount", 100);
        com.google.gson.JsonArray payments = new com.google.gson.JsonArray();
        payments.add(payment);
        server.state().user("1").add("b2b_payments", payments);

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), InstallationOrderDetailsActivity.class)
                .putExtra("orderId", 702).putExtra("orderType", "B2B");
        Activity details = start(intent);
        waitFor("the paid amount", () -> text(details.getWindow().getDecorView(), R.id.txt_paid_amount).startsWith("100.0"));
        // a B2B order's details come from the provider's side, with who does the work
        assertTrue(server.requests().stream().anyMatch(r -> r.path().equals("partner/sp-order-details")));
        assertEquals("Khalid", text(details.getWindow().getDecorView(), R.id.name));
    }

    @Test
    public void thePartnerOrdersListClosesWhenTheScreenTurns() {
        // Built here rather than through start, so it is added to started by hand.
        ActivityController<PartnerOrdersActivity> screen = Robolectric.buildActivity(PartnerOrdersActivity.class).setup();
        started.add(screen);
        showWindow(screen.get());
        PartnerOrder order = new PartnerOrder();
        order.setOrderNo("P-701");
        // Shows the dialog with a single order numbered P-701.
        PartnerOrdersDialog.view(screen.get(), List.of(order));
        View list = waitForFragment(screen.get(), PartnerOrdersDialog.class).requireView();
        waitFor("the order", () -> findByText(list, "P-701") != null);

        // recreate runs a configuration change such as a rotation. The dialog must not come back
        // on the new activity.
        screen.recreate();
        showWindow(screen.get());
        idleFor(200);
        assertTrue(screen.get().getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof PartnerOrdersDialog));
    }

    // steps

    /** The inbox's B2B_ORDER item opens the scheduling screen with the order's free days loaded. */
    private PartnerServiceActivity scheduleScreen() {
        // Adds a B2B_ORDER reminder for order 701 to user 1's inbox. true means it was added.
        assertTrue(PartnerApi.notifyCustomer(server.state(), "1", 701, "B2B_ORDER"));
        MainActivity main = launch(MainActivity.class);
        tapInboxItem(main);
        Intent next = nextIntent(main);
        assertEquals(PartnerServiceActivity.class.getName(), next.getComponent().getClassName());
        PartnerServiceActivity screen = (PartnerServiceActivity) start(next);
        assertEquals("Cool Air", text(screen.getWindow().getDecorView(), R.id.merchant_name));
        assertEquals("Home", text(screen.getWindow().getDecorView(), R.id.txt_address));
        // Opens the location picker and dismisses it without choosing, before the days are used.
        screen.findViewById(R.id.btn_location).performClick();
        waitForFragment(screen, LocationsDialog.class).dismiss();
        idleFor(100);
        return screen;
    }

    /** Three days from tomorrow; the second has lost its first time to other work. */
    private static RecyclerView pickFirstDay(Activity screen) {
        RecyclerView days = screen.findViewById(R.id.days_recycler_view);
        // The second day is selected before the first, so the times list is seen changing from 2
        // rows to 3. Waiting for 3 rows alone could pass on a list that has not been refreshed.
        waitFor("the days", () -> days.getChildCount() == 3);
        days.getChildAt(1).performClick();
        RecyclerView periods = screen.findViewById(R.id.periods_recycler_view);
        waitFor("the second day's times", () -> periods.getChildCount() == 2);
        days.getChildAt(0).performClick();
        waitFor("the first day's times", () -> periods.getChildCount() == 3);
        return periods;
    }

    /** Pays the inbox's first unpaid order (322 SAR) from the wallet: the sheet, yes, then the wallet. */
    private static void payFromWallet(MainActivity main, int payments) {
        tapInboxItem(main);
        View root = waitForFragment(main, PartialAndFinalPaymentDialog.class).requireView();
        // The sheet must show the 322 the order still owes before Yes is tapped.
        assertTrue(text(root, R.id.txtPaymentRequestValue).startsWith("322.0"));
        root.findViewById(R.id.btnYes).performClick();
        PaymentMethodDialog methods = waitForFragment(main, PaymentMethodDialog.class);
        idleFor(100);
        methods.requireView().findViewById(R.id.btn_pay_with_wallet).performClick();
        // The count is cumulative, so each call waits for its own accept-payment request, not an
        // earlier one.
        waitFor("the payment", () -> server.requests().stream().filter(r -> r.path().equals("partner/accept-payment")).count() == payments);
        idleFor(200);
    }

    private static void tapInboxItem(MainActivity main) {
        NotificationDialog inbox = waitForFragment(main, NotificationDialog.class);
        RecyclerView items = inbox.requireView().findViewById(R.id.recycler_view);
        waitFor("the inbox item", () -> items.getChildCount() > 0);
        // Clicks the linearBack view inside the first row, not the row itself.
        items.getChildAt(0).findViewById(R.id.linearBack).performClick();
        idleFor(100);
    }

    private static JsonObject order(String userId, int index) {
        return server.state().user(userId).getAsJsonArray("partner_orders").get(index).getAsJsonObject();
    }

    /**
     * Keeps the last matching fragment and waits until it has a view, so callers can use
     * requireView at once. The one-element array lets the lambda hand the result out.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T waitForFragment(FragmentActivity activity, Class<T> type) {
        Object[] found = new Object[1];
        waitFor(type.getSimpleName(), () -> {
            // Later matches overwrite earlier ones, so if several fragments match, the last in the
            // list wins.
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) found[0] = f;
            return found[0] != null && ((Fragment) found[0]).getView() != null;
        });
        return (T) found[0];
    }

    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        // Returns "" when the id is not found, so the callers' equals, contains and startsWith
        // checks fail instead of throwing.
        return view == null ? "" : view.getText().toString();
    }

    private Activity start(Intent intent) {
        // Builds the activity class named in the intent and runs it through setup to resumed. It
        // shows its window and records it for closeScreens.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(activityClass(intent), intent).setup();
        started.add(screen);
        showWindow(screen.get());
        return screen.get();
    }

    /** The screens a test started are closed, so that none draws (its Compose views) into the next test. */
    @After
    public void closeScreens() {
        // Each controller moves through pause, stop and destroy in that order, the way a real
        // activity leaves the screen.
        for (ActivityController<?> screen : started) screen.pause().stop().destroy();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A class that cannot be found fails the test as an assertion, carrying the cause.
            throw new AssertionError(e);
        }
    }

    private static MainActivity open(Intent intent) {
        // Keeps the intent's action and data but forces MainActivity as its target. Unlike start,
        // the activity is not recorded in started.
        intent.setClass(ApplicationProvider.getApplicationContext(), MainActivity.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        showWindow(activity);
        return activity;
    }
}
