/*
 * Sets the JVM class name for this file's top-level log tag.
 */
@file:JvmName("CheckoutPaymentViewModelKt")

package com.soltalin.base.views.dialog.payment.checkout

const val TAG = "CheckoutPaymentViewMode"
