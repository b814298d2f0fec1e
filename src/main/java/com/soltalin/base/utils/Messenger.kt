/*
 * Queues user-facing success and error messages for a collector of actions to display; every
 * overload funnels into send.
 */
package com.soltalin.base.utils

import androidx.annotation.StringRes
import com.soltalin.base.common.util.Text
import com.soltalin.base.common.util.asText
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class Messenger @Inject constructor() {
    /**
     * Buffers three messages; further sends before collection discard the oldest rather than
     * suspend.
     */
    private val channel = Channel<Message>(
        capacity = 3,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val actions: Flow<Message> = channel.receiveAsFlow()

    fun send(text: Text, isPositive: Boolean) {
        channel.trySend(
            Message(text, isPositive)
        )
    }

    fun sendSuccess(text: Text) = send(text, true)
    /**
     * String and resource-id overloads wrap their argument with asText; isPositive is true for
     * success and false for error.
     */
    fun sendSuccess(text: String) = send(text.asText(), true)
    fun sendSuccess(@StringRes id: Int) = send(id.asText(), true)
    fun sendError(text: Text) = send(text, false)
    fun sendError(text: String) = send(text.asText(), false)
    fun sendError(@StringRes id: Int) = send(id.asText(), false)
}
