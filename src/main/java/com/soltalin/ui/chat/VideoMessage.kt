/*
 * Shows a video message as a clickable thumbnail inside the content slot of Message. The message
 * content is the Coil image model, a play icon is centred over it, and a tap passes that same
 * content string to onClick.
 */
package com.soltalin.ui.chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.soltalin.ui.R

/**
 * Renders a video message as an image loaded from [MessageState.content] with a play button.
 *
 * @param message A video message to display.
 * @param onClick Invoked with the message content when the image is clicked.
 */
@Composable
fun VideoMessage(
    message: MessageState,
    onClick: (String) -> Unit
) {
    Message(message) {
        // Remembered so the clickable keeps one interaction source; the null indication after it
        // turns off press feedback.
        val interactionSource = remember { MutableInteractionSource() }
        // Keyed on onClick and message, so the lambda is rebuilt when either changes and always
        // sends the current message's content.
        val onThumbnailClick = remember(onClick, message) { { onClick(message.content) } }
        // Modifier order matters: the click area covers the whole mediaSize, the 4 dp padding sits
        // inside it, and only the padded area is clipped to 10 dp corners.
        Box(
            modifier = Modifier
                .size(mediaSize)
                .clickable(interactionSource, null, onClick = onThumbnailClick)
                .padding(4.dp)
                .clip(RoundedCornerShape(10.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            // Shows a surfaceContainer fill until the image loads; the accessible label here comes
            // only from the play icon.
            AsyncImage(
                model = message.content,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                placeholder = ColorPainter(MaterialTheme.colorScheme.surfaceContainer)
            )
            // Drawn after the image so it lies on top; the 24 dp circle minus 2 dp padding leaves
            // a 20 dp glyph.
            Icon(
                painter = painterResource(R.drawable.ic_play),
                contentDescription = stringResource(R.string.play),
                modifier = Modifier
                    .align(Alignment.Center)
                    .clip(CircleShape)
                    .size(24.dp)
                    .padding(2.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}
