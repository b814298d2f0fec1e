/*
 * Draws custom Compose checkboxes in two styles, filled and outlined, each of which can carry a
 * label in a row. The String-label overloads wrap the text in a styled Text and pass it to the
 * slot overloads, which lay out box, an 8 dp gap and the label. The filled row reuses
 * SoltalinCheckbox, while the outlined row draws its box inline. Neither holds state: a click
 * calls onCheckedChange with the inverse of the checked value it was given, so the caller must
 * store the result and pass it back, and a null callback turns clicking off.
 */
package com.soltalin.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun SoltalinCheckbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    colors: CheckboxColors = CheckboxDefaults.Colors.primary(),
    shape: Shape = RoundedCornerShape(2.dp),
) {
    // Picks the fill from colors by state, so checked = true gives checkedBoxColor and false gives
    // uncheckedBoxColor.
    val backgroundColor = if (checked) {
        colors.checkedBoxColor
    } else {
        colors.uncheckedBoxColor
    }

    // defaultMinSize keeps the box at least 16 by 16 dp when the caller sets no size. The click
    // lambda runs only while enabled, which needs a non-null callback. clip comes last, so it
    // trims only the icon, and the background takes its shape from its own argument.
    Box(
        modifier = modifier
            .defaultMinSize(minWidth = 16.dp, minHeight = 16.dp)
            .clickable(enabled = onCheckedChange != null, onClick = {
                onCheckedChange!!(!checked)
            })
            .background(backgroundColor, shape)
            .clip(shape)
    ) {
        // The check is drawn only in the checked state and is always white, whatever colors holds.
        // matchParentSize sizes it to the box without making the box larger.
        if (checked) {
            Icon(
                imageVector = Icons.Default.Check,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                tint = Color.White,
            )
        }
    }
}

/**
 * The null callback leaves the preview box unclickable, fixed in its checked state.
 */
@Preview(name = "Soltalin Text Checkbox Preview", showBackground = true)
@Composable
private fun PreviewSoltalinTextCheckbox() {
    MaterialTheme {
        SoltalinTextCheckbox(
            text = "Remember me",
            checked = true,
            onCheckedChange = null,
        )
    }
}

/**
 * The style default is read from LocalTextStyle where this is called, and it is applied only to
 * the wrapped Text.
 */
@Composable
fun SoltalinTextCheckbox(
    text: String,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    colors: CheckboxColors = CheckboxDefaults.Colors.primary(),
    shape: RoundedCornerShape = RoundedCornerShape(2.dp),
    style: TextStyle = LocalTextStyle.current,
) {
    SoltalinTextCheckbox(
        text = {
            Text(
                text = text,
                style = style
            )
        },
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        colors = colors,
        shape = shape
    )
}

/**
 * modifier applies to the whole row, but only the box reacts to clicks, not the label.
 */
@Composable
fun SoltalinTextCheckbox(
    text: @Composable () -> Unit,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    colors: CheckboxColors = CheckboxDefaults.Colors.primary(),
    shape: RoundedCornerShape = RoundedCornerShape(2.dp),
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // No modifier is passed, so this box keeps its 16 dp minimum size.
        SoltalinCheckbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = colors,
            shape = shape,
        )

        Spacer(modifier = Modifier.width(8.dp))
        text()
    }
}

// Filled checkbox color presets.
val CheckboxDefaults.Colors: SoltalinCheckboxDefaults.Colors
    get() = SoltalinCheckboxDefaults.Colors

/**
 * Here style comes before colors and shape, which is the reverse of SoltalinTextCheckbox, so
 * positional calls do not carry over between the two.
 */
@Composable
fun SoltalinTextOutlinedCheckbox(
    text: String,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    colors: CheckboxColors = CheckboxDefaults.OutlinedColors.primary(),
    shape: RoundedCornerShape = RoundedCornerShape(2.dp),
) {
    SoltalinTextOutlinedCheckbox(
        text = {
            Text(
                text = text,
                style = style
            )
        },
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        colors = colors,
        shape = shape
    )
}

/**
 * As in the filled preview, a null callback makes this one static.
 */
@Preview(name = "Soltalin Text Outlined Checkbox Preview", showBackground = true)
@Composable
private fun PreviewTextOutlinedCheckbox() {
    MaterialTheme {
        SoltalinTextOutlinedCheckbox(
            text = "Remember me",
            checked = true,
            onCheckedChange = null,
        )
    }
}

@Composable
fun SoltalinTextOutlinedCheckbox(
    text: @Composable () -> Unit,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    colors: CheckboxColors = CheckboxDefaults.OutlinedColors.primary(),
    shape: RoundedCornerShape = RoundedCornerShape(2.dp),
) {
    // Same layout as SoltalinTextCheckbox, but the box is drawn inline with an outline instead of a
    // fill.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The pair gives the border color and the check tint for the current state. The unchecked
        // tint is unused, because no icon is drawn when unchecked.
        val (borderColor, checkedColor) = if (checked) {
            colors.checkedBorderColor to colors.checkedCheckmarkColor
        } else {
            colors.uncheckedBorderColor to colors.uncheckedCheckmarkColor
        }

        // The 1 dp padding after the 1 dp border keeps the icon inside the outline. At the default
        // 16 dp size, the icon fills the 14 by 14 dp left inside. There is no clip here, unlike
        // the filled box.
        Box(
            modifier = Modifier
                .defaultMinSize(minWidth = 16.dp, minHeight = 16.dp)
                .clickable(enabled = onCheckedChange != null, onClick = {
                    onCheckedChange!!(!checked)
                })
                .border(width = 1.dp, color = borderColor, shape = shape)
                .padding(1.dp)
        ) {
            if (checked) {
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = null,
                    modifier = Modifier.matchParentSize(),
                    tint = checkedColor,
                )
            }
        }

        Spacer(modifier = Modifier.width(8.dp))
        text()
    }
}

// Outlined checkbox color presets.
val CheckboxDefaults.OutlinedColors: SoltalinOutlinedCheckboxDefaults.Colors
    get() = SoltalinOutlinedCheckboxDefaults.Colors
