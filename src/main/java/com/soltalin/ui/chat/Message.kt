/*
 * Renders one chat message row: Message places it on the end side when message.isMe is true and
 * the start side otherwise, adds a small round sender avatar only for others' messages, and stacks
 * the caller's content in MessageBubble above a timestamp Footer. MessageBubble leaves the corner
 * nearest the sender square and fills own messages with the primary color. Footer formats
 * createdAt with the current configuration's locale.
 */
package com.soltalin.ui.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@Composable
fun Message(
	message: MessageState,
	content: @Composable () -> Unit,
) {
	// The row fills the width so the horizontal arrangement can push own messages to the end edge
	// and others' messages to the start edge.
	Row(
		verticalAlignment = Alignment.Top,
		modifier = Modifier.fillMaxWidth(),
		horizontalArrangement =
		if (message.isMe) {
			Arrangement.End
		} else {
			Arrangement.Start
		},
	) {
		// The avatar is aligned to the row's bottom, the same edge the footer sits on.
		if (message.isMe.not()) {
			/**
			 * The sender's picture; the person icon shows while it is missing or fails.
			 */
			AsyncImage(
				model = message.senderImage,
				contentDescription = null,
				contentScale = ContentScale.Crop,
				error = rememberVectorPainter(Icons.Outlined.Person),
				modifier = Modifier
					.align(Alignment.Bottom)
					.size(24.dp)
					.clip(CircleShape),
			)
		}

		// The column's alignment matches the row's arrangement, so the bubble and footer hug the
		// same side.
		Column(
			horizontalAlignment = if (message.isMe) Alignment.End else Alignment.Start,
		) {
			MessageBubble(message.isMe) {
				content()
			}
			Footer(message.createdAt, message.status)
		}
	}
}

@Composable
private fun MessageBubble(
	isMessageMine: Boolean,
	content: @Composable BoxScope.() -> Unit,
) {
	val borderRadius =
		if (isMessageMine) {
			// No bottomEnd radius is given, so that corner stays square on the sender's side.
			RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp, bottomStart = 10.dp)
		} else {
			RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp, bottomEnd = 10.dp)
		}

	Box(
		contentAlignment = Alignment.TopStart,
		modifier =
			Modifier
				.clip(borderRadius)
				.background(
					color =
						if (isMessageMine) {
							MaterialTheme.colorScheme.primary
						} else {
							MaterialTheme.colorScheme.surfaceContainer
						},
				),
		content = content,
	)
}

/**
 * Shows the footer with the current time so the timestamp layout can be checked.
 */
@Composable
@Preview
private fun PreviewFooter() {
	Footer(
		time = LocalDateTime.now(),
		status = MessageState.Status.Read,
	)
}

@Composable
private fun Footer(
	time: LocalDateTime,
	status: MessageState.Status,
) {
	val locale = LocalConfiguration.current.locale
	// remember keeps one formatter across recompositions, giving year/month/day and a 12-hour
	// clock time with an AM/PM marker in the given locale.
	val pattern =
		remember {
			DateTimeFormatter.ofPattern(" yyyy/MM/dd - hh:mm a", locale)
		}
	Column(horizontalAlignment = Alignment.Start) {
		Text(
			text = pattern.format(time),
			fontSize = 8.sp,
		)
	}
}
