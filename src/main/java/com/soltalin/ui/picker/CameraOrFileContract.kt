/*
 * Builds a chooser that opens a single document picker and adds camera capture as an extra choice,
 * then turns the activity result into a CaptureResult. createIntent remembers its input uri as the
 * camera output, and parseResult returns the picked document's uri when the result intent has
 * data, otherwise that remembered uri. setUri restores the remembered uri when the owner was
 * recreated between launch and result.
 */
package com.soltalin.ui.picker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import com.soltalin.base.utils.files.CaptureResult

class CameraOrFileContract(private val titleId: Int, private val allowedTypes: List<String> = listOf()) :
    ActivityResultContract<Uri, CaptureResult>() {
    /**
     * Where the camera writes its image; parseResult reads it, so it must be set by createIntent
     * or setUri first.
     */
    private lateinit var cameraUri: Uri

    fun setUri(uri: Uri) {
        this.cameraUri = uri
    }

    override fun createIntent(context: Context, input: Uri): Intent {
        val title =  context.getString(titleId)
        cameraUri = input

        val open = Intent(Intent.ACTION_OPEN_DOCUMENT).also {
            it.addCategory(Intent.CATEGORY_OPENABLE)
            it.type = "*/*"
            it.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            if (allowedTypes.isNotEmpty()) it.putExtra(Intent.EXTRA_MIME_TYPES, allowedTypes.toTypedArray())
        }
        val imageIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).also {
                it.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
            }
        return Intent.createChooser(open, title).apply {
            // EXTRA_INITIAL_INTENTS puts the camera capture intent alongside the document picker
            // in the same chooser.
            this.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(imageIntent))
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): CaptureResult {
        return if (resultCode == Activity.RESULT_OK) {
            // Camera capture to EXTRA_OUTPUT returns no data uri, so the stored cameraUri is used.
            intent?.data?.let { CaptureResult.Success(it) } ?: CaptureResult.Success(cameraUri)
        } else {
            CaptureResult.Canceled
        }
    }
}
