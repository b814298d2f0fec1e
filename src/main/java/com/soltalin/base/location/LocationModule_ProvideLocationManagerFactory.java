/*
 * Dagger factory that supplies the platform android.location.LocationManager from LocationModule.
 * The name is written out in full because this package has its own LocationManager class. get
 * resolves a Context and delegates to the static method, which rejects a null result from the
 * module.
 */
package com.soltalin.base.location;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationModule_ProvideLocationManagerFactory implements Factory<android.location.LocationManager> {
  private final Provider<Context> contextProvider;

  public LocationModule_ProvideLocationManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public android.location.LocationManager get() {
    return provideLocationManager(contextProvider.get());
  }

  public static LocationModule_ProvideLocationManagerFactory create(
      Provider<Context> contextProvider) {
    return new LocationModule_ProvideLocationManagerFactory(contextProvider);
  }

  public static android.location.LocationManager provideLocationManager(Context context) {
    return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.provideLocationManager(context));
  }
}
