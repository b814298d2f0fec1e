package com.soltalin.common.base

import android.content.Context
import com.soltalin.R
import com.soltalin.base.common.base.App
import com.soltalin.base.common.preference.AppSession
import com.soltalin.base.config.FirebaseRemoteConfigManager
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * The application: App's setup, then the API addresses from remote config (defaulting to the
 * api_base_url / payment_base_url settings) saved into AppSession, where both API clients read them.
 */
@HiltAndroidApp
class MyApp : Hilt_MyApp() {

    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfigManager

    @Inject
    lateinit var session: AppSession

    companion object {
        @JvmStatic
        val context: Context
            get() = App.context
    }

    override fun onCreate() {
        super.onCreate()
        session.saveMainApiUrl(getString(R.string.api_base_url))
        session.savePaymentUrl(getString(R.string.payment_base_url))
        remoteConfig.fetch(getString(R.string.api_base_url), getString(R.string.payment_base_url)) {
            session.saveMainApiUrl(remoteConfig.getBaseUrl())
            session.savePaymentUrl(remoteConfig.getPaymentUrl())
        }
    }
}
