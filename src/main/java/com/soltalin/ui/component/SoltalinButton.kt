/*
 * Two Material 3 buttons in the app's styling. SoltalinButton is a filled button with optional
 * leading content and a loading state handled inside its click and content lambdas.
 * SoltalinTextButton only forwards text, click and modifier.
 */
package com.soltalin.ui.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Filled button in the app's primary colours. While isLoading is true it ignores taps and shows a
 * small spinner in place of its content.
 */
@Composable
fun SoltalinButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    leadingContent: (@Composable () -> Unit)? = null,
    colors: ButtonColors = SoltalinButtonDefaults.Colors.primary,
) {
    Button(
        onClick = { if (!isLoading) onClick() },
        modifier = modifier,
        enabled = enabled,
        colors = colors,
    ) {
        if (isLoading) {
            // The spinner takes LocalContentColor, so it matches the text colour that the chosen
            // ButtonColors give in the current state.
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = LocalContentColor.current,
                strokeWidth = 2.dp,
            )
        } else {
            // The 8 dp gap is added only when there is leading content, so text-only buttons have
            // no stray space.
            if (leadingContent != null) {
                leadingContent()
                Spacer(modifier = Modifier.width(8.dp))
            }
            Text(text = text)
        }
    }
}

/**
 * Always enabled and without a loading state; the click goes straight to TextButton.
 */
@Composable
fun SoltalinTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TextButton(onClick = onClick, modifier = modifier) {
        Text(text = text)
    }
}
