/*
 * Supplies the OnboardingVM key string from KeyModule and throws if that string is ever null.
 * create returns one shared instance, built by the holder class on first use.
 */
package com.soltalin.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OnboardingVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OnboardingVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingVM_HiltModules_KeyModule_ProvideFactory();
  }
}
