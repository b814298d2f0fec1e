/*
 * Picks a full screen viewer by the path's file extension: the PDF viewer for "pdf" and the image
 * viewer otherwise.
 */
package com.soltalin.ui.fullscreen

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltalin.ui.extension.extension

@Composable
fun FullScreen(
    path: String,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    onTapSettings: (() -> Unit)? = null
) {
    // A null extension from a failed lookup falls through to the image viewer, and onTapSettings
    // becomes the PDF viewer's download action.
    when (Uri.parse(path).extension) {
        "pdf" -> FullScreenPdf(
            path,
            onDismissRequest,
            modifier,
            onDownload = onTapSettings,
        )

        else -> FullScreenImage(
            path,
            onDismissRequest,
            modifier,
            onTapSettings,
        )
    }
}
