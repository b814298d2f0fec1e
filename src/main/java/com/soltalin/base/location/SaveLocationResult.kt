/*
 * Outcome of saving a location: success carries a UserLocation; failures cover not getting an
 * address or a service-availability message.
 */
package com.soltalin.base.location

import com.soltalin.base.views.location.data.UserLocation

sealed interface SaveLocationResult {
    data class Success(val location: UserLocation): SaveLocationResult
    interface Failure: SaveLocationResult {
        data object FailedToGetAddress : Failure
        data class FailedToGetServiceAvailability(val message: String): Failure
    }
}
