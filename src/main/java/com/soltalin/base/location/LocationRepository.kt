/*
 * Wraps the fused location provider, the settings client, the platform location service and the
 * Geocoder behind coroutine calls. A location request first checks device settings. A settings
 * problem the user can fix comes back as ResolvableError, and any other exception propagates. A
 * single fix is then fetched on the injected dispatcher under a shared cancellation token that
 * cancel() swaps out. Address lookups also run on that dispatcher and return a Result instead of
 * throwing.
 */
package com.soltalin.base.location

import android.annotation.SuppressLint
import android.location.Address
import android.location.Geocoder
import android.location.Location
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.CancellationTokenSource
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class LocationRepository @Inject constructor(
    private val locationProvider: FusedLocationProviderClient,
    private val settingsClient: SettingsClient,
    private val locationManager: android.location.LocationManager,
    private val geocoder: Geocoder,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * This high-accuracy request serves only the settings check; the priority of the actual fix is
     * passed separately.
     */
    private val locationRequest: LocationRequest = LocationRequest.create()
        .apply { priority = LocationRequest.PRIORITY_HIGH_ACCURACY }

    private val locationSettingsRequest: LocationSettingsRequest = LocationSettingsRequest.Builder()
        .addLocationRequest(locationRequest)
        .build()

    /**
     * A single source is shared by every request and is replaced after each cancel(), so cancel()
     * reaches whichever request used its token and later requests get a fresh one.
     */
    private var cancellationToken = CancellationTokenSource()

    suspend fun getCurrentLocation(): LocationResult = getLocation(Priority.PRIORITY_HIGH_ACCURACY)

    suspend fun getApproximateLocation(): LocationResult = getLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY)

    @SuppressLint("MissingPermission")
    private suspend fun getLocation(accuracy: Int): LocationResult {
        return try {
            // When settings must change, this throws ResolvableApiException, which is caught below
            // so the caller can prompt the user.
            settingsClient.checkLocationSettings(locationSettingsRequest).await()
            val location: Location? = withContext(dispatcher) {
                // The token is read at call time, so a cancel() before completion cancels this
                // task.
                locationProvider.getCurrentLocation(accuracy, cancellationToken.token).await()
            }
            // The provider can return null when no fix is available, and that case is reported as
            // UnknownError.
            if (location == null) {
                val exception = NullPointerException("Location is null")
                Timber.e(exception)
                return LocationResult.UnknownError(exception)
            }
            Timber.tag("Location").i(location.toString())
            LocationResult.Success(location)
        } catch (exception: ResolvableApiException) {
            LocationResult.ResolvableError(exception)
        }
    }

    fun cancel() {
        // The old source is cancelled before it is replaced; swapping first would leave the
        // in-flight request's token uncancelled.
        cancellationToken.cancel()
        cancellationToken = CancellationTokenSource()
    }

    fun isGpsEnabled(): Boolean {
        // Only the GPS provider is checked, so a device with only network location enabled reports
        // false.
        return locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
    }

    fun getDistanceInMeters(startLat: Double, startLng: Double, endLat: Double, endLng: Double): Double {
        val distance = FloatArray(1)
        // The result is written into index 0 of the array, in meters as a Float, and widened
        // below; identical points give 0.0.
        Location.distanceBetween(startLat, startLng, endLat, endLng, distance)
        return distance.first().toDouble()
    }

    suspend fun getAddress(lat: Double, lng: Double): Result<Address> {
        return withContext(dispatcher) {
            try {
                // At most one result is requested, and a null or empty list becomes a failure.
                val mAddress: Address? = geocoder
                    .getFromLocation(lat, lng, /* maxResults = */ 1)
                    ?.firstOrNull()
                if (mAddress == null) {
                    Timber.e("Failed to get address: null")
                    Result.failure(NullPointerException("Could not get the address"))
                } else {
                    Result.success(mAddress)
                }
            } catch (e: CancellationException) {
                // Rethrowing keeps coroutine cancellation propagating; otherwise the general catch
                // below would turn it into a failed Result.
                throw e // We don't want to catch the cancellation here
            } catch (e: Exception) {
                Timber.tag("Failed to get address").e(e)
                Result.failure(e)
            }
        }
    }
}
