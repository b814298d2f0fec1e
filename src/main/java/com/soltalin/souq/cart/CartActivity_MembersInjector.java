/*
 * Fills CartActivity's injected field from a provider. injectMembers takes one SouqListener from
 * the provider and writes it through the static injectListener. The field is protected, so this
 * class can assign it directly because it shares the activity's package.
 */
package com.soltalin.souq.cart;

import com.soltalin.souq.SouqListener;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CartActivity_MembersInjector implements MembersInjector<CartActivity> {
  private final Provider<SouqListener> listenerProvider;

  public CartActivity_MembersInjector(Provider<SouqListener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<CartActivity> create(Provider<SouqListener> listenerProvider) {
    return new CartActivity_MembersInjector(listenerProvider);
  }

  @Override
  public void injectMembers(CartActivity instance) {
    // The provider is queried on every injection, so whether activities share a listener depends
    // on the provider's scope.
    injectListener(instance, listenerProvider.get());
  }

  @InjectedFieldSignature("com.soltalin.souq.cart.CartActivity.listener")
  public static void injectListener(CartActivity instance, SouqListener listener) {
    instance.listener = listener;
  }
}
