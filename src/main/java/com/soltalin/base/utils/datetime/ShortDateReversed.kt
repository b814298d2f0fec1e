/*
 * Qualifier selecting the English day-month-year formatter with dash separators.
 */
package com.soltalin.base.utils.datetime

import javax.inject.Qualifier

@Qualifier
internal annotation class ShortDateReversed
