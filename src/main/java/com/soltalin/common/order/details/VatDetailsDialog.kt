package com.soltalin.common.order.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.soltalin.R
import com.soltalin.base.old.BaseBottomDialog
import com.soltalin.base.old.Utility
import com.soltalin.base.old_remote.model.order.appointment.entity.OrderDetails
import java.util.Locale

/**
 * The price of an order split into the amount before VAT, the VAT and the total, shown when the
 * order has no invoice yet.
 */
class VatDetailsDialog() : BaseBottomDialog() {

    /** Not kept across recreation; a recreated dialog closes itself. */
    private var order: OrderDetails? = null

    constructor(order: OrderDetails) : this() {
        this.order = order
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_vat_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val order = order ?: run {
            dismissAllowingStateLoss()
            return
        }
        val sar = getString(R.string.sar)
        ViewCompat.requireViewById<TextView>(view, R.id.txt_total_without_vat).text = "${order.totalService ?: "0"} $sar"
        // For example vat 15 and 30 SAR give "(15%) 30.00 SAR".
        ViewCompat.requireViewById<TextView>(view, R.id.txt_vat).text = String.format(
            Locale.ENGLISH, "(%s%%) %s %s",
            order.vat, Utility.getInstance().getFormatNumber(order.vatValueInSAR), sar
        )
        ViewCompat.requireViewById<TextView>(view, R.id.txt_total_with_vat).text = "${order.totalPrice ?: "0"} $sar"
        ViewCompat.requireViewById<View>(view, R.id.btn_close).setOnClickListener { dismiss() }
    }
}
