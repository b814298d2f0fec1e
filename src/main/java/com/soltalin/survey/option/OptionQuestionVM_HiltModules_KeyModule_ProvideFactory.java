/*
 * Supplies the OptionQuestionVM key string from KeyModule through one shared factory instance.
 * provide passes the result through checkNotNullFromProvides, which rejects a null.
 */
package com.soltalin.survey.option;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OptionQuestionVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OptionQuestionVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OptionQuestionVM_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class creates INSTANCE once, when create first touches it.
   */
  private static final class InstanceHolder {
    private static final OptionQuestionVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new OptionQuestionVM_HiltModules_KeyModule_ProvideFactory();
  }
}
