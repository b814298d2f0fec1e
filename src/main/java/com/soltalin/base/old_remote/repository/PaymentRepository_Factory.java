/*
 * Dagger factory for PaymentRepository, holding one provider per constructor dependency. get()
 * asks each provider for its value, APICall first and then PaymentApi, and passes both to
 * newInstance, which calls the @Inject constructor. create() wraps the two providers into a new
 * factory.
 */
package com.soltalin.base.old_remote.repository;

import com.soltalin.base.old_remote.APICall;
import com.soltalin.base.remote.api.PaymentApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRepository_Factory implements Factory<PaymentRepository> {
  private final Provider<APICall> apiCallProvider;

  private final Provider<PaymentApi> paymentApiProvider;

  public PaymentRepository_Factory(Provider<APICall> apiCallProvider,
      Provider<PaymentApi> paymentApiProvider) {
    this.apiCallProvider = apiCallProvider;
    this.paymentApiProvider = paymentApiProvider;
  }

  /**
   * Both providers are queried on every call, so each get() returns a new repository built from
   * whatever instances they hand out.
   */
  @Override
  public PaymentRepository get() {
    return newInstance(apiCallProvider.get(), paymentApiProvider.get());
  }

  public static PaymentRepository_Factory create(Provider<APICall> apiCallProvider,
      Provider<PaymentApi> paymentApiProvider) {
    return new PaymentRepository_Factory(apiCallProvider, paymentApiProvider);
  }

  public static PaymentRepository newInstance(APICall apiCall, PaymentApi paymentApi) {
    return new PaymentRepository(apiCall, paymentApi);
  }
}
