/*
 * Builds HomeFragmentVM instances for Dagger from six dependency providers. create stores the
 * providers. get pulls one value from each provider on every call and passes them to newInstance.
 * newInstance calls the constructor directly, which also lets callers build the view model without
 * providers. Whether dependencies are shared between view models depends on how each provider is
 * scoped, not on this class.
 */
package com.soltalin.home.home;

import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.location.LocationManager;
import com.soltalin.base.location.LocationRepository;
import com.soltalin.base.old_remote.repository.PaymentRepository;
import com.soltalin.base.old_remote.repository.ServicesRepository;
import com.soltalin.ui.permission.PermissionChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFragmentVM_Factory implements Factory<HomeFragmentVM> {
  private final Provider<ServicesRepository> servicesRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<AppSession> sessionProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  /**
   * Providers are stored rather than resolved, so no dependency is created until get runs.
   */
  public HomeFragmentVM_Factory(Provider<ServicesRepository> servicesRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider, Provider<AppSession> sessionProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<PermissionChecker> permissionCheckerProvider) {
    this.servicesRepositoryProvider = servicesRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  @Override
  public HomeFragmentVM get() {
    // Every call resolves all six providers again and returns a new HomeFragmentVM.
    return newInstance(servicesRepositoryProvider.get(), paymentRepositoryProvider.get(), sessionProvider.get(), locationRepositoryProvider.get(), locationManagerProvider.get(), permissionCheckerProvider.get());
  }

  public static HomeFragmentVM_Factory create(
      Provider<ServicesRepository> servicesRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider, Provider<AppSession> sessionProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<PermissionChecker> permissionCheckerProvider) {
    return new HomeFragmentVM_Factory(servicesRepositoryProvider, paymentRepositoryProvider, sessionProvider, locationRepositoryProvider, locationManagerProvider, permissionCheckerProvider);
  }

  /**
   * Arguments are passed by position to the HomeFragmentVM constructor. Adding or reordering a
   * constructor parameter therefore needs matching changes here, in the provider fields, in get
   * and in create.
   */
  public static HomeFragmentVM newInstance(ServicesRepository servicesRepository,
      PaymentRepository paymentRepository, AppSession session,
      LocationRepository locationRepository, LocationManager locationManager,
      PermissionChecker permissionChecker) {
    return new HomeFragmentVM(servicesRepository, paymentRepository, session, locationRepository, locationManager, permissionChecker);
  }
}
