/*
 * Queues LaunchAction requests from anywhere for an Activity that collects actions to perform.
 */
package com.soltalin.base.utils

import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class Launcher @Inject constructor() {
    /**
     * Holds at most three pending actions; a fourth send before collection drops the oldest, so
     * trySend never waits.
     */
    private val channel = Channel<LaunchAction>(
        capacity = 3,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val actions: Flow<LaunchAction> = channel.receiveAsFlow()

    fun launchFullScreenImage(image: String, images: List<String> = listOf()) {
        channel.trySend(LaunchAction.LaunchFullScreenImage(image, images))
    }

    fun restartApp() {
        channel.trySend(LaunchAction.RestartApp)
    }
}
