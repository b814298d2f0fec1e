package com.soltalin.base.views.location.data

import android.location.Address

/**
 * Street text of a geocoded address: street and district, or the first address line when the
 * geocoder gave neither; "" when there is nothing.
 */
fun getStreet(address: Address): String {
    val parts = listOfNotNull(address.thoroughfare, address.subLocality).filter { it.isNotBlank() }
    if (parts.isNotEmpty()) return parts.joinToString(", ")
    return address.getAddressLine(0) ?: ""
}
