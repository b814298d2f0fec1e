/*
 * Narrows the parent preview provider's message sequence to audio-typed messages only.
 */
package com.soltalin.ui.chat

internal class AudioMessagePreviewParameterProvider : MessageStatePreviewParameterProvider() {
    override val values: Sequence<MessageState>
        get() = super.values.filter { messageState -> messageState.type == MessageState.Type.Audio }
}
