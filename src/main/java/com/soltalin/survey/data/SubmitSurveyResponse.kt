/*
 * Gson-mapped reply to a submission, holding a status code and a message.
 */
package com.soltalin.survey.data

import com.google.gson.annotations.SerializedName

data class SubmitSurveyResponse (
    @SerializedName("statusCode")
    val code: Int,
    @SerializedName("msg")
    val msg: String
)
