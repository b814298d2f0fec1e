/*
 * Supplies outlined-button borders and content colours keyed to the theme primary, with disabled
 * states drawn at alpha 0.5.
 */
package com.soltalin.ui.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object SoltalinOutlinedButtonDefaults {

    object Border {

        /**
         * Delegates to border with the theme primary and the default 1 dp width.
         */
        @Composable
        fun primary(
            enabled: Boolean = true
        ): BorderStroke = border(
            color = MaterialTheme.colorScheme.primary,
            enabled = enabled
        )

        /**
         * When enabled is false the colour's alpha is set to 0.5, whatever its alpha was before.
         */
        @Composable
        fun border(
            color: Color,
            width: Dp = 1.dp,
            enabled: Boolean = true
        ): BorderStroke = BorderStroke(
            width = width,
            color = if (enabled) color else color.copy(alpha = 0.5f)
        )
    }

    object Colors {

        /**
         * Only the content colours are overridden; container colours keep the outlinedButtonColors
         * defaults.
         */
        val primary: ButtonColors
            @Composable
            get() = ButtonDefaults.outlinedButtonColors(
                contentColor = MaterialTheme.colorScheme.primary,
                disabledContentColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.5f)
            )
    }
}
