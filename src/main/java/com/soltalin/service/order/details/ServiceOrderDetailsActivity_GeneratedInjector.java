/*
 * Declares the hook that injects dependencies into ServiceOrderDetailsActivity's fields.
 */
package com.soltalin.service.order.details;

public interface ServiceOrderDetailsActivity_GeneratedInjector {
  void injectServiceOrderDetailsActivity(ServiceOrderDetailsActivity serviceOrderDetailsActivity);
}
