/*
 * A survey question offering a list of options, where select marks one choice and the query
 * methods read the first selected option. The question is written to a Parcel as its scalar
 * fields, then an option count and each option inline, then showNote, and CREATOR reads them back
 * in that order.
 */
package com.soltalin.survey.option

import android.os.Parcel
import android.os.Parcelable
import com.soltalin.survey.Survey

data class OptionQuestion(
    override val id: Int,
    override val ratingTypeId: Int,
    override val text: String,
    val options: List<Option>,
    val showNote: Boolean = false
) : Survey.Question {
    /**
     * Only sets the flag on the first option with this id and leaves other options as they are; an
     * unknown id throws NullPointerException.
     */
    fun select(id: Int) {
        options.firstOrNull { it.id == id }!!.isSelected = true
    }

    /**
     * Needs a selected option first, or the !! throws NullPointerException.
     */
    fun selectedOptionId(): Int {
        return options.firstOrNull { it.isSelected }!!.id
    }

    /**
     * Returns true when the selected option's action is NONE and false for
     * SHOW_NOTE_BEFORE_RATING.
     */
    fun isShowNoteAfterRating(): Boolean {
        return options.firstOrNull { it.isSelected }!!.action == Option.Action.NONE
    }

    fun selectedOptionActionId(): Int {
        return options.firstOrNull { it.isSelected }!!.actionId
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(ratingTypeId)
        parcel.writeString(text)
        // The count lets the reader know how many options follow.
        parcel.writeInt(options.size)
        for (option in options) {
            option.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (showNote) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<OptionQuestion> {
            override fun createFromParcel(parcel: Parcel) = OptionQuestion(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                MutableList(parcel.readInt()) {
                    Option.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<OptionQuestion?> {
                return arrayOfNulls(size)
            }
        }
    }
}
