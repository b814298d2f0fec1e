/*
 * Declares the one method Dagger uses to inject dependencies into AccountActivity.
 */
package com.soltalin.settings.account;

public interface AccountActivity_GeneratedInjector {
  void injectAccountActivity(AccountActivity arg0);
}
