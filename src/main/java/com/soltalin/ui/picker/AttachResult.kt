package com.soltalin.ui.picker

import android.net.Uri

sealed interface AttachResult {
    /**
     * id is an identifier which is sent with the result and can be helpful in distinguishing
     * between different uris when multiple callbacks exist
     * null value is for not distinguishing the attached result
     * non null value is helpful when same callback is sent to multiple inputs
     */
    data class Success(val uri: Uri, val id: String?) : AttachResult

    /**
     * Launchers in this package send PermissionDenied with an empty list.
     */
    sealed interface Failure : AttachResult {
        data object NotAllowedType : Failure
        data class PermissionDenied(val permissions: List<String>) : Failure
    }
}
