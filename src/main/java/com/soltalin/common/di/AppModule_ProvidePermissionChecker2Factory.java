/*
 * Supplies a PermissionChecker for dependency injection. Each get call takes a Context from the
 * provider and passes it to AppModule.INSTANCE.providePermissionChecker2. The static method lets
 * callers build a checker directly from a Context.
 */
package com.soltalin.common.di;

import android.content.Context;

import com.soltalin.ui.permission.PermissionChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePermissionChecker2Factory implements Factory<PermissionChecker> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidePermissionChecker2Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionChecker get() {
    return providePermissionChecker2(contextProvider.get());
  }

  public static AppModule_ProvidePermissionChecker2Factory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePermissionChecker2Factory(contextProvider);
  }

  public static PermissionChecker providePermissionChecker2(Context context) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePermissionChecker2(context));
  }
}
