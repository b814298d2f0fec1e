/*
 * Gson model for a token response: the token plus a numeric status code.
 */
package com.soltalin.base.old_remote.model.user.request

import com.google.gson.annotations.SerializedName

data class UserTokenResponse(
	@SerializedName("token")
	val token: String,

	@SerializedName("statusCode")
	val statusCode: Int,
)
