/*
 * Gson model that serializes a customer's name and email, both empty strings unless given.
 */
package com.soltalin.base.views.dialog.payment.checkout.data

import com.google.gson.annotations.SerializedName

data class Customer (
    @SerializedName("name") private val name: String? = "",
    @SerializedName("email") private val email: String? = ""
)
