/*
 * Runs payment-related network calls on a coroutine dispatcher and hands back each raw Retrofit
 * Response unchanged. Every method forwards its arguments to a service reached through
 * RetrofitInstance: the Qitaf calls use `paymentQitaf`, and all the others use `payment`. Between
 * calls the repository keeps no state beyond the injected dispatcher, so methods can be called in
 * any order. Callers must check success codes and read the bodies themselves.
 * checkoutPaymentStatus is the only method with logic of its own: a fixed wait, then a choice
 * between two status endpoints.
 */
package com.soltalin.base.remote.repository.payment

import com.soltalin.base.old_remote.model.payment.request.PartialPaymentWithWalletRequest
import com.soltalin.base.old_remote.model.payment.request.PayFortPaymentStatusRequest
import com.soltalin.base.old_remote.model.payment.request.PayfortCheckResponse
import com.soltalin.base.old_remote.model.payment.request.PayfortRequest
import com.soltalin.base.old_remote.model.payment.request.PayfortSuccessSaveRequest
import com.soltalin.base.old_remote.model.wallet.request.WalletPaymentRequest
import com.soltalin.base.remote.config.RetrofitInstance
import com.soltalin.base.remote.model.general.response.GeneralResponse
import com.soltalin.base.remote.model.payment.entity.PayFortData
import com.soltalin.base.remote.model.payment.request.STCPaymentConfirmRequest
import com.soltalin.base.remote.model.payment.request.STCPaymentRequest
import com.soltalin.base.remote.model.payment.response.STCPaymentResponse
import com.soltalin.base.remote.model.payment.response.STCWalletChargeResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * The dispatcher defaults to Dispatchers.IO. Passing another dispatcher, such as a test one, moves
 * every call here onto it, and the 4000 ms wait in checkoutPaymentStatus then runs on that
 * dispatcher's clock.
 */
class PaymentRepository(
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    /**
     * Each STC method is a one-line forward. A null request is passed straight to the service call
     * without any check here.
     */
    suspend fun stcPaymentRequest(request: STCPaymentRequest?): Response<STCPaymentResponse> {
        return withContext(ioDispatcher) { RetrofitInstance.payment.stcPaymentRequest(request) }
    }

    suspend fun stcPaymentConfirm(request: STCPaymentConfirmRequest?): Response<GeneralResponse> {
        return withContext(ioDispatcher) { RetrofitInstance.payment.stcPaymentConfirm(request) }
    }

    suspend fun stcPaymentWalletCharge(request: STCPaymentConfirmRequest?): Response<STCWalletChargeResponse> {
        return withContext(ioDispatcher) { RetrofitInstance.payment.stcPaymentWalletCharge(request) }
    }

    suspend fun stcPaymentCompleteAppointment(request: STCPaymentConfirmRequest?): Response<GeneralResponse> {
        return withContext(ioDispatcher) { RetrofitInstance.payment.stcPaymentCompleteAppointment(request) }
    }

    suspend fun stcPaymentPartial(request: STCPaymentConfirmRequest?): Response<GeneralResponse> {
        return withContext(ioDispatcher) { RetrofitInstance.payment.stcPaymentPartial(request) }
    }

    /**
     * The OTP calls take an STCPaymentRequest, while the matching discount calls take an
     * STCPaymentConfirmRequest and return an STCPaymentResponse.
     */
    suspend fun stcTamayouzOTP(request: STCPaymentRequest?): Response<GeneralResponse> {
        return withContext(ioDispatcher) { RetrofitInstance.payment.stcTamayouzOTP(request) }
    }

    suspend fun stcTamayouzDiscount(request: STCPaymentConfirmRequest?): Response<STCPaymentResponse> {
        return withContext(ioDispatcher) { RetrofitInstance.payment.stcTamayouzDiscount(request) }
    }

    /**
     * The Qitaf pair goes through the separate `paymentQitaf` service rather than `payment`.
     */
    suspend fun stcQitafOTP(request: STCPaymentRequest?): Response<GeneralResponse> {
        return withContext(ioDispatcher) { RetrofitInstance.paymentQitaf.stcQitafOTP(request) }
    }

    suspend fun stcQitafDiscount(request: STCPaymentConfirmRequest?): Response<STCPaymentResponse> {
        return withContext(ioDispatcher) { RetrofitInstance.paymentQitaf.stcQitafDiscount(request) }
    }

    suspend fun payFortGatewayConnect(request: PayfortRequest?): Response<PayFortData> {
        return withContext(ioDispatcher) { RetrofitInstance.payment.payFortGatewayConnect(request) }
    }

    suspend fun checkPayFortPaymentStatus(request: PayFortPaymentStatusRequest?): Response<PayfortCheckResponse> {
        return withContext(ioDispatcher) { RetrofitInstance.payment.checkPayFortPaymentStatus(request) }
    }

    suspend fun checkoutPaymentStatus(
        id: String?,
        merchantReference: String?,
        payId: String?,
        paymentType: String?,
        isCheckout: Boolean,
        paymentId: String?,
    ): Response<GeneralResponse> {
        // The delay runs inside withContext, so it suspends without blocking a thread. If the
        // caller's scope is cancelled during the wait, delay throws CancellationException and no
        // status request is sent.
        return withContext(ioDispatcher) {
            // Wait before querying the payment status
            delay(4000)
            // When isCheckout is true, id is sent in both of the first two positions. Otherwise id
            // and then paymentId go to the other endpoint. For example, with id "7" and paymentId
            // "p1", the checkout call gets ("7", "7", ...) and the other call gets ("7", "p1",
            // ...). In that case isCheckout alone decides whether paymentId is used.
            if (isCheckout) {
                RetrofitInstance.payment.checkoutPaymentStatus(
                    id,
                    id,
                    merchantReference,
                    payId,
                    paymentType = paymentType
                )
            } else {
                RetrofitInstance.payment.beldedorPaymentStatus(
                    id,
                    paymentId,
                    merchantReference,
                    payId,
                    paymentType = paymentType
                )
            }
        }
    }

    suspend fun b2bOrderPayment(
        userId: String?,
        orderId: Int?,
        reference: String?,
        status: String?,
        paymentMethod: String?,
        amount: Double?,
        isFinal: Int?,
    ): Response<GeneralResponse> {
        return withContext(ioDispatcher) {
            // The arguments are positional and put amount ahead of paymentMethod, which is the
            // reverse of this method's own parameter order. Any reordering here changes which
            // value the service receives.
            RetrofitInstance.payment.b2bOrderPayment(
                userId, orderId, reference, status, amount, paymentMethod, isFinal
            )
        }
    }

    suspend fun walletPayment(request: WalletPaymentRequest?): Response<GeneralResponse> {
        return withContext(ioDispatcher) {
            RetrofitInstance.payment.walletPayment(request)
        }
    }

    suspend fun payPartialPaymentWithWallet(request: PartialPaymentWithWalletRequest?): Response<GeneralResponse> {
        return withContext(ioDispatcher) {
            RetrofitInstance.payment.payPartialPaymentWithWallet(request)
        }
    }

    /**
     * The service method carries a Suspend suffix, but like every other call here it is simply
     * awaited inside withContext.
     */
    suspend fun payFortSuccessfulCAWallet(request: PayfortSuccessSaveRequest?): Response<GeneralResponse> {
        return withContext(ioDispatcher) {
            RetrofitInstance.payment.payFortSuccessfulCAWalletSuspend(request)
        }
    }

}
