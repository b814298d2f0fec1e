/*
 * Holds the runtime permission sets the UI requests, with the camera set chosen by Android version
 * when the object is first used.
 */
package com.soltalin.ui.permission

import android.Manifest
import android.os.Build

object Permissions {
    private val recordAudio: Array<String> = arrayOf(
        Manifest.permission.RECORD_AUDIO
    )
    /**
     * Below Android 13 storage read and write are requested along with CAMERA; from Android 13
     * only CAMERA is requested.
     */
    val cameraAndStorage: Array<String> = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
        )
    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
        )
    } else {
        arrayOf(Manifest.permission.CAMERA)
    }

    val location: Array<String> = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    )

    const val notificationPermissions = Manifest.permission.POST_NOTIFICATIONS

    /**
     * Returns the private audio array itself, not a copy.
     */
    fun getRecordAudio() = recordAudio
}
