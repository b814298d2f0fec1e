// Stand-in for the Beldedor payment SDK, not served here (a billing service); it answers declined.
package com.beldedor.android.sdk

import android.app.Activity
import com.beldedor.android.sdk.payment.models.Payment

/**
 * Shows nothing: present() hands callback a failed result at once, unless a test has set
 * [paidPaymentId].
 */
class PaymentSheet(
    activity: Activity,
    private val callback: (PaymentResult) -> Unit,
    private val config: PaymentConfig,
) {
    fun present() {
        val id = paidPaymentId
        callback(
            if (id == null) PaymentResult.Failed(Exception("Payment declined"))
            else PaymentResult.Completed(Payment(id, "paid", config.metadata))
        )
    }

    companion object {
        /**
         * Test hook: while non-null, payments complete as "paid" with this id. Null, the default,
         * fails every payment. Only tests set it, and they reset it to null.
         */
        @JvmStatic
        var paidPaymentId: String? = null
    }
}
