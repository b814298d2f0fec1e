/*
 * Tests the home-maid booking wizard inside MainActivity, from the options through the summary to
 * checkout. open() seeds user 1 with a complete account and a device location, starts
 * MainActivity, and navigates home's nav graph into the maids graph. The bundle key decides
 * whether the wizard starts at the options or at the sub-services. toSlots chooses an option,
 * maids, hours and visits per week. The tests then check the summary prices, pay from the wallet,
 * take a slot refused with 409, recreate the activity on the provider details, and book weekly
 * visits. open() sets screen and main, and after screen.recreate() main must be read again.
 */
package com.soltalin.maids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.soltalin.R;
import com.soltalin.base.old_remote.model.user.entity.UserInfo;
import com.soltalin.base.views.dialog.payment.select.PaymentMethodDialog;
import com.soltalin.home.HomeScreens;
import com.soltalin.home.main.MainActivity;
import com.soltalin.maids.main.MainMaidsFragment;
import com.soltalin.maids.summary.MaidCompanyInfoDialog;
import com.soltalin.maids.summary.MaidSummaryFragment;
import com.soltalin.settings.useragreement.UserAgreementActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;

import backend.WalletApi;

/** The home-maid wizard as home opens it (HomeFragment's bundle on the maids graph), its summary and checkout. */
@Config(qualifiers = "w411dp-h1400dp")
public class MaidBookingTest extends HomeScreens {

    /**
     * Kept so a test can recreate the activity; each recreation replaces the instance held in
     * main.
     */
    private ActivityController<MainActivity> screen;
    private MainActivity main;

    /** Home's HOMEMAID entry: {"subServiceId": id} starts at the options; {"id": main} at the sub-services. */
    private View open(String key, int id) {
        returningUser("1", 1, RIYADH_LAT, RIYADH_LNG);
        // Permission granted: a request left unanswered (no user here) is asked again, and answered
        // empty at once, each time home comes back, as the platform does for a second request.
        deviceAt(RIYADH_LAT, RIYADH_LNG);
        // a complete account (the summary asks for a missing mobile or email first)
        session().saveUserInfo(new Gson().fromJson("{\"user_id\":\"1\",\"name\":\"Test User\",\"mobile\":\"500000001\","
                + "\"email\":\"user1@example.com\",\"token\":\"" + server.state().tokenOf("1") + "\"}", UserInfo.class));
        // setup() takes the activity through create, start and resume before navigation is
        // attempted.
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.get();
        showWindow(main);
        Bundle bundle = new Bundle();
        bundle.putInt(key, id);
        // The maids graph reads the bundle's single int to choose its start screen; idling
        // afterwards lets the destination attach before the caller looks for its views.
        NavHostFragment.findNavController(host()).navigate(R.id.action_homeMainFragment_to_maids_main_graph, bundle);
        idleFor(100);
        return main.getWindow().getDecorView();
    }

    private Fragment host() {
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
    }

    private Fragment current() {
        // The nav host's primary navigation fragment is the destination on screen, so tests
        // compare it with MaidSummaryFragment.
        return host().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void tap(View root, String text) {
        // Waiting first guarantees that findByText on the next line is not null.
        waitFor(text, () -> findByText(root, text) != null);
        View v = findByText(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        idleFor(50);
    }

    private static View next(View root) {
        return root.findViewById(com.soltalin.maids.R.id.next_btn);
    }

    /** Picks option, maids "2", hours and (weekly) visits per week, up to the time slots. */
    private View toSlots(String option, String visitsPerWeek) {
        // SUB_SERVICE_ID starts the wizard at the options, which are the first thing tapped.
        View root = open(MainMaidsFragment.SUB_SERVICE_ID, 31);
        tap(root, option);
        // Choosing an option has to enable next on its own, before any other step.
        assertTrue(next(root).isEnabled());
        next(root).performClick();
        tap(root, "2 maids");
        tap(root, "4 hours");
        // Null skips the visits-per-week choice, which the single-visit path doesn't need.
        if (visitsPerWeek != null) tap(root, visitsPerWeek);
        // This is waited for rather than asserted, because next may become enabled only after the
        // last choice is processed.
        waitFor("next enabled", () -> next(root).isEnabled());
        next(root).performClick();
        return root;
    }

    @Test
    public void aSingleVisitIsBookedFromTheOptionsToTheCheckout() {
        WalletApi.post(server.state().user("1"), new BigDecimal(100), "Gift", "Gift"); // 250: pays the 230
        View root = toSlots("One visit", null);
        waitFor("the nearest slot chosen", () -> next(root).isEnabled());
        next(root).performClick();
        // 230.0 is the 200.0 base plus the 30.0 checked below.
        waitFor("the summary", () -> current() instanceof MaidSummaryFragment && findByText(root, "230.0") != null);
        assertNotNull(findByText(root, "200.0"));   // 2 maids x 100 without VAT
        assertNotNull(findByText(root, "200.0 SAR")); // a line: its one visit x the visit's price
        assertNotNull(findByText(root, "30.0"));

        tap(root, "User agreement");
        assertEquals(UserAgreementActivity.class.getName(), nextActivity(main));
        tap(root, "Details");
        // The dialog is found by the tag "maidCompanyInfoDialog" and dismissed, so the place-order
        // button below is tapped on the summary.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("maidCompanyInfoDialog") instanceof MaidCompanyInfoDialog);
        ((androidx.fragment.app.DialogFragment) main.getSupportFragmentManager().findFragmentByTag("maidCompanyInfoDialog")).dismiss();

        root.findViewById(com.soltalin.maids.R.id.btn_place_order).performClick();
        waitFor("the payment methods", () -> shown(PaymentMethodDialog.class) != null);
        shown(PaymentMethodDialog.class).requireView().findViewById(R.id.btn_pay_with_wallet).performClick();
        idleFor(5100); // the payment status sheet shows before the order goes
        waitFor("the order", () -> server.state().user("1").has("maid_orders"));
        // Returning to homeMainFragment shows the wizard closes once the order is placed.
        waitFor("home again", () -> NavHostFragment.findNavController(host()).getCurrentDestination().getId() == R.id.homeMainFragment);
        // 250 in the wallet minus the 230 order leaves 20.
        assertEquals(0, new BigDecimal(20).compareTo(WalletApi.balance(server.state().user("1"))));
    }

    @Test
    public void turningTheScreenOnTheProviderDetailsKeepsTheSummaryWorking() {
        View root = toSlots("One visit", null);
        waitFor("the nearest slot chosen", () -> next(root).isEnabled());
        next(root).performClick();
        waitFor("the summary", () -> findByText(root, "230.0") != null);
        tap(root, "Details");
        assertNotNull(shown(MaidCompanyInfoDialog.class));

        // The dialog is open when the activity is recreated; the test then expects it gone and the
        // Details link still working on the new instance.
        screen.recreate();
        main = screen.get();
        showWindow(main);
        assertNull(shown(MaidCompanyInfoDialog.class));
        tap(main.getWindow().getDecorView(), "Details");
        assertNotNull(shown(MaidCompanyInfoDialog.class));
    }

    /**
     * Returns the first fragment of that type in the activity's manager, whether or not its dialog
     * is showing, or null.
     */
    private Fragment shown(Class<? extends Fragment> type) {
        return main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().orElse(null);
    }

    @Test
    public void aSlotTakenMeanwhileIsRefusedAtTheSummary() {
        View root = toSlots("One visit", null);
        waitFor("the nearest slot chosen", () -> next(root).isEnabled());
        // another customer books both maids of every slot of the coming days first
        JsonArray slots = new JsonArray();
        for (int d = 0; d < 8; d++)
            for (int id : new int[]{701, 702}) {
                JsonObject s = new JsonObject();
                s.addProperty("team_slot_id", id);
                s.addProperty("date", java.time.LocalDate.now().plusDays(d).toString());
                slots.add(s);
            }
        JsonObject order = new JsonObject();
        order.addProperty("no_of_maids", 3);
        order.add("team_slot_ids", slots);
        JsonArray orders = new JsonArray();
        orders.add(order);
        server.state().user("2").add("maid_orders", orders);

        // The summary request is sent only now, after the slots are taken, so the server sees the
        // conflict.
        next(root).performClick();
        waitFor("the summary answer", () -> server.requests().stream().anyMatch(r -> r.path().equals("maids/summary")));
        // The extra idle lets the app handle the reply before the status and the screen are
        // checked.
        idleFor(200);
        // This reads the last logged request and assumes the summary call is the newest one.
        assertEquals(409, server.requests().get(server.requests().size() - 1).httpStatus());
        // With the request refused, no summary total may appear.
        assertNull(findByText(root, "230.0"));
    }

    @Test
    public void weeklyVisitsNeedAsManyDaysAsVisitsPerWeekAndAreBookedForTheMinimumWeeks() {
        // Weekly with 2 visits a week means two days have to be chosen before next enables.
        View root = toSlots("Weekly visits", "2");
        waitFor("the dates", () -> root.findViewById(com.soltalin.maids.R.id.dates) != null
                && ((RecyclerView) root.findViewById(com.soltalin.maids.R.id.dates)).getChildCount() > 1);
        RecyclerView dates = root.findViewById(com.soltalin.maids.R.id.dates);
        idleFor(200);
        // Only the one preselected day counts so far, so next stays disabled.
        assertFalse(next(root).isEnabled());          // one day of two
        // Tapping the second date row makes two days.
        dates.getChildAt(1).performClick();
        waitFor("the second day", () -> next(root).isEnabled());
        next(root).performClick();
        // 920.0 is the 800.0 base checked below plus 120.0.
        waitFor("the summary", () -> findByText(root, "920.0") != null);
        assertNotNull(findByText(root, "800.0"));     // 2 maids x 100 x 2 days x 2 weeks
    }
}
