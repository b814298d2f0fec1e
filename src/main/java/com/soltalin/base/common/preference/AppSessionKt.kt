package com.soltalin.base.common.preference

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.soltalin.base.common.util.flow
import com.soltalin.base.old_remote.model.servicecart.response.CartContentResponse
import com.soltalin.base.views.location.data.UserLocation
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Flow views of values that AppSession stores, read from the same preference file and keys.
 */
class AppSessionKt @Inject constructor(@ApplicationContext context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(SessionConstant.FILE_NAME, Context.MODE_PRIVATE)

    private val location = MutableStateFlow(readLocation())

    /**
     * Kept in a field: the preferences hold their listeners weakly.
     */
    private val locationListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == SessionConstant.SELECTED_LOCATION) location.value = readLocation()
    }

    init {
        preferences.registerOnSharedPreferenceChangeListener(locationListener)
    }

    /**
     * The location saved by AppSession.saveCurrentLocation, null when none; follows every save.
     */
    fun selectedLocation(): Flow<UserLocation?> = location

    /**
     * The stored services cart, then each cart saved after it; an empty cart when none is stored.
     */
    fun servicesCart(): Flow<CartContentResponse> =
        preferences.flow(SessionConstant.USER_SERVICE_CART, CartContentResponse())

    private fun readLocation(): UserLocation? =
        Gson().fromJson(preferences.getString(SessionConstant.SELECTED_LOCATION, null), UserLocation::class.java)
}
