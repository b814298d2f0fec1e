/*
 * Classifies a Uri as a web link and finds its file extension, from the resolver's MIME type for
 * content Uris and from the path otherwise.
 */
package com.soltalin.ui.extension

import android.content.ContentResolver
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import java.io.File

/**
 * Only "https" counts, so an "http" Uri gives false.
 */
fun Uri.isUrl(): Boolean = scheme == "https"

val Uri.extension: String?
    @Composable
    get() {
        val context = LocalContext.current
        return remember(this) {
            // Any failure, such as a null path or a MIME type with no mapped extension, yields
            // null; results are remembered per Uri.
            runCatching {
                if (this.scheme == ContentResolver.SCHEME_CONTENT) {
                    val type = context.contentResolver.getType(this)
                    MimeTypeMap.getSingleton().getExtensionFromMimeType(type)!!
                } else {
                    val file = Uri.fromFile(File(this.path!!)).toString()
                    MimeTypeMap.getFileExtensionFromUrl(file)
                }
            }.getOrNull()
        }
    }
