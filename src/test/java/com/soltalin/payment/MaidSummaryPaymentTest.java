/*
 * Pays a 230 SAR maid order from the order summary for user 1, splitting it between the 150 SAR
 * wallet and Qitaf points. summaryPayment() signs the user in, opens the maid flow, walks the
 * choice screens and taps "place order" to reach the payment method dialog. The test then takes
 * the wallet part and confirms Qitaf with the OTP the test server generated. It finally checks the
 * logged request bodies and the wallet balance held in the server state. host(), current() and
 * shown() look into the single activity kept in main.
 */
package com.soltalin.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.soltalin.R;
import com.soltalin.base.old_remote.model.user.entity.UserInfo;
import com.soltalin.base.views.dialog.payment.select.PaymentMethodDialog;
import com.soltalin.base.views.dialog.payment.stc.STCPaymentDialog;
import com.soltalin.home.HomeScreens;
import com.soltalin.home.main.MainActivity;
import com.soltalin.maids.main.MainMaidsFragment;
import com.soltalin.maids.summary.MaidSummaryFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;

import backend.WalletApi;

/** The maid order summary's payment (PAY_IN_CART_SUMMARY) for user 1: 150 SAR in the wallet, a 230 SAR order. */
@Config(qualifiers = "w411dp-h1400dp")
public class MaidSummaryPaymentTest extends HomeScreens {

    /**
     * This is set by summaryPayment, so host(), current() and shown() work only after that call.
     */
    private MainActivity main;

    @Before
    public void device() {
        // Fixes ANDROID_ID before each test, so the app reads the same device id every time.
        Device.withAndroidId("device-1");
    }

    @Test
    public void aWalletShortOfTheTotalPaysItsPartAndQitafPointsTheRest() {
        PaymentMethodDialog dialog = summaryPayment();
        dialog.requireView().findViewById(R.id.btn_pay_with_wallet).performClick();
        idleFor(100);
        // 150 SAR cannot cover the 230 SAR total, so the dialog records a partial wallet payment
        // and hides the wallet card.
        assertTrue(dialog.isPayPartWithWallet());
        assertEquals(View.GONE, dialog.requireView().findViewById(R.id.card_pay_with_wallet).getVisibility());

        dialog.requireView().findViewById(R.id.btn_pay_with_stc_qitaf).performClick();
        idleFor(100);
        STCPaymentDialog qitaf = shown(STCPaymentDialog.class);
        // The Qitaf phone field is not editable.
        assertFalse(qitaf.requireView().findViewById(R.id.txt_phone).isEnabled());
        qitaf.requireView().findViewById(R.id.btn_check).performClick();
        waitFor("the code step", () -> qitaf.requireView().findViewById(R.id.linear_confirm).getVisibility() == View.VISIBLE);
        ((EditText) qitaf.requireView().findViewById(R.id.txt_otp)).setText(server.state().otp("qitaf:500000001").code());
        qitaf.requireView().findViewById(R.id.btn_confirm).performClick();

        // The order is placed only after the code is confirmed, so the test waits for maid_orders
        // to appear in user 1's server state.
        waitLong("the order", () -> server.state().user("1").has("maid_orders"));
        // The rest, 230 − 150 = 80 SAR, is redeemed in points. startsWith accepts any decimal form
        // of 80 that the app sends.
        assertTrue(body("stc-qitaf/RedeemQitafPoints").get("amount").getAsString().startsWith("80"));
        JsonObject payment = body("maids/checkout").getAsJsonObject("payment");
        assertEquals("STC_QITAF", payment.get("non_wallet_payment_method").getAsString());
        // The wallet ends at zero because all 150 SAR went into the order.
        assertEquals(0, BigDecimal.ZERO.compareTo(WalletApi.balance(server.state().user("1"))));
    }

    /** Home's HOMEMAID entry, one visit of 2 maids for 4 hours, the nearest slot, the summary's "place order". */
    private PaymentMethodDialog summaryPayment() {
        returningUser("1", 1, RIYADH_LAT, RIYADH_LNG);
        deviceAt(RIYADH_LAT, RIYADH_LNG); // no location request left unanswered when home comes back
        // The saved UserInfo carries the server's token for user 1 and mobile 500000001. That is
        // the same number the Qitaf OTP is later read under.
        session().saveUserInfo(new Gson().fromJson("{\"user_id\":\"1\",\"name\":\"Test User\",\"mobile\":\"500000001\","
                + "\"email\":\"user1@example.com\",\"token\":\"" + server.state().tokenOf("1") + "\"}", UserInfo.class));
        main = launch(MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(MainMaidsFragment.SUB_SERVICE_ID, 31);
        // Moves from home into the maid graph, with sub-service id 31 as its argument.
        NavHostFragment.findNavController(host()).navigate(R.id.action_homeMainFragment_to_maids_main_graph, bundle);
        idleFor(100);
        View root = main.getWindow().getDecorView();
        View next = root.findViewById(com.soltalin.maids.R.id.next_btn);
        // A null entry means "wait until next is enabled, then tap it". The run is: one visit,
        // next, 2 maids, 4 hours, next, next.
        for (String choice : new String[]{"One visit", null, "2 maids", "4 hours", null, null}) {
            if (choice == null) {
                waitFor("next", next::isEnabled);
                next.performClick();
            } else {
                waitFor(choice, () -> findByText(root, choice) != null);
                // Choices are found by their text. The text view itself may have no listener, so
                // the loop climbs to the nearest ancestor that has one.
                View v = findByText(root, choice);
                while (!v.hasOnClickListeners()) v = (View) v.getParent();
                v.performClick();
            }
            idleFor(50);
        }
        // The summary is reached once the nav host's primary fragment is MaidSummaryFragment and
        // the total reads "230.0".
        waitFor("the summary", () -> current() instanceof MaidSummaryFragment && findByText(root, "230.0") != null);
        root.findViewById(com.soltalin.maids.R.id.btn_place_order).performClick();
        waitFor("the payment methods", () -> shown(PaymentMethodDialog.class) != null);
        return shown(PaymentMethodDialog.class);
    }

    private Fragment host() {
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
    }

    private Fragment current() {
        return host().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Returns the first fragment of the type that has a view. Fragments without a view are
     * skipped, and null means none is shown.
     */
    private <T extends Fragment> T shown(Class<T> type) {
        return main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast)
                .filter(f -> f.getView() != null).findFirst().orElse(null);
    }

    /**
     * Keeps the body of the last request logged for the path, so a repeated call is read by its
     * latest body.
     */
    private static JsonObject body(String path) {
        String body = null;
        for (backend.StubServer.LoggedRequest r : server.requests()) if (r.path().equals(path)) body = r.body();
        return com.google.gson.JsonParser.parseString(body).getAsJsonObject();
    }
}
