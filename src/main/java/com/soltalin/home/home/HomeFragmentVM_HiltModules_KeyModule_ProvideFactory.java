/*
 * Exposes KeyModule.provide as a Dagger factory. A single shared instance is created lazily by the
 * holder class on the first call to create().
 */
package com.soltalin.home.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide fails here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(HomeFragmentVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
