/*
 * Dagger Factory<String> that supplies the AboutVM key string from KeyModule.provide.
 */
package com.soltalin.settings.about;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AboutVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides throws if the module method returns null.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AboutVM_HiltModules.KeyModule.provide());
  }

  // The holder class makes create() return one shared instance, built the first time create()
  // touches it.
  private static final class InstanceHolder {
    private static final AboutVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AboutVM_HiltModules_KeyModule_ProvideFactory();
  }
}
