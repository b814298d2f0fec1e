/*
 * A survey answer choice that Android can pass in a Parcel, carrying an id, label text, an action
 * id, an action kind and a mutable selection flag.
 */
package com.soltalin.survey.option

import android.os.Parcel
import android.os.Parcelable

data class Option (
    val id: Int,
    val text: String,
    val actionId: Int,
    val action: Action,
    var isSelected: Boolean = false
) : Parcelable {
    enum class Action {
        NONE,
        SHOW_NOTE_BEFORE_RATING
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(text)
        parcel.writeInt(actionId)
        // The action is stored as its enum constant name and rebuilt with valueOf, so renaming a
        // constant breaks reading older parcels.
        parcel.writeString(action.name)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Option> {
            // Reads the fields in the same order writeToParcel wrote them; a nonzero int becomes
            // isSelected true.
            override fun createFromParcel(parcel: Parcel) = Option(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                Action.valueOf(parcel.readString()!!),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<Option?> {
                return arrayOfNulls(size)
            }
        }
    }
}
