/*
 * Supplies Dagger with Messenger objects; one shared factory from create() builds a fresh
 * Messenger on each get().
 */
package com.soltalin.base.utils;

import dagger.internal.Factory;

public final class Messenger_Factory implements Factory<Messenger> {
  @Override
  public Messenger get() {
    return newInstance();
  }

  public static Messenger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Messenger newInstance() {
    return new Messenger();
  }

  /**
   * The holder class defers building the shared factory until create() first runs, and the JVM
   * initializes it only once.
   */
  private static final class InstanceHolder {
    private static final Messenger_Factory INSTANCE = new Messenger_Factory();
  }
}
