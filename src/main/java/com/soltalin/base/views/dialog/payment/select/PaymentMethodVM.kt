/*
 * Runs each payment step (gateway connect, gateway status check, checkout status, B2B order
 * payment and the wallet payments) as a coroutine on viewModelScope and puts the whole Retrofit
 * Response into that step's own LiveData for the view to observe. Every method follows the same
 * order: check connectivity, launch with exceptionHandler, show progress, await the repository,
 * publish the response, hide progress. When isInternetAvailable returns false, nothing is launched
 * and no LiveData changes. The calls share no state apart from the progress indicator, so they can
 * overlap, and each publishes to its own LiveData.
 */
package com.soltalin.base.views.dialog.payment.select

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.soltalin.base.common.base.BaseViewModel
import com.soltalin.base.old_remote.model.payment.request.PartialPaymentWithWalletRequest
import com.soltalin.base.old_remote.model.payment.request.PayFortPaymentStatusRequest
import com.soltalin.base.old_remote.model.payment.request.PayfortCheckResponse
import com.soltalin.base.old_remote.model.payment.request.PayfortRequest
import com.soltalin.base.old_remote.model.payment.request.PayfortSuccessSaveRequest
import com.soltalin.base.old_remote.model.wallet.request.WalletPaymentRequest
import com.soltalin.base.remote.model.general.response.GeneralResponse
import com.soltalin.base.remote.model.payment.entity.PayFortData
import com.soltalin.base.remote.repository.payment.PaymentRepository
import kotlinx.coroutines.launch
import retrofit2.Response

class PaymentMethodVM(
    private val repository: PaymentRepository
) :
    BaseViewModel() {
    /**
     * These hold the full Response rather than just the body, so observers must check isSuccessful
     * or the HTTP code themselves, because body() is null for error replies. Setting value inside
     * the coroutine works because viewModelScope dispatches on the main thread.
     */
    val payFortDataResponse = MutableLiveData<Response<PayFortData>>()
    val payfortCheckResponse = MutableLiveData<Response<PayfortCheckResponse>>()
    val checkoutStatusResponse = MutableLiveData<Response<GeneralResponse>>()
    val b2bStatusResponse = MutableLiveData<Response<GeneralResponse>>()
    val walletPaymentResponse = MutableLiveData<Response<GeneralResponse>>()
    val payPartialPaymentWithWalletResponse = MutableLiveData<Response<GeneralResponse>>()
    val payFortSuccessfulCAWalletResponse = MutableLiveData<Response<GeneralResponse>>()
    fun payFortGatewayConnect(request: PayfortRequest) {
        if (isInternetAvailable())
            viewModelScope.launch(exceptionHandler) {
                FirebaseCrashlytics.getInstance()
                    .log("PaymentMethodVM payFortGatewayConnect started")
                viewProgress()
                val response = repository.payFortGatewayConnect(request)
                FirebaseCrashlytics.getInstance()
                    .log("PaymentMethodVM payFortGatewayConnect result ${response.body()}")
                payFortDataResponse.value = response
                // If the repository call throws, the coroutine ends before this line, so progress
                // is not hidden here and the outcome depends on exceptionHandler. The same applies
                // to every method below.
                hideProgress()
            }
    }

    fun checkPayFortPaymentStatus(request: PayFortPaymentStatusRequest) {
        if (isInternetAvailable()) {
            // This log is written before the coroutine starts, so it appears even if the launch
            // never reaches the repository call.
            FirebaseCrashlytics.getInstance()
                .log("PaymentMethodVM checkPayFortPaymentStatus started")
            viewModelScope.launch(exceptionHandler) {
                viewProgress()
                val response = repository.checkPayFortPaymentStatus(request)
                FirebaseCrashlytics.getInstance()
                    .log("PaymentMethodVM checkPayFortPaymentStatus finished ${response.body()}")
                payfortCheckResponse.value = response
                hideProgress()
            }
        }
    }

    /**
     * Only merchantResponse and isCheckout must be supplied. The four id-like strings default to
     * "", and all six are forwarded to the repository in the same order.
     */
    fun checkPaymentStatus(
        id: String = "",
        merchantResponse: String,
        payId: String = "",
        paymentType: String = "",
        isCheckout: Boolean,
        paymentId: String = ""
    ) {
        if (isInternetAvailable()) {
            viewModelScope.launch(exceptionHandler) {
                FirebaseCrashlytics.getInstance()
                    .log("PaymentMethodVM checkoutPaymentStatus started")
                viewProgress()
                val response = repository.checkoutPaymentStatus(
                    id,
                    merchantResponse,
                    payId,
                    paymentType,
                    isCheckout,
                    paymentId
                )
                FirebaseCrashlytics.getInstance()
                    .log("PaymentMethodVM checkoutPaymentStatus result ${response.body()}")
                checkoutStatusResponse.value = response
                hideProgress()
            }
        }
    }

    fun b2bOrderPayment(
        userId: String?,
        orderId: Int?,
        reference: String?,
        amount: Double?,
        status: String?,
        paymentMethod: String,
        isFinal: Int?
    ) {
        if (isInternetAvailable()) {
            viewModelScope.launch(exceptionHandler) {
                FirebaseCrashlytics.getInstance()
                    .log("PaymentMethodVM checkoutPaymentStatus started")
                viewProgress()
                // The order here differs from this method's parameters. For example, a call made
                // with status "paid", paymentMethod "card" and amount 10.0 reaches the repository
                // as (…, "paid", "card", 10.0, isFinal). All nullable arguments pass through
                // without checks.
                val response = repository.b2bOrderPayment(
                    userId,
                    orderId,
                    reference,
                    status,
                    paymentMethod,
                    amount,
                    isFinal
                )
                FirebaseCrashlytics.getInstance()
                    .log("PaymentMethodVM checkoutPaymentStatus result ${response.body()}")
                b2bStatusResponse.value = response
                hideProgress()
            }
        }
    }


    /**
     * This method and the two below follow the same pattern without Crashlytics logging. Each
     * differs only in the repository call and the LiveData it fills.
     */
    fun walletPayment(request: WalletPaymentRequest) {
        if (isInternetAvailable()) {
            viewModelScope.launch(exceptionHandler) {
                viewProgress()
                val response = repository.walletPayment(request)
                walletPaymentResponse.value = response
                hideProgress()
            }
        }
    }

    fun payPartialPaymentWithWallet(
        request: PartialPaymentWithWalletRequest
    ) {
        if (isInternetAvailable()) {
            viewModelScope.launch(exceptionHandler) {
                viewProgress()
                val response = repository.payPartialPaymentWithWallet(request)
                payPartialPaymentWithWalletResponse.value = response
                hideProgress()
            }
        }
    }

    fun payFortSuccessfulCAWallet(
        request: PayfortSuccessSaveRequest
    ) {
        if (isInternetAvailable()) {
            viewModelScope.launch(exceptionHandler) {
                viewProgress()
                val response = repository.payFortSuccessfulCAWallet(request)
                payFortSuccessfulCAWalletResponse.value = response
                hideProgress()
            }
        }
    }
}
