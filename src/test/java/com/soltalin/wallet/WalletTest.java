/*
 * Runs the wallet tab inside a real MainActivity against the server field. It then drives the
 * screens the tab opens by filling in their fields and clicking. openWallet must run first: it
 * signs in user 1, starts MainActivity as the first entry of started, navigates to the wallet, and
 * waits for the balance and the list. Screens opened from a wallet row go through start so that
 * closeScreens can tear them down, and returnToWallet hands their result back to MainActivity.
 * Assertions read both the views and the server's own state and request log.
 */
package com.soltalin.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.soltalin.AppTest;
import com.soltalin.R;
import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.old_remote.model.user.entity.UserInfo;
import com.soltalin.base.views.dialog.payment.select.PaymentMethodDialog;
import com.soltalin.base.views.location.data.UserLocation;
import com.soltalin.home.main.MainActivity;
import com.soltalin.wallet.gift.SendGiftActivity;
import com.soltalin.wallet.home.ChargeBalanceDialog;
import com.soltalin.wallet.home.WalletFragment;
import com.soltalin.wallet.home.WalletFragmentVM;
import com.soltalin.wallet.prepaid.PrepaidCardActivity;
import com.soltalin.wallet.transaction.TransactionsActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import backend.WalletApi;

/** The wallet tab of a signed-in user (user 1 of the seed: 200 in, 50 out) and the screens it opens. */
public class WalletTest extends AppTest {

    /**
     * Every controller made by start, in order. Index 0 is MainActivity once openWallet has run.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();
    private ActivityController<MainActivity> main;
    /**
     * The wallet fragment's root view, set by openWallet. The helpers below search it.
     */
    private View wallet;

    /** Closes this test's screens, so that no drawing of theirs is left for the next test. */
    @After
    public void closeScreens() {
        // Each controller is paused, stopped and destroyed in that order, the lifecycle an
        // activity leaves by.
        for (ActivityController<?> screen : started) screen.pause().stop().destroy();
    }

    @Test
    public void theTabShowsTheBalanceAndTheNewestTransactionsFirst() {
        openWallet();

        // 150 is 200 minus 50, shown as a float with one decimal.
        assertEquals("150.0", balanceText());
        RecyclerView list = wallet.findViewById(R.id.transaction_recycler_view);
        // Only the seed's two transactions are listed. The first row is the newest, the payment of
        // 50.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Payment", text(list.getChildAt(0), R.id.text_view6));
        assertNotNull(findByText(list.getChildAt(0), "50.00 SAR"));
        // The session holds the loaded balance as well as the view.
        assertEquals(150f, AppSession.getInstance(main.get()).getBalanceObject().getBalance(), 0);
    }

    @Test
    public void chargingAsksForAnAmountThenOffersThePaymentMethods() {
        openWallet();
        wallet.findViewById(R.id.charge_balance).performClick();
        idleFor(100);
        ChargeBalanceDialog dialog = (ChargeBalanceDialog) shown(ChargeBalanceDialog.class);
        View root = dialog.requireView();

        root.findViewById(R.id.btn_charge).performClick();
        // Charging with an empty amount only sets an error on the field.
        assertNotNull(((EditText) root.findViewById(R.id.txt_amount)).getError());
        ((EditText) root.findViewById(R.id.txt_amount)).setText("75");
        root.findViewById(R.id.btn_charge).performClick();
        idleFor(100);

        // 75 passes the check, so the payment method dialog is shown next.
        assertNotNull(shown(PaymentMethodDialog.class));
    }

    @Test
    public void aPaidWalletOfferAddsItsOfferAmountOncePerPayment() {
        openWallet();
        WalletFragmentVM vm = walletVM();

        vm.saveWalletOffer("100", "120", "ref-1", "4111", "1");
        waitFor("the offer in the list", () -> findByText(wallet, "Wallet offer") != null);
        // The same reference again, then a second offer. The expected balance below shows that
        // neither adds to it.
        vm.saveWalletOffer("100", "120", "ref-1", "4111", "1");
        vm.saveWalletOffer("500", "650", "ref-2", "4111", "1");
        // Waits until the server has seen all three requests, so the balance read below includes
        // every answer.
        waitFor("both answers", () -> server.requests().stream().filter(r -> r.path().equals("save-wallets-offer")).count() == 3);

        // 270 is 150 plus the 120 of ref-1, counted once.
        assertEquals(new BigDecimal("270"), WalletApi.balance(server.state().user("1")));
    }

    @Test
    public void aPrepaidCardAddsItsValueAndTellsTheWallet() {
        openWallet();
        PrepaidCardActivity prepaid = open("Prepaid card", PrepaidCardActivity.class);

        submitCode(prepaid, "PC10000000001");
        waitFor("the card to apply", prepaid::isFinishing);
        ShadowActivity shadow = shadowOf(prepaid);
        assertEquals(WalletFragment.BALANCE_CHANGE_STATUS_CODE, shadow.getResultCode());
        // Hands the card screen's result to MainActivity, as Android does when the screen closes.
        returnToWallet(shadow.getResultIntent(), shadow.getResultCode());

        RecyclerView list = wallet.findViewById(R.id.transaction_recycler_view);
        waitFor("the card in the list", () -> text(list.getChildAt(0), R.id.text_view6).equals("Prepaid card"));
        // 150 plus the card's 100 gives 250.
        waitFor("the new balance", () -> balanceText().equals("250.0"));
        waitFor("the message", () -> findByText(main.get().getWindow().getDecorView(), "100 SAR were added to your wallet.") != null);
    }

    @Test
    public void aPrepaidCodeThatIsShortUnknownOrUsedIsRefused() {
        openWallet();
        PrepaidCardActivity prepaid = open("Prepaid card", PrepaidCardActivity.class);

        submitCode(prepaid, "PC1");
        // A code this short is refused by the screen itself, with no request.
        assertNotNull(findByText(prepaid.getWindow().getDecorView(), "Invalid card code"));
        submitCode(prepaid, "PC99999999999");
        // A well-formed code the server does not know.
        waitFor("the refusal", () -> findByText(prepaid.getWindow().getDecorView(), "This card code is not valid.") != null);
        submitCode(prepaid, "PC10000000002");
        waitFor("the refusal", () -> findByText(prepaid.getWindow().getDecorView(), "This card has already been used.") != null);

        assertFalse(prepaid.isFinishing());
        // Two requests: the short code never reached the server.
        assertEquals(2, server.requests().stream().filter(r -> r.path().startsWith("prepaided-cards")).count());
        // None of the refused codes changed the balance.
        assertEquals(new BigDecimal("150"), WalletApi.balance(server.state().user("1")));
    }

    @Test
    public void aGiftMovesBalanceToTheRecipient() {
        openWallet();
        SendGiftActivity gift = open("Send gift", SendGiftActivity.class);

        // Sends 40 to the mobile of user 2.
        sendGift(gift, "500000002", "40");
        waitFor("the gift to go", gift::isFinishing);
        returnToWallet(shadowOf(gift).getResultIntent(), shadowOf(gift).getResultCode());

        // 150 minus the gift's 40 gives 110.
        waitFor("the new balance", () -> balanceText().equals("110.0"));
        assertNotNull(findByText(main.get().getWindow().getDecorView(), "Your gift of 40 SAR was sent."));
        assertEquals(new BigDecimal("40"), WalletApi.balance(server.state().user("2")));
    }

    @Test
    public void aGiftAboveTheBalanceWithoutAmountOrToAnUnknownPhoneIsRefused() {
        openWallet();
        SendGiftActivity gift = open("Send gift", SendGiftActivity.class);
        View screen = gift.getWindow().getDecorView();

        // 150.01 is one hundredth above the balance of 150, and it is refused before any request.
        sendGift(gift, "500000002", "150.01");
        waitFor("the amount refused", () -> findByText(screen, "Enter an amount no larger than your balance") != null);
        // An empty amount gets the same message.
        sendGift(gift, "500000002", "");
        waitFor("the empty amount refused", () -> findByText(screen, "Enter an amount no larger than your balance") != null);
        sendGift(gift, "500000009", "10");
        waitFor("the refusal", () -> findByText(screen, "No user has this mobile number.") != null);

        assertFalse(gift.isFinishing());
        // Only the unknown phone reached the server. Both amounts were refused by the screen.
        assertEquals(1, server.requests().stream().filter(r -> r.path().equals("send-gift")).count());
        assertEquals(new BigDecimal("150"), WalletApi.balance(server.state().user("1")));
    }

    @Test
    public void theHistoryOpensFromTheListHeaderAndLoadsTheNextPageAtTheEnd() {
        // 35 extra refunds of 1 give 37 transactions and a balance of 185.
        for (int i = 1; i <= 35; i++) {
            WalletApi.post(server.state().user("1"), BigDecimal.ONE, "Refund " + i, "");
        }
        openWallet();
        wallet.findViewById(R.id.transactions_header).performClick();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(TransactionsActivity.class.getName(), next.getComponent().getClassName());
        TransactionsActivity history = start(TransactionsActivity.class, next);
        RecyclerView list = history.findViewById(R.id.transaction_recycler_view);
        // The first page holds 30 of the 37 transactions.
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 30);
        assertEquals("185.0", ((TextView) history.findViewById(R.id.balance)).getText().toString());

        // Scrolling to the last loaded row makes the screen ask for page 2, which brings the list
        // to all 37.
        list.scrollToPosition(29);
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 37);
        // Checks that the page number was sent in the JSON body of the list request.
        assertTrue(server.requests().stream().anyMatch(r -> r.path().equals("Transactions-list") && r.body().contains("\"page\":2")));
    }

    // steps

    /** A returning user with a location, on MainActivity, switched to the wallet tab as the bottom bar does. */
    @SuppressWarnings("unchecked")
    private void openWallet() {
        // The session is written before MainActivity starts, so it opens signed in as user 1 with
        // a token the server knows.
        AppSession session = AppSession.getInstance(ApplicationProvider.getApplicationContext());
        UserInfo user = new UserInfo();
        user.setUserId("1");
        user.setUserMobile("500000001");
        user.setToken(server.state().issueToken("1"));
        session.saveUserInfo(user);
        session.saveCurrentLocation(new UserLocation());
        session.saveLanguageKey("en");
        // start puts MainActivity first in started, which the cast below relies on.
        start(MainActivity.class, new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class));
        main = (ActivityController<MainActivity>) started.get(0);
        Navigation.findNavController(main.get(), R.id.nav_host_fragment_activity_main).navigate(R.id.homeWalletFragment);
        // The fragment can exist before its view does, so this waits for both.
        waitFor("the wallet", () -> walletFragment() != null && walletFragment().getView() != null);
        wallet = walletFragment().requireView();
        // 0.0 is the text before the balance loads, so waiting for any other value waits for the
        // server's answer.
        waitFor("the balance", () -> !balanceText().equals("0.0"));
        waitFor("the transactions", () -> ((RecyclerView) wallet.findViewById(R.id.transaction_recycler_view)).getChildCount() > 0);
    }

    private Fragment walletFragment() {
        Fragment host = main.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        // The nav host's primary navigation fragment is its current destination. Any destination
        // other than the wallet gives null.
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return shown instanceof WalletFragment ? shown : null;
    }

    private WalletFragmentVM walletVM() {
        // The view model is reached through the data binding attached to the fragment's root view.
        return ((com.soltalin.databinding.FragmentHomeWalletBinding) androidx.databinding.DataBindingUtil.getBinding(wallet)).getWalletVM();
    }

    private String balanceText() {
        return ((TextView) wallet.findViewById(R.id.balance)).getText().toString();
    }

    private Fragment shown(Class<? extends Fragment> type) {
        // Returns the first fragment of this type among those MainActivity holds directly, which
        // is where the tests find their dialogs, or null.
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        return null;
    }

    /** Taps the wallet row with this label and starts the screen it asks for. */
    private <T extends Activity> T open(String row, Class<T> type) {
        ((View) findByText(wallet, row).getParent()).performClick();
        // Peeks, so the intent stays queued. returnToWallet later takes it to send the result
        // back.
        ShadowActivity.IntentForResult next = shadowOf(main.get()).peekNextStartedActivityForResult();
        assertEquals(type.getName(), next.intent.getComponent().getClassName());
        // The screen is built from the same intent, so it gets the extras the wallet sent.
        return start(type, next.intent);
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        started.add(screen);
        showWindow(screen.get());
        return screen.get();
    }

    /** The finished screen's result reaches the wallet, which then comes back to the front. */
    private void returnToWallet(Intent data, int resultCode) {
        // Takes the intent that open left queued, which is the request this result answers.
        Intent sent = shadowOf(main.get()).getNextStartedActivityForResult().intent;
        // Pausing before and resuming after the result follows the order in which MainActivity
        // gets a result while another screen is on top.
        main.pause();
        shadowOf(main.get()).receiveResult(sent, resultCode, data);
        main.resume();
    }

    private static void submitCode(PrepaidCardActivity prepaid, String code) {
        ((EditText) prepaid.findViewById(R.id.card_code_edit_text)).setText(code);
        // The button is found by its label text, as the rows are in open.
        findByText(prepaid.getWindow().getDecorView(), "Confirm").performClick();
        idleFor(100);
    }

    private static void sendGift(SendGiftActivity gift, String mobile, String amount) {
        ((EditText) gift.findViewById(R.id.mobile_txt)).setText(mobile);
        ((EditText) gift.findViewById(R.id.amount)).setText(amount);
        gift.findViewById(R.id.send_gift).performClick();
        // Lets the click's work on the main looper run before the caller checks the screen.
        idleFor(100);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
