package com.soltalin.base.views.location

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltalin.base.R
import com.soltalin.base.common.config.fullScreen
import com.soltalin.base.common.util.Alert
import com.soltalin.base.common.util.Utility
import com.soltalin.base.extensions.init
import com.soltalin.base.views.location.data.AddressWithArea
import com.soltalin.base.views.location.data.UserLocation
import com.soltalin.base.views.location.data.getStreet
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID

@AndroidEntryPoint
class LocationDetailsFragment : BottomSheetDialogFragment() {
    /**
     * Must be set before onCreateView runs. view() assigns both fields before show().
     */
    lateinit var address: AddressWithArea
    lateinit var listener: (UserLocation) -> Unit
    private var locationName = ""
    private var selectedIndex = -1

    override fun onStart() {
        super.onStart()
        // Called in onStart because the dialog window exists by then.
        fullScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Example: on a 1080 px wide screen this gives 950, and the next line gives 836.
        val widthForCoordinates = (Utility.getWidth(requireActivity()) * 0.88).toInt()
        val heightForCoordinates = (widthForCoordinates * 0.88).toInt()
        // Zoom 18, with a red marker on the same coordinates as the map center. The requested size
        // is heightForCoordinates by 220.
        val urls = "https://maps.googleapis.com/maps/api/staticmap?center=" + address.address.latitude + "," + address.address.longitude + "&zoom=18&size=" + heightForCoordinates + "x220&markers=color:red|" + address.address.latitude + "," + address.address.longitude + "&key=" + Utility.getMapKey(requireContext())
        return init(ComposeView(requireContext())) {
            // remember reads the fields only once. Edits stay in composition state and are never
            // written back to locationName or selectedIndex.
            var locationNameState by remember {
                mutableStateOf(locationName)
            }
            var selectedIndexState by remember {
                mutableStateOf(selectedIndex)
            }
            var errorIndexState by remember {
                mutableStateOf<Int?>(null)
            }
            LocationDetailsScreen(
                url = urls,
                name = locationNameState,
                onTextChange = {
                    locationNameState = it
                    errorIndexState = null
                }, selectedIndexState, {
                    selectedIndexState = it
                }, {
                    // The name is checked first and shows an inline error. A missing type shows a
                    // snackbar instead. A location is built only when both are set.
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
                            // Dismissed after the listener, so the callback runs while the sheet
                            // is still attached.
                            dismiss()
                        }
                    }
                }, errorIndexState, {
                    dismiss()
                })

        }

    }

    companion object {
        fun view(
            context: Context,
            address: AddressWithArea,
            listener: (UserLocation) -> Unit
        ): LocationDetailsFragment {
            // Fields are assigned before show() so they are ready when onCreateView runs.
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
