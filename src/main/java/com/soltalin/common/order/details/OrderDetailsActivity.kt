/*
 * Base screen for order details that keeps the order type taken from the launching intent and
 * shows price details either from an invoice link or from a VAT breakdown dialog.
 */
package com.soltalin.common.order.details

import android.os.Bundle
import com.soltalin.base.common.util.Utility
import com.soltalin.base.old.BaseActivity
import com.soltalin.base.old_remote.model.order.appointment.entity.OrderDetails
import com.soltalin.common.order.OrderType

abstract class OrderDetailsActivity : BaseActivity() {
    protected var orderType = OrderType.ON_DEMAND.toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A present extra that holds null throws here; without the extra the ON_DEMAND default
        // stays.
        if (intent.hasExtra(ORDER_TYPE)) orderType = intent.getStringExtra(ORDER_TYPE)!!
    }

    protected fun showPriceDetailsDialog(order: OrderDetails) {
        if (order.invoicePDFUrl != null)
            Utility.openImageView(this, order.invoicePDFUrl)
        else VatDetailsDialog(order).show(supportFragmentManager, "")
    }

    companion object {
        const val ORDER_TYPE = "orderType"
    }
}
