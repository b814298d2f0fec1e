/*
 * Qualifier selecting the locale-aware 12-hour time formatter with AM/PM marker.
 */
package com.soltalin.base.utils.datetime

import javax.inject.Qualifier

@Qualifier
internal annotation class Time
