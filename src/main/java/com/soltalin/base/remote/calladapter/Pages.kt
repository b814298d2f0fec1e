/*
 * Holds paging data from a response's meta block. For example, page 2 of 5 gives 3 as the next
 * page and page 5 of 5 gives null.
 */
package com.soltalin.base.remote.calladapter

import com.google.gson.annotations.SerializedName

data class Pages(
    @SerializedName("currentPage")
    val current: Int = 0,
    @SerializedName("lastPage")
    val last: Int = 0,
    @SerializedName("perPage")
    val itemsPerPage: Int = 0,
    @SerializedName("total")
    val totalItems: Int = 0,
) {

    /**
     * With all defaults, current equals last at 0, so the result is null.
     */
    fun getNextPageOrNull() = if (current == last) null else current.inc()
}
