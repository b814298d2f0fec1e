/*
 * Connects the maids feature to the host app's screens through the activity context that Hilt
 * injects. openChat and the two agreement methods start activities with extras. openCancelDialog
 * shows a dialog and hands its result back to the caller. getFortCallback and openHome cast the
 * context to MainActivity and Activity, and openCancelDialog casts it to AppCompatActivity, so the
 * listener is only usable when injected into an activity of the matching type.
 */
package com.soltalin.integration

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.soltalin.R
import com.soltalin.base.common.listner.GeneralCallListener
import com.soltalin.common.order.cancel.CancelDialog
import com.soltalin.home.main.MainActivity
import com.soltalin.maids.MaidsListener
import com.soltalin.settings.useragreement.UserAgreementActivity
import com.soltalin.support.chat.ChattingActivity
import com.payfort.fortpaymentsdk.callbacks.FortCallBackManager
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

class AppMaidsListener @Inject constructor(@ActivityContext private val context: Context) : MaidsListener {
    override fun openChat(ticketId: String, withSp: Boolean) {
        val intent = Intent(context, ChattingActivity::class.java).apply {
            this.putExtra("ticket_id", ticketId)
            this.putExtra("with_sp", withSp)
        }
        context.startActivity(intent)
    }

    override fun openCancelDialog(orderId: Int, orderDate: String, listener: GeneralCallListener<Any>) {
        // Whatever value the dialog reports is passed unchanged to the caller's listener.
        val dialog = CancelDialog(orderId, orderDate) {
            listener.onClick(it)
        }
        dialog.show((context as AppCompatActivity).supportFragmentManager, dialog.tag)
    }

    override fun openUserAgreement() {
        // Both agreement methods open the same screen and differ only in which boolean extra they
        // set.
        context.startActivity(Intent(context, UserAgreementActivity::class.java).putExtra("isInsuranceDetails", true))
    }

    override fun openMaidsTermsAndConditions() {
        context.startActivity(Intent(context, UserAgreementActivity::class.java).putExtra("homeMaidsTermsConditions", true))
    }

    override fun getFortCallback(): FortCallBackManager {
        // Requires MainActivity to already hold a callback manager; a null value makes the !!
        // throw.
        return (context as MainActivity).getFortCallback()!!
    }

    override fun openHome() {
        val navController: NavController = Navigation.findNavController(
            context as Activity,
            R.id.nav_host_fragment_activity_main
        )
        // With inclusive set to false, every destination above homeMainFragment is popped and it
        // stays on top; if it is not on the back stack, nothing is popped.
        navController.popBackStack(R.id.homeMainFragment, false)
    }

}
