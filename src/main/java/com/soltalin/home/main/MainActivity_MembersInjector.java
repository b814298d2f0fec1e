/*
 * Fills a MainActivity's navigator and session fields from two providers. injectMembers fetches
 * one instance from each provider per call and hands it to the matching static setter. Each setter
 * assigns the field directly, so those fields must be reachable from this package.
 */
package com.soltalin.home.main;

import com.soltalin.base.common.preference.AppSessionKt;
import com.soltalin.base.navigation.RealNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<RealNavigator> navigatorProvider;

  private final Provider<AppSessionKt> sessionKtProvider;

  public MainActivity_MembersInjector(Provider<RealNavigator> navigatorProvider,
      Provider<AppSessionKt> sessionKtProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sessionKtProvider = sessionKtProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<RealNavigator> navigatorProvider,
      Provider<AppSessionKt> sessionKtProvider) {
    return new MainActivity_MembersInjector(navigatorProvider, sessionKtProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectSessionKt(instance, sessionKtProvider.get());
  }

  public static void injectNavigator(MainActivity instance, RealNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectSessionKt(MainActivity instance, AppSessionKt sessionKt) {
    instance.sessionKt = sessionKt;
  }
}
