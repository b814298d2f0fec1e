/*
 * Opens the full-screen viewers by setting path, a Compose state read by the shown content. Each
 * viewer appears after settle and leaves when its close callback clears path. One test checks the
 * image viewer's download and close buttons. The other opens a missing local PDF and expects the
 * failure to come back through onError.
 */
package com.soltalin.ui.fullscreen

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.rajat.pdfviewer.PdfRendererView
import com.soltalin.ui.UiTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.FileNotFoundException

class FullScreenTest : UiTest() {
    private val events = mutableListOf<String>()
    private var path by mutableStateOf<String?>(null)

    @Test
    fun anImageOpensInTheImageViewerWithItsDownloadButton() {
        // The content is empty until path is set, so show returns before any viewer exists.
        show { path?.let { FullScreen(it, { events += "closed"; path = null }, onTapSettings = { events += "download" }) } }
        path = "https://files.test/receipts/photo.jpg"
        settle()
        // An image path must not create the PDF view.
        assertNull(findView(PdfRendererView::class.java))
        click("download image")
        click(unlabeledClickables().single { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }) // close
        assertEquals(listOf("download", "closed"), events)
        assertNull(find("download image"))
    }

    @Test
    fun aPdfThatCannotBeOpenedIsReportedToTheCaller() {
        val errors = mutableListOf<Throwable>()
        show { path?.let { FullScreenPdf(it, { path = null }, onError = { e -> errors += e }) } }
        path = "/data/missing/contract.pdf"
        settle()
        assertNotNull(findView(PdfRendererView::class.java))
        // The missing file is reported exactly once, as a FileNotFoundException.
        assertTrue(errors.single() is FileNotFoundException)
        assertEquals(1, unlabeledClickables().size) // a local file has no download button
        click(unlabeledClickables().single())
        // Closing clears path, so the PDF view leaves the view tree.
        assertNull(findView(PdfRendererView::class.java))
    }
}
