/*
 * Creates CheckoutApi from a payment Retrofit built with the current Checkout.URL and SECRET_KEY.
 */
@file:JvmName("CheckoutRepositoryKt")

package com.soltalin.base.views.dialog.payment.checkout.data

import com.soltalin.base.remote.config.RetrofitInstance

fun checkoutApi(): CheckoutApi = RetrofitInstance
    .paymentRetrofit(Checkout.URL, Checkout.SECRET_KEY)
    .create(CheckoutApi::class.java)
