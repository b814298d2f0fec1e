package com.soltalin.integration.souq

import android.content.Context
import android.content.Intent
import com.soltalin.settings.support.SupportActivity
import com.soltalin.settings.useragreement.UserAgreementActivity
import com.soltalin.souq.SouqListener
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

/**
 * Opens the user agreement and support screens with no extras, using the injected context.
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

}
