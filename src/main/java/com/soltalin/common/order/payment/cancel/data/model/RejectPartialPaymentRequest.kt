/*
 * Gson-serialized request body pairing a payment id with a reason id and optional reason text;
 * both ids default to 0.
 */
package com.soltalin.common.order.payment.cancel.data.model

import com.google.gson.annotations.SerializedName

data class RejectPartialPaymentRequest(
    @SerializedName("payment_id")
    var payment_id: Int = 0,

    @SerializedName("reason_id")
    var reason_id: Int? = 0,

    @SerializedName("reason")
    var reason: String? = null,

    )
