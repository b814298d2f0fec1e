/*
 * Holds an address whose text parts may be null, with non-null latitude and longitude.
 */
package com.soltalin.base.old_remote.model.servicecart.entity

data class AddressData(
    val country: String?,
    val locality: String?,
    val subLocality: String?,
    val streetName: String?,
    val streetNumber: String?,
    val postalCode: String?,
    val latitude: Double,
    val longitude: Double,
)
