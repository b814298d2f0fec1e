/*
 * Retrofit endpoints for order details and warranty requests. Every call is a suspend function
 * that POSTs a JSON body and returns the raw Retrofit Response, so callers check the HTTP status
 * and body themselves. The interface holds no state.
 */
package com.soltalin.base.remote.api

import com.soltalin.base.old_remote.model.order.appointment.request.AppointmentObjectionRequest
import com.soltalin.base.old_remote.model.order.appointment.request.OrderDetailsRequest
import com.soltalin.base.old_remote.model.order.appointment.response.OrderDetailsResponse
import com.soltalin.base.old_remote.model.order.b2b.response.B2BOrderDetailsResponse
import com.soltalin.base.old_remote.model.order.partner.request.PartnerOrderRequest
import com.soltalin.base.remote.model.general.response.GeneralResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface OrderApi {

    /**
     * Shares its request and response types with getB2bOrderDetails below; only the server path
     * differs.
     */
    @POST("partner/order-details")
    suspend fun getB2bOrderDetail(@Body partnerOrderRequest: PartnerOrderRequest): Response<B2BOrderDetailsResponse>

    /**
     * Differs from getB2bOrderDetail only in its path, sp-order-details, so both parse into
     * B2BOrderDetailsResponse.
     */
    @POST("partner/sp-order-details")
    suspend fun getB2bOrderDetails(@Body partnerOrderRequest: PartnerOrderRequest): Response<B2BOrderDetailsResponse>

    @POST("customer/my-order-details")
    suspend fun getOrderDetails(@Body orderDetailsRequest: OrderDetailsRequest): Response<OrderDetailsResponse>

    /**
     * Returns the GeneralResponse from remote.model, not the old_remote one used elsewhere.
     */
    @POST("warrantyAppointment")
    suspend fun requestWarranty(@Body appointmentObjectionRequest: AppointmentObjectionRequest): Response<GeneralResponse>


}
