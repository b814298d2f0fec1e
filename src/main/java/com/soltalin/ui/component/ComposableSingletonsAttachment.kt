/*
 * Holds two composable lambdas as fields of one object, so each is built once and reused wherever
 * it is passed as content. lambda-1 shows an AttachmentButton with the padded camera drawable and
 * a click handler that does nothing. lambda-2 lays out two Attachment samples in a row.
 */
package com.soltalin.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.soltalin.ui.R

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsAttachment {
    internal val `lambda-1`: @Composable () -> kotlin.Unit = @Composable {
        AttachmentButton(
            onClick = {
            },
            painter = painterResource(R.drawable.ic_camera_padded),
        )
    }

    /**
     * background comes before padding, so the 8 dp inset is painted in the theme background colour
     * as well.
     */
    internal val `lambda-2`: @Composable () -> kotlin.Unit = @Composable {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
            modifier =
                Modifier
                    .background(MaterialTheme.colorScheme.background)
                    .padding(8.dp),
        ) {
            // One sample has an empty file name and one has a name, so both cases show side by
            // side.
            Attachment(
                fileName = "",
                onClick = {
                },
                onDeleteClick = {
                },
            )

            Attachment(
                fileName = "a.pdf",
                onClick = {
                },
                onDeleteClick = {
                },
            )
        }
    }
}
