/*
 * Robolectric tests drive the home screen's settings tab and the screens its rows open. Each test
 * saves a signed-in user to the shared session, then builds MainActivity or a settings screen
 * directly. It taps views found by their text and checks which activity a tap asked to start, what
 * the screen shows, and the path of the last request the stub server received. openSettingsTab
 * must run before any step that reads the home and main fields, since only it sets them.
 */
package com.soltalin.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.soltalin.AppTest;
import com.soltalin.R;
import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.old.Constants;
import com.soltalin.base.old_remote.model.user.entity.UserInfo;
import com.soltalin.base.views.dialog.support.ContactTypeDialog;
import com.soltalin.base.views.location.data.UserLocation;
import com.soltalin.home.HomeScreens;
import com.soltalin.home.main.MainActivity;
import com.soltalin.settings.about.AboutActivity;
import com.soltalin.settings.account.AccountActivity;
import com.soltalin.settings.faq.content.FaqContentActivity;
import com.soltalin.settings.faq.service.FaqServiceActivity;
import com.soltalin.settings.share.ShareActivity;
import com.soltalin.settings.support.SupportActivity;
import com.soltalin.settings.useragreement.UserAgreementActivity;
import com.soltalin.settings.vat.VatCertActivity;
import com.soltalin.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The settings tab of the home screen and the screens its rows open, against the stub backend. */
public class SettingsTest extends AppTest {

    /**
     * Kept so the Arabic test can pause, stop and destroy the first home screen before launching
     * new screens; null until openSettingsTab runs.
     */
    private ActivityController<MainActivity> home;
    /**
     * The home activity whose shadow records the intents that row taps ask to start.
     */
    private MainActivity main;

    /** A returning signed-in user, as the start screens leave one. */
    private static void signIn() {
        // The session must be filled before any activity is built, because the screens read the
        // language, user and location from it when they start.
        AppSession session = AppSession.getInstance(ApplicationProvider.getApplicationContext());
        session.saveLanguageKey("en");
        // Clears the first-home-view flag, as it stands for a returning user.
        session.setIsFirstHomeView(false);
        UserInfo user = new UserInfo();
        user.setUserId("1");
        // The token comes from the stub server's own state for user "1", so requests carrying it
        // belong to that user.
        user.setToken(server.state().issueToken("1"));
        // The invite code is written by reflection; shareSendsTheInviteCode expects "SOL-1" both
        // on screen and at the end of the shared text.
        ReflectionHelpers.setField(user, "inviteCode", "SOL-1");
        session.saveUserInfo(user);
        // A fresh random id is made on each call, so every test saves a new location.
        session.saveCurrentLocation(new UserLocation(java.util.UUID.randomUUID(), 1, "Home", "Olaya street", "24.7", "46.6", "Riyadh", 1, "Olaya"));
    }

    /** The user on the home screen taps the settings tab. */
    private View openSettingsTab() {
        signIn();
        // setup() takes the activity through create, start and resume, so its views exist when the
        // tab is clicked.
        home = Robolectric.buildActivity(MainActivity.class).setup();
        main = home.get();
        showWindow(main);
        reachable(main.findViewById(R.id.homeSettingsFragment)).performClick();
        idleFor(100);
        // Drops intents started while the home screen loaded, so the next getNextStartedActivity
        // returns only the one a row tap asks for.
        shadowOf(main).clearNextStartedActivities();
        // The nav host view holds the settings fragment, so text searches from it reach the rows.
        return main.findViewById(R.id.nav_host_fragment_activity_main);
    }

    /** Taps the row with this title and starts the screen it asks for. */
    private <T extends Activity> T openRow(int title, Class<T> screen) {
        View tab = openSettingsTab();
        tap(tab, main.getString(title));
        // Robolectric only records the intent; the target screen is built from this same intent,
        // so any extras it carries reach the new activity.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        showWindow(activity);
        return activity;
    }

    /** Scrolls the screen's list down until a view shows the text, then taps it. */
    private static void tap(View root, String text) {
        // Looks once without scrolling. The loop then scrolls half the list height per pass while
        // nothing shows the text, a recycler_view exists and it can still move down. For example,
        // a 1000 px list moves 500 px per pass. With no list, or at its end, the assertion below
        // fails and names the text.
        View view = findByText(root, text);
        for (RecyclerView list = root.findViewById(R.id.recycler_view); view == null && list != null && list.canScrollVertically(1); view = findByText(root, text)) {
            list.scrollBy(0, list.getHeight() / 2);
            idleFor(50);
        }
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        reachable(view).performClick();
        idleFor(100);
    }

    /**
     * The decor view covers the whole window, including the action bar, so titles are found as
     * well as content.
     */
    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static void waitForText(Activity activity, String text) {
        waitFor(text, () -> findByText(root(activity), text) != null);
    }

    @Test
    public void theSettingsTabListsARowForEachScreen() {
        View tab = openSettingsTab();
        // Each pair holds a row title string and the activity that tapping the row must start.
        Object[][] rows = {
                {R.string.my_account, AccountActivity.class}, {R.string.share_app, ShareActivity.class},
                {R.string.support_and_help, SupportActivity.class}, {R.string.faq, FaqServiceActivity.class},
                {R.string.user_agreement, UserAgreementActivity.class}, {R.string.vat_certificate, VatCertActivity.class},
                {R.string.about_us, AboutActivity.class}};
        // The language row is only checked for presence, since it opens a dialog rather than an
        // activity.
        assertNotNull(findByText(tab, main.getString(R.string.change_language)));
        for (Object[] row : rows) {
            // getNextStartedActivity removes the intent it returns, so each assertion sees only
            // the intent from this row's tap.
            tap(tab, main.getString((Integer) row[0]));
            assertEquals(((Class<?>) row[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aboutShowsThePageAsPlainText() {
        AboutActivity about = openRow(R.string.about_us, AboutActivity.class);
        waitForText(about, "We bring home services to your door.");
        // Only the most recent request is checked, so the page must come from cms/about and not
        // from an earlier call.
        assertEquals("cms/about", server.requests().get(server.requests().size() - 1).path());
    }

    @Test
    public void choosingArabicRestartsTheAppInArabic() {
        View tab = openSettingsTab();
        tap(tab, main.getString(R.string.change_language));
        // The dialog is found as the first child of the first child fragment of the nav host, so
        // this cast depends on that nesting.
        LanguageDialog dialog = (LanguageDialog) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
                .getChildFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0);
        tap(dialog.requireView(), main.getString(R.string.arabic));
        // The newest dialog is the confirmation shown after Arabic is picked.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();

        // "No" keeps the language; "Yes" saves it and restarts from the launcher screen.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleFor(100);
        assertEquals("en", AppSession.getInstance(main).getLanguageKey());
        // Null means "No" started no screen.
        assertNull(shadowOf(main).getNextStartedActivity());
        tap(dialog.requireView(), main.getString(R.string.arabic));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(100);

        assertEquals("ar", AppSession.getInstance(main).getLanguageKey());
        // "Yes" finishes the old home screen and starts the splash screen.
        assertTrue(main.isFinishing());
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // After the restart (the old task gone) the backend is asked in Arabic.
        home.pause().stop().destroy();
        // The old home was destroyed first, so this screen starts as a new one and its request
        // carries the saved Arabic language.
        AboutActivity about = launch(AboutActivity.class);
        waitForText(about, "نقدم خدمات المنزل عند بابك.");
        // The home screen's own labels are Arabic too: the bottom tabs and the header.
        View arabicHome = root(launch(MainActivity.class));
        // The bottom tab labels must be present at once.
        for (String label : new String[]{"الرئيسية", "طلباتي", "المحفظة", "الإعدادات"}) assertNotNull(label, findByText(arabicHome, label));
        for (String label : new String[]{"كيف يمكننا مساعدتك اليوم؟", "بحث", "الدعم"}) {
            // The header labels are found through HomeScreens.node and waited for one at a time.
            waitFor(label, () -> HomeScreens.node(arabicHome, label) != null);
        }
    }

    @Test
    @Config(shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
    public void theVatCertificateShowsTheFirstPdfPage() {
        // The Config shadows stand in for PdfRenderer and its page, so rendering runs under
        // Robolectric.
        VatCertActivity vat = openRow(R.string.vat_certificate, VatCertActivity.class);
        ImageView image = vat.findViewById(R.id.vat_cert_image_view);
        waitFor("the rendered page", () -> image.getDrawable() != null);
        // Page 1 of the shipped certificate (A4, 595 x 842 points), scaled to the screen.
        Drawable page = image.getDrawable();
        // Scaling changes the size, so only the aspect ratio is compared: 595/842 is about 0.7067,
        // and with a 0.005 tolerance the drawn page must fall between about 0.7017 and 0.7117.
        assertEquals(595f / 842f, (float) page.getIntrinsicWidth() / page.getIntrinsicHeight(), 0.005f);
    }

    @Test
    public void shareSendsTheInviteCode() {
        ShareActivity share = openRow(R.string.share_app, ShareActivity.class);
        assertNotNull(findByText(root(share), "SOL-1"));
        // The share button is read by reflection from the binding's mboundView2 field instead of
        // being looked up by id.
        View shareButton = ReflectionHelpers.getField(ReflectionHelpers.getField(share, "binding"), "mboundView2");
        shareButton.performClick();
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The code saved in signIn must close the text after ": ".
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith(": SOL-1"));
    }

    @Test
    public void supportMailsTheContactAddressAndOffersContactTypes() {
        SupportActivity support = openRow(R.string.support_and_help, SupportActivity.class);
        tap(root(support), support.getString(R.string.email));
        Intent mail = shadowOf(support).getNextStartedActivity();
        // The data URI must be mailto: followed by Constants.CONTACT_EMAIL.
        assertEquals("mailto:" + Constants.CONTACT_EMAIL, mail.getDataString());

        tap(root(support), support.getString(R.string.contact_support));
        // The contact-type dialog is expected as the first fragment of the support screen.
        assertTrue(support.getSupportFragmentManager().getFragments().get(0) instanceof ContactTypeDialog);
    }

    @Test
    public void termsListThePoliciesAndOpenOneOnTap() {
        UserAgreementActivity terms = openRow(R.string.user_agreement, UserAgreementActivity.class);
        waitForText(terms, "Terms of use");
        // The row is the grandparent of the title text; its web view and details start out hidden.
        View row = (View) findByText(root(terms), "Privacy policy").getParent().getParent();
        assertEquals(View.GONE, row.findViewById(R.id.webView).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.txt_details).getVisibility());
        tap(root(terms), "Privacy policy");
        assertEquals(View.VISIBLE, row.findViewById(R.id.webView).getVisibility());
        // Opening a policy sends a request to the plain "cms" path.
        assertEquals("cms", server.requests().get(server.requests().size() - 1).path());
    }

    @Test
    public void insuranceAndMaidTermsComeFromTheirOwnPages() {
        signIn();
        // This screen is built directly with the insurance extra, without going through the tab.
        UserAgreementActivity insurance = Robolectric.buildActivity(UserAgreementActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), UserAgreementActivity.class).putExtra("isInsuranceDetails", true)).setup().get();
        showWindow(insurance);
        // The action bar title is a CharSequence, so contentEquals compares its text; the loop
        // waits until the page title arrives.
        waitFor("the insurance title", () -> "Service insurance".contentEquals(insurance.getSupportActionBar().getTitle()));

        UserAgreementActivity maids = Robolectric.buildActivity(UserAgreementActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), UserAgreementActivity.class)
                        .putExtra(UserAgreementActivity.HOME_MAIDS_TERMS_CONDITIONS, true)).setup().get();
        showWindow(maids);
        waitForText(maids, "Home maid terms");
        // The maid terms must come from cms/homemaid.
        assertEquals("cms/homemaid", server.requests().get(server.requests().size() - 1).path());
    }

    @Test
    public void faqListsServicesAndTheAnswersOfOne() {
        FaqServiceActivity services = openRow(R.string.faq, FaqServiceActivity.class);
        waitForText(services, "Cleaning");
        tap(root(services), "Cleaning");
        // The contents screen is built from the intent the services list asked to start, so the
        // chosen service travels with it.
        FaqContentActivity contents = Robolectric.buildActivity(FaqContentActivity.class, shadowOf(services).getNextStartedActivity()).setup().get();
        showWindow(contents);
        waitForText(contents, "How long does a visit take?");
        // The answer stays hidden until its question is tapped.
        assertNull(findByText(root(contents), "About three hours."));
        tap(root(contents), "How long does a visit take?");
        assertNotNull(findByText(root(contents), "About three hours."));
        // Cleaning is expected to be service 1, which gives the path faq-service-contents/1.
        assertEquals("faq-service-contents/1", server.requests().get(server.requests().size() - 1).path());
    }

    @Test
    public void aFaqServiceWithoutQuestionsShowsAnEmptyList() {
        signIn();
        // Launched directly, so no row tap or tab is involved.
        FragmentActivity services = launch(FaqServiceActivity.class);
        waitForText(services, "Plumbing");
        tap(root(services), "Plumbing");
        FaqContentActivity contents = Robolectric.buildActivity(FaqContentActivity.class, shadowOf(services).getNextStartedActivity()).setup().get();
        showWindow(contents);
        // Waits until the last request is for service 2; the extra idle lets that reply reach the
        // list before the count is read.
        waitFor("the contents call", () -> server.requests().get(server.requests().size() - 1).path().equals("faq-service-contents/2"));
        idleFor(200);
        androidx.recyclerview.widget.RecyclerView list = contents.findViewById(R.id.recycler_view);
        // An empty reply leaves the adapter with no items, and the screen must stay open.
        assertEquals(0, list.getAdapter().getItemCount());
        assertFalse(contents.isFinishing());
    }
}
