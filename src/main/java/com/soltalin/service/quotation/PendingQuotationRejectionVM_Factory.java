/*
 * Creates PendingQuotationRejectionVM instances for Dagger. get asks the provider for a
 * QuotationRepository on each call and passes it to the constructor through newInstance. create
 * only wraps the provider, so no repository is fetched until get is called.
 */
package com.soltalin.service.quotation;

import com.soltalin.service.quotation.data.QuotationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingQuotationRejectionVM_Factory implements Factory<PendingQuotationRejectionVM> {
  private final Provider<QuotationRepository> repositoryProvider;

  public PendingQuotationRejectionVM_Factory(Provider<QuotationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PendingQuotationRejectionVM get() {
    return newInstance(repositoryProvider.get());
  }

  public static PendingQuotationRejectionVM_Factory create(
      Provider<QuotationRepository> repositoryProvider) {
    return new PendingQuotationRejectionVM_Factory(repositoryProvider);
  }

  public static PendingQuotationRejectionVM newInstance(QuotationRepository repository) {
    return new PendingQuotationRejectionVM(repository);
  }
}
