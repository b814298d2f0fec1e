/*
 * Supplies the response date-time DateFormat for dependency injection by delegating to
 * DateFormatModule.INSTANCE, and needs no dependencies of its own.
 */
package com.soltalin.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.DateFormat;

public final class DateFormatModule_ProvideResponseDateTimeFormatFactory implements Factory<DateFormat> {
  @Override
  public DateFormat get() {
    return provideResponseDateTimeFormat();
  }

  public static DateFormatModule_ProvideResponseDateTimeFormatFactory create() {
    // With no providers to hold, every call returns the same factory from InstanceHolder, which is
    // created when that holder class is first loaded on the first create call.
    return InstanceHolder.INSTANCE;
  }

  public static DateFormat provideResponseDateTimeFormat() {
    // The factory is shared, yet each get still calls the module method, and a null result raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(DateFormatModule.INSTANCE.provideResponseDateTimeFormat());
  }

  private static final class InstanceHolder {
    private static final DateFormatModule_ProvideResponseDateTimeFormatFactory INSTANCE = new DateFormatModule_ProvideResponseDateTimeFormatFactory();
  }
}
