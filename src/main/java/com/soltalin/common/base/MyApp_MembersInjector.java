/*
 * Sets MyApp's remoteConfig and session fields from two providers. The component builds this
 * injector through create, and injectMembers fills remoteConfig first, then session, through one
 * static setter per field.
 */
package com.soltalin.common.base;

import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.config.FirebaseRemoteConfigManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyApp_MembersInjector implements MembersInjector<MyApp> {
  private final Provider<FirebaseRemoteConfigManager> remoteConfigProvider;

  private final Provider<AppSession> sessionProvider;

  public MyApp_MembersInjector(Provider<FirebaseRemoteConfigManager> remoteConfigProvider,
      Provider<AppSession> sessionProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<MyApp> create(
      Provider<FirebaseRemoteConfigManager> remoteConfigProvider,
      Provider<AppSession> sessionProvider) {
    return new MyApp_MembersInjector(remoteConfigProvider, sessionProvider);
  }

  @Override
  public void injectMembers(MyApp instance) {
    // Each get call asks the provider again, so whether an instance is reused depends on how that
    // provider is scoped.
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Writes the field directly, so MyApp's field must be visible from this package. A null argument
   * is stored as it is.
   */
  public static void injectRemoteConfig(MyApp instance,
      FirebaseRemoteConfigManager remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectSession(MyApp instance, AppSession session) {
    instance.session = session;
  }
}
