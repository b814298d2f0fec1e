/*
 * Outcome of a permission request: granted with the caller's id, or denied.
 */
package com.soltalin.ui.permission

sealed interface PermissionResult {
    data class Granted(val id: String) : PermissionResult
    object Denied : PermissionResult
}
