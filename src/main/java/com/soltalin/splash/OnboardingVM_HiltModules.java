/*
 * Registers OnboardingVM with Hilt's ViewModel support: KeyModule adds its class name to the key
 * set, and BindsModule maps the same name to the instance, so the two strings must stay identical.
 */
package com.soltalin.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnboardingVM_HiltModules {
  /**
   * Only holds the two modules; the private constructor stops instances.
   */
  private OnboardingVM_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.soltalin.splash.OnboardingVM";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.soltalin.splash.OnboardingVM")
    public abstract ViewModel binds(OnboardingVM vm);
  }
}
