/*
 * Backs the home screen: it loads offers and main services for the selected area, adds services to
 * the cart, refreshes the user balance, and checks whether the device location has drifted from
 * the saved one. start() must run first. It fills user and keeps reloading the screen data
 * whenever the selected location emits. Results reach the UI in two ways: as Compose state fields
 * that trigger recomposition, and as one-off HomeAction items sent through a channel.
 * Retrofit-style calls run through Rx subscriptions held in compositeDisposable, while location
 * work runs in viewModelScope coroutines.
 */
package com.soltalin.home.home

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.soltalin.R
import com.soltalin.base.common.preference.AppSession
import com.soltalin.base.location.LocationManager
import com.soltalin.base.location.LocationRepository
import com.soltalin.base.location.LocationResult
import com.soltalin.base.location.SaveLocationResult
import com.soltalin.base.old.BaseViewModel
import com.soltalin.base.old.Event
import com.soltalin.base.old_remote.model.offer.entity.OfferSlider
import com.soltalin.base.old_remote.model.service.entity.MainServiceOrder
import com.soltalin.base.old_remote.model.service.response.MainScreenResponse
import com.soltalin.base.old_remote.model.servicecart.entity.CartService
import com.soltalin.base.old_remote.model.servicecart.request.ServiceCartOperationRequest
import com.soltalin.base.old_remote.model.user.entity.UserInfo
import com.soltalin.base.old_remote.repository.PaymentRepository
import com.soltalin.base.old_remote.repository.ServicesRepository
import com.soltalin.base.views.location.data.UserLocation
import com.soltalin.ui.permission.PermissionChecker
import com.soltalin.ui.permission.Permissions
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class HomeFragmentVM @Inject constructor(
    private val servicesRepository: ServicesRepository,
    private val paymentRepository: PaymentRepository,
    private val session: AppSession,
    private val locationRepository: LocationRepository,
    private val locationManager: LocationManager,
    private val permissionChecker: PermissionChecker
) : BaseViewModel() {
    var data: MainScreenResponse? by mutableStateOf(null)
    var user: UserInfo? by mutableStateOf(null)
    var showServiceNotAvailable: Boolean by mutableStateOf(false)
    /**
     * A non-null value means the mismatch warning should be shown, and it holds the device's
     * current coordinates rather than the saved location.
     */
    var showLocationMismatchWarning: LatLng? by mutableStateOf(null)
    var location: UserLocation? by mutableStateOf(null)

    /**
     * With capacity 3 and DROP_OLDEST, send never suspends. If the UI is not collecting, only the
     * three newest actions survive. receiveAsFlow hands each action to a single collector.
     */
    private val channel = Channel<HomeAction>(3, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val actions = channel.receiveAsFlow()

    fun start() {
        user = session.userInfo
        viewModelScope.launch {
            // Every emission replaces location and triggers a fresh network load. A later location
            // change therefore reloads the home data without any other call.
            locationManager.getSelectedLocation().collect { newLocation ->
                location = newLocation
                // Without a selected location the screen still loads, using area id 1.
                if (newLocation == null) {
                    getOffersAndMainServices(1)
                } else {
                    getOffersAndMainServices(newLocation.areaId)
                }
            }
        }
    }

    internal fun getOffersAndMainServices(areaId: Int) {
        // When offline this returns silently, with no progress indicator or message.
        if (isOnline) {
            event.value = Event(Event.EventType.PROGRESS_SHOW)
            compositeDisposable.add(
                servicesRepository.getOffersAndMainServices(areaId).subscribe(
                    { response ->
                        event.value = Event(Event.EventType.PROGRESS_HIDE)
                        // Success is checked at two levels: the HTTP code, then the statusCode
                        // inside the body. Only 200 at both levels populates data.
                        if (response.code() == 200) {
                            val mainScreenResponse = response.body()!!
                            if (mainScreenResponse.statusCode == 200) {
                                showServiceNotAvailable = false
                                loadServicesAndOffersImages(mainScreenResponse)
                            } else {
                                // A body status of 404 or 204 means no service in this area and
                                // flips the UI flag instead of showing an error. Any other status
                                // shows a generic snackbar.
                                if (mainScreenResponse.statusCode == 404 || mainScreenResponse.statusCode == 204) {
                                    showServiceNotAvailable = true
                                } else
                                    event.value = Event(
                                        Event.EventType.SNACK_BAR,
                                        Event.UserMessage(Event.Message.SOMETHING_WENT_WRONG, false)
                                    )
                            }
                        } else {
                            event.value = Event(
                                Event.EventType.SNACK_BAR,
                                Event.UserMessage(response.message(), false)
                            )
                        }
                    },
                    {
                        // Network or parse failures go to the base class handler instead of being
                        // reported here.
                        it.printStackTrace()
                        onThrowApiError()
                    }
                )
            )
        }
    }

    /**
     * Puts a bundled asset entry at index 0 of the slider list, so the first slide is the local
     * services image. For example, two server offers become three items with the asset first.
     */
    private fun loadServicesAndOffersImages(mainScreenResponse: MainScreenResponse) {
        val temp =
            OfferSlider("file:///android_asset/images/services.png", "services")
        // The assignment does not copy, so newList is the same list object and the response's own
        // list is changed in place.
        val newList: MutableList<OfferSlider> =
            mainScreenResponse.offerSliders
        newList.add(0, temp)
        mainScreenResponse.offerSliders = newList
        data = mainScreenResponse
        mainScreenResponse.let {
            // Caches both insurance amounts in the session after data is set, so other screens can
            // read them without this response.
            session.saveCustomerInsurance(
                data?.customer_insurance_with_vat,
                data?.customer_insurance_without_vat
            )
        }
    }

    /**
     * Updates only the session. Nothing on this ViewModel changes, so callers read the balance
     * from the session.
     */
    fun getUserBalance(userId: String) {
        showProgress()
        compositeDisposable.add(
            paymentRepository.getUserBalance(userId).subscribe(
                { response ->
                    hideProgress()
                    if (response.code() == 200) {
                        val balanceResponse = response.body()!!
                        // An HTTP 200 whose body status is not 200 is ignored, with no snackbar.
                        if (balanceResponse.statusCode == 200) {
                            session.saveBalance(response?.body())
                        }
                    } else {
                        // On a non-200 HTTP code, the raw error body text is shown as the snackbar
                        // message.
                        showSnackBar(response.errorBody()!!.string(), false)
                    }
                },
                { error ->
                    showAndLogError(error)
                }
            )
        )
    }

    fun addToCart(service: MainServiceOrder, description: String, attachments: List<String>) {
        // cash_fees is reused as the cart item's identifier and, below, as the request's card id.
        val cartService = CartService(service.cash_fees, 1)
        if (isOnline) {
            showProgress()
            val req = ServiceCartOperationRequest(
                session.userInfo.userId,
                session.userLocation.areaId,
                listOf(cartService)
            )
            // The request is built from the session's user id and the area id of the saved
            // location, not from the location field above.
            req.setAction("ADD")
            req.setCardId(service.cash_fees)

            compositeDisposable.add(
                servicesRepository.cartOperations(req).subscribe(
                    { response ->
                        when (response.code()) {
                            200 -> {
                                // After the cart refresh is requested, the matching cart entry is
                                // found by comparing mainService.cash_fees with the service's
                                // cash_fees as a string.
                                getUserServicesCart(servicesRepository)
                                // attach the current description and attachments to the service just added to the cart
                                val value = session.servicesCart.value
                                    ?: return@subscribe
                                val index =
                                    value.services
                                        .indexOfFirst { it.mainService.cash_fees == service.cash_fees.toString() }
                                if (index == -1) return@subscribe
                                // Description and attachments are written by index into the
                                // session cart, so the index must come from the same cart value
                                // read just above.
                                session.updateDescriptionUserServicesCart(
                                    index,
                                    description
                                )
                                session.updateImagesUserServicesCart(
                                    index,
                                    attachments
                                )
                                showSnackBar(R.string.added_to_cart_successfully, true)
                            }
                            else -> {
                                hideProgress()
                                showSnackBar(response.message(), false)
                            }
                        }
                    },
                    { exception ->
                        showAndLogError(exception)
                    }
                )
            )
        }
    }

    /**
     * Once set to true, the mismatch check stops for the rest of this ViewModel's life unless
     * something resets it.
     */
    var locationDenied = false
    fun checkLocationMismatch() {
        viewModelScope.launch {
            // Gates run in order: the session must allow a check, the permission must not have
            // been denied, and permission must be granted. Only then is the device location
            // queried.
            if (!session.canCheckUserLocation()) return@launch
            if (locationDenied) return@launch
            if (!permissionChecker.hasLocationPermission()) {
                // Asks the UI to request permission and stops. The check runs again only if
                // checkLocationMismatch is called again.
                channel.send(HomeAction.RequestLocationPermission(Permissions.location.toList()))
                return@launch
            }
            val currentLocation: LocationResult = locationRepository.getCurrentLocation()
            when (currentLocation) {
                is LocationResult.ResolvableError -> {
                    // A resolvable failure goes to the UI, which holds the exception needed to
                    // start resolution.
                    channel.send(HomeAction.LocationError(currentLocation.exception))
                }
                is LocationResult.UnknownError -> {
                    // Unknown failures show the localized message, or an empty snackbar if there
                    // is none, and are logged.
                    showSnackBar(currentLocation.e.localizedMessage ?: "", false)
                    Timber.e(currentLocation.e)
                }
                is LocationResult.Success -> {
                    val userLocation = session.userLocation
                    val userCurrentLatLng = currentLocation.location
                    // The distance is measured from the device position to the session's saved
                    // coordinates, which are converted to Double here.
                    val distanceInMeters = locationRepository.getDistanceInMeters(
                        userCurrentLatLng.latitude,
                        userCurrentLatLng.longitude,
                        userLocation.latitude.toDouble(),
                        userLocation.longitude.toDouble()
                    )
                    Timber.i("Distance between selected and current location: $distanceInMeters")
                    // The threshold is 50 meters. At 120 m the warning is set to the device
                    // coordinates. At 30 m the field is left as it was, not reset to null.
                    if (distanceInMeters > 50) {
                        showLocationMismatchWarning = LatLng(
                            userCurrentLatLng.latitude,
                            userCurrentLatLng.longitude
                        )
                    }
                }
            }
        }
    }

    fun onChangeToNewLocation(latLng: LatLng, save: Boolean) {
        viewModelScope.launch {
            showProgress()
            // Builds a location from raw coordinates. The result says whether the address lookup
            // or the service availability check failed.
            val result = locationManager.createUserLocation(
                latLng.latitude,
                latLng.longitude
            )
            hideProgress()
            when (result) {
                is SaveLocationResult.Failure.FailedToGetAddress -> {
                    showSnackBar(R.string.could_not_get_location, false)
                }
                is SaveLocationResult.Failure.FailedToGetServiceAvailability -> {
                    showSnackBar(result.message, false)
                }
                is SaveLocationResult.Success -> {
                    // Becomes the selected location for this session. It is written to persistent
                    // storage only when save is true.
                    locationManager.setSelectedLocation(result.location)
                    if (save) locationManager.saveLocation(result.location)
                }
                else -> {}
            }
        }
    }

    fun onKeepOldLocation() {
        // Passes the fixed value 90 to the session and does not clear showLocationMismatchWarning,
        // so the UI must dismiss the warning itself.
        session.saveEndKeepOldLocationInMillis(90L)
    }
}
