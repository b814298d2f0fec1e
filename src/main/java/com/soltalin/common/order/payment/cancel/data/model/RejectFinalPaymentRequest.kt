/*
 * Gson-serialized request body carrying an accepted_declined code that defaults to 2, an
 * appointment id, a reason id and optional decline text.
 */
package com.soltalin.common.order.payment.cancel.data.model

import com.google.gson.annotations.SerializedName

data class RejectFinalPaymentRequest(
    @SerializedName("accepted_declined")
    var accepted_declined: Int = 2,

    @SerializedName("appointment_id")
    var appointment_id: Int? = 0,

    @SerializedName("reason_id")
    var reason_id: Int? = 0,

    @SerializedName("decline_reason")
    var decline_reason: String? = null,
)
