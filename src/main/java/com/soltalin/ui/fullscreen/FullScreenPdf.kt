package com.soltalin.ui.fullscreen

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.soltalin.ui.component.SoltalinTopAppBar
import com.soltalin.ui.extension.isUrl
import com.rajat.pdfviewer.PdfRendererView
import com.rajat.pdfviewer.compose.PdfRendererViewCompose

@Composable
fun FullScreenPdf(
    path: String,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    onError: (Throwable) -> Unit = {},
    onDownload: (() -> Unit)? = null,
) {
    // Remembered state that drives the top bar's fade animation; it starts true, so the bar is
    // visible when the dialog opens.
    var showBar by remember { mutableStateOf(true) }
    // Adapts the library's status callback to the caller's onError lambda so both renderer
    // branches below report errors the same way; a new object is built on each recomposition.
    val callback = object : PdfRendererView.StatusCallBack {
        override fun onError(error: Throwable) {
            onError(error)
        }
    }

    // Setting usePlatformDefaultWidth to false lifts the platform's default dialog width limit, so
    // the column can span the whole screen.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        // The caller's modifier sizes this column, not the renderer, which always fills the
        // remaining space itself.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier
        ) {
            AnimatedVisibility(
                visible = showBar,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // The title is empty, and the navigation icon dismisses through the same
                // onDismissRequest as back presses and outside taps.
                SoltalinTopAppBar(
                    title = "",
                    onNavigationIconClicked = onDismissRequest,
                    actions = {
                        if (onDownload != null && Uri.parse(path).isUrl()) {
                            // Shown only when a download handler is supplied and the path parses
                            // as a URL according to isUrl, so local content never gets this
                            // action.
                            IconButton(onClick = onDownload) {
                                Icon(
                                    imageVector = Icons.Rounded.Download,
                                    contentDescription = null,
                                )
                            }
                        }
                    },
                    colors = FullScreenDefaults.topAppBarColors,
                )
            }

            // The same isUrl test chooses the renderer input: URL paths go in as the raw string
            // through the url parameter.
            if (Uri.parse(path).isUrl()) {
                PdfRendererViewCompose(
                    url = path,
                    statusCallBack = callback,
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black)
                )
            } else {
                // Any path that is not a URL is parsed into a Uri and passed through the uri
                // parameter instead.
                PdfRendererViewCompose(
                    uri = Uri.parse(path),
                    statusCallBack = callback,
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black)
                )
            }
        }
    }
}
