/*
 * Holds one order status step: its label, optional details, whether it is the selected step, and
 * the viewType that the adapter assigns for drawing it.
 */
package com.soltalin.base.old

import java.io.Serializable

data class StatusData(
    var isSelected: Boolean = false,
    var status: String,
    var details: String? = null,
    var viewType: ViewTypes? = null
) : Serializable {

    constructor(isSelected: Boolean = false, status: String) : this(isSelected, status, null, null)

    constructor(isSelected: Boolean = false, status: String, details: String? = null) :
        this(isSelected, status, details, null)

    enum class ViewTypes { Waiting, InProgress, Done }
}
