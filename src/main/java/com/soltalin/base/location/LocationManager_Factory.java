/*
 * Dagger factory that builds this package's LocationManager from five dependencies: two session
 * objects, the location repository, a service-availability repository and a services repository.
 * The constructor and create only store the providers. get pulls one value from each provider and
 * hands them to newInstance, which calls the LocationManager constructor directly. The unqualified
 * LocationManager here is the class in this package, not android.location.LocationManager, which
 * the module factories below always write out in full.
 */
package com.soltalin.base.location;

import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.common.preference.AppSessionKt;
import com.soltalin.base.old_remote.repository.ServicesRepository;
import com.soltalin.base.views.location.data.ServiceAvailabilityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LocationManager_Factory implements Factory<LocationManager> {
  private final Provider<AppSession> sessionProvider;

  private final Provider<AppSessionKt> sessionKtProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider;

  private final Provider<ServicesRepository> servicesRepositoryProvider;

  public LocationManager_Factory(Provider<AppSession> sessionProvider,
      Provider<AppSessionKt> sessionKtProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider,
      Provider<ServicesRepository> servicesRepositoryProvider) {
    this.sessionProvider = sessionProvider;
    this.sessionKtProvider = sessionKtProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.serviceAvailabilityRepositoryProvider = serviceAvailabilityRepositoryProvider;
    this.servicesRepositoryProvider = servicesRepositoryProvider;
  }

  /**
   * Each call reads all five providers and builds a new LocationManager. Nothing is cached here,
   * so any sharing depends on how the providers are scoped.
   */
  @Override
  public LocationManager get() {
    return newInstance(sessionProvider.get(), sessionKtProvider.get(), locationRepositoryProvider.get(), serviceAvailabilityRepositoryProvider.get(), servicesRepositoryProvider.get());
  }

  /**
   * Stores the providers without calling them, so nothing is resolved until get runs.
   */
  public static LocationManager_Factory create(Provider<AppSession> sessionProvider,
      Provider<AppSessionKt> sessionKtProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider,
      Provider<ServicesRepository> servicesRepositoryProvider) {
    return new LocationManager_Factory(sessionProvider, sessionKtProvider, locationRepositoryProvider, serviceAvailabilityRepositoryProvider, servicesRepositoryProvider);
  }

  /**
   * The arguments follow the order of the LocationManager constructor. If that constructor
   * changes, this signature and the call in get must change with it. It also lets callers build an
   * instance without any providers.
   */
  public static LocationManager newInstance(AppSession session, AppSessionKt sessionKt,
      LocationRepository locationRepository,
      ServiceAvailabilityRepository serviceAvailabilityRepository,
      ServicesRepository servicesRepository) {
    return new LocationManager(session, sessionKt, locationRepository, serviceAvailabilityRepository, servicesRepository);
  }
}
