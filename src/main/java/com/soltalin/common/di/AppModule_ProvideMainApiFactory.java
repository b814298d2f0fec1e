/*
 * Supplies the main APICall service for dependency injection. get pulls a Retrofit from the
 * injected provider on every call and hands it to the static provideMainApi, which asks the
 * AppModule singleton to build the service.
 */
package com.soltalin.common.di;

import com.soltalin.base.old_remote.APICall;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideMainApiFactory implements Factory<APICall> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideMainApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APICall get() {
    return provideMainApi(retrofitProvider.get());
  }

  public static AppModule_ProvideMainApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideMainApiFactory(retrofitProvider);
  }

  public static APICall provideMainApi(Retrofit retrofit) {
    // A null from the module raises NullPointerException here instead of being passed on to the
    // caller.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMainApi(retrofit));
  }
}
