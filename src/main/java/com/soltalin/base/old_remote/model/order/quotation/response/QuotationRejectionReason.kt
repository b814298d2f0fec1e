/*
 * Gson-mapped, parcelable rejection reason that exposes locale-chosen text and a boolean
 * extra-text flag in place of its raw fields.
 */
package com.soltalin.base.old_remote.model.order.quotation.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import java.util.Locale

@Parcelize
data class QuotationRejectionReason(
    @SerializedName("id")
    val id: String,
    @SerializedName("reasons")
    private val reasonEn: String,
    @SerializedName("reasons_ar")
    private val reasonAr: String,
    @SerializedName("has_extra_text")
    private val _hasText:Int,
) : Parcelable {

    /**
     * Checked on every read: Arabic text under an Arabic default locale, otherwise English.
     */
    val reason: String
        get() = if (Locale.getDefault().language == Locale("ar").language) reasonAr else reasonEn

    /**
     * Only 1 means true; any other number is false.
     */
    val hasText: Boolean
        get() = _hasText == 1

}
