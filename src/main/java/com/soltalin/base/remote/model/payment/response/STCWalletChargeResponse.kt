/*
 * Models the server reply to a wallet charge, adding balance and expiry text to the general
 * response.
 */
package com.soltalin.base.remote.model.payment.response

import com.google.gson.annotations.SerializedName
import com.soltalin.base.remote.model.general.response.GeneralResponse

/**
 * balanceExpDate reads the balance_exp key.
 */
data class STCWalletChargeResponse(
    @SerializedName("balance")
    var balance: Double = 0.toDouble(),
    @SerializedName("balance_exp")
    var balanceExpDate: String? = null,
) : GeneralResponse()
