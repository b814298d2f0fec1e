/*
 * Declares the hook that injects dependencies into OrderFragment's fields.
 */
package com.soltalin.service.order.list;

public interface OrderFragment_GeneratedInjector {
  void injectOrderFragment(OrderFragment orderFragment);
}
