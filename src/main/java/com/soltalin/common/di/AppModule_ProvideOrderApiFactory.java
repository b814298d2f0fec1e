/*
 * Supplies the OrderApi service for dependency injection from the current AppSession. Each get
 * call fetches the session from its provider, passes it to AppModule.INSTANCE.provideOrderApi and
 * rejects a null result.
 */
package com.soltalin.common.di;

import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.remote.api.OrderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideOrderApiFactory implements Factory<OrderApi> {
  private final Provider<AppSession> sessionProvider;

  public AppModule_ProvideOrderApiFactory(Provider<AppSession> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public OrderApi get() {
    // The provider is asked again on each call, so each call uses whatever session the provider
    // returns at that time.
    return provideOrderApi(sessionProvider.get());
  }

  public static AppModule_ProvideOrderApiFactory create(Provider<AppSession> sessionProvider) {
    return new AppModule_ProvideOrderApiFactory(sessionProvider);
  }

  public static OrderApi provideOrderApi(AppSession session) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOrderApi(session));
  }
}
