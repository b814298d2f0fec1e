/*
 * Models a location request's outcome: a fix, a resolvable Play services error, or any other
 * exception.
 */
package com.soltalin.base.location

import android.location.Location
import com.google.android.gms.common.api.ResolvableApiException

sealed interface LocationResult {
    data class UnknownError(val e: Exception): LocationResult
    data class ResolvableError(val exception: ResolvableApiException): LocationResult
    data class Success(val location: Location): LocationResult
}
