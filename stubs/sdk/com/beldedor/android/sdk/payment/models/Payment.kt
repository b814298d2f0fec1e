// Stand-in for the Beldedor payment SDK, not served here (a billing service); it answers declined.
package com.beldedor.android.sdk.payment.models

class Payment(
    val id: String,
    val status: String,
    val metadata: Map<String, String>?,
)
