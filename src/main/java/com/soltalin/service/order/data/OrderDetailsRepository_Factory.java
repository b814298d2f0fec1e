/*
 * Builds OrderDetailsRepository instances for Dagger from two providers, one for an OrderApi and
 * one for a coroutine dispatcher. Each get() call takes a value from both providers and passes
 * them to newInstance, which just calls the repository constructor. create wraps the two providers
 * into a new factory.
 */
package com.soltalin.service.order.data;

import com.soltalin.base.remote.api.OrderApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailsRepository_Factory implements Factory<OrderDetailsRepository> {
  private final Provider<OrderApi> orderApiProvider;

  // Supplies the dispatcher handed to the repository as its I/O dispatcher.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public OrderDetailsRepository_Factory(Provider<OrderApi> orderApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.orderApiProvider = orderApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public OrderDetailsRepository get() {
    return newInstance(orderApiProvider.get(), ioDispatcherProvider.get());
  }

  public static OrderDetailsRepository_Factory create(Provider<OrderApi> orderApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new OrderDetailsRepository_Factory(orderApiProvider, ioDispatcherProvider);
  }

  public static OrderDetailsRepository newInstance(OrderApi orderApi,
      CoroutineDispatcher ioDispatcher) {
    return new OrderDetailsRepository(orderApi, ioDispatcher);
  }
}
