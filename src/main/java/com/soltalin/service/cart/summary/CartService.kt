/*
 * Holds one cart row's display values: service name, label, quantity, gross price and after-visit
 * flag.
 */
package com.soltalin.service.cart.summary

data class CartService(
    var id: Int = 0,
    var service: String,
    var label: String,
    var quantity: Int = 1,
    var priceWithVat: Double = 0.0,
    var priceAfterVisit: Boolean = false
)
