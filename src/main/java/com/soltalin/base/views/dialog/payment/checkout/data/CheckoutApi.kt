/*
 * Retrofit interface that posts a payment; the raw Response lets callers read status codes and
 * error bodies.
 */
package com.soltalin.base.views.dialog.payment.checkout.data

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface CheckoutApi {

    @POST("payments")
    suspend fun checkPayment(
        @Body request: CheckoutPaymentRequest
    ): Response<CheckoutPaymentResponse>
}
