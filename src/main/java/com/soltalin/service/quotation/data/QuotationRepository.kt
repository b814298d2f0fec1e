/*
 * Gives callers the rejection-reasons request and runs the network call on an injected coroutine
 * dispatcher.
 */
package com.soltalin.service.quotation.data

import com.soltalin.base.old_remote.model.order.quotation.response.QuotationRejectionReason
import com.soltalin.base.remote.calladapter.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class QuotationRepository @Inject constructor(
    private val api: QuotationApi,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * withContext suspends the caller until the call finishes and hands back the ApiResult exactly
     * as the API returned it.
     */
    suspend fun getQuotationRejectionReasons(): ApiResult<List<QuotationRejectionReason>, Map<String, List<String>>> =
        withContext(dispatcher) { api.getQuotationRejectionReasons() }

}
