// Stand-in for checkout.com Frames Android, not served here (a billing service); it answers declined.
package com.checkout.threedsecure.model

import android.view.ViewGroup

/** A 3DS check of the payment at redirectUrl, shown in container; the outcome goes to resultHandler. */
class ThreeDSRequest(
    val container: ViewGroup?,
    val redirectUrl: String,
    val successUrl: String,
    val failureUrl: String,
    val resultHandler: (ThreeDSResult) -> Unit,
)
