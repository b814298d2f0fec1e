package com.soltalin.base.remote.model.general.response

import com.google.gson.annotations.SerializedName

/**
 * Envelope of the suspend API replies: the body's own status (200 on success) and message.
 * Replies with a payload extend it and add their keys beside these.
 */
open class GeneralResponse {
    @SerializedName("statusCode")
    var status: Int = 0

    @SerializedName("msg")
    var message: String = ""

    /**
     * The same status under the name of the old GeneralResponse.
     */
    val statusCode: Int
        get() = status
}

/**
 * True when there is a body and its status is 200. Callable as body.isSuccess() and as
 * isSuccess(body).
 */
val isSuccess: GeneralResponse?.() -> Boolean = { this?.status == 200 }
