/*
 * Supplies ServicesRepository instances to Dagger: get() asks the APICall provider for a value on
 * each call and passes it to newInstance, which constructs a fresh repository, so this factory
 * never reuses an instance.
 */
package com.soltalin.base.old_remote.repository;

import com.soltalin.base.old_remote.APICall;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServicesRepository_Factory implements Factory<ServicesRepository> {
  private final Provider<APICall> apiCallProvider;

  public ServicesRepository_Factory(Provider<APICall> apiCallProvider) {
    this.apiCallProvider = apiCallProvider;
  }

  @Override
  public ServicesRepository get() {
    return newInstance(apiCallProvider.get());
  }

  public static ServicesRepository_Factory create(Provider<APICall> apiCallProvider) {
    return new ServicesRepository_Factory(apiCallProvider);
  }

  public static ServicesRepository newInstance(APICall apiCall) {
    return new ServicesRepository(apiCall);
  }
}
