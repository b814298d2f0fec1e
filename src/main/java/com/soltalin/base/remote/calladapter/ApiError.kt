/*
 * Gson model of an error body: a message and per-key lists read from "errors" or "error".
 */
package com.soltalin.base.remote.calladapter

import com.google.gson.annotations.SerializedName

data class ApiError(
    @SerializedName("msg") val msg: String?,
    @SerializedName(value = "errors", alternate = ["error"]) val errors: Map<String, List<String>>? = null,
)
