/*
 * Supplies Dagger with the short date-time DateTimeFormatter built by DateFormattersModule from an
 * Android Context. Each get() fetches a Context from the provider given at construction and passes
 * it to the module's INSTANCE, so the result follows that Context.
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
public final class DateFormattersModule_ProvideShortDateTimeFormatterFactory implements Factory<DateTimeFormatter> {
  private final Provider<Context> contextProvider;

  public DateFormattersModule_ProvideShortDateTimeFormatterFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DateTimeFormatter get() {
    return provideShortDateTimeFormatter(contextProvider.get());
  }

  public static DateFormattersModule_ProvideShortDateTimeFormatterFactory create(
      Provider<Context> contextProvider) {
    return new DateFormattersModule_ProvideShortDateTimeFormatterFactory(contextProvider);
  }

  // checkNotNullFromProvides turns a null result from the module into a NullPointerException, so
  // callers can rely on a non-null formatter.
  public static DateTimeFormatter provideShortDateTimeFormatter(Context context) {
    return Preconditions.checkNotNullFromProvides(DateFormattersModule.INSTANCE.provideShortDateTimeFormatter(context));
  }
}
