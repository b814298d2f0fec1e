/*
 * Dagger factory that makes an AccountApi through AccountModule's provideAccountApi, taking a
 * fresh AppSession from the injected provider on every get call.
 */
package com.soltalin.auth.data;

import com.soltalin.base.common.preference.AppSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideAccountApiFactory implements Factory<AccountApi> {
  private final Provider<AppSession> sessionProvider;

  public AccountModule_ProvideAccountApiFactory(Provider<AppSession> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public AccountApi get() {
    return provideAccountApi(sessionProvider.get());
  }

  public static AccountModule_ProvideAccountApiFactory create(Provider<AppSession> sessionProvider) {
    return new AccountModule_ProvideAccountApiFactory(sessionProvider);
  }

  public static AccountApi provideAccountApi(AppSession session) {
    // checkNotNullFromProvides throws when the module method returns null, so this never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(AccountModule.INSTANCE.provideAccountApi(session));
  }
}
