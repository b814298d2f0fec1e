/*
 * Dagger factory for RealNavigator, which takes no dependencies. create returns one shared factory
 * held in InstanceHolder, while each get still builds a new RealNavigator.
 */
package com.soltalin.base.navigation;

import dagger.internal.Factory;

public final class RealNavigator_Factory implements Factory<RealNavigator> {
  @Override
  public RealNavigator get() {
    return newInstance();
  }

  public static RealNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealNavigator newInstance() {
    return new RealNavigator();
  }

  private static final class InstanceHolder {
    private static final RealNavigator_Factory INSTANCE = new RealNavigator_Factory();
  }
}
