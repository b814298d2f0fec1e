/*
 * Wraps Firebase Remote Config. fetch registers the given URLs as defaults, fetches, then
 * activates, and the getters read the active values by key. Call fetch and wait for onSuccess
 * before reading, so the getters see fetched values.
 */
package com.soltalin.base.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import java.util.HashMap

import javax.inject.Inject

class FirebaseRemoteConfigManager @Inject constructor(
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) :
    RemoteConfigManager {

    fun fetch(baseUrl: String, paymentUrl: String, onSuccess: () -> Unit) {
        val defaults = HashMap<String, Any>().apply {
            put(BASE_URL_KEY, baseUrl)
            put(PAYMENT_URL, paymentUrl)
        }

        firebaseRemoteConfig.setDefaultsAsync(defaults).run {
            // The argument 300 serves values cached within the last 300 seconds instead of
            // contacting the server.
            firebaseRemoteConfig.fetch(300).addOnCompleteListener {
                // onSuccess runs only after a successful fetch, once activation completes, whether
                // or not activation succeeded; a failed fetch never calls it.
                if (it.isSuccessful) {
                    firebaseRemoteConfig.activate().addOnCompleteListener { onSuccess() }
                }
            }
        }
    }

    fun getBaseUrl(): String = firebaseRemoteConfig.getString(BASE_URL_KEY)
    fun getPaymentUrl(): String = firebaseRemoteConfig.getString(PAYMENT_URL)
    fun getStcPayVisa(): String = firebaseRemoteConfig.getString(STC_PAY_VISA)

    companion object {
        private const val BASE_URL_KEY = "AndroidCu4MunjzBaseUrl"
        private const val PAYMENT_URL = "androidPaymentBaseUrl"
        private const val STC_PAY_VISA = "stcPayVisaAndroid"
    }
}
