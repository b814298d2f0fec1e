/*
 * Declares the permission query that implementations answer for a set of permissions, plus a
 * default camera helper built on that one method. The permission arrays it uses are chosen by the
 * running API level.
 */
package com.soltalin.base.utils.permission

import android.Manifest
import android.os.Build

interface PermissionChecker {
    fun hasPermissions(vararg permissions: String): Boolean

    /**
     * The array is spread into the vararg, so every listed permission must be granted.
     */
    fun hasPermissionToTakePicture() = hasPermissions(*takePicturePermissions)

    companion object {
        @Suppress("DEPRECATION")
        val takePicturePermissions = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayOf(Manifest.permission.CAMERA)
            else -> arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
            )
        }

        val location = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )
    }
}
