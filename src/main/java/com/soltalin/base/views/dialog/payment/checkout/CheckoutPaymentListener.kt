/*
 * Callback for a checkout payment's result: success with amount, ids and a partial-payment flag,
 * failure, or cancellation.
 */
package com.soltalin.base.views.dialog.payment.checkout

import java.io.Serializable

interface CheckoutPaymentListener : Serializable {
    fun onSuccess(
        price: Float,
        checkoutPayId: String,
        merchantReference: String,
        isPartialPayment: Boolean
    )

    fun onFail()
    fun onCancel()
}
