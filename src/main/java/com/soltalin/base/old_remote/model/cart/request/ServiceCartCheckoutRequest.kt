/*
 * Gson request body for checking out a service cart: the appointment, location and cart
 * identifiers, the payment split, plus per-service slot choices and notes as nested JSON objects.
 * Every property is mutable with a default, so an instance can be created empty and filled in
 * before serialization.
 */
package com.soltalin.base.old_remote.model.cart.request

import com.google.gson.annotations.SerializedName

data class ServiceCartCheckoutRequest(
    @SerializedName("advance_amount")
    var advanceAmount: Float = 0f,

    @SerializedName("app_version")
    var appVersion: String = "",

    @SerializedName("appointment_date")
    var appointmentDate: String = "",

    @SerializedName("area_id")
    var areaId: Int = 0,

    @SerializedName("cart_id")
    var cartId: Int = 0,

    @SerializedName("city")
    var city: String = "",

    @SerializedName("latitude")
    var latitude: String = "",

    @SerializedName("location")
    var location: String = "",

    @SerializedName("longitude")
    var longitude: String = "",

    @SerializedName("notes")
    var notes: List<CartNote> = listOf(),

    @SerializedName("payment")
    var payment: Payment = Payment(),

    @SerializedName("team_slot_ids")
    var teamSlotIds: List<TeamSlotId> = listOf()
) {
    /**
     * Takes the slot of the first entry only, or 0 when the list is empty; for [(3, 17), (5, 20)]
     * it yields 17. With no backing field, Gson does not serialize it.
     */
    val teamSlotId: Int
        get() = teamSlotIds.firstOrNull()?.teamSlotId ?: 0

    /**
     * Amounts here are strings, unlike the Float advanceAmount. The two nullable IDs are dropped
     * from the JSON when null under Gson's default settings.
     */
    data class Payment(
        @SerializedName("merchant_reference")
        var merchantReference: String = "",

        @SerializedName("non_wallet_payment_amount")
        var nonWalletPaymentAmount: String = "",

        @SerializedName("non_wallet_payment_method")
        var nonWalletPaymentMethod: String = "",

        @SerializedName("wallet_amount")
        var walletAmount: String = "",

        @SerializedName("checkout_pay_id")
        var checkoutPayId: String? = "",

        @SerializedName("beldedor_payment_id")
        var beldedorPaymentId: String? = ""
    )

    /**
     * Pairs a team slot with the main service it belongs to.
     */
    data class TeamSlotId(
        @SerializedName("main_service_id")
        var mainServiceId: Int = 0,

        @SerializedName("team_slot_id")
        var teamSlotId: Int = 0
    )

    /**
     * Attaches a typed note to one main service.
     */
    data class CartNote(
        @SerializedName("main_service_id")
        var mainServiceId: Int = 0,

        @SerializedName("type")
        var type: String = "",

        @SerializedName("content")
        var content: String = ""
    )
}
