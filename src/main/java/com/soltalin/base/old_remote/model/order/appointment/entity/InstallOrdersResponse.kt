/*
 * Models a Gson-read response that holds a status code and a list of install orders, each order
 * mirroring one JSON object field by field with defaults of zero or empty strings.
 */
package com.soltalin.base.old_remote.model.order.appointment.entity

import com.google.gson.annotations.SerializedName

/**
 * The order list is nullable even though it defaults to an empty list, so callers still have to
 * handle an explicit JSON null.
 */
data class InstallOrdersResponse(

	@SerializedName("orders")
	val installOrders: List<InstallOrders>? = emptyList(),

	@SerializedName("statusCode")
	val statusCode: Int = 0

)  {

	/**
	 * Monetary fields mix Int and Double, and viewType has no serialized name; it is the only var,
	 * so it can be changed after parsing.
	 */
	data class InstallOrders(

		@SerializedName("additional_services_total")
		val additionalServicesTotal: Int? = 0,

		@SerializedName("approval_sent")
		val approvalSent: Int? = 0,

		@SerializedName("customer_paid")
		val customerPaid: Double? = 0.0,

		@SerializedName("id")
		val id: Int? = 0,

		@SerializedName("location")
		val location: String? = "",

		@SerializedName("material_total")
		val materialTotal: Int? = 0,

		@SerializedName("merchant_name")
		val merchantName: String? = "",

		@SerializedName("order_no")
		val orderNo: String? = "",

		@SerializedName("service_name")
		val serviceName: String? = "",

		@SerializedName("start_time")
		val startTime: String? = "",

		@SerializedName("status")
		val status: Int? = 0,

		@SerializedName("sub_total_customer")
		val subTotalCustomer: Int? = 0,

		@SerializedName("total")
		val total: Double? = 0.0,

		@SerializedName("vat_customer")
		val vatCustomer: Double? = 0.0,

		@SerializedName("vat_percentage")
		val vatPercentage: Int? = 0,

		var viewType: Int = 0

	)
}
