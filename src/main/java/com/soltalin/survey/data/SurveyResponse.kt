/*
 * Gson-mapped result of fetching one survey: a status, a message and the survey with its
 * questions. Each question carries an id, text, a rating type, an isRating flag and its options.
 * Each option carries an id, text and an action id, and these names match the fields that
 * SubmitSurveyRequest.Answer sends back.
 */
package com.soltalin.survey.data

import com.google.gson.annotations.SerializedName

data class SurveyResponse (
    @SerializedName("status")
    val status: Int,
    @SerializedName("msg")
    val message: String,
    @SerializedName("survey")
    val data: Data
) {
    data class Data (
        @SerializedName("id")
        val id: Int,
        @SerializedName("questions")
        val questions: List<Question>
    )

    data class Question (
        @SerializedName("id")
        val id: Int,
        @SerializedName("question")
        val text: String,
        @SerializedName("rating_type_id")
        val ratingTypeId: Int,
        @SerializedName("is_rating")
        val isRating: Boolean,
        @SerializedName("options")
        val options: List<Option>
    )

    data class Option (
        @SerializedName("id")
        val id: Int,
        @SerializedName("option")
        val text: String,
        @SerializedName("action_id")
        val actionId: Int
    ) {

        companion object {
            /**
             * Named constant so code that checks Option.actionId does not repeat the literal 1.
             */
            const val ACTION_OPEN_NOTE_ID = 1
        }
    }
}
