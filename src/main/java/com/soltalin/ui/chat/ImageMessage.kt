/*
 * Renders a chat message whose content is an image URL as a fixed-size, rounded thumbnail inside
 * Message, loaded by Coil's AsyncImage. Tapping it hands that URL to onClick, and a
 * surface-colored fill shows if loading fails.
 */
package com.soltalin.ui.chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

@Composable
fun ImageMessage(message: MessageState, onClick: (url: String) -> Unit) {
    Message(message) {
        // The click lambda is remembered per onClick and message so recomposition reuses it; a
        // null indication means taps show no ripple.
        AsyncImage(
            model = message.content,
            contentDescription = null,
            modifier = Modifier
                .size(mediaSize)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = remember(onClick, message) { { onClick(message.content) } }
                )
                .clip(RoundedCornerShape(10.dp)),
            error = ColorPainter(MaterialTheme.colorScheme.surfaceContainer)
        )
    }
}
