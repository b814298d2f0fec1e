/*
 * Registers OrderDetailsVM with Hilt's view-model factory. BindsModule puts the instance into the
 * map under the class's fully qualified name, and KeyModule adds the same name to the key set. The
 * two strings must match exactly, or the factory will not find this view model.
 */
package com.soltalin.maids.order;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/** Written in the shape Hilt 2.48 generates for a @HiltViewModel (no Hilt processor runs here). */
public final class OrderDetailsVM_HiltModules {
  private OrderDetailsVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.soltalin.maids.order.OrderDetailsVM")
    public abstract ViewModel binds(OrderDetailsVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.soltalin.maids.order.OrderDetailsVM";
    }
  }
}
