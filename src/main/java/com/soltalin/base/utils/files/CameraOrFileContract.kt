package com.soltalin.base.utils.files

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.StringRes
import com.soltalin.base.common.base.App

/**
 * The input is the Uri the camera writes to; the result separates a picked file, a camera capture,
 * a disallowed type and a cancel.
 */
class CameraOrFileContract(
    @StringRes private val titleId: Int,
    private val allowedTypes: List<String> = emptyList(),
) : ActivityResultContract<Uri, CaptureResult>() {

    companion object {
        val imageOrPdf = listOf("application/pdf", "image/jpg", "image/png", "image/jpeg", "image/webp")
        val image = listOf("image/jpg", "image/png", "image/jpeg", "image/webp")
    }

    private lateinit var cameraUri: Uri // we keep the camera output uri to return it back in case the result is OK and uri is null --> camera result
    override fun createIntent(context: Context, input: Uri): Intent {
        val title = context.getString(titleId)
        // Kept because parseResult receives no input; an instance whose createIntent never ran
        // reports a camera result as Canceled.
        cameraUri = input
        // With the default empty allowedTypes, every picked file yields NotAllowedType, so only
        // camera results succeed.
        val getContentIntent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("*/*")
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            .putExtra(
                Intent.EXTRA_MIME_TYPES,
                allowedTypes.toTypedArray()
            )

        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)

        // The camera is offered as an extra entry next to the document picker.
        val chooserIntent = Intent.createChooser(getContentIntent, title)
        return chooserIntent.putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            arrayOf<Intent>(captureIntent)
        )
    }

    override fun parseResult(resultCode: Int, intent: Intent?): CaptureResult {
        return if (resultCode == Activity.RESULT_OK) {
            // if there is no data (uri from file), the result came from the camera, so we return the camera uri
            // and if there is data, we ensure that they are in allowed format
            val uri = intent?.data
            uri?.let { if (it.isAllowedType()) CaptureResult.Success(it) else CaptureResult.NotAllowedType }
                ?: if (::cameraUri.isInitialized) CaptureResult.Success(cameraUri) else CaptureResult.Canceled
        } else
            CaptureResult.Canceled
    }

    /**
     * A null MIME type from the resolver is never in allowedTypes, so it also yields
     * NotAllowedType.
     */
    private fun Uri.isAllowedType(): Boolean =
        App.context.contentResolver.getType(this) in allowedTypes
}
