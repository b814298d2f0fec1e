/*
 * Wraps a permission request and a camera-or-file chooser behind one launch call for a fragment.
 * launch stores the target uri and id, asks for camera and storage permissions, and starts the
 * chooser with that uri only when every permission is granted. A denial or a disallowed mime type
 * reaches the callback as a failure, while a cancel produces no callback at all. The uri and id go
 * into the fragment's saved state and are read back on ON_CREATE, which also hands the uri to the
 * chooser contract so a camera result still resolves after recreation.
 */
package com.soltalin.ui.picker

import android.content.Context
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.savedstate.SavedStateRegistry
import com.soltalin.base.utils.files.CaptureResult
import com.soltalin.ui.R
import com.soltalin.ui.permission.Permissions

/**
 * A custom contract to handle:
 *  * image capture
 *  * select existing attachment
 *  * request camera and storage permissions
 *  * restore the latest uri in case of orientation change
 */
class AttachmentContract(
    private val fragment: Fragment,
    private val titleId: Int = R.string.add_attachment,
    private val allowedTypes: List<String> = listOf(),
    private val key: String = "AttachmentContractKey",
    private val callback: (AttachResult) -> Unit
) {
    /**
     * Application context assigned on ON_CREATE; isAllowedType needs it to look up mime types
     * through the content resolver.
     */
    private lateinit var context: Context
    /**
     * Set by launch or by restoring saved state; the permission callback launches the chooser with
     * it.
     */
    private lateinit var uri: Uri
    /**
     * Returned untouched inside AttachResult.Success so the caller can tell which launch a result
     * belongs to.
     */
    private var id: String? = null
    private val uriKey = "uriKey"
    private val idKey = "idKey"

    private val cameraOrFileContract = CameraOrFileContract(titleId, allowedTypes)

    /**
     * A successful pick or capture is checked against allowedTypes, while CaptureResult.Canceled
     * maps to null and is dropped silently.
     */
    private val attachmentContract = fragment.registerForActivityResult(cameraOrFileContract) { result ->
        val attachResult = if (result is CaptureResult.Success) {
            if (isAllowedType(result.uri)) AttachResult.Success(result.uri, id) else AttachResult.Failure.NotAllowedType
        } else null
        if (attachResult != null) {
            callback.invoke(attachResult)
        }
    }

    /**
     * grantResults maps each permission name to whether it was granted, so one false entry is
     * enough to report PermissionDenied with just the refused names.
     */
    private val permissionContract = fragment.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { grantResults ->
        val deniedList = grantResults.filter { !it.value }
        if (deniedList.isNotEmpty()) {
            callback.invoke(AttachResult.Failure.PermissionDenied(deniedList.keys.toList()))
        } else {
            attachmentContract.launch(uri)
        }
    }

    /**
     * check whether the mime type of the uri is allowed; any type is allowed when no types are given
     */
    private fun isAllowedType(data: Uri): Boolean {
        // getType can return null for an unknown type, which never matches a non-empty list; with
        // image as the list, a PDF resolves to application/pdf and yields NotAllowedType.
        return allowedTypes.isEmpty() || allowedTypes.contains(context.contentResolver.getType(data))
    }

    /**
     * The uri is saved only when initialized, because reading an unset lateinit property throws.
     */
    private val savedStateProvider = SavedStateRegistry.SavedStateProvider {
        if(::uri.isInitialized){
            bundleOf(uriKey to uri.toString(), idKey to id)
        }else{
            bundleOf(idKey to id)
        }
    }

    /**
     * The uri is kept before asking for permissions because the permission result callback reads
     * it to start the chooser.
     */
    fun launch(uri: Uri, id: String? = null) {
        this.uri = uri
        this.id = id
        permissionContract.launch(Permissions.cameraAndStorage)
    }

    init {
        fragment.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        context = fragment.requireActivity().application
                        val registry = fragment.savedStateRegistry
                        // SavedStateRegistry rejects a second provider under the same key, so two
                        // contracts on one fragment need different keys.
                        registry.registerSavedStateProvider(key, savedStateProvider)
                        // Returns null when nothing was saved, leaving id null and uri unset.
                        val data = registry.consumeRestoredStateForKey(key)
                        val savedUri = data?.getString(uriKey)
                        id = data?.getString(idKey)
                        if (savedUri != null) {
                            uri = Uri.parse(savedUri)
                            // After recreation the camera result carries no data, so parseResult
                            // falls back to this restored uri.
                            cameraOrFileContract.setUri(uri)
                        }
                    }
                    else -> Unit
                }
            }
        )
    }

    companion object {
        /**
         * Mime type lists meant to be passed as allowedTypes.
         */
        val image = listOf("image/jpg", "image/png", "image/jpeg", "image/webp")
        val imageOrPdf = listOf("application/pdf").plus(image)
    }

}
