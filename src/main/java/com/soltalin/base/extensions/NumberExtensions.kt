/*
 * Formats seconds as mm:ss, dropping hours (3725 gives "02:05"), and prices.
 */
package com.soltalin.base.extensions

fun Long.formatElapsedTime() = "%02d:%02d".format((this % 3600) / 60, this % 60)

fun Double.price() = "%.2f".format(this)
