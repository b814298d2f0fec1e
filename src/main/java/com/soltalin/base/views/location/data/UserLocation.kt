package com.soltalin.base.views.location.data

import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * A saved customer address, kept as JSON in AppSession (the selected one and the list).
 * Coordinates are strings. didSelected marks the selected entry of the list.
 */
data class UserLocation(
    @SerializedName("id")
    val id: UUID = UUID.randomUUID(),

    @SerializedName("area_id")
    val areaId: Int = 0,

    @SerializedName("location_name")
    val locationName: String = "",

    @SerializedName("location_description")
    val locationDescription: String = "",

    @SerializedName("latitude")
    val latitude: String = "",

    @SerializedName("longitude")
    val longitude: String = "",

    @SerializedName("city")
    val cityName: String = "",

    /** 1 to 4, the type picked when the location was named. */
    @SerializedName("location_type")
    val locationType: Int = 1,

    @SerializedName("area_name")
    val areaName: String = "",
) {
    @SerializedName("did_selected")
    var didSelected: Boolean = false

    val city: String
        get() = cityName
}
