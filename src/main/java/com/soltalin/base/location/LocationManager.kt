/*
 * Turns coordinates into a stored user location and keeps the session's selection and cart in step
 * with it. createUserLocation geocodes the point and then asks the server whether the point is
 * served. If both succeed, it returns an unselected UserLocation with a fresh random id, and
 * nothing is stored yet. Selection lives in two places: the session's current location and the
 * didSelected flags of the stored list. setSelectedLocation writes both, while saveLocation writes
 * only the flags. deleteCart clears the cart on the server and locally without waiting for the
 * server.
 */
package com.soltalin.base.location

import android.location.Address
import com.soltalin.base.common.preference.AppSession
import com.soltalin.base.common.preference.AppSessionKt
import com.soltalin.base.old_remote.model.card.entity.CardAction
import com.soltalin.base.old_remote.model.servicecart.request.ServiceCartOperationRequest
import com.soltalin.base.old_remote.model.servicecart.response.CartContentResponse
import com.soltalin.base.old_remote.repository.ServicesRepository
import com.soltalin.base.remote.model.general.response.isSuccess
import com.soltalin.base.views.location.data.ServiceAvailabilityRepository
import com.soltalin.base.views.location.data.UserLocation
import com.soltalin.base.views.location.data.getStreet
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import timber.log.Timber

class LocationManager @Inject constructor(
    private val session: AppSession,
    private val sessionKt: AppSessionKt,
    private val locationRepository: LocationRepository,
    private val serviceAvailabilityRepository: ServiceAvailabilityRepository,
    private val servicesRepository: ServicesRepository
) {
    /**
     * Consecutive equal emissions are dropped, so collectors react only when the selected value
     * changes.
     */
    fun getSelectedLocation(): Flow<UserLocation?> {
        return sessionKt.selectedLocation().distinctUntilChanged()
    }

    fun getSelectedUserLocation(): UserLocation? {
        return session.userLocation
    }

    /**
     * With no stored list this yields an empty list rather than null.
     */
    fun getLocations(): List<UserLocation> {
        return session.locationsList ?: emptyList()
    }

    fun saveLocation(location: UserLocation) {
        val locations = session.locationsList
        locations.add(0, location)
        // Flags compare by id, so only the new entry stays selected; e.g. [A(selected), B] plus C
        // becomes [C(true), A(false), B(false)].
        locations.forEach { it.didSelected = it.id == location.id }
        session.setLocationsList(locations)
    }

    // Note: This function has side effect on the session
    fun setSelectedLocation(location: UserLocation) {
        session.saveCurrentLocation(location)
        val locations = session.locationsList
        locations.forEach { currUserLocation: UserLocation ->
            currUserLocation.didSelected = currUserLocation.id == location.id
        }
        session.setLocationsList(locations)
    }

    fun deleteCart() {
        // The request takes the user's id and the area id of the session's current location, so
        // both must be present in the session.
        val serviceCartOperationRequest = ServiceCartOperationRequest(
            session.userInfo.userId,
            session.userLocation.areaId,
            null
        )
        serviceCartOperationRequest.setAction(CardAction.REMOVE_ALL.toString())
        // This server call is fire-and-forget: failures are only logged and nothing waits for it.
        servicesRepository.cartOperations(serviceCartOperationRequest).subscribe({}, { Timber.e(it) })
        // The local cart is reset at once, whatever the server later answers.
        session.saveUserServicesCart(CartContentResponse())
    }

    suspend fun createUserLocation(latitude: Double, longitude: Double): SaveLocationResult {
        val getAddressResult = locationRepository.getAddress(latitude, longitude)
        // If the address lookup fails, this returns before any availability request is made.
        if (getAddressResult.isFailure) return SaveLocationResult.Failure.FailedToGetAddress
        val getServiceResult = serviceAvailabilityRepository.getServiceAvailabilityInLocation(
            latitude = latitude,
            longitude = longitude
        )
        // Both the HTTP status and the body-level success flag must hold.
        if (getServiceResult.isSuccessful && getServiceResult.body().isSuccess()) {
            val response = getServiceResult.body()
            val mAddress: Address = getAddressResult.getOrThrow()
            // Coordinates come from the geocoded address, not from the arguments, and locality
            // fills both locationName and cityName.
            val userLocation = UserLocation(
                id = UUID.randomUUID(),
                areaId = response!!.areaID,
                areaName = response.areaName.toString(),
                locationDescription = getStreet(mAddress),
                latitude = mAddress.latitude.toString(),
                longitude = mAddress.longitude.toString(),
                locationName = mAddress.locality.toString(),
                locationType = 1,
                cityName = mAddress.locality.toString()
            )
            // The new location starts unselected, and saveLocation or setSelectedLocation later
            // marks it.
            userLocation.didSelected = false

            return SaveLocationResult.Success(userLocation)
        } else {
            // The message falls back from the body's message to the HTTP status message, then to
            // an empty string.
            val errorMessage = getServiceResult.body()?.message ?: getServiceResult.message() ?: ""
            return SaveLocationResult.Failure.FailedToGetServiceAvailability(
                message = errorMessage
            )
        }
    }
}
