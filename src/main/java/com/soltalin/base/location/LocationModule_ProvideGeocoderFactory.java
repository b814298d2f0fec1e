/*
 * Supplies a Geocoder to the injection graph: get asks contextProvider for a Context on each call
 * and passes it to LocationModule.provideGeocoder, so every call builds a new Geocoder.
 */
package com.soltalin.base.location;

import android.content.Context;
import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationModule_ProvideGeocoderFactory implements Factory<Geocoder> {
  private final Provider<Context> contextProvider;

  public LocationModule_ProvideGeocoderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Geocoder get() {
    return provideGeocoder(contextProvider.get());
  }

  public static LocationModule_ProvideGeocoderFactory create(Provider<Context> contextProvider) {
    return new LocationModule_ProvideGeocoderFactory(contextProvider);
  }

  public static Geocoder provideGeocoder(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, rather than passing a
    // null Geocoder on.
    return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.provideGeocoder(context));
  }
}
