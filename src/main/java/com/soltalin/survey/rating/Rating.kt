/*
 * A survey question whose answer is a Choice, written to and read from a Parcel by hand.
 * writeToParcel and Creator must keep the same field order: id, ratingTypeId, text, then the
 * choice name.
 */
package com.soltalin.survey.rating

import android.os.Parcel
import android.os.Parcelable
import com.soltalin.survey.Survey

data class Rating(
    override val id: Int,
    override val ratingTypeId: Int,
    override val text: String,
    val choice: Choice = Choice.NOT_SELECTED
) : Survey.Question {

    /**
     * A TEXT rating counts as best, just like VERY_HAPPY.
     */
    fun isBestRating(): Boolean {
        return choice == Choice.VERY_HAPPY || choice == Choice.TEXT
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeInt(ratingTypeId)
            writeString(text)
            writeString(choice.name)
        }
    }

    /**
     * rating is a 1–5 score; NOT_SELECTED and TEXT both map to -1, so rating alone cannot tell
     * them apart.
     */
    enum class Choice(val rating: Int) {
        NOT_SELECTED(-1),
        VERY_SAD(1),
        SAD(2),
        NEUTRAL(3),
        HAPPY(4),
        VERY_HAPPY(5),
        TEXT(-1),
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Rating> = Creator()

        /**
         * Built with -1 ids and the TEXT choice, so isBestRating returns true for it.
         */
        fun createTextRating() = Rating(-1, -1, "", Choice.TEXT)
    }

    class Creator : Parcelable.Creator<Rating> {
        override fun createFromParcel(parcel: Parcel): Rating {
            // Choice.valueOf throws IllegalArgumentException if the stored name matches no
            // constant.
            return Rating(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    Choice.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<Rating?> {
            return arrayOfNulls(size)
        }
    }
}
