package com.soltalin.base.views.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltalin.base.R
import com.soltalin.base.common.enums.Actions
import com.soltalin.base.common.listner.GeneralListener
import com.soltalin.base.common.util.Utility
import com.soltalin.base.databinding.DialogLocationsBinding
import com.soltalin.base.location.LocationManager
import com.soltalin.base.remote.model.general.response.isSuccess
import com.soltalin.base.views.location.data.ServiceAvailabilityRepository
import com.soltalin.base.views.location.data.UserLocation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The saved locations. Tapping one checks that the service still covers it and makes it the
 * selected location; "add" picks a new one on the map (SelectLocationFragment), names and selects
 * it. The listener, when set through view(), gets the newly selected location.
 */
@AndroidEntryPoint
class LocationsDialog : Hilt_LocationsDialog() {

    @Inject
    lateinit var locationManager: LocationManager

    @Inject
    lateinit var serviceAvailabilityRepository: ServiceAvailabilityRepository

    /** Null when the dialog is opened as a navigation destination. */
    private var listener: ((SelectedLocation) -> Unit)? = null

    private var _binding: DialogLocationsBinding? = null
    /** Valid only between onCreateView and onDestroyView. */
    private val binding get() = _binding!!

    private lateinit var adapter: LocationAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogLocationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val width = Utility.getWidth(requireActivity())
        binding.line.layoutParams.width = width
        adapter = LocationAdapter(width, object : GeneralListener() {
            override fun onClick(`object`: Any?, action: Actions?) {
                if (action == Actions.SELECT) select(`object` as UserLocation)
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.submitList(locationManager.getLocations())

        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnAdd.setOnClickListener { addLocation() }
    }

    private fun select(location: UserLocation) {
        val latitude = location.latitude.toDoubleOrNull()
        val longitude = location.longitude.toDoubleOrNull()
        if (latitude == null || longitude == null) {
            showMessage(getString(R.string.could_not_get_location))
            return
        }
        viewLifecycleOwner.lifecycleScope.launch {
            progress.showDialog()
            val response = try {
                serviceAvailabilityRepository.getServiceAvailabilityInLocation(latitude, longitude)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                progress.dismissDialog()
                showMessage(getString(
                    if (Utility.isInternetAvailable()) R.string.something_went_wrong else R.string.no_internet
                ))
                return@launch
            }
            progress.dismissDialog()
            val body = response.body()
            if (response.isSuccessful && body.isSuccess()) {
                // The area is taken from the server, as it may have changed since the location was
                // saved.
                val selected = location.copy(areaId = body!!.areaID)
                selected.didSelected = true
                locationManager.setSelectedLocation(selected)
                deliver(selected)
            } else {
                val message = body?.message?.takeIf { it.isNotEmpty() }
                showMessage(message ?: getString(R.string.service_not_available))
            }
        }
    }

    private fun addLocation() {
        // The list stays open under the map, so backing out of the map returns here.
        SelectLocationFragment.view(requireActivity(), true) {
            // The picker saved the named location first in the list and selected it.
            locationManager.getSelectedUserLocation()?.let { deliver(it) }
        }
    }

    private fun deliver(location: UserLocation) {
        listener?.invoke(SelectedLocation(location))
        dismissAllowingStateLoss()
    }

    /** Shown on the sheet itself, as the activity's own view is behind it. */
    private fun showMessage(message: String) {
        _binding?.let { showSnackBar(it.root, message, false) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** What the listener gets: the location that is now selected. */
    data class SelectedLocation(val userLocation: UserLocation)

    companion object {
        fun view(activity: FragmentActivity, listener: (SelectedLocation) -> Unit): LocationsDialog {
            val dialog = LocationsDialog().apply { this.listener = listener }
            dialog.show(activity.supportFragmentManager, LocationsDialog::class.simpleName)
            return dialog
        }
    }
}
