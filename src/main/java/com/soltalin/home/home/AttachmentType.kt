/*
 * Groups MIME type strings for image and PDF attachments into two lists.
 */
package com.soltalin.home.home

object AttachmentType {
    val image = listOf(
        "image/jpg",
        "image/png",
        "image/jpeg",
        "image/webp",
    )
    val pdf = listOf(
        "application/pdf",
    )
}
