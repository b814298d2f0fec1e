/*
 * Builds AndroidPermissionChecker objects for Dagger. Each get() takes a Context from the stored
 * provider and passes it to a new checker, so every call yields a separate instance.
 */
package com.soltalin.base.utils.permission;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class AndroidPermissionChecker_Factory implements Factory<AndroidPermissionChecker> {
  private final Provider<Context> contextProvider;

  public AndroidPermissionChecker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidPermissionChecker get() {
    return newInstance(contextProvider.get());
  }

  public static AndroidPermissionChecker_Factory create(Provider<Context> contextProvider) {
    return new AndroidPermissionChecker_Factory(contextProvider);
  }

  /**
   * Builds a checker from a Context already at hand, bypassing the provider.
   */
  public static AndroidPermissionChecker newInstance(Context context) {
    return new AndroidPermissionChecker(context);
  }
}
