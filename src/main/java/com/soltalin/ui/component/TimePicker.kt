/*
 * Shows a Material 3 time picker inside an alert dialog and hands the chosen time to the caller.
 * The picker reports each hour or minute change upward, and the dialog keeps the latest value in
 * remembered state so that Confirm can pass it to onConfirm before dismissing.
 */
package com.soltalin.ui.component

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.soltalin.ui.R
import java.time.LocalTime

@Composable
fun SoltalinTimePickerDialog(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    onConfirm: (LocalTime) -> Unit = {},
    onTimeChanged: (LocalTime) -> Unit = {},
    initialTime: LocalTime = LocalTime.now(),
) {
    // Starts at initialTime, so confirming without touching the picker returns initialTime; later
    // changes to initialTime are ignored because remember has no key.
    var time by remember { mutableStateOf(initialTime) }
    // Confirm calls onConfirm before onDismissRequest, so the caller receives the time before the
    // dialog closes.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            SoltalinTextButton(
                stringResource(R.string.confirm),
                onClick = {
                    onConfirm(time)
                    onDismissRequest()
                },
            )
        },
        modifier = modifier,
        dismissButton = {
            SoltalinTextButton(stringResource(R.string.cancel), onClick = onDismissRequest)
        },
        title = {
            Text("Select time")
        },
        text = {
            SoltalinTimePicker(onTimeChanged = {
                time = it
                onTimeChanged(it)
            }, time = initialTime)
        },
    )
}

@Preview
@Composable
private fun PreviewSoltalinTimePicker() {
    MaterialTheme {
        // No time is given, so the preview opens at the current time.
        SoltalinTimePicker(onTimeChanged = {})
    }
}

@Composable
fun SoltalinTimePicker(
    onTimeChanged: (LocalTime) -> Unit,
    modifier: Modifier = Modifier,
    time: LocalTime = LocalTime.now(),
) {
    val state = rememberTimePickerState(
        initialHour = time.hour,
        initialMinute = time.minute,
        is24Hour = false,
    )

    // Also runs on first composition, so onTimeChanged fires once with the starting time, then
    // again on each hour or minute change, e.g. 14:05 to 14:30.
    LaunchedEffect(key1 = state.hour, key2 = state.minute) {
        onTimeChanged(LocalTime.of(state.hour, state.minute))
    }
    TimePicker(state = state, modifier = modifier)
}
