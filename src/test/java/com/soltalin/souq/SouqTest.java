/*
 * Robolectric tests of the store screens, run against the stub backend from AppTest. Each test
 * first writes a signed-in user and a location into AppSession, then reaches a screen through a
 * deep link into MainActivity, or opens it directly. It drives the screen with clicks and text and
 * checks the result in three ways: the views, the app's private fields read by reflection, and the
 * stub's request log and state, which post() queries over HTTP. open() records every
 * ActivityController so that endActivities can tear it down after the test. next() follows the
 * intents an activity starts, and row() forces a layout pass so that RecyclerView rows exist to
 * click.
 */
package com.soltalin.souq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.soltalin.AppTest;
import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.old_remote.model.product.entiity.Product;
import com.soltalin.base.old_remote.model.user.entity.UserInfo;
import com.soltalin.base.views.dialog.payment.select.PaymentMethodDialog;
import com.soltalin.base.views.location.data.UserLocation;
import com.soltalin.home.main.MainActivity;
import com.soltalin.souq.cart.CartActivity;
import com.soltalin.souq.cart.CartVM;
import com.soltalin.souq.details.ProductDetailsActivity;
import com.soltalin.souq.details.SouqActionsDialog;
import com.soltalin.souq.home.FilterDialog;
import com.soltalin.souq.home.MainSouqActivity;
import com.soltalin.souq.order.details.SouqOrderDetailsActivity;
import com.soltalin.souq.order.list.ProductOrdersFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import backend.WalletApi;

/** The store: browse and search, product details and add to cart, cart and order, my store orders. */
public class SouqTest extends AppTest {

    @Test
    public void theDeepLinkOpensTheCategoryAndSearchFindsAProduct() {
        // The session must be saved before any activity opens, because the screens read the user
        // and location from it.
        signIn();
        // The deep link opens MainActivity, which starts the store screen; next() waits for that
        // intent and launches it.
        MainSouqActivity souq = next(start("page=Souq&product=1"), MainSouqActivity.class);
        // The adapter fills after the stub answers, so this polls until the list holds the three
        // products in the stub's data for this link.
        waitFor("the category's products", () -> count(souq, R.id.recycler_products) == 3);
        assertEquals(3, count(souq, R.id.recycler_categories)); // "All" and the two of area 1

        ((TextView) souq.findViewById(R.id.txt_search)).setText("heater");
        souq.findViewById(R.id.btn_search).performClick();
        // The results list only becomes shown once the search response arrives.
        waitFor("the search results", () -> souq.findViewById(R.id.recycler_products_search).isShown());
        assertEquals(1, count(souq, R.id.recycler_products_search));
    }

    @Test
    public void anEmptySearchSendsNothingAndHidesTheResults() {
        signIn();
        // Opened directly with an empty intent, so no deep link parameter applies.
        MainSouqActivity souq = open(MainSouqActivity.class, new Intent());
        ((TextView) souq.findViewById(R.id.txt_search)).setText("filter");
        souq.findViewById(R.id.btn_search).performClick();
        // The search for "filter" must have answered before the empty one, so the later check sees
        // a hidden list rather than one that was never shown.
        waitFor("the search results", () -> count(souq, R.id.recycler_products_search) == 1);

        ((TextView) souq.findViewById(R.id.txt_search)).setText("");
        souq.findViewById(R.id.btn_search).performClick();
        // The idle period gives any request from the empty search time to reach the stub before
        // the count.
        idleFor(500);
        assertFalse(souq.findViewById(R.id.recycler_products_search).isShown());
        // Only the "filter" search reached product-search, so the empty text sent nothing.
        assertEquals(1, requests("store/product-search"));
    }

    @Test
    public void sortingDescendingReloadsTheGridMostExpensiveFirst() {
        signIn();
        MainSouqActivity souq = open(MainSouqActivity.class, new Intent());
        waitFor("the products", () -> count(souq, R.id.recycler_products) == 4);
        // In the default order, product 15 comes first.
        assertEquals(15, grid(souq).get(0).getId());

        souq.findViewById(R.id.image_sort).performClick();
        // Lets the FilterDialog fragment attach and create its dialog before its views are looked
        // up.
        idleFor(100);
        fragment(souq, FilterDialog.class).getDialog().findViewById(R.id.desc_checked).performClick();
        // Requiring both four items and id 11 first keeps the wait from passing on the list from
        // before the reload.
        waitFor("the sorted grid", () -> grid(souq).size() == 4 && grid(souq).get(0).getId() == 11);
        // The reload must be the last logged request; its body carries the chosen sort direction.
        assertTrue(server.requests().get(server.requests().size() - 1).body().contains("\"direction\":\"desc\""));
    }

    @Test
    public void aProductIsAddedToTheCartAndCheckoutOpensTheCart() {
        signIn();
        MainSouqActivity souq = next(start("page=Souq&product=1"), MainSouqActivity.class);
        waitFor("the products", () -> count(souq, R.id.recycler_products) == 3);
        // Position 2 is the third row of the ascending list.
        clickRow(souq, R.id.recycler_products, 2); // ascending: filter, window AC, split AC
        ProductDetailsActivity details = next(souq, ProductDetailsActivity.class);
        // The details load from the stub, so the test waits until the product's name is on screen.
        waitFor("the product", () -> findByText(details.getWindow().getDecorView(), "Split AC 18000 BTU") != null);
        row(details, R.id.overview_recycler_view, 0).performClick(); // an overview with a video: the player (offline here)
        assertEquals(View.VISIBLE, details.findViewById(R.id.video_player).getVisibility());
        row(details, R.id.overview_recycler_view, 1).performClick(); // one without: its text, the player hidden
        idleFor(100);
        assertNotNull(findByText(details.getWindow().getDecorView(), "Five year compressor warranty."));
        row(details, R.id.overview_recycler_view, 0).performClick(); // the video again plays in the player's page
        // The first overview row has a video, so the player view must contain a WebView.
        assertNotNull(webPage(details.findViewById(R.id.video_player)));

        details.findViewById(R.id.add_to_cart).performClick();
        // The dialog appears after the add-to-cart response, so the test polls for the latest
        // dialog's type.
        waitFor("the cart dialog", () -> ShadowDialog.getLatestDialog() instanceof SouqActionsDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.checkout).performClick();
        next(details, CartActivity.class);
        // Reads the cart straight from the stub. The trailing comma in "\"id\":11," keeps ids such
        // as 110 from matching.
        assertTrue(post("store/user-cart", "{\"user_id\":\"1\",\"area_id\":1}").contains("\"id\":11,"));
    }

    @Test
    public void anOutOfStockProductIsNotAdded() {
        signIn();
        // Product 12 is the one whose stock is zero in the stub.
        ProductDetailsActivity details = open(ProductDetailsActivity.class, new Intent().putExtra("productId", 12));
        waitFor("the stock hint", () -> findByText(details.getWindow().getDecorView(), "0 in stock") != null);

        details.findViewById(R.id.add_to_cart).performClick();
        // The request is still sent; the refusal comes from the stub's answer.
        waitFor("the refusal", () -> requests("store/add-to-cart") == 1);
        // Idles after the refusal so that a dialog the app wrongly shows would already be the
        // latest one.
        idleFor(300);
        assertFalse(ShadowDialog.getLatestDialog() instanceof SouqActionsDialog);
        assertFalse(post("store/user-cart", "{\"user_id\":\"1\",\"area_id\":1}").contains("\"id\":12,"));
    }

    @Test
    public void theCartWithAPromoCodeIsOrderedAndPaidFromTheWallet() {
        signIn();
        // Seeds the cart on the stub before the cart screen opens, so the screen's first load
        // already holds product 15.
        post("store/add-to-cart", "{\"user_id\":\"1\",\"product_id\":15,\"qty\":1,\"area_id\":1,\"without_install\":1}");
        CartActivity cart = next(start("page=SouqCart"), CartActivity.class);
        waitFor("the cart", () -> count(cart, R.id.products_recycler_view) == 1);
        // Product 15 costs 40, delivery adds 20, and 15% VAT on 60 gives 69.00.
        assertEquals("69.00", vm(cart).cart.getValue().getGrandTotal()); // (40 + 20 delivery) + 15% VAT

        ((TextView) cart.findViewById(R.id.coupon_code_input)).setText("SOUQ10");
        cart.findViewById(R.id.apply_code).performClick();
        // The 4 is SOUQ10's 10% off the 40 subtotal.
        waitFor("the discount", () -> vm(cart).cart.getValue().getDiscountAmount() == 4f);

        // "+" reloads the cart, so the order goes at the raised total
        row(cart, R.id.products_recycler_view, 0).findViewById(R.id.plus_btn).performClick();
        // At qty 2: 80 minus the 10% discount of 8, plus 20 delivery, is 92, and 92 × 1.15 =
        // 105.80.
        waitFor("the raised total", () -> findByText(cart.getWindow().getDecorView(), "105.80 " + cart.getString(R.string.sar)) != null);
        assertTrue(post("store/user-cart", "{\"user_id\":\"1\",\"area_id\":1}").contains("\"qty\":2,\"without_install\":1"));
        // An order needs a delivery day, so the first one offered is picked.
        clickRow(cart, R.id.days_recycler_view, 0);
        findByText(cart.getWindow().getDecorView(), cart.getString(R.string.place_order)).performClick();
        // Lets PaymentMethodDialog attach before fragment() looks for it.
        idleFor(300);
        // Calls the wallet payment directly instead of clicking inside the dialog.
        fragment(cart, PaymentMethodDialog.class).payWithWallet();
        waitFor("the thanks dialog", () -> requests("store/createcartOrder") == 1 && ShadowDialog.getLatestDialog() instanceof OrderDoneThanksDialog);

        String orders = post("store/my-order-list", "{\"user_id\":\"1\",\"page\":1,\"number_of_results\":30}");
        // S-900 is the order number the stub gives the new order.
        assertTrue(orders.contains("\"order_no\":\"S-900\""));
        assertFalse(post("store/user-cart", "{\"user_id\":\"1\",\"area_id\":1}").contains("\"id\":15,"));
        // 150 less (80 - 8 + 20 delivery) + 15% VAT
        assertEquals(0, new BigDecimal("44.20").compareTo(WalletApi.balance(server.state().user("1"))));

        ShadowDialog.getLatestDialog().findViewById(R.id.go_to_order).performClick();
        MainActivity main = next(cart, MainActivity.class);
        // The unqualified R in this package is the store module's R class, so the app's navigation
        // ids are named in full.
        assertEquals(com.soltalin.R.id.homeOrderFragment, Navigation.findNavController(main, com.soltalin.R.id.nav_host_fragment_activity_main)
                .getCurrentDestination().getId());
    }

    @Test
    public void aDeviceInArabicSendsTheDeliveryDayInLatinDigits() {
        // Keeps the device locale so the finally block can restore it and later tests run in the
        // usual locale.
        Locale device = Locale.getDefault();
        Locale.setDefault(new Locale("ar", "SA"));
        try {
            signIn();
            post("store/add-to-cart", "{\"user_id\":\"1\",\"product_id\":15,\"qty\":1,\"area_id\":1,\"without_install\":1}");
            CartActivity cart = next(start("page=SouqCart"), CartActivity.class);
            waitFor("the delivery days", () -> count(cart, R.id.days_recycler_view) > 0);
            clickRow(cart, R.id.days_recycler_view, 0);
            findByText(cart.getWindow().getDecorView(), cart.getString(R.string.place_order)).performClick();
            idleFor(300);
            fragment(cart, PaymentMethodDialog.class).payWithWallet();
            waitFor("the order", () -> requests("store/createcartOrder") == 1);
            // LocalDate.toString always writes yyyy-MM-dd in ASCII digits, so a match shows that
            // the first day row, tomorrow, was sent in Latin digits despite the Arabic locale.
            assertTrue(server.requests().stream().filter(r -> r.path().equals("store/createcartOrder")).findFirst().get().body()
                    .contains(LocalDate.now().plusDays(1).toString()));
        } finally {
            Locale.setDefault(device);
        }
    }

    @Test
    public void aBadPromoCodeChangesNothingAndRemovingTheLastItemEmptiesTheCart() {
        signIn();
        // Product 13 is added with installation (without_install 0), unlike the other cart tests.
        post("store/add-to-cart", "{\"user_id\":\"1\",\"product_id\":13,\"qty\":1,\"area_id\":1,\"without_install\":0}");
        CartActivity cart = open(CartActivity.class, new Intent());
        waitFor("the cart", () -> count(cart, R.id.products_recycler_view) == 1);
        // The total before the bad code, for comparing after it.
        String total = vm(cart).cart.getValue().getGrandTotal();

        ((TextView) cart.findViewById(R.id.coupon_code_input)).setText("NOPE");
        cart.findViewById(R.id.apply_code).performClick();
        waitFor("the refusal", () -> requests("store/applyPromoCode") == 1);
        idleFor(300);
        // A refused code does not reload the cart: only the first load hit user-cart.
        assertEquals(1, requests("store/user-cart"));
        assertEquals(total, vm(cart).cart.getValue().getGrandTotal());

        row(cart, R.id.products_recycler_view, 0).findViewById(R.id.delete_product).performClick();
        // isCartEmpty is an observable flag on the view model, read with get().
        waitFor("the empty cart", () -> vm(cart).isCartEmpty.get());
        assertEquals(0, count(cart, R.id.products_recycler_view));
    }

    @Test
    public void myStoreOrdersAreTheThirdOrdersTabAndOpenTheDetails() {
        signIn();
        MainActivity main = open(MainActivity.class, new Intent());
        // Navigates straight to the orders destination instead of tapping the bottom bar.
        Navigation.findNavController(main, com.soltalin.R.id.nav_host_fragment_activity_main).navigate(com.soltalin.R.id.homeOrderFragment);
        idleFor(300);
        ViewPager2 pager = main.findViewById(com.soltalin.R.id.view_pager);
        // Index 2 is the third tab; false switches without the scroll animation.
        pager.setCurrentItem(2, false);
        // The tab's fragment is created lazily, so orders() stays null until the pager has made
        // it.
        waitFor("the store orders", () -> orders(main) != null && orders(main).getAdapter().getItemCount() == 1);

        // Rows of that list exist without row() because the activity's window has been laid out.
        orders(main).findViewHolderForAdapterPosition(0).itemView.performClick();
        SouqOrderDetailsActivity details = next(main, SouqOrderDetailsActivity.class);
        assertNotNull(findByText(details.getWindow().getDecorView(), "Home"));
    }

    /**
     * Searches three fragment levels: the activity's fragments (the nav host), their children (the
     * orders screen), then those fragments' children (the pager's tabs). It returns the store
     * orders fragment's root view, cast to RecyclerView, so that fragment's root must be the list
     * itself. It returns null while that fragment has no view.
     */
    private static RecyclerView orders(MainActivity main) {
        for (Fragment host : main.getSupportFragmentManager().getFragments()) {
            for (Fragment tab : host.getChildFragmentManager().getFragments()) {
                for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                    if (f instanceof ProductOrdersFragment && f.getView() != null) return (RecyclerView) f.getView();
                }
            }
        }
        return null;
    }

    // helpers

    /** Activities of the test, ended after it so their views and timers don't outlive it. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void endActivities() {
        // Each controller is driven through pause, stop and destroy.
        for (ActivityController<?> c : opened) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
    }

    /**
     * Every activity opened here is recorded, so endActivities can tear it down after the test.
     */
    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        opened.add(c);
        // setup() runs create, start and resume and makes the activity visible.
        T activity = c.setup().get();
        // showWindow comes from AppTest.
        showWindow(activity);
        return activity;
    }

    private static void signIn() {
        AppSession session = AppSession.getInstance(ApplicationProvider.getApplicationContext());
        UserInfo user = new UserInfo();
        user.setUserId("1");
        // The token is issued by the stub's state, so the stub accepts the app's authenticated
        // calls for user 1.
        user.setToken(server.state().issueToken("1"));
        session.saveLanguageKey("en");
        session.saveUserInfo(user);
        // A random UUID gives each test a fresh location.
        session.saveCurrentLocation(new UserLocation(java.util.UUID.randomUUID(), 1, "Home", "Olaya street", "24.7", "46.6", "Riyadh", 1, "Olaya"));
    }

    /** MainActivity opened by a deep link with this query, as the link's VIEW intent brings it. */
    private MainActivity start(String query) {
        // The query is the only part that varies; MainActivity reads it from the intent's data.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)
                .setData(Uri.parse("https://soltalin.app/open?" + query));
        return open(MainActivity.class, intent);
    }

    /** Launches the next activity of this class that the given one started. */
    private <T extends Activity> T next(Activity from, Class<T> cls) {
        // Discards the started intents that have no component or name another class, until the
        // first one for cls is at the head. The skipped intents are consumed and lost.
        waitFor(cls.getSimpleName(), () -> {
            Intent i = shadowOf(from).peekNextStartedActivity();
            while (i != null && (i.getComponent() == null || !cls.getName().equals(i.getComponent().getClassName()))) {
                shadowOf(from).getNextStartedActivity();
                i = shadowOf(from).peekNextStartedActivity();
            }
            return i != null;
        });
        // Takes the intent found by the loop and opens it as a new tracked activity.
        return open(cls, shadowOf(from).getNextStartedActivity());
    }

    private static int count(Activity a, int id) {
        RecyclerView list = a.findViewById(id);
        // Returns 0 while the list has no adapter yet, so a waitFor condition can poll it from the
        // first frame without throwing.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static View row(Activity a, int id, int position) {
        RecyclerView list = a.findViewById(id);
        // Lays the list out 1080 pixels wide and at most 4000 high, so rows are bound even without
        // a real layout pass. A position outside the laid-out rows has no view holder, so itemView
        // throws a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void clickRow(Activity a, int id, int position) {
        row(a, id, position).performClick();
    }

    /** The web page that the video player plays in, or null when it has none. */
    private static WebView webPage(View view) {
        if (view instanceof WebView) return (WebView) view;
        // Depth-first over the children; a view that is not a ViewGroup ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView page = webPage(((ViewGroup) view).getChildAt(i));
            if (page != null) return page;
        }
        return null;
    }

    private static List<Product> grid(MainSouqActivity souq) {
        // Reads the screen's private list by reflection, the same list its grid adapter shows.
        return ReflectionHelpers.getField(souq, "productList");
    }

    private static CartVM vm(CartActivity cart) {
        // The activity's private view model, read by reflection, so the test can check the cart's
        // totals as numbers.
        return ReflectionHelpers.getField(cart, "cartVM");
    }

    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Returns the first fragment of the class in the activity's own fragment manager;
            // child fragments are not searched.
            if (cls.isInstance(f)) return cls.cast(f);
        }
        // An AssertionError fails the test with the missing fragment's class name.
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static long requests(String path) {
        // Counts logged requests whose path equals this one exactly.
        return server.requests().stream().filter(r -> r.path().equals(path)).count();
    }

    /** Calls the stub backend directly (to set up or read the store's state). */
    private static String post(String path, String json) {
        try {
            // The app's endpoints sit under /api/v3/ on the stub, so the path is given without
            // that prefix.
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/api/v3/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            // HttpURLConnection throws from getInputStream for an error status, so a refused call
            // also ends in the AssertionError below.
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
