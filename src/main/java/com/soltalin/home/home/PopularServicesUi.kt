/*
 * Renders each PopularService as a clickable tile in a three-column VerticalGrid. Each tile shows
 * imagePath loaded by Coil above the service name. The tapped service is passed to onClick
 * unchanged.
 */
package com.soltalin.home.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.soltalin.R
import com.soltalin.base.old_remote.model.service.entity.PopularService

@Composable
fun PopularServices(services: List<PopularService>, onClick: (PopularService) -> Unit) {
    VerticalGrid(columns = 3) {
        // The 8.dp padding is applied outside each tile, so adjacent tiles are spaced 16.dp apart.
        services.forEach { service ->
            PopularService(service, modifier = Modifier.padding(8.dp), onClick)
        }
    }
}

@Composable
private fun PopularService(
    service: PopularService,
    modifier: Modifier,
    onClick: (PopularService) -> Unit
) {
    // Because clickable precedes background and padding(12.dp), the tap area is the full rounded
    // tile. The height(80.dp) after the padding fixes the content area, so each tile is 12 + 80 +
    // 12 = 104.dp tall.
    Column(
        modifier = modifier
            .clickable { onClick(service) }
            .background(
                color = colorResource(id = R.color.light_gray_blue),
                shape = RoundedCornerShape(10.dp)
            )
            .padding(12.dp)
            .height(80.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With contentDescription null, accessibility services skip the image. The name text below
        // is what describes the tile.
        AsyncImage(
            model = service.imagePath,
            contentDescription = null,
            modifier = Modifier.height(30.dp)
        )
        Spacer(Modifier.height(8.dp))
        // The name has 42.dp left below the image and spacer. It is capped at two lines with an
        // ellipsis.
        Text(
            service.name,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}
