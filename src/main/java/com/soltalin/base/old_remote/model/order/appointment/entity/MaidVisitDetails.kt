/*
 * Gson-mapped line of a visit, holding its quantity, both prices and a nested list of answered
 * service options.
 */
package com.soltalin.base.old_remote.model.order.appointment.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.soltalin.base.remote.model.general.entity.GeneralModel

import java.util.ArrayList

data class MaidVisitDetails(
    @Expose
    @SerializedName("id")
    val id: Int,
    @Expose
    @SerializedName("name")
    val name: String,
    @Expose
    @SerializedName("quantity")
    val quantity: Int,
    @Expose
    @SerializedName("chosen")
    val chosen: String,
    @Expose
    @SerializedName("count_price")
    val count_price: Int,
    @Expose
    @SerializedName("price")
    val price: Float,
    @Expose
    @SerializedName("price_with_vat")
    val price_with_vat: Float,
    @Expose
    @SerializedName("answers")
    val services: ArrayList<MaidVisitDetailsService>? = ArrayList(),
) : GeneralModel()
