/*
 * Builds MainVM instances from four providers: the tickets, services and payment repositories plus
 * the app session. create wraps the providers in a factory, and get resolves each provider once
 * per call and passes the results to newInstance, which calls the MainVM constructor directly.
 * Callers that already hold all four dependencies can call newInstance without any providers.
 */
package com.soltalin.home.main;

import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.old_remote.repository.PaymentRepository;
import com.soltalin.base.old_remote.repository.ServicesRepository;
import com.soltalin.base.old_remote.repository.TicketsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainVM_Factory implements Factory<MainVM> {
  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<ServicesRepository> servicesRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<AppSession> sessionProvider;

  public MainVM_Factory(Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<ServicesRepository> servicesRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider, Provider<AppSession> sessionProvider) {
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.servicesRepositoryProvider = servicesRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public MainVM get() {
    return newInstance(ticketsRepositoryProvider.get(), servicesRepositoryProvider.get(), paymentRepositoryProvider.get(), sessionProvider.get());
  }

  public static MainVM_Factory create(Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<ServicesRepository> servicesRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider, Provider<AppSession> sessionProvider) {
    return new MainVM_Factory(ticketsRepositoryProvider, servicesRepositoryProvider, paymentRepositoryProvider, sessionProvider);
  }

  // Argument order must match MainVM's constructor: tickets, services, payment, session.
  public static MainVM newInstance(TicketsRepository ticketsRepository,
      ServicesRepository servicesRepository, PaymentRepository paymentRepository,
      AppSession session) {
    return new MainVM(ticketsRepository, servicesRepository, paymentRepository, session);
  }
}
