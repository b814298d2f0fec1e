/*
 * Parcelable survey model whose questions are Rating or OptionQuestion instances, plus an optional
 * note and an appointment id that both default to empty.
 */
package com.soltalin.survey

import android.os.Parcelable

import com.soltalin.survey.option.OptionQuestion

import kotlinx.parcelize.Parcelize

@Parcelize
data class Survey(
    val id: Int,
    val questions: List<Question>,
    val note: String = "",
    val appointmentId: String = ""
) : Parcelable {

    /**
     * The first question must be an OptionQuestion that contains optionId. Otherwise the cast or
     * !! throws. Other options are not deselected.
     */
    fun selectOption(optionId: Int) {
        (questions[0] as OptionQuestion).options.find { it.id == optionId }!!
            .apply { isSelected = true }
    }

    interface Question : Parcelable {
        val id: Int
        val ratingTypeId: Int
        val text: String
    }
}
