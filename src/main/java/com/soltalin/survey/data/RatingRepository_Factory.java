/*
 * Builds RatingRepository objects from a RatingApi and a CoroutineDispatcher held behind
 * providers. create wraps the two providers, get resolves them and passes the values to
 * newInstance, which calls the constructor; callers that already hold both values can call
 * newInstance directly.
 */
package com.soltalin.survey.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RatingRepository_Factory implements Factory<RatingRepository> {
  private final Provider<RatingApi> apiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RatingRepository_Factory(Provider<RatingApi> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RatingRepository get() {
    // A new repository is constructed on every call; both providers are read each time.
    return newInstance(apiProvider.get(), dispatcherProvider.get());
  }

  public static RatingRepository_Factory create(Provider<RatingApi> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RatingRepository_Factory(apiProvider, dispatcherProvider);
  }

  public static RatingRepository newInstance(RatingApi api, CoroutineDispatcher dispatcher) {
    return new RatingRepository(api, dispatcher);
  }
}
