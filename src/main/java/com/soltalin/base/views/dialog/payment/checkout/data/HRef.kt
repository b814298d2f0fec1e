package com.soltalin.base.views.dialog.payment.checkout.data

import com.google.gson.annotations.SerializedName

/**
 * Gson model of one link object, read from its href field.
 */
data class HRef(
    @SerializedName("href") val href: String
)
