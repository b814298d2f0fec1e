package com.soltalin.base.common.compose

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.colorResource
import com.soltalin.base.R

/**
 * MaterialTheme with the app's primary and accent colours; the other roles keep the light defaults.
 */
@Composable
fun SoltalinTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = colorResource(R.color.colorPrimary),
            primaryContainer = colorResource(R.color.colorPrimaryDark),
            secondary = colorResource(R.color.colorAccent),
        ),
        content = content
    )
}

object SoltalinTheme {
    /**
     * The colour scheme of the enclosing theme.
     */
    val colors: ColorScheme
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.colorScheme
}
