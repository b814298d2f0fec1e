/*
 * Drives the home screen end to end. A returning user's main screen loads, and tapping a main
 * service records an intent that the test turns into the sub-services screen. The header's search
 * sheet then queries by typed text and opens the add-to-cart dialog for a result. Both dialogs are
 * added to the nav host's child fragment manager, so they are looked up there rather than in the
 * activity's own manager.
 */
package com.soltalin.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.soltalin.R;
import com.soltalin.home.HomeScreens;
import com.soltalin.home.main.MainActivity;
import com.soltalin.service.cart.add.AddServiceToCartDialog;
import com.soltalin.service.search.ServicesSearchDialog;
import com.soltalin.service.subservice.SubServicesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The catalogue as the home screen opens it: a main service, and the header's search. */
public class CatalogFromHomeTest extends HomeScreens {

    @Test
    public void aMainServiceOpensItsSubServicesAndTheSearchFindsAService() {
        returningUser("1", 1, RIYADH_LAT, RIYADH_LNG);
        MainActivity main = launch(MainActivity.class);
        View root = main.getWindow().getDecorView();
        waitFor("the main screen", () -> server.requests().stream().anyMatch(r -> r.path().equals("mainScreen/1")));
        waitFor("the feed", () -> node(root, "Home Cleaning") != null);

        click(node(root, "Home Cleaning"));
        // Robolectric only records the started intent, so the sub-services screen is built and
        // shown from it by hand.
        Intent intent = shadowOf(main).getNextStartedActivity();
        SubServicesActivity sub = Robolectric.buildActivity(SubServicesActivity.class, intent).setup().get();
        showWindow(sub);
        waitFor("the sub-services", () -> findByText(sub.getWindow().getDecorView(), "Apartment Cleaning") != null);

        click(node(root, "Search"));
        FragmentManager nav = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
                .getChildFragmentManager();
        waitFor("the search sheet", () -> find(nav, ServicesSearchDialog.class) != null
                && find(nav, ServicesSearchDialog.class).getView() != null);
        View sheet = find(nav, ServicesSearchDialog.class).requireView();
        ((EditText) sheet.findViewById(R.id.txt_search)).setText("regular");
        waitFor("the result", () -> findByText(sheet, "Regular Cleaning") != null);
        // The search is the last request logged, so its form body must carry the typed term and
        // area_id 1.
        assertEquals("term=regular&area_id=1", server.requests().get(server.requests().size() - 1).body());

        // The loop below climbs from the matching text to the nearest ancestor with a click
        // listener, the row a user would tap.
        View result = findByText(sheet, "Regular Cleaning");
        while (!result.hasOnClickListeners()) result = (View) result.getParent();
        result.performClick();
        idleFor(100);
        assertNotNull(find(main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
                .getChildFragmentManager(), AddServiceToCartDialog.class));
    }

    /**
     * Returns the first fragment of the type in this manager, whether showing or not, or null when
     * there is none.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        return null;
    }
}
