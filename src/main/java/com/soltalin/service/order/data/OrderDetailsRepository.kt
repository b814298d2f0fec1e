/*
 * Wraps four OrderApi order calls so each runs on the injected ioDispatcher and returns the raw
 * retrofit Response, leaving status and body checks to callers.
 */
package com.soltalin.service.order.data

import com.soltalin.base.old_remote.model.order.appointment.request.AppointmentObjectionRequest
import com.soltalin.base.old_remote.model.order.appointment.request.OrderDetailsRequest
import com.soltalin.base.old_remote.model.order.appointment.response.OrderDetailsResponse
import com.soltalin.base.old_remote.model.order.b2b.response.B2BOrderDetailsResponse
import com.soltalin.base.old_remote.model.order.partner.request.PartnerOrderRequest
import com.soltalin.base.remote.api.OrderApi
import com.soltalin.base.remote.model.general.response.GeneralResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Holds no state beyond the API and dispatcher, so its methods need no call order.
 */
open class OrderDetailsRepository @Inject constructor(
    private val orderApi: OrderApi,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * withContext suspends the caller until the API call returns and rethrows any exception it
     * throws.
     */
    suspend fun getOrderDetails(request: OrderDetailsRequest): retrofit2.Response<OrderDetailsResponse> =
        withContext(ioDispatcher) { orderApi.getOrderDetails(request) }

    /**
     * Calls a different OrderApi method than getB2bOrderDetail below, though both take the same
     * request and response types.
     */
    suspend fun getB2bOrderDetails(request: PartnerOrderRequest): retrofit2.Response<B2BOrderDetailsResponse> =
        withContext(ioDispatcher) { orderApi.getB2bOrderDetails(request) }

    suspend fun getB2bOrderDetail(request: PartnerOrderRequest): retrofit2.Response<B2BOrderDetailsResponse> =
        withContext(ioDispatcher) { orderApi.getB2bOrderDetail(request) }

    suspend fun requestWarranty(request: AppointmentObjectionRequest): retrofit2.Response<GeneralResponse> =
        withContext(ioDispatcher) { orderApi.requestWarranty(request) }
}
