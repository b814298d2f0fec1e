/*
 * Top app bar colour presets built from the current MaterialTheme, reachable from Material's
 * TopAppBarDefaults through the extension property below.
 */
package com.soltalin.ui.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable

/**
 * This lets call sites write TopAppBarDefaults.colors.primary for this app's colours.
 */
val TopAppBarDefaults.colors get() = SoltalinTopAppBarDefaults.Colors

object SoltalinTopAppBarDefaults {

    object Colors {

        /**
         * Primary container with onPrimary for the navigation icon, title and actions.
         */
        val primary: TopAppBarColors
            @Composable
            get() = TopAppBarDefaults.topAppBarColors(
                containerColor = MaterialTheme.colorScheme.primary,
                navigationIconContentColor = MaterialTheme.colorScheme.onPrimary,
                titleContentColor = MaterialTheme.colorScheme.onPrimary,
                actionIconContentColor = MaterialTheme.colorScheme.onPrimary
            )

        /**
         * Surface container with onSurface content. The scrolled container colour is not set, so
         * it keeps topAppBarColors' default.
         */
        val surface: TopAppBarColors
            @Composable
            get() = TopAppBarDefaults.topAppBarColors(
                containerColor = MaterialTheme.colorScheme.surface,
                navigationIconContentColor = MaterialTheme.colorScheme.onSurface,
                titleContentColor = MaterialTheme.colorScheme.onSurface,
                actionIconContentColor = MaterialTheme.colorScheme.onSurface
            )
    }
}
