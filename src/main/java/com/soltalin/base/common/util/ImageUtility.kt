/*
 * Turns images into Base64 JPEG text. getImageBitmap loads a Uri through Glide at 300 by 300, and
 * encodeImageBase64 compresses that bitmap at quality 80 before encoding it. getBase64FromBitmap
 * encodes a bitmap the caller supplies at quality 100.
 */
package com.soltalin.base.common.util

import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import com.bumptech.glide.Glide
import com.soltalin.base.common.base.App
import java.io.ByteArrayOutputStream

class ImageUtility {

    companion object {
        /**
         * Lazily created shared instance; the class holds no state.
         */
        val instance: ImageUtility by lazy { ImageUtility() }
    }

    fun encodeImageBase64(imageURI: Uri?): String {
        val imageBitmap = getImageBitmap(imageURI)
        return if (imageBitmap != null) {
            val byteArrayOutputStream = ByteArrayOutputStream()
            imageBitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream)
            val byteArray = byteArrayOutputStream.toByteArray()
            val encodedImage = Base64.encodeToString(byteArray, Base64.DEFAULT)
            // Base64.DEFAULT wraps the output into lines, so the breaks are stripped to give one
            // continuous string.
            encodedImage.replace("\n", "")
        } else ""
    }

    fun getBase64FromBitmap(bitmap: Bitmap): String? {
        var encoded: String? = null
        try {
            val outputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            encoded = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
        } catch (e: Exception) {
            // ignored
        }
        return encoded
    }

    fun getImageBitmap(uri: Uri?): Bitmap? {
        var image: Bitmap? = null
        try {
            // get blocks until Glide finishes; any failure is printed and leaves the result null.
            image = Glide.with(App.context)
                .asBitmap()
                .load(uri)
                .submit(300, 300)
                .get()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return image
    }
}
