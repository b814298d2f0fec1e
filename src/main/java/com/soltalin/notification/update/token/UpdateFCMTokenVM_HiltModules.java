/*
 * Registers UpdateFCMTokenVM with Hilt's view-model lookup: BindsModule maps the class's full name
 * to the view model, and KeyModule adds the same name to the set of known keys. Both strings must
 * equal the class's full name for the lookup to find it.
 */
package com.soltalin.notification.update.token;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UpdateFCMTokenVM_HiltModules {
  /**
   * Private constructor; the class only groups the two modules.
   */
  private UpdateFCMTokenVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.soltalin.notification.update.token.UpdateFCMTokenVM")
    public abstract ViewModel binds(UpdateFCMTokenVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.soltalin.notification.update.token.UpdateFCMTokenVM";
    }
  }
}
