/*
 * Declares the hook that injects a NotificationDialog's @Inject fields.
 */
package com.soltalin.notification;

public interface NotificationDialog_GeneratedInjector {
  void injectNotificationDialog(NotificationDialog notificationDialog);
}
