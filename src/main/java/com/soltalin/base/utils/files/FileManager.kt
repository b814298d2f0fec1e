/*
 * Resolves facts about uris through the application Context: it opens streams, finds extensions
 * and MIME types, builds a camera output uri, and keeps read access. For non-content uris,
 * getMimeType relies on the path lookup in getExtension.
 */
package com.soltalin.base.utils.files

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileNotFoundException
import javax.inject.Inject

class FileManager @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * An exception or a null stream becomes a failure holding FileNotFoundException, so a success
     * always carries a stream.
     */
    fun openInputStream(uri: Uri) = runCatching { context.contentResolver.openInputStream(uri) }
        .getOrNull()?.let {
            Result.success(it)
        } ?: Result.failure(FileNotFoundException())

    fun getExtension(uri: Uri): String {
        // Content uris map the resolver's MIME type to an extension, while other uris read the
        // extension from the path, and any null here throws.
        return if (uri.scheme.equals(ContentResolver.SCHEME_CONTENT)) {
            MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri))!!
        } else {
            MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path!!)).toString())!!
        }
    }

    fun getMimeType(uri: Uri): String {
        return if (uri.scheme.equals(ContentResolver.SCHEME_CONTENT)) {
            context.contentResolver.getType(uri)!!
        } else {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(getExtension(uri))
        }!!
    }

    fun createTempFile(): Uri {
        // The millisecond timestamp keeps names apart, and only a uri is built here, so no file is
        // created.
        val filename = "img_" + System.currentTimeMillis() + ".jpg"
        val sd =
            File(Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_PICTURES + File.separator)
        val dest = File(sd, filename)
        return Uri.fromFile(dest)
    }

    fun takePersistableUriReadPermission(uri: Uri) {
        context.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}
