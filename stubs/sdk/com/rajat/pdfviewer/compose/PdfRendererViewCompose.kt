// Stand-in for the Pdf-Viewer compose API (not served here): shows the PdfRendererView stand-in in an AndroidView.
package com.rajat.pdfviewer.compose

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.rajat.pdfviewer.PdfRendererView

@Composable
fun PdfRendererViewCompose(
    url: String,
    modifier: Modifier = Modifier,
    statusCallBack: PdfRendererView.StatusCallBack? = null,
) {
    AndroidView(
        factory = { PdfRendererView(it).apply { initWithUrl(url, statusCallBack) } },
        modifier = modifier,
    )
}

@Composable
fun PdfRendererViewCompose(
    uri: Uri,
    modifier: Modifier = Modifier,
    statusCallBack: PdfRendererView.StatusCallBack? = null,
) {
    AndroidView(
        factory = { PdfRendererView(it).apply { initWithUri(uri, statusCallBack) } },
        modifier = modifier,
    )
}
