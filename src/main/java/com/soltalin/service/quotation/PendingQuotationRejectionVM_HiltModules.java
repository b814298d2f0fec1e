/*
 * Registers PendingQuotationRejectionVM with Hilt's view model lookup under its fully qualified
 * class name. BindsModule puts the instance into the ViewModel map under that string key, and
 * KeyModule adds the same string to the key set. The two strings must match for the view model to
 * be found by its key.
 */
package com.soltalin.service.quotation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PendingQuotationRejectionVM_HiltModules {
  private PendingQuotationRejectionVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.soltalin.service.quotation.PendingQuotationRejectionVM")
    public abstract ViewModel binds(PendingQuotationRejectionVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.soltalin.service.quotation.PendingQuotationRejectionVM";
    }
  }
}
