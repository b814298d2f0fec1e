package com.soltalin.base.common.util

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

// Provide the appropriate text to use at any given moment.
sealed class Text: Parcelable{
    @Parcelize
    data class Char(val string: String): Text()

    /**
     * Holds only the id; it is resolved later with a Context.
     */
    @Parcelize
    data class Res(@StringRes val id: Int): Text()

}
