/*
 * Dagger factory that builds LocationRepository from five platform and library pieces: the fused
 * location client, the settings client, the platform location manager, a Geocoder and a coroutine
 * dispatcher. get pulls one value from each provider on every call and passes them to newInstance
 * in constructor order. No instance is cached here.
 */
package com.soltalin.base.location;

import android.location.Geocoder;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.SettingsClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings("unchecked")
public final class LocationRepository_Factory implements Factory<LocationRepository> {
  /**
   * Supplies the FusedLocationProviderClient; newInstance takes the same value under the name
   * locationClient.
   */
  private final Provider<FusedLocationProviderClient> locationProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  /**
   * The platform service, written out in full so it is not confused with this package's
   * LocationManager.
   */
  private final Provider<android.location.LocationManager> locationManagerProvider;

  private final Provider<Geocoder> geocoderProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public LocationRepository_Factory(Provider<FusedLocationProviderClient> locationProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<android.location.LocationManager> locationManagerProvider,
      Provider<Geocoder> geocoderProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.locationProvider = locationProvider;
    this.settingsClientProvider = settingsClientProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.geocoderProvider = geocoderProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LocationRepository get() {
    return newInstance(locationProvider.get(), settingsClientProvider.get(), locationManagerProvider.get(), geocoderProvider.get(), dispatcherProvider.get());
  }

  public static LocationRepository_Factory create(
      Provider<FusedLocationProviderClient> locationProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<android.location.LocationManager> locationManagerProvider,
      Provider<Geocoder> geocoderProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LocationRepository_Factory(locationProvider, settingsClientProvider, locationManagerProvider, geocoderProvider, dispatcherProvider);
  }

  /**
   * The parameter order must match the LocationRepository constructor. get relies on that order,
   * because the provider values are positional.
   */
  public static LocationRepository newInstance(FusedLocationProviderClient locationClient,
      SettingsClient settingsClient, android.location.LocationManager locationManager,
      Geocoder geocoder, CoroutineDispatcher dispatcher) {
    return new LocationRepository(locationClient, settingsClient, locationManager, geocoder, dispatcher);
  }
}
