/*
 * Builds a payment request from an amount, reference, token and customer, sends it through the
 * repository in viewModelScope, and publishes the raw Retrofit response in requestPaymentResponse.
 * Views call createRequest and observe the LiveData, and progress is shown before the network call
 * and hidden after it.
 */
package com.soltalin.base.views.dialog.payment.checkout

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.soltalin.base.common.base.BaseViewModel
import com.soltalin.base.common.config.singleArgViewModelFactory
import com.soltalin.base.views.dialog.payment.checkout.data.CheckoutPaymentRequest
import com.soltalin.base.views.dialog.payment.checkout.data.CheckoutPaymentResponse
import com.soltalin.base.views.dialog.payment.checkout.data.CheckoutRepository
import com.soltalin.base.views.dialog.payment.checkout.data.Customer
import com.soltalin.base.views.dialog.payment.checkout.data.Source

import kotlinx.coroutines.launch

import retrofit2.Response

class CheckoutPaymentViewModel(private val repository: CheckoutRepository) : BaseViewModel() {
    companion object {
        val FACTORY: (CheckoutRepository) -> ViewModelProvider.NewInstanceFactory =
            singleArgViewModelFactory(::CheckoutPaymentViewModel)
    }

    /**
     * Receives every response, successful or not, so observers must check isSuccessful and body
     * themselves.
     */
    val requestPaymentResponse: MutableLiveData<Response<CheckoutPaymentResponse>> =
        MutableLiveData()

    fun createRequest(
        amount: String,
        reference: String,
        token: String,
        customer: Customer
    ) {
        requestCheckoutPayment(
            CheckoutPaymentRequest(
                amount,
                reference,
                Source(token),
                customer
            )
        )
    }

    private fun requestCheckoutPayment(request: CheckoutPaymentRequest) {
        // Without internet nothing is launched and the LiveData is not updated, so observers get
        // no callback.
        if (isInternetAvailable()) {
            // If requestPayment throws, the rest of the block is skipped and the exception goes to
            // exceptionHandler, so neither the value nor hideProgress is set here.
            viewModelScope.launch(exceptionHandler) {
                FirebaseCrashlytics.getInstance().log("CheckoutPaymentViewModel requestCheckoutPayment started")
                viewProgress()
                val response = repository.requestPayment(request)
                FirebaseCrashlytics.getInstance()
                    .log("CheckoutPaymentViewModel requestCheckoutPayment result ${response.body()}")
                if (response.isSuccessful) {
                    Log.e(TAG, response.body().toString())
                }
                // Assigning value needs the main thread, and viewModelScope runs on the main
                // dispatcher.
                requestPaymentResponse.value = response
                hideProgress()
            }
        }
    }
}
