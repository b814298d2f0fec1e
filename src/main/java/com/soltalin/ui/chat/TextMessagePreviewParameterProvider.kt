/*
 * Narrows the shared preview samples to Text-type messages, leaving the outgoing and incoming text
 * pair.
 */
package com.soltalin.ui.chat

import kotlin.sequences.Sequence

internal class TextMessagePreviewParameterProvider : MessageStatePreviewParameterProvider() {
    override val values: Sequence<MessageState>
        get() {
            return super.values.filter { it.type == MessageState.Type.Text }
        }
}
