/*
 * Declares the single method that supplies a DeleteAccountDialog with its injected dependencies.
 */
package com.soltalin.auth.delete_account;

public interface DeleteAccountDialog_GeneratedInjector {
  void injectDeleteAccountDialog(DeleteAccountDialog deleteAccountDialog);
}
