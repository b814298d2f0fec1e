/*
 * Reports whether the app currently holds the runtime permissions needed to take pictures, post
 * notifications and read location, using the permission sets defined in Permissions.
 */
package com.soltalin.ui.permission

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

class PermissionChecker(private val context: Context) {

    /**
     * True only if every listed permission is granted; an empty list yields true.
     */
    private fun hasPermissions(vararg permissions: String): Boolean =
        permissions.all(::hasPermission)

    private fun hasPermission(permission: String): Boolean {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Checks the whole camera-and-storage set for the running Android version, so from Android 13
     * only CAMERA.
     */
    fun hasPermissionToTakePicture(): Boolean {
        return hasPermissions(*Permissions.cameraAndStorage)
    }

    fun hasPermissionToSendNotification(): Boolean {
        // The runtime permission exists only from Android 13; earlier versions grant it implicitly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return true
        }
        return hasPermission(Permissions.notificationPermissions)
    }

    fun hasLocationPermission(): Boolean {
        return hasPermissions(*Permissions.location)
    }
}
