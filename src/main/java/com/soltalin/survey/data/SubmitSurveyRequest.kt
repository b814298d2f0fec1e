/*
 * Gson-mapped request body that sends an appointment id, a free-text note and a survey id, with
 * the answers serialized under "questions". Each Answer has one of two shapes. An option answer
 * holds the selected option id and action id, with isRating false and a null rating. A rating
 * answer holds only a rating, with isRating true and null option and action ids. The private
 * constructor means Kotlin callers outside Answer can only build one through the two companion
 * factories. Answer is not a data class, so equals, hashCode and toString are written out over all
 * six fields.
 */
package com.soltalin.survey.data

import com.google.gson.annotations.SerializedName

data class SubmitSurveyRequest (
    @SerializedName("appointment_id")
    val appointmentId: String,
    @SerializedName("note")
    val note: String,
    @SerializedName("survey_id")
    val surveyId: Int,
    @SerializedName("questions")
    val answers: List<Answer>
) {
    // Instances are created through the factory methods of the companion object
    class Answer private constructor(
        @SerializedName("id")
        val questionId: Int,
        @SerializedName("rating_type_id")
        val ratingTypeId: Int,
        @SerializedName("option_id")
        val selectedOptionId: Int?,
        @SerializedName("action_id")
        val actionId: Int?,
        @SerializedName("is_rating")
        val isRating: Boolean,
        @SerializedName("rating")
        val rating: Int?

    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Answer

            if (questionId != other.questionId) return false
            if (ratingTypeId != other.ratingTypeId) return false
            if (selectedOptionId != other.selectedOptionId) return false
            if (actionId != other.actionId) return false
            if (isRating != other.isRating) return false
            if (rating != other.rating) return false

            return true
        }

        /**
         * A null id or rating hashes as 0, so a null option id and an option id of 0 add the same
         * term. Equals still tells them apart, so only the hashes collide.
         */
        override fun hashCode(): Int {
            var result = questionId
            result = 31 * result + ratingTypeId
            result = 31 * result + (selectedOptionId ?: 0)
            result = 31 * result + (actionId ?: 0)
            result = 31 * result + isRating.hashCode()
            result = 31 * result + (rating ?: 0)
            return result
        }

        override fun toString(): String {
            return "Answer(id=$questionId, ratingTypeId=$ratingTypeId, selectedOptionId=$selectedOptionId, actionId=$actionId, isRating=$isRating, rating=$rating)"
        }

        companion object {

            /**
             * isRating is fixed to false and rating to null, so the option and action ids are the
             * answer.
             */
            fun createOptionAnswer(id: Int, ratingTypeId: Int, selectedOptionId: Int, selectedOptionActionId: Int): Answer {
                return Answer(
                    id,
                    ratingTypeId,
                    selectedOptionId,
                    selectedOptionActionId,
                    false,
                    null
                )
            }

            /**
             * Option and action ids are fixed to null and isRating to true, so only the rating is
             * sent.
             */
            fun createRatingAnswer(id: Int, ratingTypeId: Int, rating: Int): Answer {
                return Answer(
                    id,
                    ratingTypeId,
                    null,
                    null,
                    true,
                    rating
                )
            }
        }
    }
}
