/*
 * Dagger factory for ConfigRepository: get() pulls an APICall from the provider on each call and
 * hands it to newInstance, which calls the @Inject constructor, so every get() returns a new
 * repository.
 */
package com.soltalin.base.old_remote.repository;

import com.soltalin.base.old_remote.APICall;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigRepository_Factory implements Factory<ConfigRepository> {
  private final Provider<APICall> apiCallProvider;

  public ConfigRepository_Factory(Provider<APICall> apiCallProvider) {
    this.apiCallProvider = apiCallProvider;
  }

  @Override
  public ConfigRepository get() {
    return newInstance(apiCallProvider.get());
  }

  public static ConfigRepository_Factory create(Provider<APICall> apiCallProvider) {
    return new ConfigRepository_Factory(apiCallProvider);
  }

  public static ConfigRepository newInstance(APICall apiCall) {
    return new ConfigRepository(apiCall);
  }
}
