/*
 * Qualifier selecting the English 24-hour date-time formatter with seconds.
 */
package com.soltalin.base.utils.datetime

import javax.inject.Qualifier

@Qualifier
annotation class RawDateTime
