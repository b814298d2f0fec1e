/*
 * Wraps a fragment's multiple-permission request so each launch carries a caller id, which comes
 * back in Granted once every requested permission is allowed; any refusal reports Denied. The id
 * field links launch to the result handler and is cleared after every result.
 */
package com.soltalin.ui.permission

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * Must be constructed before the fragment is started, because registerForActivityResult is called
 * during construction.
 */
class PermissionContract(
    private val fragment: Fragment,
    private val permissions: Array<String>,
    private val callback: (PermissionResult) -> Unit
) {

    private var id: String? = null

    // Register the launcher and result handler
    private val permissionContract: ActivityResultLauncher<Array<String>> = fragment.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissionResults ->
        val areAllPermissionsGranted = permissionResults.values.all { it }
        if (!areAllPermissionsGranted) {
            callback(PermissionResult.Denied)
            id = null
            return@registerForActivityResult
        }
        val id = this.id
        if (id != null) {
            callback(PermissionResult.Granted(id))
        } else {
            callback(PermissionResult.Denied)
        }
        this.id = null
    }

    fun launch(id: String) {
        this.id = id
        permissionContract.launch(permissions)
    }
}
