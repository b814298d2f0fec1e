package com.soltalin.base.views.location

import android.location.Address
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.soltalin.base.R
import com.soltalin.base.common.base.BaseViewModel
import com.soltalin.base.common.config.SingleLiveEvent
import com.soltalin.base.location.LocationManager
import com.soltalin.base.location.LocationRepository
import com.soltalin.base.old.Event
import com.soltalin.base.remote.model.general.response.isSuccess
import com.soltalin.base.views.location.data.AddressWithArea
import com.soltalin.base.views.location.data.ServiceAvailabilityRepository
import com.soltalin.base.views.location.data.UserLocation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Backs the map picker: geocodes the point under the pin each time the map stops, checks on
 * confirm that the service covers it, and saves the named location.
 */
@HiltViewModel
class SelectLocationViewModel @Inject constructor(
    private val locationRepository: LocationRepository,
    private val serviceAvailabilityRepository: ServiceAvailabilityRepository,
    private val locationManager: LocationManager,
) : BaseViewModel() {

    /** The address under the pin; null while it is looked up or when none was found. */
    val address = MutableLiveData<Address?>(null)

    /** The confirmed point with the service area that covers it. */
    val available = SingleLiveEvent<AddressWithArea>()

    /** A confirmed point that no service area covers. */
    val unavailable = SingleLiveEvent<LatLng>()

    private var lookup: Job? = null

    /** Where the map opens: the selected location, else the city centre. */
    fun startTarget(): LatLng {
        val selected = locationManager.getSelectedUserLocation()
        val lat = selected?.latitude?.toDoubleOrNull()
        val lng = selected?.longitude?.toDoubleOrNull()
        return if (lat != null && lng != null) LatLng(lat, lng) else DEFAULT_TARGET
    }

    fun onCameraIdle(latitude: Double, longitude: Double) {
        // Only the newest point counts: an older lookup still running is dropped.
        lookup?.cancel()
        address.value = null
        lookup = viewModelScope.launch {
            val result = locationRepository.getAddress(latitude, longitude)
            address.value = result.getOrNull()
            if (result.isFailure) showMessage(R.string.could_not_get_location)
        }
    }

    fun onConfirmClicked() {
        val current = address.value ?: return
        viewModelScope.launch {
            viewProgress()
            val response = try {
                serviceAvailabilityRepository.getServiceAvailabilityInLocation(
                    current.latitude, current.longitude
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                hideProgress()
                showMessage(if (isInternetAvailable()) R.string.something_went_wrong else R.string.no_internet)
                return@launch
            }
            hideProgress()
            val body = response.body()
            if (response.isSuccessful && body.isSuccess()) {
                available.value = AddressWithArea(current, body!!.areaID, body.areaName)
            } else {
                // The server's own reason first, else the generic "not available here".
                val message = body?.message?.takeIf { it.isNotEmpty() }
                if (message != null) showSnackBar(message, false)
                else showMessage(R.string.service_not_available)
                if (response.isSuccessful) unavailable.value = LatLng(current.latitude, current.longitude)
            }
        }
    }

    /** Stores the named location and makes it the selected one. */
    fun save(location: UserLocation) {
        location.didSelected = true
        locationManager.setSelectedLocation(location)
        locationManager.saveLocation(location)
    }

    private fun showMessage(resId: Int) {
        events.value = Event(Event.EventType.SNACK_BAR, Event.UserMessage(resId, false))
    }

    companion object {
        /** Riyadh, shown when no location has been selected yet. */
        val DEFAULT_TARGET = LatLng(24.7136, 46.6753)
    }
}
