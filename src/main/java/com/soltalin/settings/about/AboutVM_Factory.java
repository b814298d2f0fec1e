/*
 * Dagger factory that builds AboutVM. Each get() takes a ConfigRepository from the held provider
 * and passes it to newInstance, so every call makes a new AboutVM. The static create and
 * newInstance let callers build the factory or the view model directly.
 */
package com.soltalin.settings.about;

import com.soltalin.base.old_remote.repository.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutVM_Factory implements Factory<AboutVM> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public AboutVM_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public AboutVM get() {
    return newInstance(configRepositoryProvider.get());
  }

  public static AboutVM_Factory create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new AboutVM_Factory(configRepositoryProvider);
  }

  public static AboutVM newInstance(ConfigRepository configRepository) {
    return new AboutVM(configRepository);
  }
}
