package com.soltalin.home.home

import android.content.ContentValues
import android.provider.MediaStore
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.soltalin.ui.chat.AttachmentsPicker
import com.soltalin.ui.picker.AttachResult
import com.soltalin.ui.picker.rememberTakePictureLauncher

/**
 * ui.chat.AttachmentsPicker for attachments of the given MIME types: gallery and file open a
 * document of those types, camera takes a picture. A pick of another type reports NotAllowedType,
 * as do video and location, which are no such attachments. Every choice closes the picker.
 */
@Composable
fun AttachmentPicker(
    onDismiss: () -> Unit,
    onResult: (AttachResult) -> Unit,
    type: List<String>,
) {
    val context = LocalContext.current
    val document = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) {
            val allowed = context.contentResolver.getType(uri) in type
            onResult(if (allowed) AttachResult.Success(uri, null) else AttachResult.Failure.NotAllowedType)
        }
        onDismiss()
    }
    val camera = rememberTakePictureLauncher { result ->
        onResult(result)
        onDismiss()
    }
    val notAllowed = {
        onResult(AttachResult.Failure.NotAllowedType)
        onDismiss()
    }
    AttachmentsPicker(
        onDismissRequest = onDismiss,
        onGallerySelected = { document.launch(type.toTypedArray()) },
        onTakePictureSelected = {
            context.contentResolver
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
                ?.let { camera.launch(it) }
        },
        onVideoSelected = notAllowed,
        onLocationSelected = notAllowed,
        onFileSelected = { document.launch(type.toTypedArray()) },
    )
}
