package com.soltalin.base.views.dialog.payment.checkout.data

import com.google.gson.annotations.SerializedName

/**
 * Gson model of a payment source that wraps a token; type defaults to "token".
 */
data class Source(
    @SerializedName("token") private val token: String,
    @SerializedName("type") private val type: String = "token"
)
