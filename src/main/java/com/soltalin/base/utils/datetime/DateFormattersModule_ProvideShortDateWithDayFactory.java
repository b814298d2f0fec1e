/*
 * Supplies Dagger with the short-date-with-day DateTimeFormatter that DateFormattersModule makes
 * from an Android Context. Each get() reads a Context from the stored provider and forwards it to
 * the module's INSTANCE.
 */
package com.soltalin.base.utils.datetime;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.time.format.DateTimeFormatter;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "WeakerAccess"
})
public final class DateFormattersModule_ProvideShortDateWithDayFactory implements Factory<DateTimeFormatter> {
  private final Provider<Context> contextProvider;

  public DateFormattersModule_ProvideShortDateWithDayFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DateTimeFormatter get() {
    return provideShortDateWithDay(contextProvider.get());
  }

  public static DateFormattersModule_ProvideShortDateWithDayFactory create(
      Provider<Context> contextProvider) {
    return new DateFormattersModule_ProvideShortDateWithDayFactory(contextProvider);
  }

  // A null return from the module makes checkNotNullFromProvides throw a NullPointerException, so
  // no null formatter is handed out.
  public static DateTimeFormatter provideShortDateWithDay(Context context) {
    return Preconditions.checkNotNullFromProvides(DateFormattersModule.INSTANCE.provideShortDateWithDay(context));
  }
}
