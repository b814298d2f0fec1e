/*
 * Dagger factory that supplies the FusedLocationProviderClient made by LocationModule. get reads a
 * Context from its provider and delegates to the static provideFusedLocationProvider. That method
 * calls the module's singleton INSTANCE and passes the result through Dagger's not-null check.
 */
package com.soltalin.base.location;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationModule_ProvideFusedLocationProviderFactory implements Factory<FusedLocationProviderClient> {
  private final Provider<Context> contextProvider;

  public LocationModule_ProvideFusedLocationProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return provideFusedLocationProvider(contextProvider.get());
  }

  public static LocationModule_ProvideFusedLocationProviderFactory create(
      Provider<Context> contextProvider) {
    return new LocationModule_ProvideFusedLocationProviderFactory(contextProvider);
  }

  public static FusedLocationProviderClient provideFusedLocationProvider(Context context) {
    // A null from the module throws NullPointerException here, so a null client is never injected.
    return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.provideFusedLocationProvider(context));
  }
}
