/*
 * Robolectric tests that drive the account flows against the stub backend that AppTest starts and
 * resets. Each test launches a screen, fills the registration form and the code sheet through
 * their private view bindings, and then checks both AppSession and the stub's state: users,
 * tokens, codes and requests. The helpers at the end find dialog fragments by type once they have
 * a view, wait for them, and click views by their shown text.
 */
package com.soltalin.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.soltalin.AppTest;
import com.soltalin.auth.databinding.DialogRegistrationBinding;
import com.soltalin.auth.databinding.DialogRegistrationOtpBinding;
import com.soltalin.auth.delete_account.DeleteAccountConfirmDialog;
import com.soltalin.auth.delete_account.DeleteAccountDialog;
import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.old_remote.model.user.entity.UserInfo;
import com.soltalin.base.views.location.data.UserLocation;
import com.soltalin.common.ConfirmationDialog;
import com.soltalin.home.main.MainActivity;
import com.soltalin.settings.account.AccountActivity;
import com.soltalin.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** Sign-up / sign-in by phone and code, profile, sign out and account deletion, from the account screen. */
public class AccountTest extends AppTest {

    private AppSession session;

    @Before
    public void savedLocation() {
        session = AppSession.getInstance(ApplicationProvider.getApplicationContext());
        // English, so that findByText matches the English strings the tests look for.
        session.saveLanguageKey("en");
        // A location is saved before any screen starts; the tests do not read its fields.
        session.saveCurrentLocation(new UserLocation());
    }

    @Test
    public void aGuestRegistersANewMobileWithTheCodeSentBySms() {
        AccountActivity activity = launch(AccountActivity.class);
        // A guest sees no confirmation dialog on opening the account screen.
        assertNull(find(activity, ConfirmationDialog.class));
        DialogRegistrationOtpBinding otp = askForCode(activity, "0512345678");
        // The stub files the code under the nine digits after the leading 0. Setting the text
        // alone submits it; no button is pressed.
        otp.txtOtp.setText(server.state().otp("512345678").code());
        waitFor("the signed-in user", () -> session.getUserInfo() != null);

        UserInfo user = session.getUserInfo();
        assertEquals("Sara Ali", user.getUserName());
        // The ten-digit entry with a leading 0 is stored as the nine digits after it.
        assertEquals("512345678", user.getUserMobile());
        assertEquals(server.state().tokenOf(user.getUserId()), user.getToken());
        assertEquals("Sara Ali", server.state().user(user.getUserId()).get("name").getAsString());
        // The Sign out row appearing shows the screen has switched to the signed-in view.
        waitFor("the account", () -> findByText(root(activity), "Sign out") != null);
        assertNotNull(findByText(root(activity), "Sara Ali"));
    }

    /** MainActivity asks once, on the first home view, with the mobile alone. */
    @Test
    public void theFirstHomeViewOffersSignInByMobile() {
        // The form appears with no tap, because this is the first home view.
        MainActivity activity = launch(MainActivity.class);
        DialogRegistrationBinding form = form(activity);
        assertEquals(View.GONE, form.cardName.getVisibility());
        form.txtPhone.setText("500000002");
        form.btnRegister.performClick();
        otpSheet(activity).txtOtp.setText(server.state().otp("500000002").code());

        waitFor("the signed-in user", () -> session.getUserInfo() != null);
        assertEquals("2", session.getUserInfo().getUserId());
        // The flag is cleared, so the form is offered only once.
        assertFalse(session.isFirstHomeView());
    }

    @Test
    public void aKnownMobileSignsInOnlyWithTheRightFreshCode() {
        // With a zero lifetime every code has expired when it arrives, so even the right code is
        // refused as expired.
        server.state().setOtpLifetime(Duration.ZERO);
        AccountActivity activity = launch(AccountActivity.class);
        DialogRegistrationOtpBinding otp = askForCode(activity, "500000001");
        String code = server.state().otp("500000001").code();
        // Picks a code that cannot equal the real one: "0000", or "1111" when the real code is
        // "0000".
        otp.txtOtp.setText(code.equals("0000") ? "1111" : "0000");
        waitFor("the refusal", () -> findByText(root(activity), "The verification code is incorrect.") != null);
        otp.txtOtp.setText(code);
        waitFor("the refusal", () -> findByText(root(activity), "The verification code has expired. Ask for a new one.") != null);
        assertNull(session.getUserInfo());

        server.state().setOtpLifetime(Duration.ofMinutes(5));
        // Cancel and ask again, so that a fresh code is issued under the five-minute lifetime.
        otp.btnCancel.performClick();
        otp = askForCode(activity, "500000001");
        otp.txtOtp.setText(server.state().otp("500000001").code());
        waitFor("the signed-in user", () -> session.getUserInfo() != null);
        assertEquals("1", session.getUserInfo().getUserId());
        assertEquals("Test User", session.getUserInfo().getUserName());
    }

    @Test
    public void theFormChecksNameAndMobileBeforeAskingTheServer() {
        AccountActivity activity = launch(AccountActivity.class);
        click(activity, "Register");
        DialogRegistrationBinding form = form(activity);

        // A valid mobile with no name is stopped at the name check.
        form.txtPhone.setText("0512345678");
        form.btnRegister.performClick();
        assertEquals(activity.getString(R.string.name_error), String.valueOf(form.txtName.getError()));
        form.txtName.setText("Sara");
        // A name with a mobile starting with 1 is stopped at the mobile check.
        form.txtPhone.setText("1512345678");
        form.btnRegister.performClick();
        assertEquals(activity.getString(R.string.mobile_error), String.valueOf(form.txtPhone.getError()));
        // Neither rejection reached the server.
        assertTrue(server.requests().stream().noneMatch(r -> r.path().equals("loginRegisterNew")));

        // This mobile passes the form's check, but the stub refuses it. Its message arrives in an
        // alert dialog and no user is created.
        form.txtPhone.setText("123456789");
        form.btnRegister.performClick();
        waitFor("the server's answer", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertNotNull(findByText(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(),
                "Enter a valid mobile number: 9 digits starting with 5."));
        assertNull(server.state().userByMobile("123456789"));
    }

    @Test
    public void editingTheNameNeedsNoCode() {
        AccountActivity activity = launch(signedIn(AccountActivity.class));
        click(activity, "Edit");
        DialogRegistrationBinding form = form(activity);
        // The form opens already filled with the signed-in user's name.
        assertEquals("Test User", form.txtName.getText().toString());
        form.txtName.setText("Tess User");
        form.btnRegister.performClick();

        waitFor("the saved name", () -> session.getUserInfo().getUserName().equals("Tess User"));
        assertEquals("Tess User", server.state().user("1").get("name").getAsString());
        // No code was requested for the account's mobile, so a name change alone needs no
        // verification.
        assertNull(server.state().otp("500000001"));
        waitFor("the new name", () -> findByText(root(activity), "Tess User") != null);
    }

    /** The phone field is hidden in edit mode; the test fills it as a caller of the sheet could. */
    @Test
    public void aNewMobileIsKeptOnlyOnceTheCodeSentToItIsVerifiedAndResendReplacesTheCode() {
        // The stub files the code under the account's current mobile, not the new one.
        AccountActivity activity = launch(signedIn(AccountActivity.class));
        click(activity, "Edit");
        DialogRegistrationBinding form = form(activity);
        form.txtPhone.setText("0598765432");
        form.btnRegister.performClick();

        DialogRegistrationOtpBinding otp = otpSheet(activity);
        // The session keeps the old mobile until the code is verified.
        assertEquals("500000001", session.getUserInfo().getUserMobile());
        String first = server.state().otp("500000001").code();
        assertFalse(otp.btnResendOtp.isEnabled());
        // Resend starts disabled and is enabled after 30 seconds of looper time.
        idleFor(30_000);
        assertTrue(otp.btnResendOtp.isEnabled());
        otp.btnResendOtp.performClick();
        // Resend turning disabled again shows a new code was sent.
        waitFor("the new code", () -> !otp.btnResendOtp.isEnabled());
        String second = server.state().otp("500000001").code();
        // The stub may issue the same code again. Only when it differs is the old code checked to
        // be refused.
        if (!first.equals(second)) {
            otp.txtOtp.setText(first);
            waitFor("the refusal", () -> findByText(root(activity), "The verification code is incorrect.") != null);
        }
        otp.txtOtp.setText(second);
        // The new mobile is stored without its leading 0, in both the session and the stub.
        waitFor("the new mobile", () -> session.getUserInfo().getUserMobile().equals("598765432"));
        assertEquals("598765432", server.state().user("1").get("mobile").getAsString());
    }

    @Test
    public void signingOutClearsTheUserAndRestartsTheApp() {
        AccountActivity activity = launch(signedIn(AccountActivity.class));
        click(activity, "Sign out");
        ConfirmationDialog confirm = shown(activity, ConfirmationDialog.class);
        // The OK button is reached through the dialog's binding field.
        ReflectionHelpers.<com.soltalin.databinding.DialogConfirmationBinding>getField(confirm, "binding").btnOk.performClick();

        assertNull(session.getUserInfo());
        // The app restart is seen as SplashActivity being the next activity started.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deletingAnAccountWithNothingLeftAsksYesOrNo() {
        // User 2 has only an id and a token. The test expects it to have nothing left, so a plain
        // yes/no alert appears instead of the wallet warning.
        UserInfo user = new UserInfo();
        user.setUserId("2");
        user.setToken(server.state().issueToken("2"));
        session.saveUserInfo(user);
        AccountActivity activity = launch(AccountActivity.class);
        activity.findViewById(R.id.btn_delete).performClick();
        DeleteAccountDialog dialog = shown(activity, DeleteAccountDialog.class);
        // The screen and both dialogs use the same btn_delete id, so each lookup goes through that
        // dialog's own view.
        dialog.requireView().findViewById(R.id.btn_delete).performClick();

        waitFor("the question", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the deletion", () -> server.state().user("2") == null);
        waitFor("the restart", () -> session.getUserInfo() == null);
        // The deletion call is the last request the stub received.
        assertEquals("delete-customer-account", server.requests().get(server.requests().size() - 1).path());
    }

    @Test
    public void deletingAnAccountWithAWalletBalanceWarnsFirst() {
        // User 1 is expected to hold a wallet balance, which makes the wallet warning dialog
        // appear.
        AccountActivity activity = launch(signedIn(AccountActivity.class));
        activity.findViewById(R.id.btn_delete).performClick();
        shown(activity, DeleteAccountDialog.class).requireView().findViewById(R.id.btn_delete).performClick();

        DeleteAccountConfirmDialog confirm = shown(activity, DeleteAccountConfirmDialog.class);
        assertNotNull(findByText(confirm.requireView(), activity.getString(R.string.delete_account_wallet_english)));
        confirm.requireView().findViewById(R.id.btn_delete).performClick();
        waitFor("the deletion", () -> server.state().user("1") == null);
        waitFor("the restart", () -> session.getUserInfo() == null);
    }

    @Test
    public void turningTheScreenOnTheDeletionWarningKeepsTheAccountScreenWorking() {
        // The controller is kept so that the same activity can be recreated in place.
        ActivityController<AccountActivity> screen = Robolectric.buildActivity(signedIn(AccountActivity.class)).setup();
        showWindow(screen.get());
        screen.get().findViewById(R.id.btn_delete).performClick();
        shown(screen.get(), DeleteAccountDialog.class).requireView().findViewById(R.id.btn_delete).performClick();
        shown(screen.get(), DeleteAccountConfirmDialog.class);

        screen.recreate();
        AccountActivity activity = screen.get();
        showWindow(activity);
        // After recreation neither deletion dialog is restored, and the whole flow works again
        // from the first tap.
        assertNull(find(activity, DeleteAccountConfirmDialog.class));
        assertNull(find(activity, DeleteAccountDialog.class));
        activity.findViewById(R.id.btn_delete).performClick();
        shown(activity, DeleteAccountDialog.class).requireView().findViewById(R.id.btn_delete).performClick();
        shown(activity, DeleteAccountConfirmDialog.class).requireView().findViewById(R.id.btn_delete).performClick();
        waitFor("the restart", () -> session.getUserInfo() == null);
    }

    // steps

    /** Signs user 1 (mobile 500000001) in, as a verified sign-in would have left the session. */
    private <T> Class<T> signedIn(Class<T> screen) {
        // Returns the class so it can be written inline in launch(...); the session is saved
        // before the screen starts.
        UserInfo user = new UserInfo();
        user.setUserId("1");
        user.setUserName("Test User");
        user.setUserMobile("500000001");
        user.setToken(server.state().issueToken("1"));
        session.saveUserInfo(user);
        return screen;
    }

    /** Register on the account screen, name "Sara Ali" and the mobile given, then the code sheet. */
    private static DialogRegistrationOtpBinding askForCode(FragmentActivity activity, String mobile) {
        // The name is always filled, so only the mobile decides whether the flow is a registration
        // or a sign-in.
        click(activity, "Register");
        DialogRegistrationBinding form = form(activity);
        form.txtName.setText("Sara Ali");
        form.txtPhone.setText(mobile);
        form.btnRegister.performClick();
        return otpSheet(activity);
    }

    private static View root(FragmentActivity activity) {
        return activity.getWindow().getDecorView();
    }

    private static void click(FragmentActivity activity, String text) {
        // findByText only matches shown TextViews, and the assertion reports the missing text.
        View view = findByText(root(activity), text);
        assertNotNull(text, view);
        // the sign-out row is the text's parent
        (view.hasOnClickListeners() ? view : (View) view.getParent()).performClick();
    }

    private static DialogRegistrationBinding form(FragmentActivity activity) {
        // Reads the dialog's private binding field by name, so renaming that field breaks these
        // tests.
        return ReflectionHelpers.getField(shown(activity, RegistrationDialog.class), "binding");
    }

    private static DialogRegistrationOtpBinding otpSheet(FragmentActivity activity) {
        return ReflectionHelpers.getField(shown(activity, RegistrationOTPDialog.class), "binding");
    }

    private static <T extends DialogFragment> T shown(FragmentActivity activity, Class<T> type) {
        // Waits up to waitFor's time limit for the dialog to be added with a view.
        waitFor(type.getSimpleName(), () -> find(activity, type) != null);
        return find(activity, type);
    }

    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        // Only the activity's top-level fragments are searched, in the manager's order. A fragment
        // not yet added, or without a view, is skipped.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded() && f.getView() != null) return type.cast(f);
        }
        return null;
    }
}
