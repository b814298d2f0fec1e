/*
 * Outcomes of the camera-or-file picker: chosen uri, rejected MIME type, or cancellation.
 */
package com.soltalin.base.utils.files

import android.net.Uri

sealed interface CaptureResult {
    data class Success(val uri: Uri) : CaptureResult
    object NotAllowedType : CaptureResult
    object Canceled : CaptureResult
}
