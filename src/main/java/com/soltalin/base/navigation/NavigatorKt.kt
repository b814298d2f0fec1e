/*
 * Applies one NavAction to a NavController: Goto navigates directly, while Back stores the result
 * on the target back stack entry before popping to it.
 */
package com.soltalin.base.navigation

import androidx.navigation.NavController
import timber.log.Timber

internal fun handleNavAction(
    navAction: NavAction,
    navController: NavController,
) {
    when (navAction) {
        is NavAction.Back -> {
            if (navAction.destinationId == null) {
                // Handle default back stack pop
                try {
                    // The !! throws when there is no previous entry; the catch logs it with
                    // Timber.wtf and nothing is popped.
                    val previousEntry = navController.previousBackStackEntry!!
                    val key = Navigator.DEFAULT_RESULT_KEY
                    previousEntry.savedStateHandle.set(key, navAction.result)
                    navController.popBackStack()
                } catch (e: Exception) {
                    Timber.wtf(e)
                }
            } else {
                // Handle specific destination back navigation
                try {
                    navController.getBackStackEntry(navAction.destinationId).savedStateHandle[Navigator.DEFAULT_RESULT_KEY] =
                        navAction.result
                    // Passing false keeps the destination on the stack, so it can read the result
                    // stored above.
                    navController.popBackStack(navAction.destinationId, false)
                } catch (e: Exception) {
                    Timber.wtf(e)
                }
            }
        }
        is NavAction.Goto -> navController.navigate(navAction.directions)
    }
}
