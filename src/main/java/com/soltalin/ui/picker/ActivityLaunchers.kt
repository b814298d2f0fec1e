/*
 * Composable helpers that return a remembered ActivityLauncher for taking a photo or recording a
 * video into a caller-given uri. Calling launch stores the uri, then requests the
 * camera-and-storage permissions; when all are granted the capture activity starts with that uri,
 * and on success the callback gets Success with a null id. Denial reports PermissionDenied with an
 * empty list.
 */
package com.soltalin.ui.picker

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import com.soltalin.ui.permission.Permissions

@Composable
fun rememberTakePictureLauncher(
    callback: (AttachResult) -> Unit,
): ActivityLauncher {
    // Saved across recreation so the permission and capture results, which may arrive after the
    // activity is rebuilt, can still read the target uri.
    val uriState = rememberSaveable { mutableStateOf<Uri?>(null) }

    val context: Context = LocalContext.current

    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success && uriState.value != null) {
                callback(AttachResult.Success(uri = uriState.value!!, null))
            }
        }

    val permissions = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val areAllPermissionsEnabled = permissions.values.all { it }
        if (areAllPermissionsEnabled) {
            // The uri is set by launch before the permission request, so it is non-null here.
            launcher.launch(uriState.value!!)
        } else {
            callback(AttachResult.Failure.PermissionDenied(permissions = emptyList()))
        }
    }

    // Remembered so callers get the same launcher object across recompositions.
    return remember {
        object : ActivityLauncher {
            override fun launch(uri: Uri) {
                uriState.value = uri
                permissions.launch(Permissions.cameraAndStorage)
            }
        }
    }
}

@Composable
fun rememberCaptureVideoLauncher(
    callback: (AttachResult) -> Unit,
): ActivityLauncher {
    val uriState = rememberSaveable { mutableStateOf<Uri?>(null) }

    val context: Context = LocalContext.current

    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.CaptureVideo()) { success ->
            if (success && uriState.value != null) {
                callback(AttachResult.Success(uri = uriState.value!!, null))
            }
        }

    val permissions = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val areAllPermissionsEnabled = permissions.values.all { it }
        if (areAllPermissionsEnabled) {
            launcher.launch(uriState.value!!)
        } else {
            callback(AttachResult.Failure.PermissionDenied(permissions = emptyList()))
        }
    }

    return remember {
        object : ActivityLauncher {
            override fun launch(uri: Uri) {
                uriState.value = uri
                permissions.launch(Permissions.cameraAndStorage)
            }
        }
    }
}
