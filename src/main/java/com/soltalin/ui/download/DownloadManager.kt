/*
 * Gets the system download service and queues a URL into the public Downloads folder, naming the
 * file from the caller's name plus the URL's own extension.
 */
package com.soltalin.ui.download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

fun Context.getDownloadManager() =
    getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

fun DownloadManager.download(url: String, fileName: String) {
    val lastSegment = Uri.parse(url).lastPathSegment.orEmpty()
    // The suffix keeps its dot, so ".../a/report.pdf" gives ".pdf"; a last segment with no dot, or
    // no segment at all, adds nothing.
    val suffix = if ('.' in lastSegment) lastSegment.substring(lastSegment.lastIndexOf(".")) else ""
    enqueue(DownloadManager.Request(Uri.parse(url))
        .setTitle(fileName)
        .setAllowedOverMetered(true)
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "$fileName$suffix")
    )
}
