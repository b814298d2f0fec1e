/*
 * Builds OnboardingVM instances from a location repository and a location manager. get pulls both
 * from their providers on every call, so each call yields a new view model, while newInstance
 * builds one from values already at hand.
 */
package com.soltalin.splash;

import com.soltalin.base.location.LocationManager;
import com.soltalin.base.location.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingVM_Factory implements Factory<OnboardingVM> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public OnboardingVM_Factory(Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public OnboardingVM get() {
    // Arguments must follow the OnboardingVM constructor's order: the repository first, then the
    // manager.
    return newInstance(locationRepositoryProvider.get(), locationManagerProvider.get());
  }

  public static OnboardingVM_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new OnboardingVM_Factory(locationRepositoryProvider, locationManagerProvider);
  }

  public static OnboardingVM newInstance(LocationRepository locationRepository,
      LocationManager locationManager) {
    return new OnboardingVM(locationRepository, locationManager);
  }
}
