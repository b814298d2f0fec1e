/*
 * Serializable set of four payment states: pending, paid, rejected, failed.
 */
package com.soltalin.base.old_remote.model.payment.entity

import java.io.Serializable

enum class PaymentStatus : Serializable {
    PENDING, PAID, REJECTED, FAILED
}
