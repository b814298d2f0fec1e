/*
 * Models the JSON envelope and accepts either spelling of the code, message and error keys. data
 * and errors take the caller's type arguments, and meta becomes Pages.
 */
package com.soltalin.base.remote.calladapter

import com.google.gson.annotations.SerializedName

data class Wrapper<out T : Any?, out E>(
    @SerializedName(value = "statusCode", alternate = ["status_code"])
    val code: Int,
    @SerializedName(value = "msg", alternate = ["message"])
    val msg: String?,
    @SerializedName("data")
    val data: T,
    @SerializedName(value = "error", alternate = ["errors"])
    val errors: E,
    @SerializedName("meta")
    val pages: Pages?
)
