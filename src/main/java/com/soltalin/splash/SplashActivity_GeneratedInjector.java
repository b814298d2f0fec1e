/*
 * Declares the method Hilt calls to inject SplashActivity's fields.
 */
package com.soltalin.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
