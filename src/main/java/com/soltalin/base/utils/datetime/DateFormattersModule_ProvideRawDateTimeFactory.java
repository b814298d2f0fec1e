/*
 * Supplies Dagger with the raw date-time DateTimeFormatter from DateFormattersModule. It needs no
 * inputs, so a single lazily built factory instance from create() serves all callers.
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
public final class DateFormattersModule_ProvideRawDateTimeFactory implements Factory<DateTimeFormatter> {
  @Override
  public DateTimeFormatter get() {
    return provideRawDateTime();
  }

  public static DateFormattersModule_ProvideRawDateTimeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // The null check fails fast with a NullPointerException instead of handing a null formatter to
  // injection sites.
  public static DateTimeFormatter provideRawDateTime() {
    return Preconditions.checkNotNullFromProvides(DateFormattersModule.INSTANCE.provideRawDateTime());
  }

  private static final class InstanceHolder {
    private static final DateFormattersModule_ProvideRawDateTimeFactory INSTANCE = new DateFormattersModule_ProvideRawDateTimeFactory();
  }
}
