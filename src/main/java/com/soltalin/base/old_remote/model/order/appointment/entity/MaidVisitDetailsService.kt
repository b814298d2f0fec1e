/*
 * Gson-mapped single answered option inside a visit line, with its own prices before and after
 * VAT.
 */
package com.soltalin.base.old_remote.model.order.appointment.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.soltalin.base.remote.model.general.entity.GeneralModel

data class MaidVisitDetailsService(
    @Expose
    @SerializedName("id")
    val id: Int,
    @Expose
    @SerializedName("name")
    val name: String?,
    @Expose
    @SerializedName("descriptive_answer")
    val descriptive_answer: String?,
    @Expose
    @SerializedName("price")
    val price: Float,
    @Expose
    @SerializedName("price_with_vat")
    val price_with_vat: Float,
) : GeneralModel()
