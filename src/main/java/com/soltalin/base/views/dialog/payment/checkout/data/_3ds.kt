package com.soltalin.base.views.dialog.payment.checkout.data

import com.google.gson.annotations.SerializedName

/**
 * Gson model of the _3ds settings: enabled defaults to true, version to "2.0.1".
 */
data class _3ds (
    @SerializedName("enabled") private val enabled: Boolean = true,
    @SerializedName("version") private val version: String = "2.0.1"
)
