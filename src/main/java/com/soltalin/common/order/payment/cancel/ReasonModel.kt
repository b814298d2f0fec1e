/*
 * State for the reason list: loading and error flags, an optional message, and the reasons.
 */
package com.soltalin.common.order.payment.cancel

import com.soltalin.common.order.payment.cancel.data.model.Reason

data class ReasonModel(
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
    val errorMessage: String? = null,
    val reasons: List<Reason> = emptyList()
)
