/*
 * Gson-mapped body for the token update: four constructor values plus fixed app and type markers.
 */
package com.soltalin.notification.update.token

import com.google.gson.annotations.SerializedName

data class UpdateFCMTokenRequest(
    @SerializedName("device_token") val token: String,
    @SerializedName("user_id") val userId: String,
    @SerializedName("title") val title: String,
    @SerializedName("body") val body: String,
) {
    /**
     * Declared in the class body, so these stay out of equals, hashCode, copy and toString.
     */
    @SerializedName("app") val app: String = "AppUser"
    @SerializedName("type") val type: String = "test"
}
