// Stand-in for checkout.com Frames Android, not served here (a billing service); it answers declined.
package com.checkout.frames.api

import com.checkout.tokenization.model.TokenDetails

/** The stages of the payment form that the host answers. */
interface PaymentFlowHandler {
    fun onSubmit()

    fun onSuccess(tokenDetails: TokenDetails)

    fun onFailure(errorMessage: String)

    fun onBackPressed()
}
