/*
 * Builds the app's text inputs on top of Material 3 TextField: a general field, a read-only
 * selection field that reports taps, and a password field with a visibility toggle. The selection
 * and password fields both delegate to SoltalinTextField. SoltalinTextField turns an error string
 * into supporting text plus error state, and a placeholder string into small-typography text. Two
 * extension properties on TextFieldDefaults expose SoltalinTextFieldDefaults' icons and colors.
 * Each field's default colors come from calling surface() on the colors property.
 */
package com.soltalin.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.soltalin.ui.R

/**
 * A getter with no backing field, so each access reads SoltalinTextFieldDefaults.Icons again
 * rather than caching it.
 */
val TextFieldDefaults.icons get() = SoltalinTextFieldDefaults.Icons

/**
 * The default colors argument of every field below goes through this property and calls surface()
 * on it.
 */
val TextFieldDefaults.colors get() = SoltalinTextFieldDefaults.Colors

/**
 * A null value is shown as an empty string, so the placeholder appears instead. Edits are
 * discarded because onValueChange is empty and the field is read-only. The field is always a
 * single line.
 */
@Composable
fun SoltalinSelectionField(
    value: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = LocalTextStyle.current,
    error: String? = null,
    placeholder: String? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    colors: TextFieldColors = TextFieldDefaults.colors.surface(),
    shape: Shape = RoundedCornerShape(8.dp)
) = SoltalinTextField(
    // The read-only field takes the press itself, so a tap calls onClick as the field's press is
    // released; a tap on the trailing icon is the icon's, and a drag cancels the press. Clickable
    // gives accessibility's click the same onClick.
    modifier = modifier.clickable(enabled = enabled, onClick = onClick),
    interactionSource = remember { MutableInteractionSource() }.also { source ->
        LaunchedEffect(source, onClick) {
            // Keying the effect on onClick restarts the collector when a new lambda arrives, so a
            // release always calls the latest callback. The remembered source itself survives
            // recomposition.
            source.interactions.collect { if (it is PressInteraction.Release) onClick() }
        }
    },
    value = value ?: "",
    onValueChange = {},
    enabled = enabled,
    readOnly = true,
    textStyle = textStyle,
    placeholder = placeholder,
    trailingIcon = trailingIcon,
    error = error,
    colors = colors,
    shape = shape,
    singleLine = true,
    minLines = 1,
    maxLines = 1
)

/**
 * The label is always null. A non-null error both shows as supporting text and sets isError, so
 * any non-null string, even an empty one, marks the field as invalid. When singleLine is false,
 * maxLines defaults to Int.MAX_VALUE. A null interactionSource is passed straight to TextField.
 */
@Composable
fun SoltalinTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    error: String? = null,
    placeholder: String? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    prefix: @Composable (() -> Unit)? = null,
    suffix: @Composable (() -> Unit)? = null,
    transformation: VisualTransformation = VisualTransformation.None,
    colors: TextFieldColors = TextFieldDefaults.colors.surface(),
    shape: Shape = RoundedCornerShape(8.dp),
    interactionSource: MutableInteractionSource? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1
) = TextField(
    modifier = modifier,
    textStyle = textStyle,
    value = value,
    onValueChange = onValueChange,
    enabled = enabled,
    readOnly = readOnly,
    label = null,
    placeholder = placeholder?.let {
        {
            // Overrides LocalTextStyle only inside the placeholder slot, so the placeholder uses
            // the theme's bodySmall while typed text keeps textStyle.
            CompositionLocalProvider(
                LocalTextStyle provides MaterialTheme.typography.bodySmall
            ) {
                Text(placeholder)
            }
        }
    },
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    prefix = prefix,
    suffix = suffix,
    supportingText = error?.let { { Text(it) } },
    isError = error != null,
    visualTransformation = transformation,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    singleLine = singleLine,
    maxLines = maxLines,
    minLines = minLines,
    interactionSource = interactionSource,
    shape = shape,
    colors = colors
)

/**
 * Always adds a lock leading icon and a visibility toggle as the trailing icon. enabled and
 * readOnly are not exposed, so SoltalinTextField's defaults apply. The caller's keyboardOptions
 * are copied with the keyboard type forced to Password; any other keyboardType passed in is
 * overridden.
 */
@Composable
fun PasswordTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    error: String? = null,
    colors: TextFieldColors = TextFieldDefaults.colors.surface(),
    shape: Shape = RoundedCornerShape(8.dp),
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1
) {
    // Remembered without a key, so the text starts masked, stays as toggled across recompositions,
    // and resets to masked when the field leaves composition.
    var isPasswordVisible by remember { mutableStateOf(false) }
    // One transformation instance is kept per field, so the same object is passed on each
    // recomposition while the text is masked.
    val currentTransformation = remember {
        PasswordVisualTransformation()
    }
    // ic_visible is shown while the text is readable, ic_invisible while it is masked.
    val icon = when (isPasswordVisible) {
        true -> R.drawable.ic_visible
        else -> R.drawable.ic_invisible
    }.let { painterResource(it) }
    // While visible, no transformation shows the raw text; otherwise the remembered password
    // transformation masks it.
    val transformation = when (isPasswordVisible) {
        true -> VisualTransformation.None
        else -> currentTransformation
    }
    
    SoltalinTextField(
        modifier = modifier,
        value = value,
        onValueChange = onValueChange,
        placeholder = placeholder,
        error = error,
        leadingIcon = {
            Icon(
                imageVector = Icons.Filled.Lock,
                contentDescription = null
            )
        },
        trailingIcon = {
            Icon(
                painter = icon,
                contentDescription = "Toggle password visibility",
                modifier = Modifier
                    .clickable {
                        // Flipping the state triggers recomposition, which swaps the icon and the
                        // transformation together.
                        isPasswordVisible = !isPasswordVisible
                    }
                    .size(16.dp)
            )
        },
        transformation = transformation,
        colors = colors,
        shape = shape,
        keyboardOptions = keyboardOptions.copy(
            keyboardType = KeyboardType.Password
        ),
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        minLines = minLines,
        maxLines = maxLines
    )
}
