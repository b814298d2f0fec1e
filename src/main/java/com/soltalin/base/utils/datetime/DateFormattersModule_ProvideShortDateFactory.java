/*
 * Supplies Dagger with the short-date DateTimeFormatter that DateFormattersModule builds from an
 * Android Context. Every get() takes a Context from the stored provider and hands it to the
 * module's INSTANCE.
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
public final class DateFormattersModule_ProvideShortDateFactory implements Factory<DateTimeFormatter> {
  private final Provider<Context> contextProvider;

  public DateFormattersModule_ProvideShortDateFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DateTimeFormatter get() {
    return provideShortDate(contextProvider.get());
  }

  public static DateFormattersModule_ProvideShortDateFactory create(
      Provider<Context> contextProvider) {
    return new DateFormattersModule_ProvideShortDateFactory(contextProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a null
  // formatter never reaches callers.
  public static DateTimeFormatter provideShortDate(Context context) {
    return Preconditions.checkNotNullFromProvides(DateFormattersModule.INSTANCE.provideShortDate(context));
  }
}
