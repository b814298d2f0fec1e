/*
 * Reports permissions as granted only when they were added to grantedPermissions, a list that
 * callers fill by hand.
 */
package com.soltalin.base.utils.permission

class FakePermissionChecker : PermissionChecker {
    val grantedPermissions = mutableListOf<String>()

    override fun hasPermissions(vararg permissions: String): Boolean = permissions.all { it in grantedPermissions }
}
