/*
 * Builds filled-button colours from the theme's primary and onPrimary pair, with disabled states
 * using the same colours at alpha 0.5.
 */
package com.soltalin.ui.component

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

object SoltalinButtonDefaults {

    object Colors {

        /**
         * A composable getter, so MaterialTheme is read on each access and the colours follow the
         * current theme.
         */
        val primary: ButtonColors
            @Composable
            get() = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.primary,
                contentColor = MaterialTheme.colorScheme.onPrimary,
                disabledContainerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.5f),
                disabledContentColor = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.5f)
            )
    }
}
