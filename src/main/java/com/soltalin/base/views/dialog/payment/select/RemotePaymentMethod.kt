/*
 * Lists the three remote payment method options as fixed constants.
 */
package com.soltalin.base.views.dialog.payment.select

enum class RemotePaymentMethod{
    CHECKOUT,
    PAYFORT,
    BELDEDOR
}
