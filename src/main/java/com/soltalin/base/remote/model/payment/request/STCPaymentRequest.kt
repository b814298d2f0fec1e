/*
 * Carries the JSON body that starts a payment for a user's mobile number, amount and reference.
 */
package com.soltalin.base.remote.model.payment.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * amount is sent as a nullable string that defaults to "0".
 */
data class STCPaymentRequest(
        @SerializedName("user_id")
        private val user_id: String,
        @SerializedName("mobile")
        var mobile: String? = "",
        @SerializedName("amount")
        var amount: String? = "0",
        @SerializedName("reference")
        var reference: String? = "",
) : Serializable
