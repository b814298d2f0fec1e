/*
 * Retrofit endpoint that posts an UpdateFCMTokenRequest as the request body; the suspend call
 * returns an ApiResult typed by Unit and a string map.
 */
package com.soltalin.notification

import com.soltalin.base.remote.calladapter.ApiResult
import com.soltalin.notification.update.token.UpdateFCMTokenRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface NotificationApi {
    @POST("customer/fcmNotify")
    suspend fun updateToken(@Body request: UpdateFCMTokenRequest): ApiResult<Unit, Map<String, String>>
}
