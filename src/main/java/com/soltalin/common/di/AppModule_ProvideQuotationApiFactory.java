/*
 * Supplies the QuotationApi service for dependency injection. get asks its Retrofit provider for
 * an instance and hands it to the static provideQuotationApi, which delegates to
 * AppModule.INSTANCE and refuses a null result.
 */
package com.soltalin.common.di;

import com.soltalin.service.quotation.data.QuotationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideQuotationApiFactory implements Factory<QuotationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideQuotationApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QuotationApi get() {
    return provideQuotationApi(retrofitProvider.get());
  }

  /**
   * Returns a new factory on every call, bound to the given provider.
   */
  public static AppModule_ProvideQuotationApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideQuotationApiFactory(retrofitProvider);
  }

  public static QuotationApi provideQuotationApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideQuotationApi(retrofit));
  }
}
