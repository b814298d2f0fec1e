/*
 * Provides three qualifier-tagged SimpleDateFormats; none is scoped, so each injection gets its
 * own instance. The long date follows the device locale, while the time and server-response
 * formats stay English so AM/PM markers and parsing do not vary by locale.
 */
package com.soltalin.common.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

@Module
@InstallIn(SingletonComponent::class)
object DateFormatModule {
    @Provides
    @yyyyMMMMdd
    fun provideyyyyMMMMddFormat(): DateFormat = SimpleDateFormat("yyyy MMMM dd", Locale.getDefault())

    @hhmma
    @Provides
    fun providehhmmaFormat(): DateFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)

    @ResponseFormat
    @Provides
    fun provideResponseDateTimeFormat(): DateFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
}
