/*
 * Supplies LocationApi to the injection graph by taking an AppSession from sessionProvider and
 * passing it to LocationModule.provideLocationApi. get itself keeps no instance and builds a new
 * service on each call.
 */
package com.soltalin.base.location;

import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.remote.api.LocationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationModule_ProvideLocationApiFactory implements Factory<LocationApi> {
  private final Provider<AppSession> sessionProvider;

  public LocationModule_ProvideLocationApiFactory(Provider<AppSession> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public LocationApi get() {
    return provideLocationApi(sessionProvider.get());
  }

  public static LocationModule_ProvideLocationApiFactory create(
      Provider<AppSession> sessionProvider) {
    return new LocationModule_ProvideLocationApiFactory(sessionProvider);
  }

  public static LocationApi provideLocationApi(AppSession session) {
    // The session's mainApiUrl is read here, when the service is built. A null result from the
    // module throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.provideLocationApi(session));
  }
}
