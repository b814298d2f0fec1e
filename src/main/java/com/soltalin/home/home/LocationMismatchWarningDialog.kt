/*
 * Alert dialog asking whether to switch to the device's current position. It has a checkbox whose
 * value goes along with the change choice. The save flag is remembered state, so it survives
 * recomposition but starts false each time the dialog enters composition. Tapping outside the
 * dialog calls only onDismiss, so neither choice callback runs in that case.
 */
package com.soltalin.home.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.google.android.gms.maps.model.LatLng
import com.soltalin.R
import com.soltalin.ui.component.SoltalinTextButton

/**
 * Offers to switch the selected location to initialLocation, the device's current position.
 * Change passes it on with the "save" choice, keep calls onKeepCurrentLocation; both then close
 * the dialog through onDismiss.
 */
@Composable
fun LocationMismatchWarningDialog(
    initialLocation: LatLng,
    onDismiss: () -> Unit,
    onChangeLocation: (LatLng, Boolean) -> Unit,
    onKeepCurrentLocation: () -> Unit,
) {
    // Read only when the change button is clicked. For example, ticking the box and then pressing
    // change calls onChangeLocation(initialLocation, true) before onDismiss.
    var save by remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            SoltalinTextButton(
                stringResource(R.string.change_location),
                onClick = {
                    onChangeLocation(initialLocation, save)
                    onDismiss()
                },
            )
        },
        dismissButton = {
            SoltalinTextButton(
                stringResource(R.string.keep_current_location),
                onClick = {
                    onKeepCurrentLocation()
                    onDismiss()
                },
            )
        },
        title = {
            Text(stringResource(R.string.you_seem_to_be_in_another_location))
        },
        text = {
            Column {
                Text(stringResource(R.string.use_your_current_location_instead))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Writing the state redraws the box with its new check mark, and nothing reads
                    // the value until the confirm click.
                    Checkbox(checked = save, onCheckedChange = { save = it })
                    Text(stringResource(R.string.save_to_my_locations))
                }
            }
        },
    )
}
