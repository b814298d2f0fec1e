/*
 * Checks the request that the download extension queues on the platform DownloadManager: its URI,
 * its title, and its destination. The destination is a file in the public downloads folder named
 * after the given name, followed by the URL's extension when it has one.
 */
package com.soltalin.ui.download

import android.os.Environment
import androidx.test.core.app.ApplicationProvider
import com.soltalin.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class DownloadManagerTest : AppTest() {
    @Test
    fun aDownloadIsQueuedUnderItsNameWithTheUrlsSuffix() {
        val manager = ApplicationProvider.getApplicationContext<android.content.Context>().getDownloadManager()
        manager.download("https://files.test/invoices/2041.pdf", "Invoice 2041")

        // The request's id is not known in advance, so the first few ids are tried until one holds
        // a request.
        val request = shadowOf((0L..2L).firstNotNullOf { shadowOf(manager).getRequest(it) })
        assertEquals("https://files.test/invoices/2041.pdf", request.uri.toString())
        assertEquals("Invoice 2041", request.title)
        assertTrue(request.destination.toString().endsWith(Environment.DIRECTORY_DOWNLOADS + "/Invoice 2041.pdf"))
    }

    @Test
    fun aUrlWithoutAnExtensionKeepsTheNameAlone() {
        val manager = ApplicationProvider.getApplicationContext<android.content.Context>().getDownloadManager()
        manager.download("https://files.test/invoices/2041", "Invoice 2041")

        val request = shadowOf((0L..2L).firstNotNullOf { shadowOf(manager).getRequest(it) })
        // With no extension in the URL, the given name is used as the file name unchanged.
        assertTrue(request.destination.toString().endsWith(Environment.DIRECTORY_DOWNLOADS + "/Invoice 2041"))
    }
}
