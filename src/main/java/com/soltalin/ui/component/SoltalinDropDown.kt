/*
 * Builds a read-only dropdown selector on Material 3's exposed dropdown menu box. The generic
 * overload keeps its own open/closed flag, builds one menu item per list element, and passes it
 * all to the stateless overload. The stateless overload leaves the open state to its caller. It
 * draws a non-editable text field as the menu's anchor, turns the arrow icon while the menu is
 * open, and shows the caller's menu content below the field.
 */
package com.soltalin.ui.component

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun <T> SoltalinDropDown(
    value: String,
    items: List<T>,
    onItemSelected: (T) -> Unit,
    itemContent: @Composable (T) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    colors: TextFieldColors = TextFieldDefaults.colors.surface(),
    menuColor: Color = MaterialTheme.colorScheme.surfaceContainer
) {
    // Remembered so the open state survives recomposition; it starts closed each time the dropdown
    // enters composition.
    var expanded by remember { mutableStateOf(false) }
    SoltalinDropDown(
        value,
        expanded = expanded,
        onExpandedChange = { expanded = it },
        modifier = modifier,
        placeholder = placeholder,
        menuColor = menuColor,
        colors = colors,
        items = {
            items.forEach {
                // A click reports the item and closes the menu, but the shown text comes only from
                // `value`, so the caller must update `value` inside onItemSelected for the field
                // to change.
                DropdownMenuItem(
                    text = {
                        itemContent(it)
                    },
                    onClick = {
                        onItemSelected(it)
                        expanded = false
                    },
                )
            }
        },
    )
}

/**
 * The caller owns `expanded` and must feed each onExpandedChange value back, or the menu will not
 * open or close; item clicks here do not close it on their own.
 */
@Composable
fun SoltalinDropDown(
    value: String,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    colors: TextFieldColors = TextFieldDefaults.colors.surface(),
    menuColor: Color = MaterialTheme.colorScheme.surfaceContainer,
    items: @Composable () -> Unit,
) {
    // IntrinsicSize.Min sizes the box to its content's minimum intrinsic width, and the field's
    // fillMaxWidth then fills exactly that width.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = onExpandedChange,
        modifier = modifier.width(IntrinsicSize.Min),
    ) {
        // PrimaryNotEditable with enabled true makes a tap on the field toggle the menu through
        // onExpandedChange; a null placeholder becomes an empty string.
        SoltalinTextField(
            value = value,
            onValueChange = { onExpandedChange(false) },
            modifier = Modifier
                .fillMaxWidth()
                .menuAnchor(MenuAnchorType.PrimaryNotEditable, true),
            readOnly = true,
            placeholder = placeholder ?: "",
            colors = colors,
            trailingIcon = {
                Icon(
                    imageVector = Icons.Rounded.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier.rotate(if (expanded) 180f else 0f),
                    tint = Color.Gray,
                )
            },
            shape = RoundedCornerShape(10.dp),
        )
        // exposedDropdownSize makes the menu as wide as the anchor field, and a tap outside or a
        // back press closes it through the caller's callback.
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { onExpandedChange(false) },
            modifier = Modifier.exposedDropdownSize(),
            containerColor = menuColor,
            content = { items() },
        )
    }
}

@Preview(showBackground = true, showSystemUi = true, device = Devices.PIXEL_6_PRO)
@Composable
private fun PreviewDropDown() {
    MaterialTheme {
    }
}
