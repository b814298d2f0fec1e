/*
 * Narrows the parent preview provider's message sequence to file-typed messages only.
 */
package com.soltalin.ui.chat

internal class FileMessagePreviewParameterProvider : MessageStatePreviewParameterProvider() {
    override val values: Sequence<MessageState>
        get() = super.values.filter { messageState -> messageState.type == MessageState.Type.File }
}
