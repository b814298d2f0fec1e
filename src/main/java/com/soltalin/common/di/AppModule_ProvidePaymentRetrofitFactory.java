/*
 * Supplies the payment Retrofit instance for dependency injection. get fetches a Retrofit.Builder
 * and then the AppSession from their two providers and passes both to
 * AppModule.INSTANCE.providePaymentRetrofit.
 */
package com.soltalin.common.di;

import com.soltalin.base.common.preference.AppSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvidePaymentRetrofitFactory implements Factory<Retrofit> {
  /**
   * Both providers are fixed at construction, and create wraps them in a new factory each time it
   * is called.
   */
  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<AppSession> sessionProvider;

  public AppModule_ProvidePaymentRetrofitFactory(Provider<Retrofit.Builder> builderProvider,
      Provider<AppSession> sessionProvider) {
    this.builderProvider = builderProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Retrofit get() {
    return providePaymentRetrofit(builderProvider.get(), sessionProvider.get());
  }

  public static AppModule_ProvidePaymentRetrofitFactory create(
      Provider<Retrofit.Builder> builderProvider, Provider<AppSession> sessionProvider) {
    return new AppModule_ProvidePaymentRetrofitFactory(builderProvider, sessionProvider);
  }

  public static Retrofit providePaymentRetrofit(Retrofit.Builder builder, AppSession session) {
    // A null from the module becomes a NullPointerException here rather than a null Retrofit.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePaymentRetrofit(builder, session));
  }
}
