/*
 * Runs the onboarding start step: it gets the device's current location, turns it into a saved
 * user location, and tells the screen what to do next through one-shot actions. onStartClicked
 * asks the repository for a location and, on success, passes the coordinates to saveLocation.
 * saveLocation creates the user location, then selects and persists it before sending StartMain.
 * The screen observes loading as Compose state. Failures reach the screen either as actions or as
 * snackbars from the base class.
 */
package com.soltalin.splash

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.soltalin.R
import com.soltalin.base.common.base.BaseViewModel
import com.soltalin.base.location.LocationManager
import com.soltalin.base.location.LocationRepository
import com.soltalin.base.location.LocationResult
import com.soltalin.base.location.SaveLocationResult
import com.soltalin.splash.onBoarding.OnboardingAction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class OnboardingVM @Inject constructor(
    private val locationRepository: LocationRepository,
    private val locationManager: LocationManager
) : BaseViewModel() {

    /**
     * loading stays true from onStartClicked into saveLocation, because the Success branch does
     * not clear it; saveLocation clears it once createUserLocation returns.
     */
    var loading by mutableStateOf(false)

    /**
     * Holds up to 3 actions, so send never suspends; when the buffer is full, the oldest unread
     * action is dropped.
     */
    private val channel = Channel<OnboardingAction>(
        3,
        BufferOverflow.DROP_OLDEST
    )
    /**
     * Each action goes to a single collector, and actions sent while nobody collects wait in the
     * buffer.
     */
    val actions: Flow<OnboardingAction> = channel.receiveAsFlow()

    fun onStartClicked() {
        viewModelScope.launch {
            loading = true
            when (val result = locationRepository.getCurrentLocation()) {
                is LocationResult.ResolvableError -> {
                    // The screen lets the user resolve the location settings problem
                    loading = false
                    // The exception carried here is what the screen needs to start resolving the
                    // location settings problem.
                    channel.send(OnboardingAction.LocationError(result.exception))
                }

                is LocationResult.UnknownError -> {
                    loading = false
                    // If the exception has no message, the snackbar text is blank.
                    showSnackBar(result.e.localizedMessage ?: "", false)
                    Timber.e(result.e)
                }

                is LocationResult.Success -> {
                    saveLocation(result.location.latitude, result.location.longitude)
                }
            }
        }
    }

    /**
     * Called from onStartClicked with the fetched coordinates, and runs in its own coroutine.
     */
    fun saveLocation(latitude: Double, longitude: Double) {
        viewModelScope.launch {
            loading = true
            val result = locationManager.createUserLocation(latitude, longitude)
            loading = false
            when (result) {
                is SaveLocationResult.Success -> {
                    // Both calls finish before StartMain is sent.
                    locationManager.setSelectedLocation(result.location)
                    locationManager.saveLocation(result.location)
                    channel.send(OnboardingAction.StartMain)
                }

                is SaveLocationResult.Failure.FailedToGetServiceAvailability -> {
                    showSnackBar(result.message, false)
                }

                SaveLocationResult.Failure.FailedToGetAddress -> {
                    channel.send(OnboardingAction.ShowError(R.string.could_not_get_location))
                }
                else -> {}
            }
        }
    }
}
