/*
 * Registers SurveySharedViewModel with Hilt's view model lookup: BindsModule puts it into the
 * ViewModel map under its class-name key, and KeyModule adds the same string to the key set.
 */
package com.soltalin.survey;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SurveySharedViewModel_HiltModules {
  private SurveySharedViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey and the string KeyModule returns must stay identical so the key set and the
     * map agree.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.soltalin.survey.SurveySharedViewModel")
    public abstract ViewModel binds(SurveySharedViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      return "com.soltalin.survey.SurveySharedViewModel";
    }
  }
}
