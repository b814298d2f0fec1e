/*
 * Converts an Android Address into AddressData and joins the non-null AddressData parts into a
 * comma-separated title.
 */
@file:JvmName("AddressDataKt")

package com.soltalin.base.old_remote.model.servicecart.entity

import android.location.Address

fun Address.toAddressData(): AddressData {
    return AddressData(
        country = countryName,
        locality = locality,
        subLocality = subLocality,
        streetName = thoroughfare,
        streetNumber = subThoroughfare,
        postalCode = postalCode,
        latitude = latitude,
        longitude = longitude,
    )
}

fun AddressData.title(): String {
    return buildString {
        country?.let { append(it) }
        locality?.let { append(", $it") }
        subLocality?.let { append(", $it") }
        // The trailing space lets the street name follow the number directly, giving "Egypt,
        // Cairo, 12 Nile St".
        streetNumber?.let { append(", $it ") }
        streetName?.let {
            // Without a number, the name needs its own comma separator.
            if (streetNumber == null)
                append(", ")
            append(it)
        }
        postalCode?.let { append(", $it") }
    }
}
