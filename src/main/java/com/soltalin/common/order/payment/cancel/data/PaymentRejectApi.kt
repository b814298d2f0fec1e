/*
 * Declares the Retrofit endpoints for payment rejection: one GET that fetches the selectable
 * reasons and two POSTs that reject a final or a partial payment with the given request body.
 */
package com.soltalin.common.order.payment.cancel.data

import com.soltalin.base.remote.calladapter.ApiResult
import com.soltalin.common.order.payment.cancel.data.model.Reason
import com.soltalin.common.order.payment.cancel.data.model.RejectFinalPaymentRequest
import com.soltalin.common.order.payment.cancel.data.model.RejectPartialPaymentRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface PaymentRejectApi {

    /**
     * On failure the error side is a map from a key to a list of messages, and all three calls use
     * this same shape.
     */
    @GET("list-payment-rejection-reasons")
    suspend fun getRejectionReasons(): ApiResult<List<Reason>, Map<String, List<String>>>

    @POST("completeRequestResponse")
    suspend fun rejectFinalPayment(
        @Body request: RejectFinalPaymentRequest
    ): ApiResult<Unit, Map<String, List<String>>>

    @POST("rejectPayment")
    suspend fun rejectPartialPayment(
        @Body request: RejectPartialPaymentRequest
    ): ApiResult<Unit, Map<String, List<String>>>
}
