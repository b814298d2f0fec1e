/*
 * Drives the chat's message screen through its semantics while the test holds the screen's state.
 * typed and recording are Compose state, so the callbacks that change them recompose the screen.
 * Every other callback appends a word to events. The first test covers the composer: text, voice
 * recording and the attachment menu. The second opens each kind of message and checks the download
 * callback, the map intent, the image viewer and the video player.
 */
package com.soltalin.ui.chat

import android.content.Intent
import android.widget.VideoView
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.StubServer
import com.soltalin.ui.UiTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDateTime

/**
 * The tall screen gives the lazy list room to lay out every message at once, since a lazy list
 * composes only the items in view and the rest would have no semantics nodes.
 */
@Config(qualifiers = "w400dp-h1400dp")
class MessagesScreenTest : UiTest() {
    private var typed by mutableStateOf("")
    private var recording by mutableStateOf(false)
    private val events = mutableListOf<String>()

    /**
     * Each message repeats its content in both first fields and shares one fixed time and sender.
     * Its avatar URL points at the stub server, so the picture's load shows up among the server's
     * requests.
     */
    private fun message(content: String, type: MessageState.Type, isMe: Boolean = false) = MessageState(
        content, content, LocalDateTime.of(2026, 1, 5, 14, 7), MessageState.Status.Sent, isMe, "Sara",
        server.baseUrl() + StubServer.BASE + "sara.jpg", type
    )

    private fun showChat(vararg messages: MessageState) = show {
        MessagesScreen(
            messages = messages.toList(),
            newTextMessage = typed,
            sendingNewMessage = false,
            isRecording = recording,
            lazyListState = rememberLazyListState(),
            onMessageChanged = { typed = it },
            onSend = { events += if (recording) "voice" else "text $typed"; typed = ""; recording = false },
            onStartRecording = { recording = true },
            onCancelRecording = { recording = false },
            onGallerySelected = { events += "gallery" },
            onTakePictureSelected = { events += "camera" },
            onVideoSelected = { events += "video" },
            onFileSelected = { events += "file" },
            onLocationSelected = { events += "location" },
            onDownloadFile = { events += "download $it" },
        )
    }

    @Test
    fun theComposerSendsTextRecordsAndPicksAttachments() {
        showChat(message("Hello there", MessageState.Type.Text))
        node("Hello there")
        // The leading space and the 12-hour clock are how the screen formats the fixed time: 14:07
        // shows as 02:07 PM.
        node(" 2026/01/05 - 02:07 PM")
        waitFor("Sara's picture") { server.requests().any { it.path == "sara.jpg" } }

        type("On my way")
        assertEquals("On my way", typed)
        // The IME action sends the typed text, which becomes the first event and clears typed.
        pressImeAction()

        click("Record audio")
        node("Recording…")
        // Delete cancels the recording without a send, so no event is added; the second recording
        // is then sent and logged as "voice".
        click("Delete")
        assertNull(find("Recording…"))
        click("Record audio")
        click("Send")

        click(unlabeledClickables().last()) // the "+" beside the field
        click("Gallery")
        assertNull(find("Gallery"))
        // Picking Gallery closed the menu, so its button is clicked again before Location.
        click(unlabeledClickables().last())
        click("Location")

        assertEquals(listOf("text On my way", "voice", "gallery", "location"), events)
    }

    @Test
    fun messagesOpenTheirViewersAndDownloads() {
        val activity = showChat(
            message("https://files.test/contract.pdf", MessageState.Type.File, isMe = true),
            message("24.7136,46.6753", MessageState.Type.Location),
            message("https://files.test/clip.mp4", MessageState.Type.Video),
            message("https://files.test/photo.jpg", MessageState.Type.Image),
        )
        click("Download")
        // The download callback receives the file message's content unchanged.
        assertEquals(listOf("download https://files.test/contract.pdf"), events)

        // reverse layout: the newest (first) message is lowest, so the image is the topmost one
        val (image, location) = unlabeledClickables()
        click(location)
        // The location tap starts another activity, so it appears in the shadow's queue of started
        // intents.
        val maps = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, maps.action)
        // The message's content is put into the URL's daddr parameter as it stands.
        assertEquals("http://maps.google.com/maps?daddr=24.7136,46.6753", maps.dataString)

        click(image)
        // the chat gives the viewer no download handler, so it shows its close button alone
        unlabeledClickables().single { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
        assertNull(find("download image"))

        // Play opens a platform VideoView inside Compose, so it is found through the view tree
        // rather than through semantics.
        click("Play")
        val player = findView(VideoView::class.java)
        assertNotNull(player)
        // The shadow records the URI that was given to the view, and it must be the message's
        // content.
        assertEquals("https://files.test/clip.mp4", shadowOf(player).videoURIString)
    }
}
