/*
 * Declares the two suspend Retrofit endpoints for account deletion: a GET that reports what stands
 * in the way of deleting the account, and a DELETE that performs the deletion.
 */
package com.soltalin.auth.data

import com.soltalin.auth.data.model.CheckAccountResponse
import com.soltalin.base.remote.model.general.response.GeneralResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET

interface AccountApi {

    @GET("statuses-delete-customer-account")
    suspend fun checkAccountStatus(
    ): Response<CheckAccountResponse>

    @DELETE("delete-customer-account")
    suspend fun deleteAccount(
    ): Response<GeneralResponse>


}
