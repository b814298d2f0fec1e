/*
 * Declares the hook that injects a MainActivity's fields.
 */
package com.soltalin.home.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
