/*
 * Builds UpdateFCMTokenVM instances from a NotificationApi and an AppSession. get asks both
 * providers for a value on every call, so each call yields a new view model, and newInstance lets
 * a caller that already holds both dependencies construct one directly.
 */
package com.soltalin.notification.update.token;

import com.soltalin.base.common.preference.AppSession;
import com.soltalin.notification.NotificationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UpdateFCMTokenVM_Factory implements Factory<UpdateFCMTokenVM> {
  private final Provider<NotificationApi> notificationApiProvider;

  private final Provider<AppSession> sessionProvider;

  public UpdateFCMTokenVM_Factory(Provider<NotificationApi> notificationApiProvider,
      Provider<AppSession> sessionProvider) {
    this.notificationApiProvider = notificationApiProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public UpdateFCMTokenVM get() {
    // Providers are resolved in constructor order: the API first, then the session.
    return newInstance(notificationApiProvider.get(), sessionProvider.get());
  }

  public static UpdateFCMTokenVM_Factory create(
      Provider<NotificationApi> notificationApiProvider, Provider<AppSession> sessionProvider) {
    return new UpdateFCMTokenVM_Factory(notificationApiProvider, sessionProvider);
  }

  public static UpdateFCMTokenVM newInstance(NotificationApi notificationApi, AppSession session) {
    return new UpdateFCMTokenVM(notificationApi, session);
  }
}
