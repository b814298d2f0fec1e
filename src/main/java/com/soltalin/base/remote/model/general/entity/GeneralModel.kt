/*
 * Serializable Gson base model carrying a viewType that defaults to 911987.
 */
package com.soltalin.base.remote.model.general.entity

import com.google.gson.annotations.SerializedName
import com.soltalin.base.common.base.App

import java.io.Serializable

open class GeneralModel : Serializable {
    @SerializedName("viewType")
    var viewType: Int = 911987

    // A view type of 0 falls back to the default view type
    constructor(viewType: Int) {
        this.viewType = if (viewType == 0) 911987 else viewType
    }

    constructor()

    /**
     * Returns the text for the language App.isEnglish selects, falling back to the other one. It
     * returns null only when both are null.
     */
    fun local(english: String?, arabic: String?): String? {
        return if (!App.isEnglish) {
            arabic ?: english
        } else {
            english ?: arabic
        }
    }
}
