/*
 * Shows a chat message holding "lat,lng" text as a Google Static Maps image centered on that point
 * with a red marker. Tapping it reports the parsed latitude and longitude. The request URL is
 * built from the raw content, the shared mediaSize and an API key string resource, then loaded by
 * Coil at that same size.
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.soltalin.ui.R

@Composable
fun LocationMessage(message: MessageState, onClick: (lat: String, lng: String) -> Unit) {
    // Content is expected as "lat,lng"; text without a comma has no second part, so data[1]
    // throws.
    val data = message.content.split(",")
    val lat = data[0]
    val lng = data[1]
    val center = "?center=${message.content}"
    // The Dp values are truncated to whole numbers, so 150.dp by 200.dp gives size=150x200.
    val size = "&size=${mediaSize.width.value.toInt()}x${mediaSize.height.value.toInt()}"
    val markers = "&markers=color:red|${message.content}"
    val key = "&key=${stringResource(R.string.google_api_key)}"
    val url = "https://maps.googleapis.com/maps/api/staticmap$center&zoom=15${size}${markers}${key}"

    Message(message) {
        AsyncImage(
            model = url,
            contentDescription = null,
            modifier = Modifier
                .size(mediaSize)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = remember(onClick, lat, lng) { { onClick(lat, lng) } }
                )
                .clip(RoundedCornerShape(10.dp)),
            error = ColorPainter(MaterialTheme.colorScheme.surfaceContainer)
        )
    }
}
