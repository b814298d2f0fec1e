/*
 * Supplies Dagger with Launcher objects; one shared factory from create() builds a fresh Launcher
 * on each get().
 */
package com.soltalin.base.utils;

import dagger.internal.Factory;

public final class Launcher_Factory implements Factory<Launcher> {
  @Override
  public Launcher get() {
    return newInstance();
  }

  public static Launcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Launcher newInstance() {
    return new Launcher();
  }

  /**
   * The holder class defers building the shared factory until create() first runs, and the JVM
   * initializes it only once.
   */
  private static final class InstanceHolder {
    private static final Launcher_Factory INSTANCE = new Launcher_Factory();
  }
}
