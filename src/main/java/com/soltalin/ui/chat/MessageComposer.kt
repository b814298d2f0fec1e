/*
 * Stateless chat input widgets. MessageComposer lays out a mic icon, a text field and an attach
 * icon in a row, and MessageTextField draws that field with BasicTextField inside Material
 * decoration. The caller owns all state: text arrives as message and every edit leaves through
 * onMessageChanged, so the field shows only what the caller passes back in. Recorder is a separate
 * row with delete and send actions and a recording label. The previews render each widget in light
 * and dark themes with no-op callbacks.
 */
package com.soltalin.ui.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Send
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.soltalin.ui.R

/**
 * Passes sending = true so the preview shows the spinner in the field's trailing slot.
 */
@PreviewLightDark
@Composable
private fun PreviewMessageComposer() {
    MessageComposer(
        message = "Test",
        onMessageChanged = {},
        sending = true,
        onSend = {},
        onAttach = {},
        onRecord = {},
    )
}

/**
 * Holds no state of its own. Each tap or keyboard action is forwarded to a callback, and the
 * caller decides what recording, attaching or sending means.
 */
@Composable
fun MessageComposer(
    message: String,
    onMessageChanged: (String) -> Unit,
    sending: Boolean,
    onSend: () -> Unit,
    onAttach: () -> Unit,
    onRecord: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Surface paints the theme's surface color behind the divider, the row and the spacers.
    Surface(
        modifier = modifier,
        color = MaterialTheme.colorScheme.surface,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The divider marks the top edge of the bar against the content above it.
            HorizontalDivider(color = MaterialTheme.colorScheme.surfaceContainer)
            // This spacer and the row's 8dp padding add up to a 16dp gap between the divider and
            // the icons; the bottom gap is 8dp of padding plus the 16dp spacer below, 24dp in
            // total.
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier.padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // clickable comes after size, so the tap area is the same 28dp square as the mic
                // icon.
                Icon(
                    painter = painterResource(R.drawable.ic_mic),
                    contentDescription = stringResource(R.string.record_audio),
                    modifier =
                        Modifier
                            .size(28.dp)
                            .clickable { onRecord() },
                    tint = MaterialTheme.colorScheme.primary,
                )
                Spacer(modifier = Modifier.size(8.dp))
                // weight(1f) gives the field whatever width is left in the row after both 28dp
                // icons, both 8dp spacers and the padding.
                MessageTextField(
                    message = message,
                    onMessageChanged = onMessageChanged,
                    sending = sending,
                    onSend = onSend,
                    modifier = Modifier.weight(1f),
                )

                Spacer(modifier = Modifier.size(8.dp))
                // Same 28dp size and tap area as the mic icon, but a tap calls onAttach.
                Icon(
                    imageVector = Icons.Rounded.Add,
                    contentDescription = null,
                    modifier =
                        Modifier
                            .size(28.dp)
                            .clickable { onAttach() },
                    tint = MaterialTheme.colorScheme.primary,
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * BasicTextField does the editing, and TextFieldDefaults.DecorationBox adds the rounded container,
 * placeholder and trailing slot. DecorationBox is handed the same message so it can hide the
 * placeholder once text is present.
 */
@Composable
private fun MessageTextField(
    message: String,
    onMessageChanged: (String) -> Unit,
    sending: Boolean,
    onSend: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // ImeAction.Send asks the soft keyboard to show a send key instead of a newline or next key.
    val keyboardOptions =
        KeyboardOptions(
            imeAction = ImeAction.Send,
        )
    // onAny runs for whatever IME action the keyboard reports, so the send key calls onSend. The
    // sending flag only controls the spinner and is not read before onSend is called.
    BasicTextField(
        value = message,
        onValueChange = onMessageChanged,
        modifier = modifier,
        keyboardOptions = keyboardOptions,
        keyboardActions =
            KeyboardActions(
                onAny = {
                    onSend()
                },
            ),
        decorationBox = { innerTextField ->
            TextFieldDefaults.DecorationBox(
                value = message,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = remember { MutableInteractionSource() },
                isError = false,
                placeholder = { Text("Text") },
                trailingIcon = {
                    // Small spinner while a message is being sent
                    if (sending) {
                        // The 12dp spinner with a 2dp stroke shows only while sending is true.
                        // Text and cursor stay black in both themes, the container uses
                        // surfaceContainer, and transparent indicators leave just the 20dp rounded
                        // shape visible.
                        CircularProgressIndicator(
                            modifier = Modifier.size(12.dp),
                            strokeWidth = 2.dp,
                        )
                    }
                },
                shape = RoundedCornerShape(20.dp),
                colors =
                    TextFieldDefaults.colors(
                        focusedTextColor = Color.Black,
                        unfocusedTextColor = Color.Black,
                        focusedContainerColor = MaterialTheme.colorScheme.surfaceContainer,
                        unfocusedContainerColor = MaterialTheme.colorScheme.surfaceContainer,
                        cursorColor = Color.Black,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                    ),
                contentPadding =
                    TextFieldDefaults.textFieldWithoutLabelPadding(top = 8.dp, bottom = 8.dp),
            )
        },
    )
}

/**
 * Previews the recording row alone with no-op callbacks.
 */
@PreviewLightDark
@Composable
private fun PreviewRecorder() {
    Recorder(
        onSend = {},
        onCancel = {},
    )
}

/**
 * Shows only a fixed label with cancel and send actions; no recording or timing state lives here.
 */
@Composable
fun Recorder(
    onSend: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth with SpaceBetween puts the delete icon at the start, the send button at the end
    // and the label between them.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Outlined.Delete,
            contentDescription = stringResource(R.string.delete),
            modifier = Modifier.clickable { onCancel() },
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Text(
            text = stringResource(R.string.recording),
        )
        // Modifier order matters. clip and background draw a primary-colored circle, and padding
        // insets the icon by 8dp, so a 24dp icon sits in a 40dp circle. clickable comes after
        // padding, so only the inner 24dp area responds to taps.
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.Send,
            contentDescription = stringResource(R.string.send),
            modifier =
                Modifier
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.primary)
                    .padding(8.dp)
                    .clickable { onSend() },
            tint = Color.White,
        )
    }
}
