/*
 * Supplies Dagger with the medium-time DateTimeFormatter made by DateFormattersModule from an
 * Android Context. Each get() pulls a Context from the stored provider and forwards it to the
 * module's single INSTANCE.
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
public final class DateFormattersModule_ProvideMediumTimeFactory implements Factory<DateTimeFormatter> {
  private final Provider<Context> contextProvider;

  public DateFormattersModule_ProvideMediumTimeFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DateTimeFormatter get() {
    return provideMediumTime(contextProvider.get());
  }

  public static DateFormattersModule_ProvideMediumTimeFactory create(
      Provider<Context> contextProvider) {
    return new DateFormattersModule_ProvideMediumTimeFactory(contextProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
  // callers never receive a null formatter.
  public static DateTimeFormatter provideMediumTime(Context context) {
    return Preconditions.checkNotNullFromProvides(DateFormattersModule.INSTANCE.provideMediumTime(context));
  }
}
