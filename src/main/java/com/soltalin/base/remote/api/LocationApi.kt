/*
 * Retrofit endpoints used by the location feature: a service-cart operation and a
 * service-availability check for a coordinate pair.
 */
package com.soltalin.base.remote.api

import com.soltalin.base.old_remote.model.general.response.GeneralResponse
import com.soltalin.base.old_remote.model.servicecart.request.ServiceCartOperationRequest
import com.soltalin.base.views.location.data.ServiceAvailabilityResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface LocationApi {

    @POST("services/cartOperations")
    suspend fun cartOperations(@Body cartOperationRequest: ServiceCartOperationRequest): Response<GeneralResponse>

    /**
     * Both coordinates go into the URL path, so a point at 24.7, 46.6 requests
     * checkAvailability/24.7/46.6.
     */
    @GET("checkAvailability/{latitude}/{longitude}")
    suspend fun getServiceAvailabilityInLocation(
        @Path("latitude") latitude: Double,
        @Path("longitude") longitude: Double,
    ): Response<ServiceAvailabilityResponse>

}
