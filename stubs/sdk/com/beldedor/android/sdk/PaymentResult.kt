// Stand-in for the Beldedor payment SDK, not served here (a billing service); it answers declined.
package com.beldedor.android.sdk

import com.beldedor.android.sdk.payment.models.Payment

sealed class PaymentResult {
    class Completed(val payment: Payment) : PaymentResult()

    class Failed(val error: Throwable) : PaymentResult()
}
