/*
 * Hosts the bottom-navigation home screen: onCreate inflates the layout, wires the NavController
 * and routes launch extras and deep links, then lets a destination listener and the session's
 * services cart decide what the app bar, nav bar and cart button show. The listener is built once
 * in initNavigation but is attached only between onResume and onPause. The Wallet and Orders tabs
 * and the Wallet deep link ask a guest to register first and navigate from the dialog callback.
 * onStart pulls missed notifications through MainVM, whose observers open the notification and
 * FCM-token dialogs, and onActivityResult hands PayFort purchase results to the latest callback
 * manager.
 */
package com.soltalin.home.main

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.net.Uri
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.adjust.sdk.Adjust
import com.soltalin.R
import com.soltalin.auth.RegistrationDialog
import com.soltalin.base.common.events.EventsManager
import com.soltalin.base.common.events.webengage.WebEngageManager
import com.soltalin.base.common.listner.GeneralCallListener
import com.soltalin.base.common.preference.AppSessionKt
import com.soltalin.base.extensions.color
import com.soltalin.base.navigation.RealNavigator
import com.soltalin.base.navigation.handleNavAction
import com.soltalin.base.views.dialog.payment.payfort.PayFortPayment
import com.soltalin.databinding.ActivityMainBinding
import com.soltalin.install.PartnerOrdersActivity
import com.soltalin.notification.NotificationDialog
import com.soltalin.notification.update.token.UpdateFCMTokenDialog
import com.soltalin.service.cart.ServiceCartActivity
import com.soltalin.souq.cart.CartActivity
import com.soltalin.souq.home.MainSouqActivity
import com.soltalin.support.ticket.RatingTicketDialog
import com.payfort.fortpaymentsdk.callbacks.FortCallBackManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class MainActivity  : Hilt_MainActivity() {

    /**
     * Set in onCreate before any view work, and every access uses !!, so code that touches it must
     * run after inflation.
     */
    private var binding: ActivityMainBinding? = null
    /**
     * Lets the no-argument showRegistrationDialog open at most once per activity instance, because
     * nothing here sets it back to false.
     */
    private var isRegistrationDialogOpened = false
    /**
     * Built in initNavigation, attached in onResume and detached in onPause, so destination
     * changes while paused do not touch the views.
     */
    private lateinit var listener: NavController.OnDestinationChangedListener
    private lateinit var navController: NavController

    @Inject
    internal lateinit var navigator: RealNavigator

    private var notificationDialog: NotificationDialog? = null
    private var ratingTicketDialog: RatingTicketDialog? = null

    @Inject lateinit var sessionKt: AppSessionKt

    private lateinit var webEngageManager: WebEngageManager
    private val viewModel: MainVM by viewModels()

    /**
     * True only while homeMainFragment is current, because the listener sets it; viewCartBtn shows
     * the cart only when it is true.
     */
    private var isInHome = true
    /**
     * Replaced on each getFortCallback call, so onActivityResult reaches only the most recently
     * created manager.
     */
    private var fortCallback: FortCallBackManager? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webEngageManager = WebEngageManager.getInstance(session)
        webEngageManager!!.viewHomepageOnAppLaunch()
        // The first home view shows the registration dialog once, and the flag is cleared so later
        // launches skip it; the dialog needs no views, so it can open before inflation.
        if (session!!.isFirstHomeView) {
            showRegistrationDialog()
            session!!.setIsFirstHomeView(false)
        }

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        setSupportActionBar(binding!!.toolbar)
        logHomeScreenEvent()
        initNavigation()
        initBinding()
        handleEvent()

        // Must follow initNavigation, because the deep link handler uses the lateinit
        // navController.
        if (intent.data != null) {
            redirectFromAdjustDeepLink(intent.data!!)
        }
        Adjust.appWillOpenUrl(intent.data, applicationContext)

        // Runs for the whole lifecycleScope, not only while started. Each emission re-reads the
        // cart from session instead of using the emitted value.
        lifecycleScope.launch {
            sessionKt.servicesCart().collect {
                viewCartBtn()
            }
        }
    }

    private fun initNavigation() {
        // These four destinations are treated as top level, so the action bar shows no Up arrow on
        // them.
        val appBarConfiguration = AppBarConfiguration.Builder(
            R.id.homeMainFragment,
            R.id.homeOrderFragment,
            R.id.homeWalletFragment,
            R.id.homeSettingsFragment
        ).build()
        // A null tint list lets the menu icons keep their own colours.
        binding!!.navView.itemIconTintList = null
        navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main)
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        binding!!.navView.setOnItemSelectedListener { item: MenuItem ->
            navigate(item)
        }
        // Each call first resets nav bar visibility, isInHome and the status bar colour, then
        // applies the rules for the destination. App bar visibility is not reset, so destinations
        // not listed keep the previous value.
        listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            binding!!.navView.visibility = View.VISIBLE
            isInHome = false
            window.statusBarColor = color(R.color.white)
            if (destination.id == R.id.homeMainFragment) {
                binding!!.appBarLayout.visibility = View.GONE
                supportActionBar?.setBackgroundDrawable(ColorDrawable(color(R.color.white)))
                webEngageManager!!.clickHomepage()
                window.statusBarColor = color(R.color.colorPrimary)
                isInHome = true
            } else if (destination.id == R.id.homeOrderFragment) {
                binding!!.appBarLayout.visibility = View.GONE
                binding!!.btnViewCart.visibility = View.GONE
            } else if (destination.id == R.id.homeWalletFragment) {
                binding!!.appBarLayout.visibility = View.VISIBLE
                binding!!.btnViewCart.visibility = View.GONE
            } else if (destination.id == R.id.homeSettingsFragment) {
                binding!!.appBarLayout.visibility = View.VISIBLE
                binding!!.btnViewCart.visibility = View.GONE
                webEngageManager!!.clickSettings()
            }
            // This runs separately from the chain above. maidSummaryFragment hides the bottom nav,
            // and mainMaidsFragment forces the app bar visible.
            if (destination.id == R.id.mainMaidsFragment) {
                binding!!.appBarLayout.visibility = View.VISIBLE
            } else if (destination.id == R.id.maidSummaryFragment) {
                binding!!.navView.visibility = View.GONE
            }
            // Recomputes the cart using the isInHome just set, which hides it on every destination
            // except home.
            viewCartBtn()
        }

        // Only the value "orders" is acted on; any other page extra is ignored.
        if (intent.hasExtra("page")) {
            when (intent.getStringExtra("page")) {
                "orders" -> navController.navigate(R.id.homeOrderFragment)
            }
        }

        // flowWithLifecycle collects navigator actions only while the activity is at least
        // STARTED, and applies each one to navController.
        navigator.navActions.onEach {
            handleNavAction(it, navController)
        }.flowWithLifecycle(lifecycle).launchIn(lifecycleScope)
    }

    /**
     * Returning false for a gated tab keeps the bottom nav from selecting it. For example, a guest
     * who taps Wallet gets the dialog, and its callback, ignoring its String argument, performs
     * the selection. If userLocation is null, nothing happens.
     */
    private fun navigate(item: MenuItem): Boolean {
        return if ((item.itemId == R.id.homeWalletFragment || item.itemId == R.id.homeOrderFragment)
                && session!!.userInfo == null) {
            showRegistrationDialog { navigateItem: String? ->
                NavigationUI.onNavDestinationSelected(
                    item,
                    navController
                )
            }
            false
        } else {
            NavigationUI.onNavDestinationSelected(item, navController)
        }
    }

    // Adjust deep links carry the target screen in the "page" query parameter
    private fun redirectFromAdjustDeepLink(data: Uri) {
        // Matching is case-sensitive, so "wallet" or an absent page does nothing.
        val page = data.getQueryParameter("page")
        if (page != null) {
            when (page) {
                "Wallet" -> openWalletFromDeepLink()
                "Offers" -> navController.navigate(R.id.homeMainFragment)
                "SouqCart" -> startActivity(Intent(this, CartActivity::class.java))
                "Installations" -> startActivity(Intent(this, PartnerOrdersActivity::class.java))
                "Souq" -> {
                    val intent = Intent(this, MainSouqActivity::class.java)
                    // "Souq" needs a numeric "product" parameter. A missing or non-numeric one is
                    // ignored like an unknown page.
                    val productId = data.getQueryParameter("product")?.toIntOrNull()
                    if (productId != null) {
                        intent.putExtra("category_id", productId)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    private fun openWalletFromDeepLink() {
        // A guest is sent to the wallet from the registration callback, which navigates without
        // checking userInfo again.
        if (session!!.userInfo != null) {
            navController.navigate(R.id.homeWalletFragment)
        } else {
            showRegistrationDialog { navigateItem: String? ->
                navController.navigate(R.id.homeWalletFragment)
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The NavController handles Up first; the default behaviour runs only when it has no back
        // stack to pop.
        return navController.navigateUp() ||
            super.onSupportNavigateUp()
    }

    companion object {
        @JvmStatic
        fun showHome(context: Context) {
            // A plain intent with no extras, so no tab selection or deep link routing takes place.
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    override fun onPause() {
        super.onPause()
        navController.removeOnDestinationChangedListener(listener)
    }

    override fun onResume() {
        super.onResume()
        // Adding a listener calls it at once with the current destination, and viewCartBtn also
        // catches up on cart changes made while paused.
        navController.addOnDestinationChangedListener(listener)
        viewCartBtn()
    }

    fun viewCartBtn() {
        if (isInHome && session!!.userServicesCart != null) {
            // Commas are stripped before parsing, so "1,250.50" gives 1250.5 and the cart shows,
            // while "0" or a null total hides it. A total that is not numeric throws
            // NumberFormatException.
            if (session!!.userServicesCart.grandTotal == null || session!!.userServicesCart.grandTotal.replace(",", "").toDouble() <= 0) {
                binding!!.btnViewCart.visibility = View.GONE
                binding!!.cartView.visibility = View.GONE
            } else {
                binding!!.txtCartCount.text = session!!.userServicesCart.services.size.toString()
                binding!!.btnViewCart.visibility = View.VISIBLE
                binding!!.cartView.visibility = View.VISIBLE
                binding!!.txtVat.visibility = View.VISIBLE
                binding!!.cartPrice.visibility = View.VISIBLE
                if (session!!.userServicesCart.isPriceAfterVisit) {
                    binding!!.cartPrice.setText(R.string.price_after_check)
                } else {
                    // Shows the original string with its commas, for example "1,250.50" followed
                    // by the currency string.
                    binding!!.cartPrice.text = String.format("%s %s", session!!.userServicesCart.grandTotal, getString(R.string.sar))
                }
            }
        } else {
            binding!!.btnViewCart.visibility = View.GONE
            binding!!.cartView.visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        // Skips the fetch while a notification dialog is still visible, which avoids stacking a
        // second one.
        if (notificationDialog == null || !notificationDialog!!.isVisible) {
            getMissedNotifications()
        }
    }


    /**
     * Builds a new manager on every call, so callers must register with the returned instance.
     */
    fun getFortCallback(): FortCallBackManager? {
        initializePayFortSDK()
        return fortCallback
    }

    private fun setFortCallback(fortCallback: FortCallBackManager?) {
        this.fortCallback = fortCallback
    }

    private fun initializePayFortSDK() {
        setFortCallback(FortCallBackManager.Factory.create())
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only PayFort purchase results are forwarded; other request codes reach only super.
        if (requestCode == PayFortPayment.RESPONSE_PURCHASE) {
            fortCallback?.onActivityResult(requestCode, resultCode, data)
        }
    }


    private fun initBinding() {
        binding!!.vm = viewModel
        binding!!.lifecycleOwner = this
        binding!!.btnViewCart2.setOnClickListener {
            startActivity(Intent(this, ServiceCartActivity::class.java))
        }
        binding!!.btnViewCart.setOnClickListener {
            ServiceCartActivity.showCart(this)
        }
    }

    private fun handleEvent() {
        // A non-empty list replaces any open notification dialog. The token check runs on every
        // response, even an empty one, and opens the update dialog when the server token differs
        // from the stored one.
        viewModel.notificationsResponse.observe(this) {
            if (it.notifications.size > 0) {
                if (notificationDialog != null) {
                    notificationDialog!!.dismiss()
                }
                notificationDialog = NotificationDialog.view(this, it.notifications)
            }
            if (session!!.firebaseToken != it.fcmToken) {
                UpdateFCMTokenDialog.view(supportFragmentManager)
            }
        }
        viewModel.event.observe(this) { event -> handleEvent(event) }
    }

    private fun logHomeScreenEvent() {
        EventsManager.getInstance().logFirebaseEvent("HOME_SCREEN")
        EventsManager.getInstance().logAdjustEvent("r6vzf4")
    }

    private fun showRegistrationDialog() {
        // The callback fetches the balance only if the user ended up logged in.
        if (session!!.userLocation != null && !isRegistrationDialogOpened) {
            isRegistrationDialogOpened = true
            RegistrationDialog.view(
                this, session!!.userLocation.latitude, session!!.userLocation.longitude,
                true, false, false) {
                if (session!!.userInfo != null) {
                    viewModel.getUserBalance(session!!.userInfo.userId)
                }
            }
        }
    }

    /**
     * Requires userLocation to be set; without it the dialog is not shown.
     */
    private fun showRegistrationDialog(listener: GeneralCallListener<String>) {
        val location = session!!.userLocation ?: return
        // Unlike the overload above, this one does not check isRegistrationDialogOpened, so
        // repeated taps can open it again.
        RegistrationDialog.view(
            this, location.latitude, location.longitude,
            true, false, false, listener)
    }

    private fun getMissedNotifications() {
        // A non-empty ticket_id extra takes priority: the rating dialog shows and notifications
        // are skipped for this start. The extra is removed, so the next onStart fetches
        // notifications.
        if (intent.hasExtra("ticket_id") && intent.getStringExtra("ticket_id") != null && intent.getStringExtra("ticket_id")!!.isNotEmpty()) {
            showRateTicketDialog(intent.getStringExtra("ticket_id")!!)
            intent.removeExtra("ticket_id")
            return
        }
        if (session!!.userInfo != null) {
            // Runs only for logged-in users, clearing the app's posted system notifications before
            // requesting the list.
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
            viewModel.getNotifications(session!!.userInfo.userId, null)
        }
    }

    private fun showRateTicketDialog(ticketId: String) {
        // The field is assigned before the callback can run, so the callback can dismiss the
        // dialog after sending the rating. The cast assumes a String and throws if the comment is
        // anything else.
        ratingTicketDialog = RatingTicketDialog(this) { comment ->
            viewModel.rateTicket(ticketId, comment as String)
            ratingTicketDialog?.dismiss()
        }
        ratingTicketDialog!!.show()
    }
}
