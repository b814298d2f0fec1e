package com.soltalin.ui.fullscreen

import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Default settings for the full screen viewers.
 */
object FullScreenDefaults {
    /**
     * The default colors used by the full screen top app bar.
     *
     * The following [Color]s are used.
     * - [Color.Black] with alpha = 0.7f
     * - [Color.Transparent] with alpha = 0f
     * - [Color.White]
     * - [Color.White]
     * - [Color.White]
     */
    val topAppBarColors: TopAppBarColors
        /**
         * Composable because TopAppBarDefaults.topAppBarColors must be called in composition. The
         * bar is 70% black until a scroll behavior reports scrolled content, then fully
         * transparent.
         */
        @Composable
        get() = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.Black.copy(alpha = 0.7f),
            scrolledContainerColor = Color.Transparent,
            navigationIconContentColor = Color.White,
            titleContentColor = Color.White,
            actionIconContentColor = Color.White
        )
}
