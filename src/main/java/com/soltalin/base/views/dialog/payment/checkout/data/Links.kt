package com.soltalin.base.views.dialog.payment.checkout.data

import com.google.gson.annotations.SerializedName

/**
 * Gson model grouping the self, redirect and actions links, each nullable when absent from the
 * JSON.
 */
data class Links(
    @SerializedName("self") val self: HRef?,
    @SerializedName("redirect") val redirect: HRef?,
    @SerializedName("actions") val actions: HRef?
)
