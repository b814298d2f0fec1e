/*
 * Builds OrderDetailsViewModel instances for the dependency graph from three providers: a
 * saved-state handle, the order details repository and the app session. Each get call pulls a
 * value from every provider and hands them to newInstance, so the providers decide whether the
 * repository and session are shared or new per call.
 */
package com.soltalin.service.order.details;

import androidx.lifecycle.SavedStateHandle;

import com.soltalin.base.common.preference.AppSession;
import com.soltalin.service.order.data.OrderDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsViewModel_Factory implements Factory<OrderDetailsViewModel> {
  private final Provider<SavedStateHandle> stateHandleProvider;

  private final Provider<OrderDetailsRepository> repositoryProvider;

  private final Provider<AppSession> sessionProvider;

  public OrderDetailsViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider,
      Provider<OrderDetailsRepository> repositoryProvider,
      Provider<AppSession> sessionProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public OrderDetailsViewModel get() {
    // Providers are queried in constructor-argument order on every call, and nothing is cached
    // here.
    return newInstance(stateHandleProvider.get(), repositoryProvider.get(), sessionProvider.get());
  }

  public static OrderDetailsViewModel_Factory create(
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<OrderDetailsRepository> repositoryProvider,
      Provider<AppSession> sessionProvider) {
    return new OrderDetailsViewModel_Factory(stateHandleProvider, repositoryProvider, sessionProvider);
  }

  /**
   * Static path that skips the providers, for a caller that already holds the three dependencies.
   */
  public static OrderDetailsViewModel newInstance(SavedStateHandle stateHandle,
      OrderDetailsRepository repository, AppSession session) {
    return new OrderDetailsViewModel(stateHandle, repository, session);
  }
}
