/*
 * Shows a horizontally scrolling row of 220 dp tall cards. The row starts with a fixed card that
 * starts a one-click order, then has one image card per service. NewServices builds the row and
 * hands each service, with a width modifier, to the private NewService card. That card reports
 * taps back through onClick with the tapped service.
 */
package com.soltalin.home.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.soltalin.R
import com.soltalin.base.old_remote.model.service.entity.NewService

import java.util.Locale

@Composable
internal fun NewServices(
    services: List<NewService>,
    onClick: (NewService) -> Unit,
    onOneClickOrder: () -> Unit,
) {
    LazyRow(
        modifier = Modifier.padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        item {
            // This leading card fills the whole row width when services is empty. Otherwise it
            // takes 49% of the row width, so it sits beside the first service card. A tap calls
            // onOneClickOrder with no argument.
            Column(
                modifier = Modifier
                    .clickable { onOneClickOrder() }
                    .height(220.dp)
                    .fillParentMaxWidth(if (services.isEmpty()) 1f else 0.49f)
                    .background(
                        color = colorResource(id = R.color.light_gray_blue),
                        shape = RoundedCornerShape(15.dp),
                    )
                    .padding(8.dp)
                , verticalArrangement = Arrangement.spacedBy(8.dp)
                , horizontalAlignment = Alignment.Start
            ) {
                Icon(
                    painterResource(id = R.drawable.ic_hand_pointing),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.End)
                        .size(32.dp)
                )

                // This spacer and the one after the texts have equal weight and share the leftover
                // height, so the two texts sit midway between the icon and the bottom edge.
                Spacer(modifier = Modifier.weight(1f))

                Text(
                    text = stringResource(R.string.one_click_order),
                    fontWeight = FontWeight.Bold
                )
                Text(stringResource(R.string.ready_to_order_just_enter_your_problem))

                Spacer(modifier = Modifier.weight(1f))

            }
        }
        // Each service card gets the same fractional width as the leading card, so about two cards
        // show per row width.
        items(services) { service ->
            NewService(service, Modifier.fillParentMaxWidth(if (services.isEmpty()) 1f else 0.49f), onClick)
        }


    }
}

@Composable
private fun NewService(service: NewService, modifier: Modifier, onClick: (NewService) -> Unit) {
    // The whole card is clickable and passes its own service to onClick.
    Surface(
        modifier = modifier
            .height(220.dp)
            .clickable { onClick(service) }
    ) {
        // While loading, on a load error, or when imageUrl is null (the fallback case), a flat
        // light-gray fill shows instead of the image. FillHeight scales the image to the card's
        // height.
        AsyncImage(
            model = service.imageUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(15.dp)),
            placeholder = ColorPainter(Color.LightGray),
            error = ColorPainter(Color.LightGray),
            fallback = ColorPainter(Color.LightGray),
            contentScale = ContentScale.FillHeight
        )
        // A translucent dark layer covers the image so the white name and the icon stand out
        // against it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = Color(0x50000000),
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(8.dp)
        ) {
            // The icon is picked by a substring match on the name, lowercased with Locale.ROOT so
            // device locale doesn't change the result. For example, "Women Cleaning" contains
            // "women", as does any name with the Arabic word checked here, and both get the women
            // maid icon. All other names get the general maid icon.
            val icon = when {
                "women" in service.name.lowercase(Locale.ROOT) -> R.drawable.ic_women_home_maid
                "نساء" in service.name.lowercase(Locale.ROOT) -> R.drawable.ic_women_home_maid
                else -> R.drawable.home_maid_icon
            }
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier.size(40.dp)
            )
            // This spacer pushes the name to the bottom of the card.
            Spacer(modifier = Modifier.weight(1f))
            // Long names are cut to one line and end with an ellipsis.
            Text(
                service.name,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold,
                color = Color.White,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
