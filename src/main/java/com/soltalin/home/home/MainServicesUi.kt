/*
 * Shows each MainServiceOrder as a tappable tile in a grid built by VerticalGrid with three
 * columns. Each tile shows the item's image above its name. A tap passes the same item back
 * through onClick.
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
import com.soltalin.base.old_remote.model.service.entity.MainServiceOrder

@Composable
fun MainServices(services: List<MainServiceOrder>, onClick: (MainServiceOrder) -> Unit) {
    VerticalGrid(columns = 3) {
        // Each tile gets its own outer 8.dp padding, so two neighbouring tiles sit 16.dp apart.
        services.forEach { service ->
            MainService(service, modifier = Modifier.padding(8.dp), onClick)
        }
    }
}

@Composable
private fun MainService(
    service: MainServiceOrder,
    modifier: Modifier,
    onClick: (MainServiceOrder) -> Unit
) {
    // clickable comes before background and the inner padding, so the tap area covers the whole
    // tile but not the caller's outer 8.dp. The 80.dp height is set inside the 12.dp padding, so
    // each tile is 104.dp tall.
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
        AsyncImage(
            model = service.servicesOptionsImage,
            contentDescription = null,
            modifier = Modifier.height(30.dp)
        )
        Spacer(Modifier.height(8.dp))
        // The 80.dp content height minus the 30.dp image and the 8.dp spacer leaves 42.dp for the
        // name. Longer names stop at two lines and end in an ellipsis.
        Text(
            service.name,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}
