/*
 * Supplies a checkbox colour set where a checked box fills with the theme primary under a white
 * checkmark, and an unchecked box is light grey with a transparent checkmark.
 */
package com.soltalin.ui.component

import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object SoltalinCheckboxDefaults {

    object Colors {

        /**
         * No border is drawn in any state, disabled boxes are fully transparent, and both disabled
         * indeterminate colours are Color.Unspecified rather than a concrete colour.
         */
        @Composable
        fun primary(): CheckboxColors = CheckboxColors(
            checkedCheckmarkColor = Color.White,
            uncheckedCheckmarkColor = Color.Transparent,
            checkedBoxColor = MaterialTheme.colorScheme.primary,
            uncheckedBoxColor = Color.LightGray,
            disabledCheckedBoxColor = Color.Transparent,
            disabledUncheckedBoxColor = Color.Transparent,
            disabledIndeterminateBoxColor = Color.Unspecified,
            checkedBorderColor = Color.Transparent,
            uncheckedBorderColor = Color.Transparent,
            disabledBorderColor = Color.Transparent,
            disabledUncheckedBorderColor = Color.Transparent,
            disabledIndeterminateBorderColor = Color.Unspecified
        )
    }
}
