/*
 * Qualifier selecting the locale-aware date plus 12-hour time formatter.
 */
package com.soltalin.base.utils.datetime

import javax.inject.Qualifier

@Qualifier
internal annotation class ShortDateTime
