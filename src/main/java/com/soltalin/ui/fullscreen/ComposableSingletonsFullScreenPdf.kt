/*
 * Holds a reusable composable lambda for the full screen PDF viewer that draws the download icon
 * with no content description.
 */
package com.soltalin.ui.fullscreen

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.soltalin.ui.R

@Suppress("FunctionName")
internal val fullScreenPdfLambda1: @Composable () -> Unit = @Composable {
    Icon(painterResource(R.drawable.ic_download), null)
}
