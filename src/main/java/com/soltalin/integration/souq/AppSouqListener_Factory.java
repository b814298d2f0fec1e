/*
 * Builds an AppSouqListener from a Context provider: get resolves the Context on each call and
 * passes it to newInstance, so every call returns a new listener, while create only wraps the
 * provider.
 */
package com.soltalin.integration.souq;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppSouqListener_Factory implements Factory<AppSouqListener> {
  private final Provider<Context> contextProvider;

  public AppSouqListener_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppSouqListener get() {
    return newInstance(contextProvider.get());
  }

  public static AppSouqListener_Factory create(Provider<Context> contextProvider) {
    return new AppSouqListener_Factory(contextProvider);
  }

  public static AppSouqListener newInstance(Context context) {
    return new AppSouqListener(context);
  }
}
