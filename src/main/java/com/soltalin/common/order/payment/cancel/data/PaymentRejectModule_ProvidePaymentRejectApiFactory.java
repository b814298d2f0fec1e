/*
 * Builds the PaymentRejectApi from a Retrofit taken from the injected provider on every get call.
 * The Retrofit is passed to PaymentRejectModule.INSTANCE.providePaymentRejectApi, and
 * checkNotNullFromProvides throws if that returns null. Each create makes a new factory around the
 * given provider.
 */
package com.soltalin.common.order.payment.cancel.data;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentRejectModule_ProvidePaymentRejectApiFactory implements Factory<PaymentRejectApi> {
  private final Provider<Retrofit> retrofitProvider;

  public PaymentRejectModule_ProvidePaymentRejectApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentRejectApi get() {
    // Whether the same Retrofit, and so the same configuration, comes back on each call depends on
    // the provider's scope.
    return providePaymentRejectApi(retrofitProvider.get());
  }

  public static PaymentRejectModule_ProvidePaymentRejectApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new PaymentRejectModule_ProvidePaymentRejectApiFactory(retrofitProvider);
  }

  public static PaymentRejectApi providePaymentRejectApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(PaymentRejectModule.INSTANCE.providePaymentRejectApi(retrofit));
  }
}
