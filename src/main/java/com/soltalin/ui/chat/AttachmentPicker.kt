/*
 * Shows a modal bottom sheet listing five attachment sources, each a tappable row that calls the
 * matching caller-supplied callback. AttachmentsPicker owns the sheet and the row order, and the
 * private Option draws one row with its divider. Tapping a row only calls its callback and does
 * not hide the sheet, so the caller must stop showing the picker, as it must after
 * onDismissRequest.
 */
package com.soltalin.ui.chat

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.soltalin.ui.R

@Preview
@Composable
private fun PreviewAttachmentPicker() {
    // No-op lambdas let the sheet render in the preview with no behaviour attached.
    AttachmentsPicker(
        onDismissRequest = {},
        onGallerySelected = {},
        onTakePictureSelected = {},
        onVideoSelected = {},
        onLocationSelected = {},
        onFileSelected = {},
    )
}

@Composable
fun AttachmentsPicker(
    onDismissRequest: () -> Unit,
    onGallerySelected: () -> Unit,
    onTakePictureSelected: () -> Unit,
    onVideoSelected: () -> Unit,
    onLocationSelected: () -> Unit,
    onFileSelected: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        // The call order here sets the display order, so file appears above location even though
        // the parameters list location first.
        Column {
            Option(R.string.gallery, R.drawable.ic_gallery, onGallerySelected)
            Option(R.string.camera, R.drawable.ic_camera, onTakePictureSelected)
            Option(R.string.video, R.drawable.ic_video, onVideoSelected)
            Option(R.string.file, R.drawable.ic_file, onFileSelected)
            Option(R.string.location, R.drawable.ic_location, onLocationSelected)
        }
    }
}

@Composable
private fun Option(@StringRes labelRes: Int, @DrawableRes iconRes: Int, onClick: () -> Unit) {
    // The click is on the full-width Column, so the whole row and its divider respond to a tap.
    Column(Modifier.fillMaxWidth().clickable { onClick() }) {
        Row(modifier = Modifier.padding(16.dp)) {
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(iconRes),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary,
            )
            Spacer(Modifier.width(32.dp))
            Text(
                text = stringResource(labelRes),
                color = MaterialTheme.colorScheme.primary,
            )
        }
        // A divider follows every row, including the last one.
        HorizontalDivider()
    }
}
