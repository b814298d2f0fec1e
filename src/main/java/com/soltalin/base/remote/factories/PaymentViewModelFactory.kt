/*
 * Builds the payment view models for ViewModelProvider, giving each one the same
 * PaymentRepository.
 */
package com.soltalin.base.remote.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.soltalin.base.remote.repository.payment.PaymentRepository
import com.soltalin.base.views.dialog.payment.select.PaymentMethodVM
import com.soltalin.base.views.dialog.payment.stc.STCPaymentVM

class PaymentViewModelFactory(private val repository: PaymentRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is also true for a supertype of each VM, so the checks run in order and
        // the first match wins. Any other class throws IllegalArgumentException.
        return when {
            modelClass.isAssignableFrom(STCPaymentVM::class.java) -> {
                STCPaymentVM(repository) as T
            }
            modelClass.isAssignableFrom(PaymentMethodVM::class.java) -> {
                PaymentMethodVM(repository) as T
            }
            else -> {
                throw IllegalArgumentException("ViewModel Not Found")
            }
        }
    }
}
