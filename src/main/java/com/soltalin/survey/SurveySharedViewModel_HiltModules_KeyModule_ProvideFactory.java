/*
 * Provides the SurveySharedViewModel key string to the graph, delegating to KeyModule.provide and
 * rejecting a null result.
 */
package com.soltalin.survey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SurveySharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SurveySharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SurveySharedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class so the one shared factory instance is created on first use of create and reused
   * afterwards.
   */
  private static final class InstanceHolder {
    private static final SurveySharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SurveySharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
