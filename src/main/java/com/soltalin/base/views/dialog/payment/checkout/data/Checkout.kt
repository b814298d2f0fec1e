/*
 * Holds the Checkout.com settings for either a live or a sandbox account, chosen by IS_LIVE, as
 * flat values that the repository and Retrofit setup read. URL alone is recomputed on each read.
 * The session's payment address gets a trailing slash so that a relative checkout_api_url is
 * appended to its path instead of replacing the last segment, and toHttpUrl throws if that address
 * is not a valid http or https URL.
 */
package com.soltalin.base.views.dialog.payment.checkout.data

import com.checkout.base.model.Environment
import com.soltalin.base.R
import com.soltalin.base.common.base.App
import com.soltalin.base.common.preference.AppSession
import okhttp3.HttpUrl.Companion.toHttpUrl

object Checkout {
    // Selects the live or the sandbox credentials below.
    private const val IS_LIVE = true

    /**
     * Credentials and redirect targets for the live account; SANDBOX has the same members.
     */
    object LIVE {
        const val URL = "https://api.checkout.com/"
        const val PUBLIC_KEY = "<CHECKOUT_LIVE_PUBLIC_KEY>"
        const val SECRET_KEY = "Bearer <CHECKOUT_LIVE_SECRET_KEY>"
        const val CHANNEL_PROCESS_ID = "<CHECKOUT_LIVE_PROCESSING_CHANNEL_ID>"
        const val WEBHOOK_SUCCESS = "https://shop.example/api/v3/online-payments/success"
        const val WEBHOOK_ERROR = "https://shop.example/api/v3/online-payments/fail"
    }

    object SANDBOX {
        const val URL = "https://api.sandbox.checkout.com/"
        const val PUBLIC_KEY = "<CHECKOUT_SANDBOX_PUBLIC_KEY>"
        const val SECRET_KEY = "Bearer <CHECKOUT_SANDBOX_SECRET_KEY>"
        const val CHANNEL_PROCESS_ID = "<CHECKOUT_SANDBOX_PROCESSING_CHANNEL_ID>"
        const val WEBHOOK_SUCCESS = "https://stage.shop.example/api/v3/online-payments/success"
        const val WEBHOOK_ERROR = "https://stage.shop.example/api/v3/online-payments/fail"
    }

    /** The checkout_api_url setting (LIVE.URL or SANDBOX.URL there), read against the payment server's address. */
    val URL: String
        get() = (AppSession.getInstance(App.context).paymentUrl + "/").toHttpUrl()
            .resolve(App.context.getString(R.string.checkout_api_url))!!.toString()
    /**
     * Unlike URL, these values are computed once when the object first loads, so they depend only
     * on IS_LIVE.
     */
    val PUBLIC_KEY = if (IS_LIVE) LIVE.PUBLIC_KEY else SANDBOX.PUBLIC_KEY
    val SECRET_KEY = if (IS_LIVE) LIVE.SECRET_KEY else SANDBOX.SECRET_KEY
    val EnvironmentKey = if (IS_LIVE) Environment.PRODUCTION else Environment.SANDBOX
    val CHANNEL_PROCESS_ID = if (IS_LIVE) LIVE.CHANNEL_PROCESS_ID else SANDBOX.CHANNEL_PROCESS_ID
    val WEBHOOK_SUCCESS = if (IS_LIVE) LIVE.WEBHOOK_SUCCESS else SANDBOX.WEBHOOK_SUCCESS
    val WEBHOOK_ERROR = if (IS_LIVE) LIVE.WEBHOOK_ERROR else SANDBOX.WEBHOOK_ERROR
}
