/*
 * Qualifier selecting the English yyyy-MM-dd HH:mm:ss DateFormat binding.
 */
package com.soltalin.common.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ResponseFormat
