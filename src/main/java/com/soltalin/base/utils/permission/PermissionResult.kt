/*
 * Two-state outcome of a permission request, Granted or Denied, with no payload.
 */
package com.soltalin.base.utils.permission

sealed interface PermissionResult {
    object Granted : PermissionResult
    object Denied : PermissionResult
}
