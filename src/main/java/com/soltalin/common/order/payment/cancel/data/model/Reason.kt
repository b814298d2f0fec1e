/*
 * Holds one cancellation reason as Gson maps it from JSON, plus an isSelected flag defaulting to
 * false.
 */
package com.soltalin.common.order.payment.cancel.data.model

import com.google.gson.annotations.SerializedName

data class Reason(
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("reason")
    var reason: String? = null,

    @SerializedName("has_extra_text")
    var hasExtraText: Int? = 0,

    var isSelected: Boolean = false,

    )
