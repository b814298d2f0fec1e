/*
 * Turns Navigator calls into NavAction values queued on a channel and exposed as the navActions
 * flow, where each action reaches only one collector.
 */
package com.soltalin.base.navigation

import androidx.navigation.NavDirections
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Navigator that handles back and goto actions.
 *
 * see [Navigator] interface for behavior descriptions.
 */

private const val NAVIGATION_ACTION_BUFFER_SIZE = 3
internal class RealNavigator @Inject constructor(): Navigator {
    /**
     * Holds up to three pending actions; when full, trySend drops the oldest queued one instead of
     * failing or suspending.
     */
    private val navChannel = Channel<NavAction>(
        NAVIGATION_ACTION_BUFFER_SIZE, BufferOverflow.DROP_OLDEST
    )
    val navActions: Flow<NavAction> = navChannel.receiveAsFlow()

    override fun goto_(directions: NavDirections) {
        navChannel.trySend(NavAction.Goto(directions))
    }

    override fun back(
        destinationId: Int?,
        result: NavResult?,
    ) {
        navChannel.trySend(NavAction.Back(destinationId, result))
    }
}
