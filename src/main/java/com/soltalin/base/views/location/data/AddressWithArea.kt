package com.soltalin.base.views.location.data

import android.location.Address

/**
 * A geocoded address with the service area it falls in; the area is null when unknown.
 */
data class AddressWithArea(
    val address: Address,
    val areaID: Int?,
    val areaName: String?,
)
