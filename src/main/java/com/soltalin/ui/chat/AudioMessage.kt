/*
 * Shows a chat audio message as a play/pause icon, a seek slider and, while playing, an
 * elapsed-time label, all driven by one AudioPlayer kept across recompositions. Player callbacks
 * set the playing flag and the duration. A coroutine keyed on that flag copies the playback
 * position into progress every 100 ms. Slider drags go back to the player through seekTo. The
 * player is released when the composable leaves composition.
 */
package com.soltalin.ui.chat

import android.net.Uri
import android.text.format.DateUtils
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soltalin.ui.R
import kotlinx.coroutines.delay

/**
 * Renders one preview for each message supplied by AudioMessagePreviewParameterProvider.
 */
@Preview
@Composable
private fun PreviewAudioMessage(
    @PreviewParameter(AudioMessagePreviewParameterProvider::class) message: MessageState
) {
    MaterialTheme {
        AudioMessage(message)
    }
}

@Composable
fun AudioMessage(message: MessageState) {
    // Passes the audio controls to Message as its content lambda.
    Message(message = message) {
        AudioMessageContent(message)
    }
}

@Composable
fun AudioMessageContent(
    message: MessageState,
    modifier: Modifier = Modifier
) {
    val playing = remember { mutableStateOf(false) }
    val progress = remember { mutableIntStateOf(0) }
    // Starts at 1, so before onStart fires the slider range is 0f..1f rather than zero-width.
    val duration = remember { mutableIntStateOf(1) }
    // The remembered player gets the application context rather than the activity context.
    val context = LocalContext.current.applicationContext
    // Created once per composition instance with no keys, so a new message does not create a new
    // player; only the click handler reads message.content, at click time.
    val player = remember {
        AudioPlayer(context).apply {
            onComplete { playing.value = false }
            // Inside apply, this is the AudioPlayer, so duration() is read from the player that
            // just started.
            onStart = {
                duration.intValue = this.duration()
                playing.value = true
            }
            onPause = { playing.value = false }
        }
    }
    // Polls the playback position while audio is playing
    LaunchedEffect(playing.value) {
        if (playing.value) {
            while (player.currentTime() <= player.duration()) {
                progress.intValue = player.currentTime()
                delay(100)
            }
        }
    }
    // The Unit key runs this once, so release happens exactly once, on dispose.
    DisposableEffect(Unit) {
        onDispose { player.release() }
    }

    Row(
        modifier = modifier.padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icons.Default.PlayArrow
        // The icon and its content description both switch with the playing flag.
        Icon(
            painter = painterResource(if (playing.value) R.drawable.ic_pause else R.drawable.ic_play),
            contentDescription = stringResource(if (playing.value) R.string.pause else R.string.play),
            modifier = Modifier
                .size(28.dp)
                .clickable {
                    // Only the player callbacks change the playing flag, never this click handler.
                    if (playing.value) {
                        player.pause()
                    } else {
                        player.start(Uri.parse(message.content))
                    }
                },
            tint = Color.White
        )
        // Progress and duration share one unit, so the slider fraction is their ratio. A drag
        // value is truncated by toInt() before seekTo.
        AudioSeekbar(
            value = progress.intValue.toFloat(),
            maxValue = duration.intValue.toFloat(),
            enabled = playing.value,
            modifier = Modifier
                .height(38.dp)
                .width(200.dp),
            onValueChange = { newValue -> player.seekTo(newValue.toInt()) }
        )
        // The division treats progress as milliseconds: 65000 becomes 65 seconds and is shown as
        // "01:05".
        if (playing.value) {
            Text(
                text = DateUtils.formatElapsedTime(progress.intValue / 1000L),
                modifier = Modifier
                    .width(32.dp),
                fontSize = 11.sp
            )
        }
    }
}

/**
 * Shows a seekbar at the halfway point, 50 of 100.
 */
@Preview
@Composable
private fun PreviewAudioSeekbar() {
    MaterialTheme {
        AudioSeekbar(
            value = 50f,
            maxValue = 100f,
            enabled = true
        )
    }
}

/**
 * Wraps a Material3 Slider over 0f..maxValue with steps = 0, so positions are continuous. It uses
 * a default thumb and a 4 dp track with no gap at the thumb. The opt-in covers the experimental
 * Material3 slider API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AudioSeekbar(
    value: Float,
    maxValue: Float,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onValueChange: (Float) -> Unit = {},
    onValueChangeFinished: () -> Unit = {}
) {
    Slider(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        valueRange = 0f..maxValue,
        steps = 0,
        onValueChangeFinished = onValueChangeFinished,
        thumb = {
            SliderDefaults.Thumb(
                interactionSource = remember { MutableInteractionSource() }
            )
        },
        track = { sliderState ->
            SliderDefaults.Track(
                sliderState = sliderState,
                modifier = Modifier.height(4.dp),
                enabled = enabled,
                colors = SliderDefaults.colors(),
                thumbTrackGapSize = 0.dp
            )
        }
    )
}
