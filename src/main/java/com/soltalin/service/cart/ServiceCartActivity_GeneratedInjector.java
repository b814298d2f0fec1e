/*
 * Hilt entry point declaring the single member-injection method for ServiceCartActivity.
 */
package com.soltalin.service.cart;

public interface ServiceCartActivity_GeneratedInjector {
  void injectServiceCartActivity(ServiceCartActivity serviceCartActivity);
}
