/*
 * Renders a wrapping row of attachment thumbnails, with an optional add button in front and
 * optional delete badges. The stateful Attachments overload remembers which entry was clicked and
 * shows it in FullScreen until dismissed. It passes layout to the overload that takes onClick.
 * Each entry is drawn by Attachment, which asks getExtension for the model's extension. A "pdf"
 * extension gets a tinted PDF icon; anything else is loaded with Coil's AsyncImage. The previews
 * only supply sample data and empty callbacks.
 */
package com.soltalin.ui.component

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.soltalin.ui.R
import com.soltalin.ui.extension.extension
import com.soltalin.ui.fullscreen.FullScreen

@Preview
@Composable
private fun PreviewAttachments() {
    val attachments = (1..7).map { "attachment$it" }
    MaterialTheme {
        Attachments(
            attachments = attachments,
            modifier = Modifier.padding(8.dp),
            onAdd = {}
        )
    }
}

@Composable
fun Attachments(
    attachments: List<String>,
    modifier: Modifier = Modifier,
    onAdd: (() -> Unit)? = null,
    onDelete: ((String) -> Unit)? = null
) {
    // Clicked attachment is shown full screen until dismissed
    var state: String? by remember { mutableStateOf(null) }
    // FullScreen is composed only while state holds a value; the dismiss callback resets it to
    // null, which removes it on the next recomposition.
    state?.let { FullScreen(it, onDismissRequest = { state = null }) }
    Attachments(
        attachments = attachments,
        onClick = { state = it },
        modifier = modifier,
        onAdd = onAdd,
        onDelete = onDelete
    )
}

@Composable
fun Attachments(
    attachments: List<String>,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    onAdd: (() -> Unit)? = null,
    onDelete: ((String) -> Unit)? = null
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The add button is emitted before the items, so it always leads the row; a null onAdd
        // leaves it out entirely.
        if (onAdd != null) {
            AttachmentButton(onClick = onAdd)
        }
        attachments.forEach { url ->
            Attachment(
                model = url,
                onClick = { onClick(url) },
                onDelete = onDelete?.let { { it(url) } }
            )
        }
    }
}

@Preview
@Composable
private fun PreviewAttachmentButton() {
    MaterialTheme { AttachmentButton(onClick = {}) }
}

@Composable
fun AttachmentButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    painter: Painter = painterResource(R.drawable.ic_camera_padded),
    contentDescription: String? = null
) {
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier
            .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(10.dp))
            .clickable(onClick = onClick)
            .size(AttachmentDefaults.size)
    )
}

@Preview
@Composable
private fun PreviewAttachment() {
    MaterialTheme { Attachment(model = "https://google.com", onClick = {}) }
}

@Composable
fun Attachment(
    model: Any?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onDelete: (() -> Unit)? = null,
    painter: Painter? = ColorPainter(MaterialTheme.colorScheme.surfaceVariant),
    contentDescription: String? = null
) {
    val extension = getExtension(model)
    Box {
        // Only an extension exactly equal to "pdf" picks the icon. Any other result goes to
        // AsyncImage, including null for models that are neither Uri nor String.
        if (extension == "pdf") {
            Image(
                painter = painterResource(R.drawable.ic_pdf), contentDescription = null,
                modifier = modifier
                    .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(10.dp))
                    .clip(RoundedCornerShape(10.dp))
                    .clickable(onClick = onClick)
                    .size(AttachmentDefaults.size),
                colorFilter = ColorFilter.tint(
                    MaterialTheme.colorScheme.primary
                )
            )
        } else {
            AsyncImage(
                model = model,
                contentDescription = contentDescription,
                modifier = modifier
                    .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(10.dp))
                    .clip(RoundedCornerShape(10.dp))
                    .clickable(onClick = onClick)
                    .size(AttachmentDefaults.size),
                placeholder = painter,
                error = painter,
                contentScale = ContentScale.FillBounds
            )
        }
        if (onDelete != null) {
            // The badge is aligned to the Box's top-start and shifted by -8dp, half its 16dp size,
            // so its centre sits on the thumbnail's corner.
            Icon(
                painter = painterResource(R.drawable.ic_close_circle_filled),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.TopStart)
                    .offset((-8).dp, (-8).dp)
                    .clickable(onClick = onDelete),
                tint = Color.Red
            )
        }
    }
}

@Composable
private fun getExtension(model: Any?): String? {
    // Strings are parsed into a Uri so both accepted types share one extension lookup; any other
    // type returns null at once.
    val uri = when (model) {
        is Uri -> model
        is String -> Uri.parse(model)
        else -> return null
    }
    return uri.extension
}
