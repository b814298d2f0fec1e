/*
 * Offers a Fragment shortcut that builds an AttachmentContract with the same defaults, and maps
 * each failure to a user-facing string resource.
 */
@file:JvmName("AttachmentContractKt")

package com.soltalin.ui.picker

import androidx.fragment.app.Fragment
import com.soltalin.ui.R

fun Fragment.attachmentContract(
    titleId: Int = R.string.add_attachment,
    allowedTypes: List<String> = listOf(),
    key: String = "AttachmentContractKey",
    callback: (AttachResult) -> Unit
): AttachmentContract {
    return AttachmentContract(this,titleId,allowedTypes,key,callback)
}
val AttachResult.Failure.error: Int
    get() {
        // The when covers both Failure cases.
        return when (this) {
            AttachResult.Failure.NotAllowedType -> R.string.selected_type_is_not_allowed
            is AttachResult.Failure.PermissionDenied -> R.string.permission_denied
        }
    }
