/*
 * Supplies FirebaseRemoteConfigManager objects through Dagger's Factory interface by wrapping a
 * Provider of FirebaseRemoteConfig. The static create method builds the factory, and newInstance
 * builds a manager from a config the caller already has.
 */
package com.soltalin.base.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseRemoteConfigManager_Factory implements Factory<FirebaseRemoteConfigManager> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public FirebaseRemoteConfigManager_Factory(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public FirebaseRemoteConfigManager get() {
    // The provider is queried on each get, so whether the same config instance comes back depends
    // on how that provider is scoped.
    return newInstance(firebaseRemoteConfigProvider.get());
  }

  public static FirebaseRemoteConfigManager_Factory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new FirebaseRemoteConfigManager_Factory(firebaseRemoteConfigProvider);
  }

  public static FirebaseRemoteConfigManager newInstance(
      FirebaseRemoteConfig firebaseRemoteConfig) {
    return new FirebaseRemoteConfigManager(firebaseRemoteConfig);
  }
}
