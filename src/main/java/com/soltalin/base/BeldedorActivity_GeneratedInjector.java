package com.soltalin.base;

/**
 * Hilt calls this to fill the activity's injected fields.
 */
public interface BeldedorActivity_GeneratedInjector {
  void injectBeldedorActivity(BeldedorActivity beldedorActivity);
}
