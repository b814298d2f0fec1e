/*
 * Robolectric tests of the home screen inside MainActivity, run against the stub server from the
 * shared test base. They cover the feed for each area, taps on its tiles and slides, the warning
 * shown when the device is far from the saved location, and the one-click order sheet. The feed
 * and sheets are Compose, so items are found as SemanticsNode objects through node, dialogNode and
 * topNode and then clicked. Views are used only for parts such as the slides and the not-available
 * layout. Requests the app made are read back through firstRequest, and stored results through
 * server.state().
 */
package com.soltalin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.provider.MediaStore;
import android.view.View;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.soltalin.R;
import com.soltalin.base.old_remote.model.service.entity.MainServiceOrder;
import com.soltalin.home.home.HomeFragment;
import com.soltalin.home.main.MainActivity;
import com.soltalin.service.cart.ServiceCartActivity;
import com.soltalin.service.cart.add.AddServiceToCartDialog;
import com.soltalin.service.subservice.SubServicesActivity;
import com.soltalin.souq.home.MainSouqActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Locale;

import backend.StubServer;

public class HomeFragmentTest extends HomeScreens {

    @Test
    public void withoutALocationTheFeedOfArea1Shows() {
        // No returningUser call, so the app starts with no saved location and must ask for area
        // 1's feed.
        MainActivity main = launch(MainActivity.class);
        waitLong("the feed", () -> node(main.getWindow().getDecorView(), "Home Cleaning") != null);
        assertEquals("mainScreen/1", firstRequest("mainScreen/").path());
    }

    @Test
    public void anAreaWithoutServicesOrNotServedShowsTheNotAvailableView() {
        // Each pass seeds the user with another area and launches a fresh MainActivity. Both areas
        // must end in the not-available view with the content hidden.
        for (int area : new int[]{3, 9}) {
            returningUser(null, area, RIYADH_LAT, RIYADH_LNG);
            MainActivity main = launch(MainActivity.class);
            waitLong("the not-available view of area " + area,
                    () -> main.findViewById(R.id.linear_no_services).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, main.findViewById(R.id.content).getVisibility());
        }
    }

    @Test
    public void tapsOnTheFeedOpenTheirScreens() {
        returningUser("1", 1, RIYADH_LAT, RIYADH_LNG);
        MainActivity main = launch(MainActivity.class);
        waitLong("the feed", () -> node(main.getWindow().getDecorView(), "Plumbing") != null);
        assertNotNull(node(main.getWindow().getDecorView(), "Area 1")); // the header names the selected location's area

        click(node(main.getWindow().getDecorView(), "Plumbing"));
        Intent sub = shadowOf(main).getNextStartedActivity();
        assertEquals(SubServicesActivity.class.getName(), sub.getComponent().getClassName());
        // The tapped tile passes its service as a serializable extra, and the id checks it is the
        // Plumbing one.
        assertEquals(2, ((MainServiceOrder) sub.getSerializableExtra("selectedMainService")).getId());

        click(node(main.getWindow().getDecorView(), "Regular Cleaning"));
        // A sub-service tap opens the add-to-cart dialog in place rather than a new screen.
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AddServiceToCartDialog));

        RecyclerView slides = main.findViewById(R.id.view_pager);
        slides.scrollToPosition(3); // the store's slide, after the app's own and the feed's two
        idleFor(100);
        // findViewHolderForAdapterPosition needs the row laid out, which the scroll and the idle
        // provide.
        slides.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.image).performClick();
        assertEquals(MainSouqActivity.class.getName(), nextActivity(main));

        click(node(main.getWindow().getDecorView(), "Home maids"));
        // The maids tile navigates inside the activity's nav graph instead of starting an
        // activity.
        assertEquals(R.id.mainMaidsFragment, Navigation.findNavController(main, R.id.nav_host_fragment_activity_main)
                .getCurrentDestination().getId());
    }

    @Test
    public void farFromTheSavedLocationTheWarningOffersToKeepIt() {
        returningUser("1", 1, RIYADH_LAT, RIYADH_LNG);
        deviceAt(RIYADH_LAT + 0.0004, RIYADH_LNG); // about 44 m north
        MainActivity near = launch(MainActivity.class);
        // Waits until the view model holds data, so the absent warning is checked after the home
        // screen has loaded, not before.
        waitLong("the feed", () -> home(near).getViewModel$soltalin().getData() != null);
        assertNull(dialogNode("Keep current location"));

        deviceAt(RIYADH_LAT + 0.0005, RIYADH_LNG); // about 55 m north
        MainActivity far = launch(MainActivity.class);
        waitLong("the warning", () -> dialogNode("Keep current location") != null);
        click(dialogNode("Keep current location"));

        // Keeping the location turns off further location checks and leaves the saved latitude as
        // it was.
        assertFalse(session().canCheckUserLocation());
        assertEquals(String.valueOf(RIYADH_LAT), session().getUserLocation().getLatitude());
    }

    @Test
    public void changingToTheCurrentLocationSelectsItsArea() {
        returningUser("1", 1, RIYADH_LAT, RIYADH_LNG);
        deviceAt(26.4207, 50.0888); // Dammam, an area without services
        MainActivity main = launch(MainActivity.class);
        HomeFragment home = home(main);
        // Reaches the Geocoder through the view model's locationManager and its locationRepository
        // by reflection. This lets its shadow return the Dammam address.
        Object repository = ReflectionHelpers.getField(ReflectionHelpers.getField(home.getViewModel$soltalin(), "locationManager"), "locationRepository");
        Address address = new Address(Locale.ENGLISH);
        address.setLatitude(26.4207);
        address.setLongitude(50.0888);
        address.setLocality("Dammam");
        shadowOf((Geocoder) ReflectionHelpers.getField(repository, "geocoder")).setFromLocation(List.of(address));
        waitLong("the warning", () -> dialogNode("Change location") != null);

        click(dialogNode("Change location"));

        // Accepting the change selects area 3, the area that the not-available test also shows as
        // empty.
        waitLong("the new area", () -> session().getUserLocation().getAreaId() == 3);
        waitLong("its not-available view", () -> main.findViewById(R.id.linear_no_services).getVisibility() == View.VISIBLE);
        // The availability check uses the device coordinates given to deviceAt above.
        assertNotNull(firstRequest("checkAvailability/26.4207/50.0888"));
    }

    @Test
    public void aOneClickOrderAddsTheServiceWithItsDescriptionAndPictureToTheUsersCart() {
        returningUser("1", 1, RIYADH_LAT, RIYADH_LNG);
        deviceAt(RIYADH_LAT, RIYADH_LNG);
        // Camera permission is granted up front so that choosing Camera leads to the capture
        // intent checked below.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = launch(MainActivity.class);
        waitLong("the feed", () -> node(main.getWindow().getDecorView(), "One click order") != null);

        click(node(main.getWindow().getDecorView(), "One click order"));
        waitLong("the order sheet", () -> dialogNode("Select order category") != null);
        // Frames only as the clock runs: the open menu asks for a frame on each frame.
        ShadowChoreographer.setPaused(true);
        click(dialogNode("Select order category"));
        click(topNode("Home Cleaning")); // the menu's row, in the popup above the sheet
        SemanticsNode description = dialogNode("Enter order description");
        while (!description.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) description = description.getParent();
        description.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString("Oven is broken", List.of(), List.of()));
        idleFor(100);
        // A picture taken with the camera, from the attachment button under "Order attachment".
        SemanticsNode label = dialogNode("Order attachment"), sheet = label;
        while (sheet.getParent() != null) sheet = sheet.getParent();
        // The new flag array starts the search as not yet past the label.
        click(clickableAfter(sheet, label, new boolean[1]));
        click(topNode("Camera"));
        idleFor(100);
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // An empty OK result stands for the picture taken. The cart later shows one image for it.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent());
        idleFor(100);
        click(dialogNode("Add to cart"));

        waitLong("the cart request", () -> firstRequest("services/cartOperations") != null);
        StubServer.LoggedRequest add = firstRequest("services/cartOperations");
        JsonObject body = com.google.gson.JsonParser.parseString(add.body()).getAsJsonObject();
        assertEquals("ADD", body.get("action").getAsString());
        // The card_id sent must be the same option id that the stored cart then contains.
        assertEquals(1121, body.get("card_id").getAsInt());
        assertEquals(200, add.httpStatus());
        assertTrue(server.state().user("1").get("service_cart").toString().contains("\"card_option_id\":1121"));

        waitLong("the confirmation", () -> findByText(main.getWindow().getDecorView(), "Added to cart successfully") != null);
        main.findViewById(R.id.btnViewCart).performClick();
        // Built directly from the next intent. It is not closed after the test the way the partner
        // tests' start closes its activities.
        ServiceCartActivity cart = Robolectric.buildActivity(ServiceCartActivity.class, nextIntent(main)).setup().get();
        idleFor(100); // its first frame, as the clock runs
        showWindow(cart);
        waitFor("the description", () -> findByText(cart.getWindow().getDecorView(), "Oven is broken") != null);
        assertEquals(1, ((RecyclerView) cart.findViewById(R.id.recyclerViewImages)).getChildCount());
    }

    /** The first clickable node after the given one, in the order the sheet lays them out. */
    private static SemanticsNode clickableAfter(SemanticsNode node, SemanticsNode after, boolean[] seen) {
        // Checked before seen is updated, so the label itself is never returned even when it is
        // clickable.
        if (seen[0] && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) return node;
        seen[0] |= node.getId() == after.getId();
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickableAfter(child, after, seen);
            if (found != null) return found;
        }
        return null;
    }

    private static StubServer.LoggedRequest firstRequest(String pathStart) {
        // Returns null when no logged path starts with the prefix, which lets waitLong poll on it.
        return server.requests().stream().filter(r -> r.path().startsWith(pathStart)).findFirst().orElse(null);
    }
}
