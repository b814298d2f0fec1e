/*
 * Gson-mapped visit record whose raw start and end timestamps are reformatted each time they are
 * read, plus a constructor that builds a placeholder carrying only a view type.
 */
package com.soltalin.base.old_remote.model.order.appointment.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.soltalin.base.common.util.Utility
import com.soltalin.base.remote.model.general.entity.GeneralModel

data class MaidVisit(
    @Expose
    @SerializedName("id")
    val id: Int,
    @Expose
    @SerializedName("request_no")
    val request_no: String,
    @Expose
    @SerializedName("name")
    val name: String,
    @Expose
    @SerializedName("status")
    val status: Int,
    @Expose
    @SerializedName("total")
    val total: Float,
    @Expose
    @SerializedName("start_time")
    val start_time: String?,
    @Expose
    @SerializedName("end_time")
    val end_time: String?,
    @Expose
    @SerializedName("logo")
    val logo: String?,
) : GeneralModel() {

    /**
     * Recomputed on every access; a null start_time yields an empty string without calling
     * Utility.convertDateTimeFormat.
     */
    val startTime: String
        get() = if (start_time != null) Utility.convertDateTimeFormat(
            start_time,
            "dd MMMM, yyyy - hh:mm a"
        ) else ""

    val endTime: String
        get() = if (end_time != null) Utility.convertDateTimeFormat(
            end_time,
            "dd MMMM, yyyy - hh:mm a"
        ) else ""

    /**
     * Sets every field to zero or empty and only assigns viewType inherited from GeneralModel; the
     * empty times are non-null, so startTime and endTime still pass them to the formatter.
     */
    constructor(viewType: Int) : this(0, "", "", 0, 0F, "", "", "") {
        this.viewType = viewType
    }

}
