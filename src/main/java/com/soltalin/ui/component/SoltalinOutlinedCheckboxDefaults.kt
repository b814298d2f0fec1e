/*
 * Supplies an outlined checkbox colour set whose box fill is transparent in every state, so only
 * the border and checkmark show.
 */
package com.soltalin.ui.component

import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object SoltalinOutlinedCheckboxDefaults {

    object Colors {

        /**
         * When checked, the border and checkmark both use primary; the unchecked state and every
         * disabled state draw an onSurfaceVariant border, and the unchecked checkmark is
         * transparent.
         */
        @Composable
        fun primary(): CheckboxColors = CheckboxColors(
            checkedCheckmarkColor = MaterialTheme.colorScheme.primary,
            uncheckedCheckmarkColor = Color.Transparent,
            checkedBoxColor = Color.Transparent,
            uncheckedBoxColor = Color.Transparent,
            disabledCheckedBoxColor = Color.Transparent,
            disabledUncheckedBoxColor = Color.Transparent,
            disabledIndeterminateBoxColor = Color.Transparent,
            checkedBorderColor = MaterialTheme.colorScheme.primary,
            uncheckedBorderColor = MaterialTheme.colorScheme.onSurfaceVariant,
            disabledBorderColor = MaterialTheme.colorScheme.onSurfaceVariant,
            disabledUncheckedBorderColor = MaterialTheme.colorScheme.onSurfaceVariant,
            disabledIndeterminateBorderColor = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}
