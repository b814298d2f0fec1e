/*
 * Builds a PaymentApi from a Retrofit: each get asks the injected provider for the Retrofit and
 * passes it to AppModule.INSTANCE.providePaymentApi, and a null result throws. Each create makes a
 * new factory that holds its provider.
 */
package com.soltalin.common.di;

import com.soltalin.base.remote.api.PaymentApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePaymentApiFactory implements Factory<PaymentApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvidePaymentApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentApi get() {
    // The Retrofit is fetched again on every call, so whether it is shared depends on how the
    // provider is scoped.
    return providePaymentApi(retrofitProvider.get());
  }

  public static AppModule_ProvidePaymentApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvidePaymentApiFactory(retrofitProvider);
  }

  public static PaymentApi providePaymentApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePaymentApi(retrofit));
  }
}
