/*
 * Gives Dagger a single PaymentRejectApi built from the injected Retrofit instance, so that
 * instance's configuration applies to every call.
 */
package com.soltalin.common.order.payment.cancel.data

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object PaymentRejectModule {

    @Provides
    @Singleton
    fun providePaymentRejectApi(retrofit: Retrofit): PaymentRejectApi =
        retrofit.create(PaymentRejectApi::class.java)
}
