/*
 * Supplies the UpdateFCMTokenVM key string from KeyModule.provide, passing it through a null check
 * that throws if the value is null. create always returns one shared instance.
 */
package com.soltalin.notification.update.token;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UpdateFCMTokenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpdateFCMTokenVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UpdateFCMTokenVM_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this nested holder only on first use of create, so the single instance is
  // built lazily and once.
  private static final class InstanceHolder {
    private static final UpdateFCMTokenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateFCMTokenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
