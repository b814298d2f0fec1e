/*
 * Exercises the home activity under Robolectric: a returning user reaching the feed from the
 * splash, guests and signed-in users on the bottom tabs, deep links, and the cart button. Each
 * test first writes the session through returningUser, then launches or opens MainActivity and
 * checks either the nav controller's current destination or the next activity it started. Deep
 * links are built as a browsing app would send them and resolved through the package manager, so
 * the exported activity that takes them is the one opened.
 */
package com.soltalin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.soltalin.R;
import com.soltalin.auth.RegistrationDialog;
import com.soltalin.home.main.MainActivity;
import com.soltalin.service.cart.ServiceCartActivity;
import com.soltalin.souq.cart.CartActivity;
import com.soltalin.souq.home.MainSouqActivity;
import com.soltalin.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends HomeScreens {

    @Test
    public void aReturningUserGoesFromTheSplashToTheHomeFeed() {
        returningUser("1", 1, RIYADH_LAT, RIYADH_LNG);
        SplashActivity splash = launch(SplashActivity.class);
        // With a user and a location in the session, the splash starts MainActivity; nextActivity
        // passes over the permission requests first.
        assertEquals(MainActivity.class.getName(), nextActivity(splash));

        // The splash's next screen is only checked, not followed, so the home activity is launched
        // on its own here.
        MainActivity main = launch(MainActivity.class);
        // Waits until the feed shows a service of area 1; waitLong allows for the slow first
        // Compose screen of the JVM.
        waitLong("the services of area 1", () -> node(main.getWindow().getDecorView(), "Plumbing") != null);

        assertEquals(R.id.homeMainFragment, nav(main).getCurrentDestination().getId());
        assertEquals(4, ((BottomNavigationView) main.findViewById(R.id.nav_view)).getMenu().size());
        // Counts recorded requests to either endpoint; at least two are needed, for example one of
        // each.
        waitLong("notifications and balance", () -> server.requests().stream().filter(r ->
                r.path().equals("customer/my-notifications") || r.path().equals("balanceCheck")).count() >= 2);
        assertNotNull(node(main.getWindow().getDecorView(), "Regular Cleaning"));
    }

    @Test
    public void aGuestTappingWalletOrOrdersIsAskedToRegisterAndAUserIsTakenThere() {
        // A null userId saves no user info, so this launch runs as a guest.
        returningUser(null, 1, RIYADH_LAT, RIYADH_LNG);
        MainActivity guest = launch(MainActivity.class);
        tab(guest, R.id.homeWalletFragment);
        // The wallet tab is refused: the registration dialog shows and the nav controller stays on
        // the home feed.
        assertTrue(registrationShown(guest));
        assertEquals(R.id.homeMainFragment, nav(guest).getCurrentDestination().getId());

        // Writing a user into the same session makes the next launch a signed-in one, which
        // reaches the orders tab.
        returningUser("1", 1, RIYADH_LAT, RIYADH_LNG);
        MainActivity user = launch(MainActivity.class);
        tab(user, R.id.homeOrderFragment);
        assertEquals(R.id.homeOrderFragment, nav(user).getCurrentDestination().getId());
    }

    @Test
    public void deepLinksOpenTheirPage() {
        returningUser("1", 1, RIYADH_LAT, RIYADH_LNG);
        assertEquals(R.id.homeWalletFragment, nav(open(link("Wallet"))).getCurrentDestination().getId());
        assertEquals(R.id.homeMainFragment, nav(open(link("Offers"))).getCurrentDestination().getId());
        assertEquals(CartActivity.class.getName(), nextActivity(open(link("SouqCart"))));
        // The ampersand makes product a second query parameter, so 7 reaches MainSouqActivity as
        // the category_id extra.
        MainActivity souq = open(link("Souq&product=7"));
        Intent next = nextIntent(souq);
        assertEquals(MainSouqActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("category_id", 0));
        // The orders page comes as a "page" extra on an explicit intent, not as a link.
        Intent orders = new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), MainActivity.class);
        assertEquals(R.id.homeOrderFragment, nav(open(orders.putExtra("page", "orders"))).getCurrentDestination().getId());

        // With the user info removed, the same wallet link asks to register instead of navigating.
        session().removeUserInfo();
        MainActivity guest = open(link("Wallet"));
        assertTrue(registrationShown(guest));
    }

    @Test
    public void aSouqLinkWithoutItsProductStaysOnTheHomeFeed() {
        returningUser("1", 1, RIYADH_LAT, RIYADH_LNG);
        MainActivity main = open(link("Souq"));
        assertEquals(R.id.homeMainFragment, nav(main).getCurrentDestination().getId());
    }

    @Test
    public void theCartButtonShowsAFilledCartAndOpensIt() {
        returningUser("1", 1, RIYADH_LAT, RIYADH_LNG);
        // A cart whose services list has one entry and whose total is "1,250.50"; the count shows
        // "1" and the price ends with the currency string.
        session().saveUserServicesCart(new com.google.gson.Gson().fromJson(
                "{\"grand_total\":\"1,250.50\",\"services\":[{}]}",
                com.soltalin.base.old_remote.model.servicecart.response.CartContentResponse.class));
        MainActivity main = launch(MainActivity.class);

        View button = main.findViewById(R.id.btnViewCart);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("1", ((android.widget.TextView) main.findViewById(R.id.txtCartCount)).getText().toString());
        assertTrue(((android.widget.TextView) main.findViewById(R.id.cart_price)).getText().toString()
                .endsWith(" " + main.getString(R.string.sar)));
        button.performClick();
        assertEquals(ServiceCartActivity.class.getName(), nextActivity(main));
    }

    /** A link tapped in another app: the platform resolves it to the activity that takes it. */
    private static Intent link(String page) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("soltalin://open?page=" + page)).addCategory(Intent.CATEGORY_BROWSABLE);
        android.content.pm.ActivityInfo target = androidx.test.core.app.ApplicationProvider.getApplicationContext()
                .getPackageManager().resolveActivity(link, 0).activityInfo;
        // A link from another app only reaches an exported activity, so the resolved target must
        // be exported.
        assertTrue(target.exported);
        // Making the intent explicit lets Robolectric build the resolved activity directly.
        return link.setClassName(target.packageName, target.name);
    }

    private static MainActivity open(Intent intent) {
        // setup() takes the activity through create, start and resume until it is visible.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        showWindow(activity);
        return activity;
    }

    private static NavController nav(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment_activity_main);
    }

    private static void tab(MainActivity activity, int id) {
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(id);
        // Lets the work posted by the selection run before the caller asserts.
        idleFor(100);
    }

    private static boolean registrationShown(MainActivity activity) {
        // Only the activity's own fragment manager is searched, not child fragments.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof RegistrationDialog) return true;
        }
        return false;
    }
}
