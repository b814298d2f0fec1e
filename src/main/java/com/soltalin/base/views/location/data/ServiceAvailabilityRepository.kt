package com.soltalin.base.views.location.data

import com.soltalin.base.remote.api.LocationApi
import javax.inject.Inject
import retrofit2.Response

/**
 * Asks the server which service area covers a point. The raw Response is returned, so non-2xx
 * replies reach the caller unthrown; network failures throw.
 */
class ServiceAvailabilityRepository @Inject constructor(
    private val locationApi: LocationApi
) {
    suspend fun getServiceAvailabilityInLocation(
        latitude: Double,
        longitude: Double
    ): Response<ServiceAvailabilityResponse> =
        locationApi.getServiceAvailabilityInLocation(latitude, longitude)
}
