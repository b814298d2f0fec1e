package com.soltalin.base.views.location.data

import com.google.gson.annotations.SerializedName
import com.soltalin.base.remote.model.general.response.GeneralResponse

/**
 * Reply of checkAvailability/{lat}/{lng}: the service area that covers the point.
 */
data class ServiceAvailabilityResponse(
    @SerializedName("area_id")
    val areaID: Int = 0,

    @SerializedName("area_name")
    val areaName: String? = null,
) : GeneralResponse()
