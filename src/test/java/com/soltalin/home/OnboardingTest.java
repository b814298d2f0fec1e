/*
 * Drives the onboarding screen's Start button in three situations: a device fix inside a served
 * area, a fix outside every area, and denied location permission. The first two place the device
 * with deviceAt and stub the Geocoder reached through the activity's OnboardingVM before tapping
 * Start. Outcomes are read from the session, the recorded server requests, the started activity or
 * the shown message. The permission case answers the activity's own request with denials and
 * expects the location picker fragment.
 */
package com.soltalin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;

import androidx.lifecycle.ViewModelProvider;

import com.soltalin.base.views.location.SelectLocationFragment;
import com.soltalin.base.views.location.data.UserLocation;
import com.soltalin.home.main.MainActivity;
import com.soltalin.splash.OnBoardingActivity;
import com.soltalin.splash.OnboardingVM;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Locale;

public class OnboardingTest extends HomeScreens {

    @Test
    public void startReadsTheLocationFindsItsAreaAndOpensHome() {
        deviceAt(RIYADH_LAT, RIYADH_LNG);
        OnBoardingActivity activity = launchWithGeocoder();

        click(node(activity.getWindow().getDecorView(), "Start"));

        assertEquals(MainActivity.class.getName(), nextActivity(activity));
        UserLocation saved = session().getUserLocation();
        // The found area is saved as the current location and as the first saved location, under
        // the same id.
        assertEquals(1, saved.getAreaId());
        assertEquals("Riyadh", saved.getAreaName());
        assertEquals(saved.getId(), session().getLocationsList().get(0).getId());
        assertTrue(session().isFirstUsed());
        // The availability check carries the fix's coordinates as path segments, here 24.7136 and
        // 46.6753.
        assertTrue(server.requests().stream().anyMatch(r -> r.path().equals("checkAvailability/24.7136/46.6753")));
    }

    @Test
    public void aPointOutsideEveryAreaGivesTheServerMessageAndStays() {
        deviceAt(30.0444, 31.2357);
        OnBoardingActivity activity = launchWithGeocoder();

        click(node(activity.getWindow().getDecorView(), "Start"));

        waitLong("the message", () -> findByText(activity.getWindow().getDecorView(),
                "Our services are not available in this location yet.") != null);
        // Nothing is saved and no activity is started: the screen stays open.
        assertEquals(null, session().getUserLocation());
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void aDeniedPermissionFallsBackToPickingTheLocation() {
        // No deviceAt here, so the permissions are not granted and Start has to ask for them.
        OnBoardingActivity activity = launch(OnBoardingActivity.class);

        click(node(activity.getWindow().getDecorView(), "Start"));
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        int requestCode = shadowOf(activity).getLastRequestedPermission().requestCode;
        // Replays the recorded request with its own code and names, with a denial in both result
        // slots.
        activity.onRequestPermissionsResult(requestCode, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idleFor(100);

        // The picker is looked up by the tag made from its class's simple name.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(SelectLocationFragment.class.getSimpleName()));
    }

    /** The host has no geocoding service: the test gives the app's Geocoder its answer. */
    private static OnBoardingActivity launchWithGeocoder() {
        OnBoardingActivity activity = launch(OnBoardingActivity.class);
        // If the screen got its view model from the activity's store, this returns that same
        // instance.
        OnboardingVM vm = new ViewModelProvider(activity).get(OnboardingVM.class);
        // The Geocoder is reached through the private fields locationManager, locationRepository
        // and geocoder; renaming any of them breaks this lookup.
        Object repository = ReflectionHelpers.getField(ReflectionHelpers.getField(vm, "locationManager"), "locationRepository");
        Geocoder geocoder = ReflectionHelpers.getField(repository, "geocoder");
        Address address = new Address(Locale.ENGLISH);
        address.setLatitude(RIYADH_LAT);
        address.setLongitude(RIYADH_LNG);
        address.setLocality("Riyadh");
        address.setThoroughfare("King Fahd Road");
        // The shadow answers every reverse lookup with this one address, whatever point is asked,
        // so the Cairo test gets a Riyadh address as well.
        shadowOf(geocoder).setFromLocation(List.of(address));
        return activity;
    }
}
