/*
 * Single-method functional interface, so a lambda can supply the parameterless launch action.
 */
package com.soltalin.home.home

fun interface ActivityLauncher {
    fun launch()
}
