package com.soltalin.base.views.dialog.support

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.soltalin.base.R
import com.soltalin.ui.component.HorizontalSpacer
import com.soltalin.ui.component.VerticalSpacer

/**
 * Passing null for onCall leaves only the chat option.
 */
@Composable
fun ContactTypeScreen(
    onChat: () -> Unit,
    onCall: (() -> Unit)?
) {
    // Background is applied before padding, so the white fill extends under the 16dp inset. Only
    // the top corners are rounded.
    Column(
        modifier = Modifier
            .background(
                Color.White, RoundedCornerShape(
                    topStart = 10.dp,
                    topEnd = 10.dp
                )
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.we_are_happy_to_help_you),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )

        Text(
            text = stringResource(id = R.string.we_are_here_to_support_you),
            color = Color.Gray,
            fontSize = 14.sp
        )

        // Together with spacedBy, this gives a 24dp gap before the options (8 + 8 + 8), against
        // 8dp between the other children.
        VerticalSpacer(8.dp)

        ContactTypeRow(
            icon = R.drawable.ic_chat,
            text = R.string.chat_to_soltalin,
            onClick = onChat
        )

        // The call option is only offered when a call handler is provided
        onCall?.let {
            ContactTypeRow(
                icon = R.drawable.ic_call,
                text = R.string.call_us,
                onClick = onCall
            )
        }
    }
}

@Composable
private fun ContactTypeRow(
    @DrawableRes icon: Int,
    @StringRes text: Int,
    onClick: () -> Unit
) {
    val img = painterResource(id = icon)

    // clickable comes before background and padding, so the whole row, padding included, is the
    // tap target.
    Row(
        modifier = Modifier
            .clickable { onClick() }
            .fillMaxWidth()
            .background(
                colorResource(id = R.color.light_bg_blue),
                RoundedCornerShape(10.dp)
            )
            .padding(
                horizontal = 8.dp,
                vertical = 16.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Tint is Color.Unspecified so the drawable keeps its own colours instead of the default
        // content tint. The content description is null because the text beside it already names
        // the action.
        Icon(
            painter = img,
            null,
            modifier = Modifier.size(24.dp),
            tint = Color.Unspecified
        )

        HorizontalSpacer(8.dp)

        Text(
            text = stringResource(id = text)
        )
    }
}
