/*
 * Sealed set of two location actions: requesting the listed permissions, or carrying a resolvable
 * Play services API error.
 */
package com.soltalin.home.home

import com.google.android.gms.common.api.ResolvableApiException

sealed interface HomeAction {
    data class RequestLocationPermission(val permissions: List<String>) : HomeAction
    data class LocationError(val e: ResolvableApiException) : HomeAction
}
