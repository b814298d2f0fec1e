/*
 * Collects constants for the Beldedor payment flow: its publishable key, the currency, the keys of
 * values passed with a payment, the status string that means paid, and the result codes.
 */
package com.soltalin.base.views.dialog.payment.beldedor

import android.app.Activity

object BeldedorKeys {
    private const val IS_LIVE = true
    object LIVE {
        const val API_KEY = "YOUR_BELDEDOR_LIVE_PUBLISHABLE_KEY"
    }
    object TEST {
        const val API_KEY = "YOUR_BELDEDOR_TEST_PUBLISHABLE_KEY"
    }

    /**
     * With IS_LIVE set to true, this always resolves to LIVE.API_KEY; setting it to false selects
     * TEST.API_KEY.
     */
    val apiKey = if (IS_LIVE) LIVE.API_KEY else TEST.API_KEY
    const val AMOUNT_KEY = "amount"
    const val CURRENCY = "SAR"
    const val MERCHANT_REFERENCE_KEY = "merchant_reference"
    const val BELDEDOR_PAYMENT_ID_KEY = "result_key"
    const val BELDEDOR_PAYMENT_ERROR_KEY = "error_key"
    const val BELDEDOR_COMPLETED_PAYMENT_STATUS = "paid"

    /**
     * RESULT_OK and codes 1 to 3 must stay distinct, and apart from RESULT_CANCELED (0), so each
     * result is told apart.
     */
    const val PAYMENT_RESULT_COMPLETED_CODE = Activity.RESULT_OK
    const val FAILED_PAYMENT_CODE = 1
    const val PAYMENT_RESULT_FAILED_CODE = 2
    const val PAYMENT_RESULT_CANCELED_CODE = 3
}
