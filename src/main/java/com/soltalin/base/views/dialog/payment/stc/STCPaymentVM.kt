/*
 * Runs the STC payment, wallet, partial-payment, appointment-completion, Tamayouz and Qitaf calls
 * through PaymentRepository and publishes each raw Retrofit Response into its own LiveData for the
 * dialog to observe. Every request method follows the same path: check connectivity, launch on
 * viewModelScope with the inherited exceptionHandler, show progress, store the repository result,
 * then hide progress. The calls share no state apart from the progress indicator, and the code
 * itself imposes no order between them.
 */
package com.soltalin.base.views.dialog.payment.stc

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.soltalin.base.common.base.BaseViewModel
import com.soltalin.base.remote.model.general.response.GeneralResponse
import com.soltalin.base.remote.model.payment.request.STCPaymentConfirmRequest
import com.soltalin.base.remote.model.payment.request.STCPaymentRequest
import com.soltalin.base.remote.model.payment.response.STCPaymentResponse
import com.soltalin.base.remote.model.payment.response.STCWalletChargeResponse
import com.soltalin.base.remote.repository.payment.PaymentRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import retrofit2.Response

class STCPaymentVM(private val repository: PaymentRepository) : BaseViewModel() {
    /**
     * Holds the whole Retrofit Response rather than the body, so observers must check isSuccessful
     * and a possibly null body themselves.
     */
    val stcPaymentResponse = MutableLiveData<Response<STCPaymentResponse>>()
    val stcPaymentConfirmResponse = MutableLiveData<Response<GeneralResponse>>()
    val stcWalletChargeResponse = MutableLiveData<Response<STCWalletChargeResponse>>()
    val stcPartialPaymentResponse = MutableLiveData<Response<GeneralResponse>>()
    val stcCompleteAppointmentResponse = MutableLiveData<Response<GeneralResponse>>()
    val tamayouzOTPResponse = MutableLiveData<Response<GeneralResponse>>()
    val tamayouzDiscountResponse = MutableLiveData<Response<STCPaymentResponse>>()
    val qitafOTPResponse = MutableLiveData<Response<GeneralResponse>>()
    val qitafDiscountResponse = MutableLiveData<Response<STCPaymentResponse>>()

    // Accepts 9 digits, or 10 digits with a leading zero
    fun isValidPhoneNumber(phoneNumber: String): Boolean =
        phoneNumber.length == 9 || phoneNumber.length == 10 && phoneNumber[0] == '0'


    /**
     * Builds "AD_<mobile>-<MMmmss>", where MM is the month and mmss the minutes and seconds; for
     * example, "0501234567" in March at 14:05:09 gives "AD_0501234567-030509". Hours and days are
     * left out, so the same mobile yields the same string within one second, or at the same minute
     * and second of another hour that month.
     */
    fun createMerchantRef(userMobile: String): String {
        // The English locale keeps the formatted digits ASCII whatever the device locale is.
        val formatDate = SimpleDateFormat("MMmmss", Locale("en", "MA"))
        return String.format(
            Locale.ENGLISH,
            "AD_%s-%s",
            userMobile,
            formatDate.format(Date())
        )
    }

    fun stcPaymentRequest(request: STCPaymentRequest) {
        // When this check fails, no coroutine starts and no LiveData changes.
        if (isInternetAvailable()) {
            viewModelScope.launch(exceptionHandler) {
                viewProgress()
                // viewModelScope dispatches on the main thread, which setting LiveData.value
                // requires.
                stcPaymentResponse.value = repository.stcPaymentRequest(request)
                // Reached only when the repository call returns. A thrown error goes to
                // exceptionHandler instead, so this line is skipped.
                hideProgress()
            }
        }
    }

    /**
     * Publishes into stcPaymentConfirmResponse only; the flow it belongs to is up to the caller.
     */
    fun stcPaymentConfirm(request: STCPaymentConfirmRequest) {
        if (isInternetAvailable()) {
            viewModelScope.launch(exceptionHandler) {
                viewProgress()
                stcPaymentConfirmResponse.value = repository.stcPaymentConfirm(request)
                hideProgress()
            }
        }
    }

    /**
     * Takes the same request type as the confirm call but posts an STCWalletChargeResponse.
     */
    fun stcPaymentWalletCharge(request: STCPaymentConfirmRequest) {
        if (isInternetAvailable()) {
            viewModelScope.launch(exceptionHandler) {
                viewProgress()
                stcWalletChargeResponse.value = repository.stcPaymentWalletCharge(request)
                hideProgress()
            }
        }
    }

    /**
     * Partial payment reuses STCPaymentConfirmRequest and reports only a GeneralResponse.
     */
    fun stcPaymentPartial(request: STCPaymentConfirmRequest) {
        if (isInternetAvailable()) {
            viewModelScope.launch(exceptionHandler) {
                viewProgress()
                stcPartialPaymentResponse.value = repository.stcPaymentPartial(request)
                hideProgress()
            }
        }
    }

    /**
     * Completes the appointment through the repository and stores the result in
     * stcCompleteAppointmentResponse.
     */
    fun stcPaymentCompleteAppointment(request: STCPaymentConfirmRequest) {
        if (isInternetAvailable()) {
            viewModelScope.launch(exceptionHandler) {
                viewProgress()
                stcCompleteAppointmentResponse.value =
                    repository.stcPaymentCompleteAppointment(
                        request
                    )
                hideProgress()
            }
        }
    }

    /**
     * The OTP request uses STCPaymentRequest, while the matching discount call uses
     * STCPaymentConfirmRequest.
     */
    fun stcTamayouzOTP(request: STCPaymentRequest) {
        if (isInternetAvailable()) {
            viewModelScope.launch(exceptionHandler) {
                viewProgress()
                tamayouzOTPResponse.value = repository.stcTamayouzOTP(request)
                hideProgress()
            }
        }
    }

    /**
     * The discount result shares the STCPaymentResponse type with stcPaymentResponse but is
     * published separately.
     */
    fun stcTamayouzDiscount(request: STCPaymentConfirmRequest) {
        if (isInternetAvailable()) {
            viewModelScope.launch(exceptionHandler) {
                viewProgress()
                tamayouzDiscountResponse.value = repository.stcTamayouzDiscount(request)
                hideProgress()
            }
        }
    }

    /**
     * Mirrors stcTamayouzOTP for Qitaf, writing to qitafOTPResponse.
     */
    fun stcQitafOTP(request: STCPaymentRequest) {
        if (isInternetAvailable()) {
            viewModelScope.launch(exceptionHandler) {
                viewProgress()
                qitafOTPResponse.value = repository.stcQitafOTP(request)
                hideProgress()
            }
        }
    }

    /**
     * Mirrors stcTamayouzDiscount for Qitaf, writing to qitafDiscountResponse.
     */
    fun stcQitafDiscount(request: STCPaymentConfirmRequest) {
        if (isInternetAvailable()) {
            viewModelScope.launch(exceptionHandler) {
                viewProgress()
                qitafDiscountResponse.value = repository.stcQitafDiscount(request)
                hideProgress()
            }
        }
    }
}
