/*
 * Builds a QuotationRepository for Dagger from a QuotationApi and a CoroutineDispatcher. Both
 * providers are stored at construction and are queried only inside get. get takes one value from
 * each provider and passes them to the constructor through newInstance. newInstance can also be
 * called directly when both dependencies are already at hand.
 */
package com.soltalin.service.quotation.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class QuotationRepository_Factory implements Factory<QuotationRepository> {
  private final Provider<QuotationApi> apiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public QuotationRepository_Factory(Provider<QuotationApi> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public QuotationRepository get() {
    return newInstance(apiProvider.get(), dispatcherProvider.get());
  }

  public static QuotationRepository_Factory create(Provider<QuotationApi> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new QuotationRepository_Factory(apiProvider, dispatcherProvider);
  }

  public static QuotationRepository newInstance(QuotationApi api, CoroutineDispatcher dispatcher) {
    return new QuotationRepository(api, dispatcher);
  }
}
