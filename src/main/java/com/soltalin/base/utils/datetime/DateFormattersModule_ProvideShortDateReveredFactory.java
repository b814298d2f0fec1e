/*
 * Supplies Dagger with the DateTimeFormatter from DateFormattersModule.provideShortDateRevered.
 * That method takes no arguments, so create() returns one shared, lazily built factory.
 */
package com.soltalin.base.utils.datetime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.time.format.DateTimeFormatter;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "WeakerAccess"
})
public final class DateFormattersModule_ProvideShortDateReveredFactory implements Factory<DateTimeFormatter> {
  @Override
  public DateTimeFormatter get() {
    return provideShortDateRevered();
  }

  public static DateFormattersModule_ProvideShortDateReveredFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // If the module returns null, the wrapped check throws a NullPointerException here rather than
  // letting null propagate.
  public static DateTimeFormatter provideShortDateRevered() {
    return Preconditions.checkNotNullFromProvides(DateFormattersModule.INSTANCE.provideShortDateRevered());
  }

  private static final class InstanceHolder {
    private static final DateFormattersModule_ProvideShortDateReveredFactory INSTANCE = new DateFormattersModule_ProvideShortDateReveredFactory();
  }
}
