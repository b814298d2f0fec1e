/*
 * Declares the one injection method that SingletonC implements to fill a MyApp instance.
 */
package com.soltalin.common.base;

public interface MyApp_GeneratedInjector {
  void injectMyApp(MyApp myApp);
}
