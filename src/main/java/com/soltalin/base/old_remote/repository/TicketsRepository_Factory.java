/*
 * Supplies TicketsRepository instances to Dagger: get() fetches an APICall from the provider on
 * every call and hands it to newInstance, which constructs a new repository each time, so the
 * factory keeps no instance of its own.
 */
package com.soltalin.base.old_remote.repository;

import com.soltalin.base.old_remote.APICall;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketsRepository_Factory implements Factory<TicketsRepository> {
  private final Provider<APICall> apiCallProvider;

  public TicketsRepository_Factory(Provider<APICall> apiCallProvider) {
    this.apiCallProvider = apiCallProvider;
  }

  @Override
  public TicketsRepository get() {
    return newInstance(apiCallProvider.get());
  }

  public static TicketsRepository_Factory create(Provider<APICall> apiCallProvider) {
    return new TicketsRepository_Factory(apiCallProvider);
  }

  public static TicketsRepository newInstance(APICall apiCall) {
    return new TicketsRepository(apiCall);
  }
}
