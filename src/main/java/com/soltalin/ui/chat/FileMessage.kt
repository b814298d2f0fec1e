/*
 * Draws a file chat message inside the shared Message container as a row with a file icon, a fixed
 * label and a download button pushed to the row's end. Pressing the button passes the message's
 * content string to onClick, and the composable does nothing else with that string. The label
 * colour depends on whether the current user sent the message. The preview renders one sample for
 * each file-typed message from FileMessagePreviewParameterProvider.
 */
package com.soltalin.ui.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.soltalin.ui.R

@Composable
internal fun FileMessage(
    message: MessageState,
    onClick: (String) -> Unit,
) {
    Message(
        message = message,
        content = {
            Row(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth(0.6f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_file),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.surface,
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    stringResource(R.string.file),
                    color = if (message.isMe) {
                        MaterialTheme.colorScheme.onPrimary
                    } else {
                        MaterialTheme.colorScheme.onSurface
                    },
                )
                // The weighted spacer absorbs all width left after the icon and label, which
                // pushes the download button to the right edge of the row.
                Spacer(modifier = Modifier.weight(1f))
                IconButton(
                    onClick = { onClick(message.content) },
                    colors = IconButtonDefaults.iconButtonColors(
                        MaterialTheme.colorScheme.surfaceVariant,
                    ),
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_download),
                        contentDescription = stringResource(R.string.download),
                    )
                }
            }
        },
    )
}

@Preview
@Composable
private fun PreviewFileMessage(
    @PreviewParameter(FileMessagePreviewParameterProvider::class)
    message: MessageState,
) {
    MaterialTheme {
        FileMessage(
            message = message,
            onClick = {},
        )
    }
}
