/*
 * Carries the outcome of a chosen payment: an optional type, plus method, amount and merchant
 * reference as strings.
 */
package com.soltalin.base.views.dialog.payment.select

import com.soltalin.base.old_remote.model.payment.entity.PaymentType

data class PaymentResult(
    val paymentType: PaymentType?,
    val paymentMethod : String,
    val amount: String,
    val merchantReference: String
)
