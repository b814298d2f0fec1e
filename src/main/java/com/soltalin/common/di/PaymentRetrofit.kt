/*
 * Qualifier tagging the Retrofit built on the session payment URL.
 */
package com.soltalin.common.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PaymentRetrofit
