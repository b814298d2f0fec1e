/*
 * Supplies Compose previews with twelve sample chat messages: for each of the six message types,
 * one is sent by the local user and one by another sender. The values getter builds the whole list
 * from a single captured timestamp, so the samples run from oldest to newest by type. Subclasses
 * such as the text-only provider narrow the list by filtering this sequence. Outgoing samples use
 * the name Me and have no sender image, while incoming ones carry a sender name and an image
 * address, so previews can show both layouts.
 */
package com.soltalin.ui.chat

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import java.time.LocalDateTime
import java.util.UUID
import kotlin.sequences.Sequence

/**
 * Left open so a subclass can override values and reuse this list through super.values, which the
 * text provider does.
 */
open class MessageStatePreviewParameterProvider : PreviewParameterProvider<MessageState> {
    /**
     * This is a getter rather than a stored value, so every read builds a fresh sequence with new
     * random ids and a new current time; ids from two reads will not match, so anything keyed on
     * id sees different keys on each read.
     */
    override val values: Sequence<MessageState>
        get() {
            // Captured once so every offset counts from the same instant: if now is 12:00, the
            // text samples are at 11:50, image at 11:55, video at 11:57, audio at 11:58, file at
            // 11:59 and location at 12:00, and both messages of a pair share one time.
            val now = LocalDateTime.now()
            // sequenceOf receives its elements as arguments, so all twelve are constructed when
            // the getter runs rather than lazily. The order is by type, with the outgoing sample
            // first in each pair. Statuses vary so that each one appears: Sent for text and audio,
            // Received for image and file, Read for video and location. Media and file samples
            // hold an address in content and location samples hold a geo URI, so what content
            // means depends on type.
            return sequenceOf(
                // Text messages
                MessageState(
                    id = UUID.randomUUID().toString(),
                    content = "",
                    createdAt = now.minusMinutes(10),
                    status = MessageState.Status.Sent,
                    isMe = true,
                    senderName = "Me",
                    senderImage = null,
                    type = MessageState.Type.Text
                ),
                MessageState(
                    id = UUID.randomUUID().toString(),
                    content = "Hello there! (IsMe = false)",
                    createdAt = now.minusMinutes(10),
                    status = MessageState.Status.Sent,
                    isMe = false,
                    senderName = "John Doe",
                    senderImage = "https://example.com/john_doe.jpg",
                    type = MessageState.Type.Text
                ),

                // Image message
                MessageState(
                    id = UUID.randomUUID().toString(),
                    content = "https://example.com/image1.jpg",
                    createdAt = now.minusMinutes(5),
                    status = MessageState.Status.Received,
                    isMe = true,
                    senderName = "Me",
                    senderImage = null,
                    type = MessageState.Type.Image
                ),
                MessageState(
                    id = UUID.randomUUID().toString(),
                    content = "https://example.com/image1.jpg",
                    createdAt = now.minusMinutes(5),
                    status = MessageState.Status.Received,
                    isMe = false,
                    senderName = "John Doe",
                    senderImage = "https://example.com/john_doe.jpg",
                    type = MessageState.Type.Image
                ),

                // Video message
                MessageState(
                    id = UUID.randomUUID().toString(),
                    content = "https://example.com/video1.mp4",
                    createdAt = now.minusMinutes(3),
                    status = MessageState.Status.Read,
                    isMe = true,
                    senderName = "Me",
                    senderImage = null,
                    type = MessageState.Type.Video
                ),
                MessageState(
                    id = UUID.randomUUID().toString(),
                    content = "https://example.com/video1.mp4",
                    createdAt = now.minusMinutes(3),
                    status = MessageState.Status.Read,
                    isMe = false,
                    senderName = "Jane Smith",
                    senderImage = "https://example.com/jane_smith.jpg",
                    type = MessageState.Type.Video
                ),

                // Audio message
                MessageState(
                    id = UUID.randomUUID().toString(),
                    content = "https://example.com/audio1.mp3",
                    createdAt = now.minusMinutes(2),
                    status = MessageState.Status.Sent,
                    isMe = true,
                    senderName = "Me",
                    senderImage = null,
                    type = MessageState.Type.Audio
                ),
                MessageState(
                    id = UUID.randomUUID().toString(),
                    content = "https://example.com/audio1.mp3",
                    createdAt = now.minusMinutes(2),
                    status = MessageState.Status.Sent,
                    isMe = false,
                    senderName = "Bob Johnson",
                    senderImage = "https://example.com/bob_johnson.jpg",
                    type = MessageState.Type.Audio
                ),

                // File message
                MessageState(
                    id = UUID.randomUUID().toString(),
                    content = "https://example.com/file1.pdf",
                    createdAt = now.minusMinutes(1),
                    status = MessageState.Status.Received,
                    isMe = true,
                    senderName = "Me",
                    senderImage = null,
                    type = MessageState.Type.File
                ),
                MessageState(
                    id = UUID.randomUUID().toString(),
                    content = "https://example.com/file1.pdf",
                    createdAt = now.minusMinutes(1),
                    status = MessageState.Status.Received,
                    isMe = false,
                    senderName = "Bob Johnson",
                    senderImage = "https://example.com/bob_johnson.jpg",
                    type = MessageState.Type.File
                ),

                // Location message
                MessageState(
                    id = UUID.randomUUID().toString(),
                    content = "geo:37.7749,-122.4194",
                    createdAt = now,
                    status = MessageState.Status.Read,
                    isMe = true,
                    senderName = "Me",
                    senderImage = null,
                    type = MessageState.Type.Location
                ),
                MessageState(
                    id = UUID.randomUUID().toString(),
                    content = "geo:37.7749,-122.4194",
                    createdAt = now,
                    status = MessageState.Status.Read,
                    isMe = false,
                    senderName = "John Doe",
                    senderImage = "https://example.com/john_doe.jpg",
                    type = MessageState.Type.Location
                )
            )
        }
}
