/*
 * Declares a Retrofit GET call that returns the quotation rejection reasons, with its error side
 * typed as a map of string lists.
 */
package com.soltalin.service.quotation.data

import com.soltalin.base.old_remote.model.order.quotation.response.QuotationRejectionReason
import com.soltalin.base.remote.calladapter.ApiResult
import retrofit2.http.GET

interface QuotationApi {
    @GET("quotationsRejected/list-quotation-reject-reasons")
    suspend fun getQuotationRejectionReasons(): ApiResult<List<QuotationRejectionReason>, Map<String, List<String>>>
}
