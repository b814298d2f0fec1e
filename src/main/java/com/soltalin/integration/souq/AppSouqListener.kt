/*
 * Serves the souq feature's terms, contact and orders actions by starting the host app's
 * activities from the injected context.
 */
package com.soltalin.integration.souq

import android.content.Context
import android.content.Intent
import com.soltalin.home.main.MainActivity
import com.soltalin.settings.support.SupportActivity
import com.soltalin.settings.useragreement.UserAgreementActivity
import com.soltalin.souq.SouqListener
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

/**
 * Opens the user agreement and support screens with no extras, and the Orders tab, using the
 * injected context.
 */
class AppSouqListener @Inject constructor(
    @ActivityContext private val context: Context
) : SouqListener {

    override fun onTermsClicked() {
        context.startActivity(Intent(context, UserAgreementActivity::class.java))
    }

    override fun onContactUsClicked() {
        context.startActivity(Intent(context, SupportActivity::class.java))
    }

    override fun onMyOrdersClicked() {
        // CLEAR_TASK together with NEW_TASK discards the existing task, so MainActivity starts as
        // the new root and reads "page" = "orders" to choose its tab.
        context.startActivity(Intent(context, MainActivity::class.java).putExtra("page", "orders")
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
    }

}
