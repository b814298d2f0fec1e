// Stand-in for the Beldedor payment SDK, not served here (a billing service); it answers declined.
package com.beldedor.android.sdk

/** One payment to collect: amount in the currency's smallest unit, and metadata returned with it. */
class PaymentConfig(
    val amount: Int,
    val currency: String,
    val description: String,
    val apiKey: String,
    val metadata: Map<String, String>,
    val saveCard: Boolean,
    val manual: Boolean,
)
