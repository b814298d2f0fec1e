/*
 * Dagger factory for the NotificationApi binding. get pulls a Retrofit from the provider on each
 * call and passes it to NotificationModule.provideNotificationApi, whose result is checked to be
 * non-null. create is the static entry point a component uses to build this factory.
 */
package com.soltalin.notification.update.token;

import com.soltalin.notification.NotificationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationModule_ProvideNotificationApiFactory implements Factory<NotificationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NotificationModule_ProvideNotificationApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationApi get() {
    // Nothing is cached here: each get asks Retrofit to create a new service unless the component
    // scopes the binding.
    return provideNotificationApi(retrofitProvider.get());
  }

  public static NotificationModule_ProvideNotificationApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NotificationModule_ProvideNotificationApiFactory(retrofitProvider);
  }

  public static NotificationApi provideNotificationApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NotificationModule.INSTANCE.provideNotificationApi(retrofit));
  }
}
