/*
 * Gson-mapped payment reply. Every field except customer is declared nullable, so callers must
 * handle a missing status, id or links.
 */
package com.soltalin.base.views.dialog.payment.checkout.data

import com.google.gson.annotations.SerializedName

data class CheckoutPaymentResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("response_code")
    val response_code: String?,
    @SerializedName("response_summary")
    val response_summary: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("reference")
    val reference: String?,
    @SerializedName("customer")
    val customer: Customer,
    @SerializedName("_links")
    val links: Links?

)
