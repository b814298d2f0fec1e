/*
 * Supplies the hhmma DateFormat for dependency injection by delegating to
 * DateFormatModule.INSTANCE, with no dependencies.
 */
package com.soltalin.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.DateFormat;

public final class DateFormatModule_ProvidehhmmaFormatFactory implements Factory<DateFormat> {
  @Override
  public DateFormat get() {
    return providehhmmaFormat();
  }

  public static DateFormatModule_ProvidehhmmaFormatFactory create() {
    // Every call returns the single factory held in InstanceHolder, which is built the first time
    // this method touches that class.
    return InstanceHolder.INSTANCE;
  }

  public static DateFormat providehhmmaFormat() {
    // Each call asks the module again and throws NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(DateFormatModule.INSTANCE.providehhmmaFormat());
  }

  private static final class InstanceHolder {
    private static final DateFormatModule_ProvidehhmmaFormatFactory INSTANCE = new DateFormatModule_ProvidehhmmaFormatFactory();
  }
}
