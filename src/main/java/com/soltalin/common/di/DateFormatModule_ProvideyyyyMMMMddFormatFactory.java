/*
 * Supplies the yyyyMMMMdd DateFormat for dependency injection by delegating to
 * DateFormatModule.INSTANCE, with no dependencies.
 */
package com.soltalin.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.DateFormat;

public final class DateFormatModule_ProvideyyyyMMMMddFormatFactory implements Factory<DateFormat> {
  @Override
  public DateFormat get() {
    return provideyyyyMMMMddFormat();
  }

  public static DateFormatModule_ProvideyyyyMMMMddFormatFactory create() {
    // All callers share one factory, created lazily when InstanceHolder is first loaded here.
    return InstanceHolder.INSTANCE;
  }

  public static DateFormat provideyyyyMMMMddFormat() {
    // The module method runs on every get, and a null result is turned into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(DateFormatModule.INSTANCE.provideyyyyMMMMddFormat());
  }

  private static final class InstanceHolder {
    private static final DateFormatModule_ProvideyyyyMMMMddFormatFactory INSTANCE = new DateFormatModule_ProvideyyyyMMMMddFormatFactory();
  }
}
