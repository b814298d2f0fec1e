/*
 * Qualifier selecting the default-locale year, full-month, day DateFormat binding.
 */
package com.soltalin.common.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class yyyyMMMMdd
