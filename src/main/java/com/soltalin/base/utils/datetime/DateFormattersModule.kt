/*
 * Supplies the app's date and time formatters as Dagger singletons. Each formatter is bound to its
 * own qualifier annotation, so consumers pick a DateTimeFormatter by format and not by type alone.
 */
package com.soltalin.base.utils.datetime

import android.content.Context
import com.soltalin.base.extensions.locale
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Singleton

@Module
object DateFormattersModule {

    @Provides
    @Singleton
    @ShortDate
    fun provideShortDate(@ApplicationContext context: Context): DateTimeFormatter =
        DateTimeFormatter.ofPattern("yyyy/MM/dd", context.locale)

    @Provides
    @Singleton
    @ShortDateWithDay
    fun provideShortDateWithDay(@ApplicationContext context: Context): DateTimeFormatter =
        DateTimeFormatter.ofPattern("EEEE yyyy/MM/dd", context.locale)

    /**
     * Day comes first with dashes, and the locale is fixed to English, so output never follows the
     * device locale.
     */
    @Provides
    @Singleton
    @ShortDateReversed
    fun provideShortDateRevered(): DateTimeFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.ENGLISH)

    /**
     * hh is a 12-hour clock and a adds the marker, so 13:05 prints as 01:05 PM.
     */
    @Provides
    @Singleton
    @Time
    fun provideMediumTime(@ApplicationContext context: Context): DateTimeFormatter =
        DateTimeFormatter.ofPattern("hh:mm a", context.locale)

    /**
     * The pattern starts with a space, so every formatted value begins with one.
     */
    @Provides
    @Singleton
    @ShortDateTime
    fun provideShortDateTimeFormatter(@ApplicationContext context: Context): DateTimeFormatter =
        DateTimeFormatter.ofPattern(" yyyy/MM/dd - hh:mm a", context.locale)

    /**
     * HH gives a 24-hour clock with seconds, in a fixed English form.
     */
    @Provides
    @Singleton
    @RawDateTime
    fun provideRawDateTime(): DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)

}
