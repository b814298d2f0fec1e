/*
 * Wraps PaymentRejectApi so that each call runs on the injected dispatcher rather than in the
 * caller's context. The ApiResult comes back unchanged, and callers can invoke these methods from
 * any coroutine.
 */
package com.soltalin.common.order.payment.cancel.data

import com.soltalin.base.remote.calladapter.ApiResult
import com.soltalin.common.order.payment.cancel.data.model.Reason
import com.soltalin.common.order.payment.cancel.data.model.RejectFinalPaymentRequest
import com.soltalin.common.order.payment.cancel.data.model.RejectPartialPaymentRequest
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class PaymentRejectRepository @Inject constructor(
    private val api: PaymentRejectApi,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * withContext suspends until the request finishes and then switches back, so the result is
     * delivered on the caller's dispatcher.
     */
    suspend fun getRejectionReasons(): ApiResult<List<Reason>, Map<String, List<String>>> = withContext(dispatcher) {
        api.getRejectionReasons()
    }

    suspend fun rejectFinalPayment(request: RejectFinalPaymentRequest): ApiResult<Unit, Map<String, List<String>>> = withContext(dispatcher) {
        api.rejectFinalPayment(request)
    }

    suspend fun rejectPartialPayment(request: RejectPartialPaymentRequest): ApiResult<Unit, Map<String, List<String>>> = withContext(dispatcher) {
        api.rejectPartialPayment(request)
    }
}
