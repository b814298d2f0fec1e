/*
 * Tests saved locations from the home header: opening the list, adding a place on the map, naming
 * and typing it in the Compose details sheet, choosing saved places, and points no area covers.
 * homeWithSavedLocations seeds the session with a selected Riyadh place in area 1, plus any given
 * places, and waits for the feed; openList taps the header's area name. Results are read from the
 * session's selected location and list, the server's recorded requests and the home screen after
 * it follows the new area. Jeddah is expected in area 2 without services, Cairo in no area.
 */
package com.soltalin.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.ViewModelProvider;

import com.soltalin.R;
import com.soltalin.auth.RegistrationDialog;
import com.soltalin.base.old.Event;
import com.soltalin.base.views.location.LocationDetailsFragment;
import com.soltalin.base.views.location.LocationsDialog;
import com.soltalin.base.views.location.SelectLocationFragment;
import com.soltalin.base.views.location.SelectLocationViewModel;
import com.soltalin.base.views.location.data.UserLocation;
import com.soltalin.home.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Saved locations from the home header, the map picker, naming a place, and places the service doesn't cover. */
public class LocationsTest extends LocationScreens {

    /**
     * The tests expect Jeddah to fall in area 2 and Cairo outside every area.
     */
    private static final double JEDDAH_LAT = 21.5, JEDDAH_LNG = 39.2, CAIRO_LAT = 30.0444, CAIRO_LNG = 31.2357;

    @Test
    public void aNewLocationIsPickedOnTheMapNamedSavedAndSelected() {
        MainActivity main = homeWithSavedLocations();
        LocationsDialog list = openList(main);

        list.requireView().findViewById(R.id.btn_add).performClick();
        SelectLocationFragment picker = moveMapTo(main, JEDDAH_LAT, JEDDAH_LNG, "Al Hamra");
        picker.requireView().findViewById(R.id.btn_confirm).performClick();
        // The details sheet is a Compose dialog, a window of its own, so it is found through
        // dialogNode.
        waitLong("the details sheet", () -> dialogNode("Save") != null);

        // Neither a nameless nor an untyped place is saved.
        click(dialogNode("Save"));
        typeName("Work");
        click(dialogNode("Save"));
        // Both refused saves leave only the Home place in the list.
        assertEquals(1, session().getLocationsList().size());

        // Picking the Apartment type, which is saved as location type 2.
        click(dialogNode("Apartment"));
        click(dialogNode("Save"));

        List<UserLocation> saved = session().getLocationsList();
        UserLocation selected = session().getUserLocation();
        assertEquals(2, saved.size());
        // The new place goes first in the list and is the only selected one.
        assertEquals(selected.getId(), saved.get(0).getId());
        assertTrue(saved.get(0).getDidSelected() && !saved.get(1).getDidSelected());
        assertEquals("Work", selected.getLocationName());
        assertEquals(2, selected.getLocationType());
        // Area id and name come from the availability check for 21.5/39.2; the description is the
        // geocoder's street.
        assertEquals(2, selected.getAreaId());
        assertEquals("Jeddah", selected.getAreaName());
        assertEquals("Al Hamra", selected.getLocationDescription());
        assertTrue(server.requests().stream().anyMatch(r -> r.path().equals("checkAvailability/21.5/39.2")));
        // The home screen follows the selection to the new area; the sheets are gone.
        jeddahOnHome(main);
        // find returns null once the sheets are dismissed or their views are gone.
        assertNull(find(main, LocationsDialog.class));
        assertNull(find(main, SelectLocationFragment.class));
    }

    @Test
    public void aPlaceOutsideEveryAreaIsNotAvailableAndOffersToRegisterThere() {
        MainActivity main = homeWithSavedLocations();
        openList(main).requireView().findViewById(R.id.btn_add).performClick();
        SelectLocationFragment picker = moveMapTo(main, CAIRO_LAT, CAIRO_LNG, "Tahrir");

        picker.requireView().findViewById(R.id.btn_confirm).performClick();
        // The not-available dialog is a plain Dialog, found through the latest one Robolectric
        // recorded.
        waitFor("the not-available dialog", () -> ShadowDialog.getLatestDialog() instanceof UnavailableServiceDialog);

        // The message is read from the picker's view model events, not from the screen.
        assertEquals("Our services are not available in this location yet.", message(picker));
        assertEquals(1, session().getLocationsList().size());
        // Register opens the registration dialog carrying the point, with its latitude as the
        // string "30.0444".
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_register).performClick();
        idleFor(100);
        RegistrationDialog register = shown(main, RegistrationDialog.class);
        assertEquals(String.valueOf(CAIRO_LAT), ReflectionHelpers.getField(register, "latitude"));
        // The picker stays open behind the registration dialog.
        assertNotNull(find(main, SelectLocationFragment.class));
    }

    @Test
    public void aSavedLocationIsSelectedOnlyWhileAnAreaCoversIt() {
        MainActivity main = homeWithSavedLocations(
                new UserLocation(UUID.randomUUID(), 7, "Old flat", "Nile St", String.valueOf(CAIRO_LAT), String.valueOf(CAIRO_LNG), "Cairo", 2, "Cairo"),
                // Saved under an area id that has since changed: the server's one is taken.
                new UserLocation(UUID.randomUUID(), 9, "Parents", "Corniche", String.valueOf(JEDDAH_LAT), String.valueOf(JEDDAH_LNG), "Jeddah", 1, "Jeddah"));
        LocationsDialog list = openList(main);

        // Cairo is refused: the message shows and the selection stays on Home.
        rowOf(list, "Old flat").performClick();
        waitFor("the message", () -> findByText(list.requireView().getRootView(), "Our services are not available in this location yet.") != null);
        assertEquals("Home", session().getUserLocation().getLocationName());

        rowOf(list, "Parents").performClick();
        waitFor("the selection", () -> "Parents".equals(session().getUserLocation().getLocationName()));
        // Saved under area 9, the place now carries area 2 from the server.
        assertEquals(2, session().getUserLocation().getAreaId());
        List<UserLocation> saved = session().getLocationsList();
        // The list order is Home, Old flat, Parents; only Parents is selected.
        assertEquals(List.of(false, false, true), List.of(saved.get(0).getDidSelected(), saved.get(1).getDidSelected(), saved.get(2).getDidSelected()));
        jeddahOnHome(main);
        assertNull(find(main, LocationsDialog.class));
        // The header follows the selection while the home screen stays open.
        waitFor("the new area in the header", () -> node(main.getWindow().getDecorView(), "Jeddah") != null);
        // The old area's name is gone from the header.
        assertNull(node(main.getWindow().getDecorView(), "Riyadh"));
    }

    @Test
    public void theDetailsSheetOpenWhenTheDeviceTurnsCloses() {
        deviceAt(RIYADH_LAT, RIYADH_LNG); // no location request left unanswered when home comes back
        MainActivity main = homeWithSavedLocations();
        openList(main).requireView().findViewById(R.id.btn_add).performClick();
        moveMapTo(main, JEDDAH_LAT, JEDDAH_LNG, "Al Hamra").requireView().findViewById(R.id.btn_confirm).performClick();
        waitLong("the details sheet", () -> dialogNode("Save") != null);

        // Recreating the activity, as on a configuration change, must not bring the details sheet
        // back.
        MainActivity turned = recreate(main);
        assertNull(find(turned, LocationDetailsFragment.class));
    }

    /** A returning user at home in Riyadh (area 1), with that place and the given ones saved. */
    private static MainActivity homeWithSavedLocations(UserLocation... others) {
        returningUser("1", 1, RIYADH_LAT, RIYADH_LNG);
        // returningUser saved the Riyadh place as current; it is marked selected and put first in
        // the list.
        UserLocation home = session().getUserLocation();
        home.setDidSelected(true);
        List<UserLocation> saved = new ArrayList<>(List.of(home));
        saved.addAll(List.of(others));
        session().setLocationsList(saved);
        MainActivity main = launch(MainActivity.class);
        waitLong("the feed", () -> node(main.getWindow().getDecorView(), "Plumbing") != null);
        return main;
    }

    /** The home screen has followed the selection to Jeddah, an area without services yet. */
    private static void jeddahOnHome(MainActivity main) {
        // Jeddah has no services, so the no-services view shows once mainScreen/2 has been
        // requested.
        waitFor("the feed of Jeddah", () -> main.findViewById(R.id.linear_no_services).getVisibility() == View.VISIBLE);
        assertTrue(server.requests().stream().anyMatch(r -> r.path().equals("mainScreen/2")));
    }

    /** Taps the location in the home header, which shows the selected place's area. */
    private static LocationsDialog openList(MainActivity main) {
        // click climbs to the nearest clickable node around the area name.
        click(node(main.getWindow().getDecorView(), session().getUserLocation().getAreaName()));
        LocationsDialog list = shown(main, LocationsDialog.class);
        // The Home row shows the list is built from the saved locations.
        assertNotNull(rowOf(list, "Home"));
        return list;
    }

    private static View rowOf(LocationsDialog list, String name) {
        View text = findByText(list.requireView(), name);
        // The row is the text view's direct parent, or null when no row shows that name.
        return text == null ? null : (View) text.getParent();
    }

    private static void typeName(String name) {
        // Climbs from the Save node to the root of the sheet's semantics tree so the whole sheet
        // is searched.
        SemanticsNode root = dialogNode("Save");
        while (root.getParent() != null) root = root.getParent();
        // Sets the text through the field's SetText action, as typing would.
        textField(root).getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                .invoke(new AnnotatedString(name, List.of(), List.of()));
        idleFor(100);
    }

    private static SemanticsNode textField(SemanticsNode node) {
        // Depth-first, the first node with a SetText action, the sheet's text field.
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = textField(child);
            if (found != null) return found;
        }
        return null;
    }

    private static String message(SelectLocationFragment picker) {
        Event<?> event = new ViewModelProvider(picker).get(SelectLocationViewModel.class).getEvents().getValue();
        // The event's value must be a UserMessage; its text is resolved with the picker's context.
        return ((Event.UserMessage) event.value).getMessage(picker.requireContext());
    }
}
