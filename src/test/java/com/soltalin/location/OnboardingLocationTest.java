/*
 * Checks onboarding with location permission denied: the user is sent to pick a place on the map
 * and ends up on the home screen with that place saved. The test taps Start and answers the
 * activity's permission request with the app's real (denied) grants. It then sets up the location
 * repository's reply and moves the map to the same coordinates. Confirming should open
 * MainActivity and leave area id 1 and the description "Olaya" in the session.
 */
package com.soltalin.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.soltalin.R;
import com.soltalin.base.views.location.SelectLocationFragment;
import com.soltalin.home.main.MainActivity;
import com.soltalin.splash.OnBoardingActivity;
import com.soltalin.splash.OnboardingVM;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class OnboardingLocationTest extends LocationScreens {

    @Test
    public void withTheLocationPermissionDeniedOnboardingPicksTheLocationOnTheMap() {
        Application app = ApplicationProvider.getApplicationContext();
        // Permissions are denied before the activity launches, so the request made on Start can
        // only come back denied.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        OnBoardingActivity onboarding = launch(OnBoardingActivity.class);

        click(node(onboarding.getWindow().getDecorView(), "Start"));
        // The user answers the system's request; the app's permissions stay denied.
        String[] asked = shadowOf(onboarding).getLastRequestedPermission().requestedPermissions;
        int[] answers = new int[asked.length];
        // The answers come from checkSelfPermission for each requested name, so the result matches
        // the app's actual state instead of fixed constants.
        for (int i = 0; i < asked.length; i++) answers[i] = app.checkSelfPermission(asked[i]);
        assertEquals(PackageManager.PERMISSION_DENIED, answers[0]);
        // The request code is taken from the last request, so the activity treats this as the
        // answer to its own request.
        onboarding.onRequestPermissionsResult(shadowOf(onboarding).getLastRequestedPermission().requestCode, asked, answers);
        idleFor(100);

        OnboardingVM onboardingVM = new ViewModelProvider(onboarding).get(OnboardingVM.class);
        // Reflection reaches the private locationRepository inside the view model's
        // locationManager, so answer can set its reply for these coordinates and "Olaya" before
        // the map is moved to them.
        answer(ReflectionHelpers.getField(ReflectionHelpers.getField(onboardingVM, "locationManager"), "locationRepository"),
                RIYADH_LAT, RIYADH_LNG, "Olaya");
        SelectLocationFragment picker = moveMapTo(onboarding, RIYADH_LAT, RIYADH_LNG, "Olaya");
        picker.requireView().findViewById(R.id.btn_confirm).performClick();

        assertEquals(MainActivity.class.getName(), nextActivity(onboarding));
        // Only a confirmed pick gets into the session, so this checks the whole path from the map
        // to storage.
        assertEquals(1, session().getUserLocation().getAreaId());
        assertEquals("Olaya", session().getLocationsList().get(0).getLocationDescription());
    }
}
