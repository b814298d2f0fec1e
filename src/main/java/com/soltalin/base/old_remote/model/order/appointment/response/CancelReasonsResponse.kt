/*
 * Carries a status code defaulting to 0 and a nullable, mutable list of cancel reasons.
 */
package com.soltalin.base.old_remote.model.order.appointment.response

import com.soltalin.base.old_remote.model.order.appointment.entity.CancelReasonObject

data class CancelReasonsResponse(
    val statusCode: Int = 0,
    val cancel_reasons: MutableList<CancelReasonObject>? = null,
)
