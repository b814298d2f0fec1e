/*
 * Builds the chat screen: a message list drawn bottom-up above either a text composer or a voice
 * recorder, plus overlays for picking an attachment and for viewing an image or video full screen.
 * The caller owns the messages, draft text, recording and sending flags, list scroll state and
 * every action. The screen keeps only the local state that decides which overlay is open. Taps in
 * the list travel up as callbacks: image and video taps set the overlay URL, file taps pass the
 * message key to the caller, and location taps open a maps link through an Android intent.
 */
package com.soltalin.ui.chat

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.soltalin.ui.fullscreen.FullScreenImage
import com.soltalin.ui.fullscreen.FullScreenVideo

/**
 * The modifier goes to the message list, not the outer column, with weight(1f) added so the list
 * takes whatever height the composer or recorder leaves.
 */
@Composable
fun MessagesScreen(
    messages: List<MessageState>,
    newTextMessage: String,
    sendingNewMessage: Boolean,
    isRecording: Boolean,
    lazyListState: LazyListState,
    onMessageChanged: (String) -> Unit,
    onSend: () -> Unit,
    onStartRecording: () -> Unit,
    onCancelRecording: () -> Unit,
    onGallerySelected: () -> Unit,
    onTakePictureSelected: () -> Unit,
    onVideoSelected: () -> Unit,
    onFileSelected: () -> Unit,
    onLocationSelected: () -> Unit,
    onDownloadFile: (messageKey: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Held with remember, so it survives recomposition but resets when the screen leaves
    // composition; only the composer's attachment button sets it true.
    var showAttachmentPicker by remember { mutableStateOf(false) }
    if (showAttachmentPicker) {
        // Each option clears the flag before forwarding to the caller's handler, so the picker
        // closes whichever option is chosen, and a plain dismiss forwards nothing.
        AttachmentsPicker(
            onDismissRequest = {
                showAttachmentPicker = false
            },
            onGallerySelected = {
                showAttachmentPicker = false
                onGallerySelected()
            },
            onTakePictureSelected = {
                showAttachmentPicker = false
                onTakePictureSelected()
            },
            onVideoSelected = {
                showAttachmentPicker = false
                onVideoSelected()
            },
            onLocationSelected = {
                showAttachmentPicker = false
                onLocationSelected()
            },
            onFileSelected = {
                showAttachmentPicker = false
                onFileSelected()
            }
        )
    }
    // A non-null URL doubles as the open flag for the image viewer, and dismissing sets it back to
    // null; the !! below relies on the check just above.
    var fullScreenImageUrl by remember { mutableStateOf<String?>(null) }
    if (fullScreenImageUrl!=null){
        FullScreenImage(
            image = fullScreenImageUrl!!,
            onDismissRequest = { fullScreenImageUrl = null }
        )
    }
    // Video uses the same pattern, tracked apart from the image URL.
    var fullScreenVideoUrl by remember { mutableStateOf<String?>(null) }
    if (fullScreenVideoUrl!=null){
        FullScreenVideo(
            url = fullScreenVideoUrl!!,
            onDismiss = { fullScreenVideoUrl = null }
        )
    }
    // Read here during composition because a CompositionLocal cannot be read inside the click
    // lambda below; the captured context is then used for startActivity.
    val context = LocalContext.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // For a location tap, lat and lng go into the maps URL unchanged, so "1.5" and "2.25" give
        // daddr=1.5,2.25, and the URL is opened with an ACTION_VIEW intent.
        Messages(
            messages = messages,
            modifier = modifier.weight(1f),
            lazyListState = lazyListState,
            onImageClicked = { fullScreenImageUrl = it },
            onVideoClicked = { fullScreenVideoUrl = it },
            onDownloadFile = onDownloadFile,
            onLocationClick = { lat, lng ->
                val gmmIntentUri = Uri.parse("http://maps.google.com/maps?daddr=$lat,$lng")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                context.startActivity(mapIntent)
            }
        )
        // Switches between the voice recorder and the text composer
        AnimatedContent(targetState = isRecording) { recording ->
            if (recording) {
                // The recorder gets the same onSend as the composer, so the caller's send handler
                // must serve both text and recorded audio.
                Recorder(onSend, onCancelRecording)
            } else {
                // Arguments are positional: draft text, change handler, sending flag, send, a
                // handler that opens the attachment picker, and one that starts recording.
                MessageComposer(
                    newTextMessage,
                    onMessageChanged,
                    sendingNewMessage,
                    onSend,
                    { showAttachmentPicker = true },
                    { onStartRecording() }
                )
            }
        }
    }
}

@Composable
@Preview
private fun PreviewMessagesScreen() {
    // Renders the composer branch, since isRecording is false and the list is empty.
    MaterialTheme {
        MessagesScreen(
            messages = emptyList(),
            newTextMessage = "",
            sendingNewMessage = false,
            isRecording = false,
            lazyListState = rememberLazyListState(),
            onMessageChanged = {  },
            onSend = { },
            onStartRecording = { },
            onCancelRecording = { },
            onGallerySelected = { },
            onTakePictureSelected = { },
            onVideoSelected = {  },
            onFileSelected = {  },
            onLocationSelected = {  },
            onDownloadFile = { }
        )
    }
}

@Composable
private fun Messages(
    messages: List<MessageState>,
    lazyListState: LazyListState,
    onImageClicked: (url: String) -> Unit,
    onVideoClicked: (url: String) -> Unit,
    onDownloadFile: (messageKey: String) -> Unit,
    onLocationClick: (lat: String, lng: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // With reverseLayout, item 0 sits at the bottom, so messages [c, b, a] show a at the top and c
    // just above the composer; the list is therefore expected newest first.
    LazyColumn(
        modifier = modifier.padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        reverseLayout = true,
        state = lazyListState
    ) {
        // Image, video, file and location rows receive a click handler; text and audio rows get
        // none.
        items(messages) { item ->
            when (item.type) {
                MessageState.Type.Text -> {
                    TextMessage(item)
                }

                MessageState.Type.Image -> {
                    ImageMessage(item, onClick = onImageClicked)
                }

                MessageState.Type.Video -> {
                    VideoMessage(item, onClick = onVideoClicked)
                }

                MessageState.Type.Audio -> {
                    AudioMessage(item)
                }

                MessageState.Type.File -> {
                    FileMessage(item, onClick = onDownloadFile)
                }

                MessageState.Type.Location -> {
                    LocationMessage(
                        item,
                        onClick = onLocationClick
                    )
                }
            }
        }
    }
}
