/*
 * Survey deletion request body; Gson writes appointmentId as appointment_id.
 */
package com.soltalin.survey.data

import com.google.gson.annotations.SerializedName

data class DeleteSurveyRequest(
    @SerializedName("appointment_id") val appointmentId: String,
)
