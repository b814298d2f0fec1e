/*
 * Declares the hook that injects an UpdateFCMTokenDialog's fields.
 */
package com.soltalin.notification.update.token;

public interface UpdateFCMTokenDialog_GeneratedInjector {
  void injectUpdateFCMTokenDialog(UpdateFCMTokenDialog updateFCMTokenDialog);
}
