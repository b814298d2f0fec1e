/*
 * Holds two reusable composable lambdas for the full screen image viewer: one shows the viewer
 * itself and one draws the download icon.
 */
package com.soltalin.ui.fullscreen

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.soltalin.ui.R

@Suppress("FunctionName")
internal val fullScreenImageLambda1: @Composable () -> Unit = @Composable {
    FullScreenImage("", {})
}

@Suppress("FunctionName")
internal val fullScreenImageLambda2: @Composable () -> Unit = @Composable {
    Icon(painterResource(R.drawable.ic_download), null)
}
