/*
 * Sets ProductOrdersFragment's injected SouqListener field, taking a fresh value from its provider
 * each time injectMembers runs.
 */
package com.soltalin.souq.order.list;

import com.soltalin.souq.SouqListener;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductOrdersFragment_MembersInjector implements MembersInjector<ProductOrdersFragment> {
  private final Provider<SouqListener> listenerProvider;

  public ProductOrdersFragment_MembersInjector(Provider<SouqListener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  // Entry point that wraps the given provider in a new injector.
  public static MembersInjector<ProductOrdersFragment> create(
      Provider<SouqListener> listenerProvider) {
    return new ProductOrdersFragment_MembersInjector(listenerProvider);
  }

  @Override
  public void injectMembers(ProductOrdersFragment instance) {
    injectListener(instance, listenerProvider.get());
  }

  // Writes the protected field directly, which works because this class is in the fragment's
  // package.
  public static void injectListener(ProductOrdersFragment instance, SouqListener listener) {
    instance.listener = listener;
  }
}
