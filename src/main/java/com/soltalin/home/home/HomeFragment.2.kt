package com.soltalin.home.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soltalin.R
import com.soltalin.base.common.compose.SoltalinTheme
import com.soltalin.base.old_remote.model.service.entity.MainServiceOrder
import com.soltalin.base.views.location.data.UserLocation
import com.soltalin.ui.component.Attachments
import com.soltalin.ui.component.SoltalinButton
import com.soltalin.ui.component.SoltalinDropDown
import com.soltalin.ui.component.SoltalinTextField
import com.soltalin.ui.component.VerticalSpacer
import com.soltalin.ui.component.colors
import com.soltalin.ui.picker.AttachResult

@Composable
private fun Header(
    name: String?,
    location: UserLocation?,
    onSearchClicked: () -> Unit,
    onLocationClick: () -> Unit,
    onSupportClick: () -> Unit,
) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            text = stringResource(id = R.string.hello) + " " + (name ?: "💙"),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = stringResource(id = R.string.how_can_we_help_you_today),
            color = colorResource(id = R.color.active_subtext),
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            val areaName = location?.areaName
            HeaderOption(R.drawable.ic_now_search, stringResource(id = R.string.search), onSearchClicked)
            // The known area name replaces the generic location label; with no location or area
            // name, the label is shown.
            HeaderOption(R.drawable.ic_baseline_location_on_24, areaName ?: stringResource(id = R.string.location), onLocationClick)
            HeaderOption(R.drawable.ic_now_support, stringResource(id = R.string.support), onSupportClick)
        }
    }
}

@Composable
private fun RowScope.HeaderOption(iconRes: Int, text: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .background(colorResource(R.color.light_gray_blue), RoundedCornerShape(10.dp))
            .padding(horizontal = 8.dp, vertical = 12.dp)
            .weight(1f),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            contentScale = ContentScale.FillBounds,
            colorFilter = ColorFilter.tint(Color.DarkGray)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = text,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

@Composable
private fun OneClickOrderDialog(
    services: List<MainServiceOrder>,
    onDismissRequest: () -> Unit,
    onAddToCart: (MainServiceOrder, String, List<String>) -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = SoltalinTheme.colors.surface,
    ) {
        OneClickOrder(services, onAddToCart)
    }
}

@Composable
private fun OneClickOrder(
    services: List<MainServiceOrder>,
    onAddToCart: (MainServiceOrder, String, List<String>) -> Unit
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(
            text = stringResource(id = R.string.one_click_order),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )

        VerticalSpacer(16.dp)

        // The selection, description and attachments are remembered only while this content is
        // composed; reopening the sheet starts the form empty.
        var selectedService by remember {
            mutableStateOf<MainServiceOrder?>(null)
        }

        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = stringResource(id = R.string.order_category),
                color = Color.Gray
            )
            SoltalinDropDown(
                value = selectedService?.name.orEmpty(),
                items = services,
                onSelect = { selectedService = it },
                itemContent = { Text(text = it.name.orEmpty()) },
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(id = R.string.select_order_category),
                colors = TextFieldDefaults.colors.surfaceContainer()
            )
        }

        var description by remember { mutableStateOf("") }
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = stringResource(id = R.string.order_description),
                color = Color.Gray
            )
            SoltalinTextField(
                value = description,
                onValueChange = { description = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = stringResource(id = R.string.enter_order_description),
                colors = TextFieldDefaults.colors.surfaceContainer()
            )
        }

        var attachments by remember { mutableStateOf(listOf<String>()) }
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = stringResource(id = R.string.order_attachment),
                color = Color.Gray
            )
            // The picker is shown only while this flag is true; onDismiss resets it, so the next
            // add click opens a fresh picker.
            var showPicker by remember { mutableStateOf(false) }
            if (showPicker) {
                AttachmentPicker(
                    onDismiss = { showPicker = false },
                    onResult = { result ->
                        if (result is AttachResult.Success) {
                            // Only successful picks are added; other results leave the list
                            // unchanged. The same URI can be added twice, and each copy shows as
                            // its own entry.
                            attachments = attachments + result.uri.toString()
                        }
                    },
                    type = AttachmentType.image
                )
            }

            Attachments(
                attachments = attachments,
                onAddClick = { showPicker = true },
                onRemove = { attachments = attachments - it }
            )
        }

        VerticalSpacer(16.dp)

        // The button stays disabled until a service is picked and the description has
        // non-whitespace text, so the `!!` in onClick never sees a null selection.
        val canAdd = selectedService != null && description.isNotBlank()
        SoltalinButton(
            text = stringResource(id = R.string.add_to_cart),
            onClick = { onAddToCart(selectedService!!, description, attachments) },
            modifier = Modifier.fillMaxWidth(),
            enabled = canAdd
        )
    }
}
