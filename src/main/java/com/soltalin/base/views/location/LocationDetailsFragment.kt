/*
 * Collects a name and a type for a picked address and hands the result back as a UserLocation.
 * LocationDetailsFragment.view sets the address and callback, then shows the fragment.
 * onCreateView builds a static map image URL from the address and hosts the stateless
 * LocationDetailsScreen in a ComposeView. The fragment keeps the name, the chosen chip index and
 * the error id in remembered Compose state and passes them down with callbacks that change them.
 * Saving checks the name, then the type, and only when both are set calls listener and dismisses.
 */
package com.soltalin.base.views.location

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.InputChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import coil.compose.AsyncImage
import com.soltalin.base.R
import com.soltalin.base.common.config.fullScreen
import com.soltalin.base.common.util.Alert
import com.soltalin.base.common.util.Utility
import com.soltalin.base.extensions.init
import com.soltalin.base.views.location.data.AddressWithArea
import com.soltalin.base.views.location.data.UserLocation
import com.soltalin.base.views.location.data.getStreet
import com.soltalin.ui.component.SoltalinButton
import com.soltalin.ui.component.SoltalinTopAppBar
import com.soltalin.ui.component.VerticalSpacer
import com.soltalin.ui.component.colors
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID

@AndroidEntryPoint
class LocationDetailsFragment : Hilt_LocationDetailsFragment() {
    /**
     * Must be set before onCreateView runs. view() assigns both fields before show(). A sheet the
     * system recreates has neither and closes.
     */
    lateinit var address: AddressWithArea
    /**
     * Called with the built UserLocation on a valid save, just before the fragment dismisses
     * itself.
     */
    lateinit var listener: (UserLocation) -> Unit
    /**
     * Only read as the starting value of the remembered Compose state; edits made on screen go to
     * that state, not back to these fields.
     */
    private var locationName = ""
    /**
     * -1 means no chip is chosen; 0 to 3 index the type list in LocationDetailsScreen.
     */
    private var selectedIndex = -1

    override fun onStart() {
        super.onStart()
        fullScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without an address nothing can be drawn, so the fragment dismisses and returns an empty
        // View to satisfy the non-null return type.
        if (!this::address.isInitialized) {
            dismiss()
            return View(requireContext())
        }
        // The map width is 88% of the screen width and heightForCoordinates is 88% of that,
        // truncated each time: a 1080-pixel screen gives 950 and then 836.
        val widthForCoordinates = (Utility.getWidth(requireActivity()) * 0.88).toInt()
        val heightForCoordinates = (widthForCoordinates * 0.88).toInt()
        // The size parameter takes heightForCoordinates as its first number and a fixed 220 as its
        // second, so the 1080 example requests 836x220, with a red marker at the same coordinates
        // as the center.
        val urls = "https://maps.googleapis.com/maps/api/staticmap?center=" + address.address.latitude + "," + address.address.longitude + "&zoom=18&size=" + heightForCoordinates + "x220&markers=color:red|" + address.address.latitude + "," + address.address.longitude + "&key=" + Utility.getMapKey(requireContext())
        return ComposeView(requireContext()).init {
            // remember keeps these values across recompositions, and assigning one recomposes
            // LocationDetailsScreen with the new value.
            var locationNameState by remember {
                mutableStateOf(locationName)
            }
            var selectedIndexState by remember {
                mutableStateOf(selectedIndex)
            }
            // Holds a string resource id while the name is missing and null otherwise; any
            // non-null value turns the name field red, and typing resets it to null so the red
            // border goes away on the next edit.
            var errorIndexState by remember {
                mutableStateOf<Int?>(null)
            }
            LocationDetailsScreen(
                locationScreenshot = urls,
                locationName = locationNameState,
                onLocationChange = {
                    locationNameState = it
                    errorIndexState = null
                }, selectedIndexState, {
                    selectedIndexState = it
                }, {
                    // The checks run in order: an empty name sets the field error and stops, then
                    // a missing type shows a snackbar and stops. A name made only of spaces
                    // passes, since only isEmpty is tested.
                    when {
                        locationNameState.isEmpty() -> {
                            errorIndexState = R.string.enter_location_name
                        }
                        selectedIndexState == -1 -> {
                            Alert.snackbar(
                                requireView(), getString(R.string.enter_location_type), false
                            )
                        }

                        else -> {
                            // A null areaID becomes 0, and the chip index is shifted by one, so
                            // the villa chip at index 0 is stored as locationType 1 and the market
                            // chip at index 3 as 4.
                            listener(
                                UserLocation(
                                    UUID.randomUUID(),
                                    address.areaID ?: 0,
                                    locationName = locationNameState,
                                    locationDescription = getStreet(address.address),
                                    latitude = address.address.latitude.toString(),
                                    longitude = address.address.longitude.toString(),
                                    cityName = address.address.locality.toString(),
                                    locationType = selectedIndexState + 1,
                                    areaName = address.areaName.toString()
                                )
                            )
                            // Dismissal comes after the callback, so listener runs while the
                            // fragment is still shown.
                            dismiss()
                        }
                    }
                }, errorIndexState, {
                    // The top bar's back action closes the fragment without calling listener.
                    dismiss()
                })

        }

    }

    companion object {
        /**
         * context must be a FragmentActivity, or the cast throws ClassCastException. Both lateinit
         * fields are set before show, so they are ready when onCreateView runs; the class's simple
         * name is the fragment tag.
         */
        fun view(
            context: Context,
            address: AddressWithArea,
            listener: (UserLocation) -> Unit
        ): LocationDetailsFragment {
            val bottomSheet = LocationDetailsFragment().apply {
                this.address = address
                this.listener = listener
            }
            bottomSheet.show(
                (context as FragmentActivity).supportFragmentManager,
                LocationDetailsFragment::class.simpleName
            )
            return bottomSheet
        }
    }
}

/**
 * Draws the whole form from its parameters and reports every change through callbacks, keeping no
 * state of its own; every parameter has a default, so it can be called with none.
 */
@Composable
fun LocationDetailsScreen(
    locationScreenshot: String = "",
    locationName: String = "",
    onLocationChange: (String) -> Unit = {},
    selectedIndex: Int = -1,
    onSelectedIndexChange: (Int) -> Unit = {},
    onSaveLocationClicked: () -> Unit = {},
    error: Int? = null,
    onBack: () -> Unit = {},
) {

    // The order here fixes the chip indices: villa 0, apartment 1, office 2, market 3.
    val list = listOf(
        stringResource(R.string.location_type_villa),
        stringResource(R.string.location_type_apartment),
        stringResource(R.string.location_type_office),
        stringResource(R.string.location_type_market),
    )

    Scaffold(
        topBar = {
            SoltalinTopAppBar(
                title = stringResource(R.string.add_address_info),
                onNavigationIconClicked = onBack,
                colors = TopAppBarDefaults.colors.primary,
            )
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White).padding(it).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.location),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            // The Box stacks the pin image on top of the map, centred over it.
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // Loads the map URL with Coil; FillBounds stretches the image to fill the
                // full-width, 180 dp area instead of cropping it.
                AsyncImage(
                    model = locationScreenshot,
                    contentDescription = null,
                    // A plain grey card when the static map can't be loaded.
                    error = ColorPainter(Color.LightGray),
                    modifier = Modifier
                        .padding(vertical = 12.dp)
                        .fillMaxWidth()
                        .height(180.dp)
                        .clip(RoundedCornerShape(12.dp)),
                    contentScale = ContentScale.FillBounds
                )

                Image(
                    modifier = Modifier.align(alignment = Alignment.Center).size(60.dp),
                    painter = painterResource(R.drawable.ic_location_pin),
                    contentDescription = null
                )
            }

            VerticalSpacer(8.dp)

            Text(
                text = stringResource(R.string.location_name),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )

            // One color serves the focused, unfocused and disabled borders, so the field stays red
            // whenever an error is set, whatever its focus.
            val borderColor: Color = if (error != null) Color.Red else Color.LightGray

            OutlinedTextField(
                value = locationName,
                onValueChange = { onLocationChange(it) },
                modifier = Modifier.fillMaxWidth(),
                label = {
                    Text(text = stringResource(R.string.location_name))
                },
                placeholder = {
                    if (error != null) {
                        // The message always uses enter_location_name, whatever resource id error
                        // holds.
                        Text(
                            text = stringResource(R.string.enter_location_name),
                            color = Color.Red
                        )
                    }
                },
                isError = error != null,
                maxLines = 1,
                shape = RoundedCornerShape(12.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = borderColor,
                    unfocusedBorderColor = borderColor,
                    disabledBorderColor = borderColor,
                ),
            )

            VerticalSpacer(8.dp)

            Text(
                text = stringResource(R.string.enter_location_type),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
                modifier = Modifier.fillMaxWidth()
            ) {
                // A chip is selected only when its index equals selectedIndex, so -1 selects none.
                // Tapping a chip reports its index, and tapping the selected one again keeps it
                // selected.
                list.forEachIndexed { index, label ->
                    Chip(
                        label = label,
                        selected = index == selectedIndex,
                        onClick = { onSelectedIndexChange(index) }
                    )
                }
            }
            // The weighted spacer takes the free height of the full-size Column, which pushes the
            // save button to the bottom.
            Spacer(Modifier.weight(1f))
            // The button only reports the click; validation happens in onSaveLocationClicked.
            SoltalinButton(
                text = stringResource(R.string.save),
                onClick = { onSaveLocationClicked() },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }


}

/**
 * Wraps InputChip so each type option needs only a label, a selected flag and a click callback.
 */
@Composable
private fun Chip(label: String, selected: Boolean, onClick: () -> Unit) {
    InputChip(
        selected = selected,
        onClick = onClick,
        label = { Text(label) },
    )
}

/**
 * Builds the same kind of static map URL from explicit coordinates: the size is 88% of width by
 * 220, so width 1000 gives 880x220.
 */
fun Context.getLocationScreenshot(lat: Double, lng: Double, width: Int): String {
    return "https://maps.googleapis.com/maps/api/staticmap?center=$lat,$lng&zoom=18&size=${(width * 0.88).toInt()}x220&markers=color:red|$lat,$lng&key=${Utility.getMapKey(this)}"
}
