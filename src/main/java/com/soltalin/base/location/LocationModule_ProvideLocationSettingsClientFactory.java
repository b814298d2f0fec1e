/*
 * Dagger factory that supplies the location SettingsClient built by LocationModule. get resolves a
 * Context from its provider and calls the static provideLocationSettingsClient. That method asks
 * the module's singleton INSTANCE for the client and throws NullPointerException if the module
 * returns null.
 */
package com.soltalin.base.location;

import android.content.Context;

import com.google.android.gms.location.SettingsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationModule_ProvideLocationSettingsClientFactory implements Factory<SettingsClient> {
  private final Provider<Context> contextProvider;

  public LocationModule_ProvideLocationSettingsClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsClient get() {
    return provideLocationSettingsClient(contextProvider.get());
  }

  public static LocationModule_ProvideLocationSettingsClientFactory create(
      Provider<Context> contextProvider) {
    return new LocationModule_ProvideLocationSettingsClientFactory(contextProvider);
  }

  public static SettingsClient provideLocationSettingsClient(Context context) {
    return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.provideLocationSettingsClient(context));
  }
}
