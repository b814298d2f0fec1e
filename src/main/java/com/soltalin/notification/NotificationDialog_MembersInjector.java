/*
 * Fills NotificationDialog's injected configManager field. create wraps a provider, and
 * injectMembers asks that provider for a value on each call and assigns it through
 * injectConfigManager, so the dialog must be injected before its code reads configManager.
 */
package com.soltalin.notification;

import com.soltalin.base.config.FirebaseRemoteConfigManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "SpellCheckingInspection",
    "deprecation"
})
public final class NotificationDialog_MembersInjector implements MembersInjector<NotificationDialog> {
  private final Provider<FirebaseRemoteConfigManager> configManagerProvider;

  public NotificationDialog_MembersInjector(
      Provider<FirebaseRemoteConfigManager> configManagerProvider) {
    this.configManagerProvider = configManagerProvider;
  }

  public static MembersInjector<NotificationDialog> create(
      Provider<FirebaseRemoteConfigManager> configManagerProvider) {
    return new NotificationDialog_MembersInjector(configManagerProvider);
  }

  @Override
  public void injectMembers(NotificationDialog instance) {
    injectConfigManager(instance, configManagerProvider.get());
  }

  public static void injectConfigManager(NotificationDialog instance,
      FirebaseRemoteConfigManager configManager) {
    // A direct field write, which works because configManager is package-private and this class is
    // in the same package.
    instance.configManager = configManager;
  }
}
