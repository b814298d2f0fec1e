/*
 * Context helpers for colors and the UI locale.
 */
package com.soltalin.base.extensions

import android.content.Context
import android.content.res.Configuration

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import java.util.Locale

@ColorInt
fun Context.color(@ColorRes id: Int) = ContextCompat.getColor(this, id)

/**
 * Also changes the JVM default locale. Only resources read through the returned context use the
 * new language, and layout direction follows the locale, e.g. "ar" gives right-to-left.
 */
fun Context.setLocale(language: String): Context {
    val locale = Locale(language)
    Locale.setDefault(locale)
    val config: Configuration = resources.configuration
    config.setLocale(locale)
    config.setLayoutDirection(locale)
    return createConfigurationContext(config)
}

val Context.locale: Locale
    get() = resources.configuration.locales[0]!!
