/*
 * Builds AppDateTimeFormatter objects for Dagger from six DateTimeFormatter providers. create() or
 * the constructor stores the providers. Each get() asks every provider for a formatter and passes
 * the six results, in a fixed order, to newInstance(), which calls the AppDateTimeFormatter
 * constructor. The factory keeps no formatter itself, so whether formatters are reused across
 * get() calls depends on the providers it was given.
 */
package com.soltalin.base.utils.datetime;

import dagger.internal.Factory;

import java.time.format.DateTimeFormatter;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class AppDateTimeFormatter_Factory implements Factory<AppDateTimeFormatter> {
  /**
   * Providers are stored rather than their values, so each get() draws its values anew. All six
   * must be non-null before get() runs, or it throws a NullPointerException.
   */
  private final Provider<DateTimeFormatter> shortDateTimeFormatterProvider;

  private final Provider<DateTimeFormatter> shortDateFormatterProvider;

  private final Provider<DateTimeFormatter> shortDateWithDayFormatterProvider;

  private final Provider<DateTimeFormatter> shortDateReversedFormatterProvider;

  private final Provider<DateTimeFormatter> timeFormatterProvider;

  private final Provider<DateTimeFormatter> rawDatetimeFormatterProvider;

  public AppDateTimeFormatter_Factory(
      Provider<DateTimeFormatter> shortDateTimeFormatterProvider,
      Provider<DateTimeFormatter> shortDateFormatterProvider,
      Provider<DateTimeFormatter> shortDateWithDayFormatterProvider,
      Provider<DateTimeFormatter> shortDateReversedFormatterProvider,
      Provider<DateTimeFormatter> timeFormatterProvider,
      Provider<DateTimeFormatter> rawDatetimeFormatterProvider) {
    this.shortDateTimeFormatterProvider = shortDateTimeFormatterProvider;
    this.shortDateFormatterProvider = shortDateFormatterProvider;
    this.shortDateWithDayFormatterProvider = shortDateWithDayFormatterProvider;
    this.shortDateReversedFormatterProvider = shortDateReversedFormatterProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.rawDatetimeFormatterProvider = rawDatetimeFormatterProvider;
  }

  /**
   * The argument order must match newInstance and the AppDateTimeFormatter constructor. All six
   * parameters share one type, so a swapped pair would still compile but would format with the
   * wrong pattern.
   */
  @Override
  public AppDateTimeFormatter get() {
    return newInstance(
        shortDateTimeFormatterProvider.get(),
        shortDateFormatterProvider.get(),
        shortDateWithDayFormatterProvider.get(),
        shortDateReversedFormatterProvider.get(),
        timeFormatterProvider.get(),
        rawDatetimeFormatterProvider.get());
  }

  /**
   * Returns a new factory on each call; unlike the no-argument factories, there is no shared
   * instance here.
   */
  public static AppDateTimeFormatter_Factory create(
      Provider<DateTimeFormatter> shortDateTimeFormatterProvider,
      Provider<DateTimeFormatter> shortDateFormatterProvider,
      Provider<DateTimeFormatter> shortDateWithDayFormatterProvider,
      Provider<DateTimeFormatter> shortDateReversedFormatterProvider,
      Provider<DateTimeFormatter> timeFormatterProvider,
      Provider<DateTimeFormatter> rawDatetimeFormatterProvider) {
    return new AppDateTimeFormatter_Factory(
        shortDateTimeFormatterProvider,
        shortDateFormatterProvider,
        shortDateWithDayFormatterProvider,
        shortDateReversedFormatterProvider,
        timeFormatterProvider,
        rawDatetimeFormatterProvider);
  }

  /**
   * Builds one AppDateTimeFormatter straight from formatters already at hand, without going
   * through providers.
   */
  public static AppDateTimeFormatter newInstance(
      DateTimeFormatter shortDateTimeFormatter,
      DateTimeFormatter shortDateFormatter,
      DateTimeFormatter shortDateWithDayFormatter,
      DateTimeFormatter shortDateReversedFormatter,
      DateTimeFormatter timeFormatter,
      DateTimeFormatter rawDatetimeFormatter) {
    return new AppDateTimeFormatter(
        shortDateTimeFormatter,
        shortDateFormatter,
        shortDateWithDayFormatter,
        shortDateReversedFormatter,
        timeFormatter,
        rawDatetimeFormatter);
  }
}
