/*
 * Location-test helpers on top of the home helpers: they find shown fragments, stub the Geocoder
 * behind a repository, and move the picker's map. moveMapTo waits for the picker, gives its
 * repository's Geocoder the address for the point, then moves the camera and waits until the
 * confirm button is enabled. find accepts only fragments that are added and have a view; shown
 * waits on find, then calls it once more.
 */
package com.soltalin.location;

import static org.robolectric.Shadows.shadowOf;

import android.location.Address;
import android.location.Geocoder;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.soltalin.R;
import com.soltalin.base.views.location.SelectLocationFragment;
import com.soltalin.base.views.location.SelectLocationViewModel;
import com.soltalin.home.HomeScreens;

import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Locale;

/** Shared steps of the location tests: the map picker, the geocoder's answer, shown sheets. */
public abstract class LocationScreens extends HomeScreens {

    /** Drags the picker's map to the point, where the geocoder finds the given street. */
    protected static SelectLocationFragment moveMapTo(FragmentActivity activity, double lat, double lng, String street) {
        // Waits for the picker to be added with its view before its view model is looked up.
        SelectLocationFragment picker = shown(activity, SelectLocationFragment.class);
        SelectLocationViewModel vm = new ViewModelProvider(picker).get(SelectLocationViewModel.class);
        // The stub goes in before the camera moves, so any lookup that follows the move gets this
        // street.
        answer(ReflectionHelpers.getField(vm, "locationRepository"), lat, lng, street);
        Button confirm = picker.requireView().findViewById(R.id.btn_confirm);
        ((MapView) picker.requireView().findViewById(R.id.map_view)).setCameraTarget(new LatLng(lat, lng));
        // An enabled confirm button is taken as the sign that the address has arrived.
        waitFor("the address", confirm::isEnabled);
        return picker;
    }

    /** The host has no geocoding service: the repository's Geocoder is given its answer. */
    protected static void answer(Object locationRepository, double lat, double lng, String street) {
        // The Geocoder is a private field, read by reflection; the locality is always "City".
        Geocoder geocoder = ReflectionHelpers.getField(locationRepository, "geocoder");
        Address address = new Address(Locale.ENGLISH);
        address.setLatitude(lat);
        address.setLongitude(lng);
        address.setLocality("City");
        address.setThoroughfare(street);
        // The shadow returns this list for any point asked.
        shadowOf(geocoder).setFromLocation(List.of(address));
    }

    protected static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        waitFor(type.getSimpleName(), () -> find(activity, type) != null);
        return find(activity, type);
    }

    protected static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Added and with a view rules out fragments still being created or already torn down.
            if (type.isInstance(f) && f.isAdded() && f.getView() != null) return type.cast(f);
        }
        return null;
    }
}
