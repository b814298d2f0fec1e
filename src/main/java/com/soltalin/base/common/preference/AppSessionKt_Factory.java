/*
 * Dagger factory that builds AppSessionKt from an injected Context provider; get() asks the
 * provider for a context and constructs a new instance on each call, and create and newInstance
 * give static entry points to the same construction.
 */
package com.soltalin.base.common.preference;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSessionKt_Factory implements Factory<AppSessionKt> {
  private final Provider<Context> contextProvider;

  public AppSessionKt_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppSessionKt get() {
    return newInstance(contextProvider.get());
  }

  public static AppSessionKt_Factory create(Provider<Context> contextProvider) {
    return new AppSessionKt_Factory(contextProvider);
  }

  public static AppSessionKt newInstance(Context context) {
    return new AppSessionKt(context);
  }
}
