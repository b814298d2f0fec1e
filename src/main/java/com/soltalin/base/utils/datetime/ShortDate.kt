/*
 * Qualifier selecting the locale-aware year/month/day date formatter.
 */
package com.soltalin.base.utils.datetime

import javax.inject.Qualifier

@Qualifier
internal annotation class ShortDate
