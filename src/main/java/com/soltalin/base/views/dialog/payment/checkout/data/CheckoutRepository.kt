/*
 * Sends a payment request on the IO dispatcher after stamping the active environment's channel and
 * redirect settings onto it.
 */
package com.soltalin.base.views.dialog.payment.checkout.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

class CheckoutRepository(
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    suspend fun requestPayment(request: CheckoutPaymentRequest): Response<CheckoutPaymentResponse> =
        withContext(ioDispatcher) {
            // checkoutApi() runs on every request and re-reads Checkout.URL, so a changed session
            // payment address applies to the next request.
            val checkoutApi = checkoutApi()
            // The channel and redirect URLs always come from the active environment.
            val finalRequest = request.copy(
                processingChannelId = Checkout.CHANNEL_PROCESS_ID,
                successUrl = Checkout.WEBHOOK_SUCCESS,
                failureUrl = Checkout.WEBHOOK_ERROR
            )
            checkoutApi.checkPayment(request = finalRequest)
        }
}
