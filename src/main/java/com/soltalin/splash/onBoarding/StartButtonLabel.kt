/*
 * Draws the start button's text: the localized start string in white at 16sp.
 */
package com.soltalin.splash.onBoarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.soltalin.R

/**
 * As a RowScope extension, it can only be called inside a Row-scoped content lambda, such as a
 * button's, although it uses no RowScope member.
 */
@Composable
fun RowScope.StartButtonLabel() {
    Text(
        text = stringResource(R.string.start),
        modifier = Modifier,
        color = Color.White,
        style = TextStyle(
            fontSize = 16.sp
        )
    )
}
