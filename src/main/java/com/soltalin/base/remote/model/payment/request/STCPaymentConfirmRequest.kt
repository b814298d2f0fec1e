/*
 * Carries the JSON body that confirms a payment with a one-time code, tied to an earlier request
 * id and an appointment.
 */
package com.soltalin.base.remote.model.payment.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * user_id and otp are private, so only serialization reads them; the two amount fields travel as
 * strings defaulting to "0", while amount is a Double.
 */
data class STCPaymentConfirmRequest(
    @SerializedName("user_id")
    private val user_id: String,
    @SerializedName("otp")
    private val otp: String = "",
    @SerializedName("stc_pay_request_id")
    var stc_pay_request_id: Int = 0,
    @SerializedName("appointment_id")
    var appointmentId: String = "",
    @SerializedName("payment_id")
    var paymentId: String = "",
    @SerializedName("actual_amount")
    var actual_amount: String = "0",
    @SerializedName("offer_amount")
    var offer_amount: String = "0",
    @SerializedName("mobile")
    var mobile: String = "",
    @SerializedName("amount")
    var amount: Double = 0.0,

    ) : Serializable
