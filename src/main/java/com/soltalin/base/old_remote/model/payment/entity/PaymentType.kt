/*
 * Serializable enumeration of five payment kinds, from wallet recharge to cart-summary payment.
 */
package com.soltalin.base.old_remote.model.payment.entity

import java.io.Serializable

enum class PaymentType : Serializable {
    WALLET_RECHARGE,
    PAY_IN_HOME,
    PAY_IN_SOUQ,
    PARTIAL_PAYMENT,
    PAY_IN_CART_SUMMARY
}
