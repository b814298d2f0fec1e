/*
 * Holds one cancellation reason read by Gson from the id, reason and has_extra_text keys, plus an
 * observable selection flag that starts false.
 */
package com.soltalin.base.old_remote.model.order.appointment.entity

import androidx.databinding.ObservableBoolean
import com.google.gson.annotations.SerializedName

data class CancelReasonObject(

    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("reason")
    var reason: String? = null,

    @SerializedName("has_extra_text")
    var hasExtraText: Int? = 0,

    val isSelected: ObservableBoolean = ObservableBoolean(false)

) {
    /**
     * Sets the value inside the existing ObservableBoolean rather than replacing the object, so
     * views bound to this flag see the change.
     */
    fun setIsSelected(isSelected: Boolean) = this.isSelected.set(isSelected)
}
