/*
 * Dagger factory for MyOrdersRepository: get() takes an APICall from the provider each time and
 * passes it to newInstance, which runs the @Inject constructor. create() is the static way to wrap
 * a provider into this factory.
 */
package com.soltalin.base.old_remote.repository;

import com.soltalin.base.old_remote.APICall;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrdersRepository_Factory implements Factory<MyOrdersRepository> {
  private final Provider<APICall> apiCallProvider;

  public MyOrdersRepository_Factory(Provider<APICall> apiCallProvider) {
    this.apiCallProvider = apiCallProvider;
  }

  @Override
  public MyOrdersRepository get() {
    return newInstance(apiCallProvider.get());
  }

  public static MyOrdersRepository_Factory create(Provider<APICall> apiCallProvider) {
    return new MyOrdersRepository_Factory(apiCallProvider);
  }

  public static MyOrdersRepository newInstance(APICall apiCall) {
    return new MyOrdersRepository(apiCall);
  }
}
