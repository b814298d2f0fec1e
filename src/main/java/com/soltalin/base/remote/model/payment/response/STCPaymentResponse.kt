/*
 * Models the server reply to a payment request, adding a request id and discount details to the
 * shared general response.
 */
package com.soltalin.base.remote.model.payment.response

import com.google.gson.annotations.SerializedName
import com.soltalin.base.remote.model.general.response.GeneralResponse

/**
 * The stc_pay_request_id key is the same key the confirm request sends; the two discount strings
 * stay null when absent.
 */
data class STCPaymentResponse(
    @SerializedName("stc_pay_request_id")
    var stcPayRequestId: Int = 0,
    @SerializedName("stc_tamayouz_discount_id")
    var stcTamayouzDiscountId: Int = 0,
    @SerializedName("stc_tamayouz_discount_percentage")
    var stcTamayouzDiscountPercentage: String? = null,
    @SerializedName("amount_after_discount")
    var amountAfterDiscount: String? = null
) : GeneralResponse()
