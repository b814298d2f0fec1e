/*
 * Extension functions fill order-detail view bindings from an OrderDetails object: status
 * timeline, service and material lists, price totals and the provider card. They keep no state;
 * the order type string, compared with OrderType names, picks the B2B/INSTALL status path and
 * allows dialing only for ON_DEMAND orders.
 */
package com.soltalin.common.order.details

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.soltalin.R
import com.soltalin.base.common.util.sar
import com.soltalin.base.common.util.stringSar
import com.soltalin.base.common.util.gone
import com.soltalin.base.common.util.visible
import com.soltalin.base.databinding.ContentOrderTotalsBinding
import com.soltalin.base.old.OrderStatusAdapter
import com.soltalin.base.old.Utility
import com.soltalin.base.old_remote.model.order.appointment.entity.OnDemandOrderDetails
import com.soltalin.base.old_remote.model.order.appointment.entity.OrderDetails
import com.soltalin.common.order.OrderStatus
import com.soltalin.common.order.OrderType
import com.soltalin.databinding.OrderDetailsServicesAndMaterialsViewBinding
import com.soltalin.databinding.OrderStatusViewBinding
import com.soltalin.databinding.SpInfoViewBinding
import com.soltalin.service.b2b.OrderP2PAdditionalServiceAdapter
import com.soltalin.service.b2b.OrderP2PServiceAdapter
import java.util.Locale

/**
 * Only B2B and INSTALL orders pass the hidden status text to viewStatusB2BOrderWithColor; the
 * status list comes from the matching B2B or service set.
 */
fun OrderStatusViewBinding.bind(orderType: String, status: Int) {
    val status1 = java.util.ArrayList<com.soltalin.base.old.StatusData>()
    txtStatus.gone()
    if (orderType == OrderType.B2B.toString() || orderType == OrderType.INSTALL.toString()) {
        OrderStatus.viewStatusB2BOrderWithColor(txtStatus, status)
        status1.addAll(OrderStatus.getB2BOrderStatus(txtStatus.context, status))
    } else {
        status1.addAll(OrderStatus.getServiceOrderStatus(txtStatus.context, status))
    }
    recyclerViewStatus.adapter = OrderStatusAdapter(status1)
    statusImage.gone()
}

fun OrderDetailsServicesAndMaterialsViewBinding.bind(
    order: OrderDetails,
    isPricesHidden: Boolean,
    orderType: String
) {

    // Each list is wired only when non-null; a null list leaves that RecyclerView without a layout
    // manager or adapter, and materials reuse the additional-service adapter.
    if (order.services != null) {
        recyclerViewService.layoutManager = LinearLayoutManager(root.context)
        recyclerViewService.adapter =
            OrderP2PServiceAdapter(order.services, orderType, isPricesHidden)
    }

    if (order.additionalServices != null) {
        recyclerViewAdditionalService.layoutManager = LinearLayoutManager(root.context)
        recyclerViewAdditionalService.adapter =
            OrderP2PAdditionalServiceAdapter(order.additionalServices, isPricesHidden)
    }
    if (order.materials != null) {
        recyclerViewAdditionalMaterial.layoutManager = LinearLayoutManager(root.context)
        recyclerViewAdditionalMaterial.adapter =
            OrderP2PAdditionalServiceAdapter(order.materials, isPricesHidden)
    }
}

fun ContentOrderTotalsBinding.bind(order: OrderDetails, onVatDetailsClicked: () -> Unit) {
    btnVatDetails.setOnClickListener {
        onVatDetailsClicked()
    }
    txtSubTotal.text = stringSar(order.totalService)
    linearDeliveryPrice.visibility = View.GONE
    // A discount of zero or below hides its row, otherwise only its text is set.
    if (order.discountedAmount <= 0) {
        linearDiscount.visibility = View.GONE
    } else {
        txtDiscount.text = sar(order.discountedAmount)
    }
    // With vat 15 the text starts "(15%) " then the formatted VAT amount and the currency string
    // joined without a space; Locale.ENGLISH fixes the formatting locale.
    txtVat.text = String.format(
        Locale.ENGLISH,
        "(%s%%) %s%s",
        order.vat,
        Utility.getInstance().getFormatNumber(order.vatValueInSAR),
        root.context.resources.getString(R.string.sar)
    )

    // Null or non-positive insurance, such as 0.0, hides the row.
    if (order.insuranceAmount != null && order.insuranceAmount!! > 0) {
        linearInsurance.visibility = View.VISIBLE
        txtInsuranceAmount.text = sar(order.insuranceAmount!!)
    } else linearInsurance.visibility = View.GONE
    // The services-price row is hidden for every order; materials show only when above 0.0.
    linearServicesPrice.visibility = View.GONE
    if (order.totalMaterial <= 0.0) linearMaterialsPrice.visibility = View.GONE
    else txtMaterialsPrice.text = sar(order.totalMaterial)

    txtTotalPrice.text = stringSar(order.totalPrice)
    txtPaidAmount.text = stringSar(order.paymentAmount)
    txtRemainingPrice.text = stringSar(order.totalDue)
    // The membership badge shows only when isMember equals 1.
    txtIsMember.visibility = if (order.isMember == 1) View.VISIBLE else View.GONE
}

fun SpInfoViewBinding.bind(order: OrderDetails, orderType: String) {
    val sp = order.spInfo
    // Without provider info the card is hidden, but the chat and call listeners below are still
    // set.
    if (sp == null) cardSp.gone()
    else {
        Glide.with(root.context).load(sp.profile_image).placeholder(R.drawable.ic_service_provider)
            .into(imageSp)
        name.text = sp.name
        rating.rating = sp.rating
        // The rating bar is visible only for ratings above 1, so a rating of exactly 1 hides it.
        rating.visible(sp.rating > 1)
    }
    btnChat.setOnClickListener {

    }
    btnCall.setOnClickListener {
        // Only ON_DEMAND orders dial; the order is then cast to OnDemandOrderDetails, which throws
        // for another subtype, and ACTION_DIAL opens the dialer with the number filled in rather
        // than placing the call.
        if (OrderType.ON_DEMAND.toString() == orderType) {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data =
                Uri.parse("tel:966" + (order as OnDemandOrderDetails).spPhone)
            root.context.startActivity(intent)
        }
    }
}

/**
 * Applies one visibility value to both contact buttons together.
 */
fun SpInfoViewBinding.setContactButtonVisibility(visibility: Int) {
    btnChat.setVisibility(visibility)
    btnCall.setVisibility(visibility)
}
