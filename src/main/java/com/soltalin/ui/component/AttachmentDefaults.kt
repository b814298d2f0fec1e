package com.soltalin.ui.component

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Defaults used for attachments. */
object AttachmentDefaults {

    /** The size of an attachment. */
    val size: Dp = 48.dp
}
