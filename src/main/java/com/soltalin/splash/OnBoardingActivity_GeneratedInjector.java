/*
 * Declares the method Hilt calls to inject OnBoardingActivity's fields.
 */
package com.soltalin.splash;

public interface OnBoardingActivity_GeneratedInjector {
  void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity);
}
