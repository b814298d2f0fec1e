/*
 * Adds empty gaps to Compose rows and columns, sized by a fixed Dp, a layout weight, or both.
 */
package com.soltalin.ui.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun RowScope.HorizontalSpacer(width: Dp) = Spacer(Modifier.width(width))

@Composable
fun RowScope.HorizontalSpacer(weight: Float, fill: Boolean = true) = Spacer(Modifier.weight(weight, fill))

@Composable
fun RowScope.HorizontalSpacer(weight: Float, width: Dp, fill: Boolean = true) {
    HorizontalSpacer(width)
    HorizontalSpacer(weight, fill)
}

@Composable
fun ColumnScope.VerticalSpacer(height: Dp) = Spacer(Modifier.height(height))

@Composable
fun ColumnScope.VerticalSpacer(weight: Float, fill: Boolean = true) = Spacer(Modifier.weight(weight, fill))

@Composable
fun ColumnScope.VerticalSpacer(weight: Float, height: Dp, fill: Boolean = true) {
    VerticalSpacer(height)
    VerticalSpacer(weight, fill)
}
