/*
 * Supplies the view model key string from KeyModule.provide as a Dagger factory. The factory holds
 * no state, so create returns one shared instance held lazily by InstanceHolder. provide throws if
 * the module returns null.
 */
package com.soltalin.service.quotation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PendingQuotationRejectionVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PendingQuotationRejectionVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PendingQuotationRejectionVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PendingQuotationRejectionVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PendingQuotationRejectionVM_HiltModules_KeyModule_ProvideFactory();
  }
}
