/*
 * Exercises the catalogue screens directly, without the home screen: sub-services and their option
 * levels, the area's offers, the search sheet and the add-to-cart dialog. They run against the
 * stub server, which logs each request and holds each user's cart. Every test starts from a fresh
 * session in area 1, set up before it. Screens are built from hand-made intents, shown, and waited
 * on until the stub's data appears. The private steps chain: openMainService or openOptions builds
 * a screen, tap clicks a row by its text, and dialogView and dialogText wait for the add-to-cart
 * dialog before reading it.
 */
package com.soltalin.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.soltalin.AppTest;
import com.soltalin.R;
import com.soltalin.auth.RegistrationDialog;
import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.old_remote.model.service.entity.MainServiceOrder;
import com.soltalin.base.old_remote.model.user.entity.UserInfo;
import com.soltalin.base.views.location.data.UserLocation;
import com.soltalin.service.cart.add.AddServiceToCartDialog;
import com.soltalin.service.offer.ServiceOffersActivity;
import com.soltalin.service.option.SubServiceOptionsActivity;
import com.soltalin.service.search.ServicesSearchDialog;
import com.soltalin.service.subservice.SubServicesActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.stream.Collectors;

import backend.StubServer;

public class CatalogTest extends AppTest {

    /**
     * Rebuilt before each test; signIn writes the user into it.
     */
    private AppSession session;

    @Before
    public void inArea1() throws Exception {
        // A new process starts with no session object (it keeps the cart's ids in memory).
        java.lang.reflect.Field instance = AppSession.class.getDeclaredField("AppSession");
        // The static field is cleared by reflection so that getInstance builds a new session
        // instead of returning one left by an earlier test. Passing null as the target is how a
        // static field is set.
        instance.setAccessible(true);
        instance.set(null, null);
        session = AppSession.getInstance(ApplicationProvider.getApplicationContext());
        session.saveLanguageKey("en");
        // Area 1 in this location is the area_id that the options and search requests later send.
        session.saveCurrentLocation(new Gson().fromJson(
                "{\"area_id\":1,\"location_name\":\"Home\",\"latitude\":\"24.7\",\"longitude\":\"46.7\"}", UserLocation.class));
    }

    @Test
    public void aMainServiceListsItsSubServicesAndTheirOptions() {
        SubServicesActivity activity = openMainService(1, "Home Cleaning");
        assertEquals("Home Cleaning", activity.getSupportActionBar().getTitle());
        assertNotNull(findByText(root(activity), "Trained cleaners"));
        assertNotNull(findByText(root(activity), "Prices include the cleaning materials."));

        tap(activity, "Apartment Cleaning");
        waitFor("the options", () -> findByText(root(activity), "Deep Cleaning") != null);
        assertNotNull(findByText(root(activity), "Regular Cleaning"));
        // Tapping Apartment Cleaning asks for its options with its option id and the session's
        // area.
        assertEquals("{\"option_id\":11,\"area_id\":1}", lastRequest("services/optionsList").body());

        // An OPTION item opens the next level, a CARD item the add-to-cart dialog.
        tap(activity, "Deep Cleaning");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubServiceOptionsActivity.class.getName(), next.getComponent().getClassName());
        // The default 0 comes back when the extra is absent, so this also checks that the level is
        // sent at all.
        assertEquals(2, next.getIntExtra("optionLevel", 0));
        SubServiceOptionsActivity options = start(SubServiceOptionsActivity.class, next);
        waitFor("the next level", () -> findByText(root(options), "Kitchen Deep Cleaning") != null);

        tap(activity, "Regular Cleaning");
        assertEquals("Regular Cleaning", dialogText(activity, R.id.txtTitle));
    }

    @Test
    public void aCardSubServiceOpensTheCartDialogAndACardOptionNoNextLevel() {
        SubServicesActivity activity = openMainService(1, "Home Cleaning");
        tap(activity, "Sofa Cleaning");
        assertEquals("Sofa Cleaning", dialogText(activity, R.id.txtTitle));
        assertEquals("46.0 SAR", dialogText(activity, R.id.txtPrice));
        // A card row opens the dialog without fetching options, so no options request is logged.
        assertNull(lastRequest("services/optionsList"));

        SubServiceOptionsActivity options = openOptions(11, "Apartment Cleaning");
        tap(options, "Regular Cleaning");
        // A card option starts no next screen; only the dialog opens.
        assertNull(shadowOf(options).getNextStartedActivity());
        assertEquals("Regular Cleaning", dialogText(options, R.id.txtTitle));
        tap(options, "Deep Cleaning");
        assertEquals(2, shadowOf(options).getNextStartedActivity().getIntExtra("optionLevel", 0));
    }

    @Test
    public void offersOfTheAreaOpenOptionsOrTheCartDialog() {
        ServiceOffersActivity activity = launch(ServiceOffersActivity.class);
        waitFor("the offers", () -> findByText(root(activity), "Deep cleaning week") != null);
        // The sofa offer must not appear in this area's list.
        assertNull(findByText(root(activity), "Sofa cleaning offer"));

        tap(activity, "Deep cleaning week");
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The offer's option id goes to the next screen as selectedId, the same extra openOptions
        // passes.
        assertEquals(112, next.getIntExtra("selectedId", 0));
        tap(activity, "Regular cleaning offer");
        assertEquals("Regular Cleaning", dialogText(activity, R.id.txtTitle));
    }

    @Test
    public void searchFindsBookableServicesAndAnEmptyFieldSendsNothing() {
        SubServicesActivity host = openMainService(2, "Plumbing");
        ServicesSearchDialog search = new ServicesSearchDialog();
        search.show(host.getSupportFragmentManager(), null);
        // The sheet is shown on the plumbing screen's own fragment manager, and its view exists
        // only once the show transaction has run.
        waitFor("the search sheet", () -> search.getView() != null);
        EditText field = search.requireView().findViewById(R.id.txt_search);

        field.setText("clean");
        waitFor("the results", () -> findByText(search.requireView(), "Sofa Cleaning") != null);
        assertNotNull(findByText(search.requireView(), "Kitchen Deep Cleaning"));
        field.setText("xyz");
        waitFor("no results", () -> findByText(search.requireView(), "Sofa Cleaning") == null);
        // Counts the logged requests before the field is cleared. The idle after clearing gives
        // any pending search time to be sent, and the unchanged count shows that an empty field
        // sends nothing.
        int sent = server.requests().size();
        field.setText("");
        idleFor(500);
        assertEquals(sent, server.requests().size());

        field.setText("sofa");
        waitFor("the result", () -> findByText(search.requireView(), "Sofa Cleaning") != null);
        // Picking a result opens the add-to-cart dialog over the host screen.
        clickable(findByText(search.requireView(), "Sofa Cleaning")).performClick();
        assertEquals("Sofa Cleaning", dialogText(host, R.id.txtTitle));
    }

    @Test
    public void aGuestIsAskedToSignInBeforeAdding() {
        SubServiceOptionsActivity options = openOptions(11, "Apartment Cleaning");
        tap(options, "Regular Cleaning");
        View dialog = dialogView(options);
        // A required question must be answered first.
        clickable(findByText(dialog, "Add to cart")).performClick();
        // While the question is unanswered, the registration dialog does not appear.
        assertNull(fragment(options, RegistrationDialog.class));
        clickable(findByText(dialog, "Tiles")).performClick();
        clickable(findByText(dialog, "Add to cart")).performClick();
        idleFor(100);

        assertNotNull(fragment(options, RegistrationDialog.class));
        // A guest's add sends no cart operation to the stub.
        assertNull(lastRequest("services/cartOperations"));
    }

    @Test
    public void addingThenEditingTheSameServiceUpdatesTheCart() {
        signIn("1");
        SubServiceOptionsActivity options = openOptions(11, "Apartment Cleaning");
        tap(options, "Regular Cleaning");
        View dialog = dialogView(options);
        clickable(findByText(dialog, "Marble")).performClick();
        dialog.findViewById(R.id.plus).performClick();
        // Two rooms of 100 plus 10 for marble make 210, and 15% VAT on that gives 241.5; the
        // dialog shows no insurance.
        assertEquals("241.5 SAR", dialogText(options, R.id.txtPrice));
        clickable(findByText(dialog, "Add to cart")).performClick();
        // The cart bar showing is the sign that the add has finished.
        waitFor("the cart bar", () -> options.findViewById(R.id.cart_view).isShown());

        JsonObject item = cartItem("1");
        assertEquals(2, item.get("qty").getAsInt());
        // The chosen ids are compared as the stub's JSON text, so their order matters.
        assertEquals("[503,602]", item.get("chosen_ids").toString());
        // (100 x 2 + 10 for marble, added once) + 15% VAT, plus the customer insurance of 4.
        assertEquals("245.50 SAR", ((android.widget.TextView) options.findViewById(R.id.cart_price)).getText().toString());
        assertNull(fragment(options, AddServiceToCartDialog.class));

        tap(options, "Regular Cleaning");
        View edit = dialogView(options);
        // Reopening a service already in the cart switches the button to Edit and restores the
        // count.
        assertEquals("Edit", dialogText(options, R.id.action_btn));
        assertEquals("2", dialogText(options, R.id.count));
        edit.findViewById(R.id.plus).performClick();
        clickable(findByText(edit, "Edit")).performClick();
        waitFor("the update", () -> fragment(options, AddServiceToCartDialog.class) == null);

        assertTrue(lastRequest("services/cartOperations").body().contains("\"action\":\"UPDATE\""));
        // The edit changes the existing item rather than adding a second one, so the cart keeps a
        // single entry.
        assertEquals(3, cartItem("1").get("qty").getAsInt());
        assertEquals(1, server.state().user("1").getAsJsonArray("service_cart").size());
    }

    @Test
    public void editingAServiceAtItsMostRoomsOffersNoMore() {
        signIn("1");
        SubServiceOptionsActivity options = openOptions(11, "Apartment Cleaning");
        tap(options, "Regular Cleaning");
        View dialog = dialogView(options);
        clickable(findByText(dialog, "Marble")).performClick();
        // Four taps from the starting count of 1 reach 5 rooms.
        for (int i = 1; i < 5; i++) dialog.findViewById(R.id.plus).performClick();
        clickable(findByText(dialog, "Add to cart")).performClick();
        waitFor("the cart bar", () -> options.findViewById(R.id.cart_view).isShown());

        tap(options, "Regular Cleaning");
        View edit = dialogView(options);
        assertEquals("5", dialogText(options, R.id.count));
        // At 5 rooms the plus button is disabled, while minus stays usable.
        assertFalse(edit.findViewById(R.id.plus).isEnabled());
        assertTrue(edit.findViewById(R.id.minus).isEnabled());
    }

    // steps

    private void signIn(String userId) {
        // Stores a user with a token issued by the stub's state, so the app's requests go out as
        // that user.
        UserInfo user = new UserInfo();
        user.setUserId(userId);
        user.setToken(server.state().issueToken(userId));
        session.saveUserInfo(user);
    }

    /**
     * Builds the sub-services screen for a main service made by createForUnitMainService. It waits
     * until the list has been requested, is shown, and holds a known row: Leak Repair for
     * Plumbing, Sofa Cleaning for any other name.
     */
    private static SubServicesActivity openMainService(int id, String name) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SubServicesActivity.class);
        intent.putExtra("selectedMainService", MainServiceOrder.createForUnitMainService(id, name, ""));
        SubServicesActivity activity = start(SubServicesActivity.class, intent);
        waitFor("the sub-services", () -> lastRequest("services/subServicesList") != null
                && activity.findViewById(R.id.sub_services_recycler_view).isShown()
                && findByText(root(activity), name.equals("Plumbing") ? "Leak Repair" : "Sofa Cleaning") != null);
        return activity;
    }

    private static SubServiceOptionsActivity openOptions(int id, String title) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SubServiceOptionsActivity.class);
        intent.putExtra("selectedId", id);
        intent.putExtra("selectedTitle", title);
        SubServiceOptionsActivity activity = start(SubServiceOptionsActivity.class, intent);
        waitFor("the options", () -> findByText(root(activity), "Regular Cleaning") != null);
        return activity;
    }

    /**
     * Robolectric builds the activity through setup, then its window is shown.
     */
    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        showWindow(activity);
        return activity;
    }

    /** Taps the row showing the text: its nearest clickable view. */
    private static void tap(Activity activity, String text) {
        View view = findByText(root(activity), text);
        assertNotNull(text, view);
        clickable(view).performClick();
        // A short idle lets the click's follow-up work run before the caller checks the result.
        idleFor(10);
    }

    /**
     * Walks up the parents until one has a click listener. If no view up to the root has one, the
     * cast of the root's parent fails.
     */
    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The add-to-cart dialog's view once its card list has come. */
    private static View dialogView(FragmentActivity activity) {
        // Waits until the dialog exists, has a view, and shows a non-empty title.
        waitFor("the cart dialog", () -> {
            AddServiceToCartDialog dialog = fragment(activity, AddServiceToCartDialog.class);
            return dialog != null && dialog.getView() != null
                    && !((android.widget.TextView) dialog.getView().findViewById(R.id.txtTitle)).getText().toString().isEmpty();
        });
        return fragment(activity, AddServiceToCartDialog.class).getView();
    }

    private static String dialogText(FragmentActivity activity, int id) {
        // Every read waits through dialogView first, so it can be called right after a tap.
        return ((android.widget.TextView) dialogView(activity).findViewById(id)).getText().toString();
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Skips a dialog fragment whose dialog exists but is hidden, so a dismissed dialog
            // still held by the manager counts as gone.
            if (cls.isInstance(f) && !(f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && !((DialogFragment) f).getDialog().isShowing())) return cls.cast(f);
        }
        return null;
    }

    private static StubServer.LoggedRequest lastRequest(String path) {
        List<StubServer.LoggedRequest> matching = server.requests().stream()
                .filter(r -> r.path().equals(path)).collect(Collectors.toList());
        // The last logged request to the path, or null if none was sent.
        return matching.isEmpty() ? null : matching.get(matching.size() - 1);
    }

    private static JsonObject cartItem(String userId) {
        // The first item of the user's cart in the stub; the tests that read it hold one item.
        return server.state().user(userId).getAsJsonArray("service_cart").get(0).getAsJsonObject();
    }
}
