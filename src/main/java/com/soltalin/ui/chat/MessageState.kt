/*
 * Immutable chat message model, where content holds text or a media address depending on type,
 * alongside send status, sender details and an isMe flag.
 */
package com.soltalin.ui.chat

import java.time.LocalDateTime

data class MessageState(
    val id: String,
    val content: String,
    val createdAt: LocalDateTime,
    val status: Status,
    val isMe: Boolean,
    val senderName: String,
    val senderImage: String?, // url
    val type: Type
) {
    enum class Status {
        Sent,
        Received,
        Read
    }

    enum class Type {
        Text,
        Image,
        Video,
        Audio,
        File,
        Location
    }
}
