/*
 * Registers HomeFragmentVM with Hilt. BindsModule puts the view model into the ViewModel map under
 * its fully qualified class name, and KeyModule adds that same name to the key set.
 */
package com.soltalin.home.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeFragmentVM_HiltModules {
  private HomeFragmentVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.soltalin.home.home.HomeFragmentVM")
    public abstract ViewModel binds(HomeFragmentVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must exactly equal the StringKey on binds, so moving or renaming the class
      // means updating both.
      return "com.soltalin.home.home.HomeFragmentVM";
    }
  }
}
