/*
 * Text field colour presets. Each public getter passes one theme colour to filled(), which uses it
 * as the container colour in every state and hides the indicator line.
 */
package com.soltalin.ui.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object SoltalinTextFieldDefaults {

    object Icons

    object Colors {

        /**
         * Filled with the theme's surface colour and without the indicator line.
         */
        @Composable
        fun surface(): TextFieldColors = filled(MaterialTheme.colorScheme.surface)

        /**
         * Filled with the theme's surfaceContainer colour and without the indicator line.
         */
        @Composable
        fun surfaceContainer(): TextFieldColors = filled(MaterialTheme.colorScheme.surfaceContainer)

        /**
         * Only the focused, unfocused and disabled indicators are made transparent.
         * errorIndicatorColor keeps TextFieldDefaults' value, so a field in error still shows its
         * line.
         */
        @Composable
        private fun filled(container: Color): TextFieldColors = TextFieldDefaults.colors(
            focusedContainerColor = container,
            unfocusedContainerColor = container,
            disabledContainerColor = container,
            errorContainerColor = container,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
        )
    }
}
