/*
 * Gson model of the account-status reply, with flags for leftover wallet balance, unused warranty
 * and normal deletion, on top of what GeneralResponse holds.
 */
package com.soltalin.auth.data.model

import com.google.gson.annotations.SerializedName
import com.soltalin.base.remote.model.general.response.GeneralResponse

data class CheckAccountResponse(

    @SerializedName("has_unused_wallet_balance")
    var has_unused_wallet_balance: Boolean? = true,

    @SerializedName("has_unused_warranty")
    var has_unused_warranty: Boolean? = true,

    @SerializedName("normal_delete")
    var normal_delete: Boolean? = false
) : GeneralResponse()
