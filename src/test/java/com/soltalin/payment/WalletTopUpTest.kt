/*
 * Recharges user 1's wallet from the wallet tab through each payment method and gateway. It checks
 * the method dialog, the status screens and the balance the test server keeps. chargeBalance()
 * signs the user in and launches MainActivity once per test, keeping its controller in main. Each
 * call then opens "Charge balance", enters the amount and returns the payment method dialog.
 * Remote config picks the card gateway and whether STC Pay shows, and the static paid hooks decide
 * whether a gateway pays. close() clears the hooks and tears the activity down after every test.
 */
package com.soltalin.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import com.checkout.frames.api.PaymentFormMediator
import com.payfort.fortpaymentsdk.FortSdk
import com.soltalin.AppTest
import com.soltalin.R
import com.soltalin.base.BeldedorActivity
import com.soltalin.base.common.preference.AppSession
import com.soltalin.base.old_remote.model.user.entity.UserInfo
import com.soltalin.base.views.dialog.payment.checkout.CheckoutPaymentDialog
import com.soltalin.base.views.dialog.payment.select.PaymentMethodDialog
import com.soltalin.base.views.dialog.payment.status.PaymentStatusDialog
import com.soltalin.base.views.dialog.payment.stc.STCPaymentDialog
import com.soltalin.base.views.location.data.UserLocation
import com.soltalin.home.main.MainActivity
import com.soltalin.wallet.home.WalletFragment
import backend.WalletApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal

/**
 * The wallet tab's "Charge balance" (user 1 of the seed, 150 SAR): an amount, then the payment
 * method dialog (WALLET_RECHARGE) with the gateway that remote config names.
 */
class WalletTopUpTest : AppTest() {

    /**
     * Created on the first chargeBalance call and reused by later calls in the same test.
     */
    private lateinit var main: ActivityController<MainActivity>

    @Before
    fun device() = Device.withAndroidId("device-1")

    @After
    fun close() {
        Device.paidHooksOff()
        // close() tears down the activity only if it was created, and then the next test starts
        // with a new one.
        if (::main.isInitialized) main.pause().stop().destroy()
    }

    @Test
    fun theMethodsFollowRemoteConfig() {
        // With STC Pay off in remote config, a recharge offers only the card. Wallet and Qitaf are
        // hidden too.
        Device.remoteConfig("cuAndroidStcPay", "false")
        var dialog = chargeBalance("75")
        // The amount is shown as a decimal with the currency, so "75" becomes "75.0 SAR".
        assertEquals("75.0 SAR", text(dialog, R.id.txt_price))
        assertTrue(shown(dialog, R.id.card_pay_with_card))
        assertFalse(shown(dialog, R.id.card_pay_with_stc_pay))
        assertFalse(shown(dialog, R.id.card_pay_with_stc_qitaf))
        assertFalse(shown(dialog, R.id.card_pay_with_wallet))
        dialog.dismiss()

        // The first dialog is dismissed and the flag turned on. The next chargeBalance reuses the
        // same activity, and its new dialog shows STC Pay.
        Device.remoteConfig("cuAndroidStcPay", "true")
        dialog = chargeBalance("75")
        assertTrue(shown(dialog, R.id.card_pay_with_stc_pay))
    }

    @Test
    fun aPaidPayFortCardRechargesTheWalletOnce() {
        Device.remoteConfig("CU_Android_CreditCardGetaway", "payfort")
        // A set fort id makes the PayFort hook report a paid payment.
        FortSdk.paidFortId = "169000000000001"
        tap(chargeBalance("75"), R.id.card_pay_with_card)

        val status = waitForDialog(PaymentStatusDialog::class.java)
        // The status text is read after 3000 ms of looper time. After 2000 ms more, the balance is
        // awaited at 150 + 75 = 225.00.
        idleFor(3000)
        assertEquals("Payment successful", text(status, R.id.txt_loading))
        idleFor(2000)
        waitFor("the recharge") { balance() == BigDecimal("225.00") }
        // The success endpoint is called exactly once, so the wallet is credited once.
        assertEquals(1, server.requests().count { it.path == "PayFortSuccessfullCAWallet" })
    }

    @Test
    fun aDeclinedCardLeavesTheBalanceOnEachGateway() {
        Device.remoteConfig("CU_Android_CreditCardGetaway", "payfort")
        // No fort id is set here, so after the gateway session request the card payment is
        // declined.
        tap(chargeBalance("75"), R.id.card_pay_with_card)
        waitFor("the gateway session") { server.requests().any { it.path == "PayFortGatewayConnect" } }
        idleFor(500)

        // The same activity now uses the checkout gateway without a paid token. The form's "Pay"
        // ends in a "Payment declined" toast, and the form is removed.
        Device.remoteConfig("CU_Android_CreditCardGetaway", "checkout")
        tap(chargeBalance("75"), R.id.card_pay_with_card)
        val checkout = waitForDialog(CheckoutPaymentDialog::class.java)
        payOnForm(checkout)
        assertEquals("Payment declined", ShadowToast.getTextOfLatestToast())
        assertFalse(checkout.isAdded)

        Device.remoteConfig("CU_Android_CreditCardGetaway", "beldedor")
        tap(chargeBalance("75"), R.id.card_pay_with_card)
        // With no paid id, the beldedor sheet finishes with result code 2, which is neither
        // RESULT_OK nor RESULT_CANCELED.
        val sheet = returnFrom(BeldedorActivity::class.java)
        assertEquals(2, sheet)
        tap(chargeBalance("75"), R.id.card_pay_with_card)   // then backs out of the sheet
        // The second sheet is answered with RESULT_CANCELED and no data, and no status dialog may
        // follow.
        shadowOf(main.get()).receiveResult(shadowOf(main.get()).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        idleFor(100)
        assertTrue(main.get().supportFragmentManager.fragments.none { it is PaymentStatusDialog })

        // After all four attempts the balance is still 150, and no success or checkout status call
        // was made.
        assertEquals(BigDecimal("150"), balance())
        assertTrue(server.requests().none { it.path.startsWith("PayFortSuccessfull") || it.path.startsWith("checkout") })
    }

    @Test
    fun aPaidCheckoutCardPassesThreeDSecureAtTheGateway() {
        // No gateway is chosen through remote config here, and the paid token makes the checkout
        // form's payment succeed.
        PaymentFormMediator.paidToken = "tok_4242"
        tap(chargeBalance("75"), R.id.card_pay_with_card)
        payOnForm(waitForDialog(CheckoutPaymentDialog::class.java))

        val status = waitForDialog(PaymentStatusDialog::class.java)
        idleFor(3000)
        assertEquals("Payment successful", text(status, R.id.txt_loading))
        val payment = server.requests().first { it.path == "checkout.com/payments" }
        // The payment sent to checkout.com carries the amount in hundredths: 75 × 100 = "7500".
        assertTrue(payment.body.contains("\"amount\":\"7500\""))
        // A 3-D Secure step at the gateway must have answered with status 200.
        assertTrue(server.requests().any { it.path.startsWith("checkout.com/3ds/") && it.httpStatus == 200 })
    }

    @Test
    fun stcPayRechargesTheWalletAfterTheRightCodeOnly() {
        tap(chargeBalance("75"), R.id.btn_pay_with_stc_pay)
        val stc = waitForDialog(STCPaymentDialog::class.java)
        // The phone field comes filled with the mobile saved in the session's user.
        assertEquals("500000001", (stc.requireView().findViewById<EditText>(R.id.txt_phone)).text.toString())
        tap(stc, R.id.btn_check)
        waitFor("the code step") { stc.requireView().findViewById<View>(R.id.linear_confirm).visibility == View.VISIBLE }

        val code = server.state().otp("stc-pay:1").code()
        val otp = stc.requireView().findViewById<EditText>(R.id.txt_otp)
        // This builds a wrong code that is still four digits: one more than the real code, wrapped
        // at 10000, so "9999" becomes "0000".
        otp.setText(String.format("%04d", (code.toInt() + 1) % 10000))
        tap(stc, R.id.btn_confirm)
        // The refusal shows only as an error on the OTP field, and the balance stays 150.
        waitFor("the refusal") { otp.error?.toString() == "The code is not correct." }
        assertEquals(BigDecimal("150"), balance())

        otp.setText(code)
        tap(stc, R.id.btn_confirm)
        // The right code brings the wallet to 150 + 75 = 225.0. BigDecimal equality also compares
        // scale, so the expected value here has one decimal, unlike 225.00 for PayFort.
        waitFor("the recharge") { balance() == BigDecimal("225.0") }
        waitForDialog(PaymentStatusDialog::class.java)
    }

    // steps

    private fun context(): Context = ApplicationProvider.getApplicationContext()

    /** The wallet tab of a returning user, "Charge balance", the amount: the payment method dialog. */
    private fun chargeBalance(amount: String): PaymentMethodDialog {
        // Setup runs only on the first call. Later calls reuse the activity and the wallet tab
        // that is already open.
        if (!::main.isInitialized) {
            val session = AppSession.getInstance(context())
            val user = UserInfo()
            user.userId = "1"
            user.userMobile = "500000001"
            // The server issues a token for user 1, and it is saved with the user so the app's
            // calls are made as that user.
            user.token = server.state().issueToken("1")
            session.saveUserInfo(user)
            // An empty UserLocation is saved as the current location.
            session.saveCurrentLocation(UserLocation())
            session.saveLanguageKey("en")
            main = Robolectric.buildActivity(MainActivity::class.java, Intent(context(), MainActivity::class.java)).setup()
            showWindow(main.get())
            Navigation.findNavController(main.get(), R.id.nav_host_fragment_activity_main).navigate(R.id.homeWalletFragment)
            // The wallet tab is ready once its balance text reads "150.0".
            waitFor("the balance") { wallet()?.view?.findViewById<TextView>(R.id.balance)?.text?.toString() == "150.0" }
        }
        wallet()!!.requireView().findViewById<View>(R.id.charge_balance).performClick()
        idleFor(100)
        // The amount entry is taken as the last DialogFragment in the manager, the one the charge
        // tap just added.
        val charge = main.get().supportFragmentManager.fragments.last { it is DialogFragment }.requireView()
        charge.findViewById<EditText>(R.id.txt_amount).setText(amount)
        charge.findViewById<View>(R.id.btn_charge).performClick()
        idleFor(100)
        return waitForDialog(PaymentMethodDialog::class.java)
    }

    /**
     * Returns the nav host's primary fragment, or null when it is not the WalletFragment.
     */
    private fun wallet(): Fragment? = main.get().supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment_activity_main)!!.childFragmentManager.primaryNavigationFragment as? WalletFragment

    private fun <T : Fragment> waitForDialog(type: Class<T>): T {
        // Waits for a fragment of the type that has a view, then returns the last fragment of that
        // type. That is the newest one when an older one is still in the manager.
        waitFor(type.simpleName) { main.get().supportFragmentManager.fragments.any { type.isInstance(it) && it.view != null } }
        return type.cast(main.get().supportFragmentManager.fragments.last { type.isInstance(it) })
    }

    private fun balance(): BigDecimal = WalletApi.balance(server.state().user("1"))

    /** Taps "Pay" on the checkout.com form (Compose) inside the dialog. */
    private fun payOnForm(dialog: CheckoutPaymentDialog) {
        // The dialog's first child is the Compose host, and as ViewRootForTest it exposes the
        // semantics tree.
        val root = (dialog.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        waitFor("the form") { root.semanticsOwner.getAllSemanticsNodes(true).isNotEmpty() }
        // Finds the node whose text parts, joined, read "Pay", then invokes its click action
        // directly.
        val pay = root.semanticsOwner.getAllSemanticsNodes(true).first {
            it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == "Pay"
        }
        pay.config[SemanticsActions.OnClick].action!!.invoke()
        idleFor(500)
    }

    /** The activity the dialog started for a result, run; its result goes back. Returns the result code. */
    private fun <T : Activity> returnFrom(type: Class<T>): Int {
        // The next start-for-result must target the given activity. That activity is run, must be
        // finishing by itself, and its code and data go back to main.
        val sent = shadowOf(main.get()).nextStartedActivityForResult
        assertEquals(type.name, sent.intent.component!!.className)
        val screen = Robolectric.buildActivity(type, sent.intent).setup()
        val result = shadowOf(screen.get())
        assertTrue(screen.get().isFinishing)
        shadowOf(main.get()).receiveResult(sent.intent, result.resultCode, result.resultIntent)
        idleFor(100)
        screen.destroy()
        return result.resultCode
    }

    private fun tap(dialog: Fragment, id: Int) {
        dialog.requireView().findViewById<View>(id).performClick()
        idleFor(100)
    }

    /**
     * Only VISIBLE counts as shown. INVISIBLE and GONE both give false.
     */
    private fun shown(dialog: Fragment, id: Int) = dialog.requireView().findViewById<View>(id).visibility == View.VISIBLE

    private fun text(dialog: Fragment, id: Int) = dialog.requireView().findViewById<TextView>(id).text.toString()
}
