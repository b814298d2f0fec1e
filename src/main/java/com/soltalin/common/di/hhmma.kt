/*
 * Qualifier selecting the English 12-hour hh:mm a DateFormat binding.
 */
package com.soltalin.common.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class hhmma
