/*
 * Declares the method Hilt calls to inject ProductOrdersFragment's fields.
 */
package com.soltalin.souq.order.list;

public interface ProductOrdersFragment_GeneratedInjector {
  void injectProductOrdersFragment(ProductOrdersFragment productOrdersFragment);
}
