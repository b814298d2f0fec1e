/*
 * Gson body for the payment POST, with JSON names set by the annotations. The fields are private,
 * but Gson reads them by reflection. CheckoutRepository overwrites the empty channel and redirect
 * defaults through copy, and currency defaults to SAR.
 */
package com.soltalin.base.views.dialog.payment.checkout.data

import com.google.gson.annotations.SerializedName

data class CheckoutPaymentRequest(
    @SerializedName("amount")
    private val amount: String,
    @SerializedName("reference")
    private val reference: String,
    @SerializedName("source")
    private val source: Source,
    @SerializedName("customer")
    private val customer: Customer,
    @SerializedName("3ds")
    private val _3ds: _3ds = _3ds(),
    @SerializedName("currency")
    private val currency: String = "SAR",
    @SerializedName("processing_channel_id")
    private val processingChannelId: String = "",
    @SerializedName("success_url")
    private val successUrl: String = "",
    @SerializedName("failure_url")
    private val failureUrl: String = "",
)
