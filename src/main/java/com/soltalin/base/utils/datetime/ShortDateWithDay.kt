/*
 * Qualifier selecting the locale-aware date formatter prefixed by the full weekday name.
 */
package com.soltalin.base.utils.datetime

import javax.inject.Qualifier

@Qualifier
internal annotation class ShortDateWithDay
