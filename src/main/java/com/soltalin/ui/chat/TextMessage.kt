/*
 * Renders a text message by placing its content, padded by 8 dp, inside the shared Message
 * wrapper; the preview runs it once for each text sample.
 */
package com.soltalin.ui.chat

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

@Preview
@Composable
private fun PreviewTextMessage(
    @PreviewParameter(TextMessagePreviewParameterProvider::class) message: MessageState
) {
    // The theme wrapper lets colorScheme and typography resolve in the preview.
    MaterialTheme {
        TextMessage(message)
    }
}

@Composable
fun TextMessage(message: MessageState) {
    Message(message) {
        // Text color follows isMe: onPrimary for the local user's messages and onSurface for
        // everyone else's.
        Text(
            message.content,
            modifier = Modifier.padding(8.dp),
            color =
                if (message.isMe) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
