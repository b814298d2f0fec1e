/*
 * Navigation requests queued by RealNavigator and carried out by handleNavAction against a
 * NavController.
 */
package com.soltalin.base.navigation

import androidx.navigation.NavDirections

internal sealed interface NavAction {
    data class Goto(val directions: NavDirections) : NavAction
    data class Back(val destinationId: Int?, val result: NavResult?) : NavAction
}
