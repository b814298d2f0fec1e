/*
 * A view-based dialog that asks for a name and a type for a picked address and returns them as a
 * UserLocation. view sets the address and callback, makes the dialog non-cancelable and shows it.
 * The layout is inflated in onCreateView and filled in onViewCreated. onTypeClicked records the
 * type, and saveLocation validates the name and the type before calling listener and dismissing.
 */
package com.soltalin.base.views.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.soltalin.base.R
import com.soltalin.base.common.util.Alert
import com.soltalin.base.common.util.Utility
import com.soltalin.base.databinding.DialogLocationTypeBinding
import com.soltalin.base.views.location.data.AddressWithArea
import com.soltalin.base.views.location.data.UserLocation
import com.soltalin.base.views.location.data.getStreet
import java.util.UUID

class LocationTypeDialog : DialogFragment() {
    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that span throws a
     * NullPointerException.
     */
    private var _binding: DialogLocationTypeBinding? = null

    lateinit var address: AddressWithArea
    lateinit var listener: (UserLocation) -> Unit

    private val binding get() = _binding!!
    /**
     * Stays -1 until onTypeClicked runs; the value goes into UserLocation unchanged, with no shift
     * by one.
     */
    private var locationType = -1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogLocationTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog recreated by the system has no address, so it closes instead of reading the
        // lateinit field.
        if (!this::address.isInitialized) {
            dismiss()
            return
        }
        // Gives the layout's binding expressions this dialog as their fragment variable.
        binding.fragment = this
        val param = binding.line.layoutParams
        // Sets the line view's width to the full screen width on its existing params object.
        param.width = Utility.getWidth(requireActivity())
        binding.txtAddress.text = getStreet(address.address)
        binding.txtName.requestFocus()
    }

    fun onTypeClicked(type: Int) {
        locationType = type
    }

    fun saveLocation() {
        val locationText = binding.txtName.text.toString()
        // An empty name puts an error on the field and refocuses it; otherwise a missing type
        // shows a snackbar. Only when both checks pass is listener called and the dialog
        // dismissed.
        if (locationText.isEmpty()) {
            binding.txtName.error = getString(R.string.enter_location_name)
            binding.txtName.requestFocus()
        } else if (locationType == -1) {
            Alert.snackbar(requireView(), getString(R.string.enter_location_type), false)
        } else {
            // A null areaID is stored as 0.
            listener(
                UserLocation(
                    UUID.randomUUID(),
                    address.areaID ?: 0,
                    locationName = locationText,
                    locationDescription = getStreet(address.address),
                    latitude = address.address.latitude.toString(),
                    longitude = address.address.longitude.toString(),
                    cityName = address.address.locality.toString(),
                    locationType = locationType,
                    areaName = address.areaName.toString()
                )
            )
            dismiss()
        }
    }

    fun close() {
        dismiss()
    }

    companion object {
        fun view(
            context: FragmentActivity,
            address: AddressWithArea,
            listener: (UserLocation) -> Unit
        ): LocationTypeDialog {
            val bottomSheet = LocationTypeDialog().apply {
                // Back presses and outside taps can't close the dialog, so it closes only through
                // the dismiss calls in this class.
                this.isCancelable = false
                this.address = address
                this.listener = listener
            }
            bottomSheet.show(context.supportFragmentManager, "LocationType")
            return bottomSheet
        }
    }
}
