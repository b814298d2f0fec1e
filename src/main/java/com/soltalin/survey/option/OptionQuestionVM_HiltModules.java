/*
 * Registers OptionQuestionVM with Hilt's view model lookup. BindsModule places the view model into
 * a map as a ViewModel, keyed by its class name, and KeyModule adds that same name to a key set.
 * The two strings have to match exactly for the entry to be found.
 */
package com.soltalin.survey.option;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OptionQuestionVM_HiltModules {
  private OptionQuestionVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.soltalin.survey.option.OptionQuestionVM")
    public abstract ViewModel binds(OptionQuestionVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.soltalin.survey.option.OptionQuestionVM";
    }
  }
}
