/*
 * Checks the share row of the settings tab, for a user who signs in by mobile number and for a
 * guest. The first test signs in through the registration and OTP dialogs shown on the first home
 * view, taking the code from the test server's state. It then follows the row to ShareActivity and
 * checks the invite code shown, copied to the clipboard and sent with ACTION_SEND. The guest test
 * expects a sign-in prompt and no started activity other than permission requests.
 */
package com.soltalin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.soltalin.R;
import com.soltalin.auth.RegistrationDialog;
import com.soltalin.auth.RegistrationOTPDialog;
import com.soltalin.auth.databinding.DialogRegistrationBinding;
import com.soltalin.auth.databinding.DialogRegistrationOtpBinding;
import com.soltalin.home.main.MainActivity;
import com.soltalin.settings.share.ShareActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

public class ShareTest extends HomeScreens {

    @Test
    public void aUserSignedInWithTheirMobileCopiesOrSharesTheirInviteCode() {
        returningUser(null, 1, RIYADH_LAT, RIYADH_LNG);
        // Set back to true after returningUser cleared it, so the launch opens with the
        // registration dialog.
        session().setIsFirstHomeView(true);
        MainActivity main = launch(MainActivity.class);
        // The dialog's private binding is read by reflection so its fields can be filled directly.
        DialogRegistrationBinding form = ReflectionHelpers.getField(shown(main, RegistrationDialog.class), "binding");
        form.txtPhone.setText("500000001");
        form.btnRegister.performClick();
        DialogRegistrationOtpBinding otp = ReflectionHelpers.getField(shown(main, RegistrationOTPDialog.class), "binding");
        // The code the test server issued for this number; entering it finishes the sign-in,
        // awaited through the saved user info.
        otp.txtOtp.setText(server.state().otp("500000001").code());
        waitFor("the signed-in user", () -> session().getUserInfo() != null);

        tapShareRow(main);
        Intent open = nextIntent(main);
        assertEquals(ShareActivity.class.getName(), open.getComponent().getClassName());

        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, open).setup().get();
        showWindow(share);
        // The same code is expected in the field, on the clipboard and at the end of the shared
        // text.
        assertEquals("TKQ7M2", ((TextView) share.findViewById(R.id.edit_txt)).getText().toString());
        share.findViewById(R.id.btn_copy).performClick();
        assertEquals("TKQ7M2", share.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());

        ((ViewGroup) ((ViewGroup) share.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2).performClick();
        // The tap before this, on the third child of the layout's root found by position, starts
        // the share.
        idleFor(100);
        // nextIntent passes over the permission requests and returns the send intent.
        Intent send = nextIntent(share);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(true, send.getStringExtra(Intent.EXTRA_TEXT).endsWith("TKQ7M2"));
    }

    @Test
    public void aGuestIsAskedToSignInFirst() {
        returningUser(null, 1, RIYADH_LAT, RIYADH_LNG);
        MainActivity main = launch(MainActivity.class);
        tapShareRow(main);
        assertNotNull(findByText(main.getWindow().getDecorView(), "Sign in to share"));
        // Drains every started intent; any that is not a permission request fails the test, so no
        // share screen opened.
        for (Intent i = shadowOf(main).getNextStartedActivity(); i != null; i = shadowOf(main).getNextStartedActivity()) {
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", i.getAction());
        }
    }

    /** The settings tab, then its "Share app" row. */
    private static void tapShareRow(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.homeSettingsFragment);
        idleFor(100);
        // Climbs from the text to the first ancestor with a click listener, the row itself.
        View row = findByText(main.getWindow().getDecorView(), "Share app");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        idleFor(100);
    }

    private static Fragment shown(MainActivity main, Class<? extends Fragment> type) {
        // Waits until a fragment of the type exists with its view created, then returns the first
        // fragment of that type.
        waitFor(type.getSimpleName(), () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }
}
