/*
 * Shows one service order's details, read by id from the launching intent, and lets the user
 * cancel it, request a warranty, open a contact dialog or go to account settings. onCreate reads
 * the extras and inflates the data-bound layout. bindView then starts the load through the view
 * model, and handleEvent subscribes to its LiveData. Each order the view model publishes goes
 * through render, which rebuilds the cancel button, info panel, services, invoice totals, stepper
 * and contact-button visibility from that one object. A completed cancellation reloads the same
 * order and sets an activity result so the launching screen learns of the change.
 */
package com.soltalin.service.order.details

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soltalin.R
import com.soltalin.base.common.util.gone
import com.soltalin.base.common.util.visible
import com.soltalin.base.extensions.init
import com.soltalin.base.old_remote.model.order.appointment.entity.OrderDetails
import com.soltalin.base.views.dialog.support.ContactTypeDialog
import com.soltalin.common.order.OrderType
import com.soltalin.common.order.cancel.CancelDialog
import com.soltalin.common.order.details.RequestWarrantyDialog
import com.soltalin.common.order.details.bind
import com.soltalin.common.order.details.setContactButtonVisibility
import com.soltalin.common.order.statusOrder
import com.soltalin.databinding.ActivityOrderDetailsBinding
import com.soltalin.service.order.list.services.ServiceOrdersFragment
import com.soltalin.settings.account.AccountActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ServiceOrderDetailsActivity : Hilt_ServiceOrderDetailsActivity() {
    private val viewModel: OrderDetailsViewModel by viewModels()
    
    private lateinit var binding: ActivityOrderDetailsBinding
    /**
     * Stays -1 when the intent has no "orderId" extra; onCreate treats that value as no order and
     * calls finish.
     */
    private var selectedOrderId = -1
    private var isWarranty = false
    private var cancelDialog: CancelDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        selectedOrderId = intent.getIntExtra("orderId", -1)
        isWarranty = intent.getBooleanExtra("isWarranty", false)

        if (selectedOrderId == -1) {
            finish()
        }

        binding = ActivityOrderDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.bar.toolbar)

        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        title = getString(R.string.order_details)

        bindView()
        handleEvent()
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the screen becomes visible again, so coming back from AccountActivity
        // repeats the check and showUpdateInfo can hide the update prompt.
        viewModel.checkUserInfo()
    }


    private fun bindView() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        viewModel.showUpdateInfo.observe(this) {
            binding.updateAccountLabel.visibility = if (it) View.VISIBLE else View.GONE
            binding.updateAccount.visibility = if (it) View.VISIBLE else View.GONE
        }
        binding.updateAccount.setOnClickListener {
            startActivity(Intent(this, AccountActivity::class.java))
        }

        // Only starts the load; the result arrives through viewModel.order, which handleEvent
        // observes right after, and LiveData still delivers an already-set value to an observer
        // added later.
        viewModel.getDetails(selectedOrderId, orderType)
    }

    private fun handleEvent() {
        viewModel.events.observe(this) {
            handleEvent(it)
        }
        viewModel.order.observe(this) {
            // Every render call sets listeners and visibility again from scratch, so the reload
            // after a cancel replaces the old click handlers rather than adding to them.
            render(it!!)
        }
        viewModel.showWarranty.observe(this) { binding.btnRequestWarranty.visible(it!!) }
    }

    private fun render(order: OrderDetails) {
        // Decided once the order is loaded: before that, no order can be cancelled.
        if (viewModel.isOrderCancelable(orderType)) {
            binding.userCancelOrderBtn.setOnClickListener { openCancelDialog() }
            binding.userCancelOrderBtn.visible()
        } else {
            binding.userCancelOrderBtn.visible(false)
        }

        binding.spInfo?.bind(order, orderType)
        binding.btnRequestWarranty.setOnClickListener {
            // Checked at click time against the order captured by this render, so a click does
            // nothing when that order cannot be warrantied, even while the button is showing.
            if (order.canWarranty()) {
                openGuaranteeDialog(order.id)
            }
        }

        binding.services.bind(order, false, orderType)
        when {
            // Totals are hidden for installation orders and for orders priced after the visit; any
            // other order binds its invoice with a click that opens the price details for that
            // same order.
            orderType == OrderType.INSTALL.toString() || order.isPriceAfterVisit -> {
                binding.linearInvoice.linearTotals.gone()
            }
            else -> binding.linearInvoice.bind(order) { showPriceDetailsDialog(order) }
        }

        binding.btnChatWithSoltalin.setOnClickListener {
            ContactTypeDialog.view(this, order.requestNumber, order.title)
        }

        // Stepper while the order is in progress, a "canceled" banner otherwise
        binding.horizontalStepper.init {
            // Any value below 6 from statusOrder draws the stepper for the raw status; 6 or more
            // shows the banner instead.
            if (statusOrder(order.status) < 6) {
                StepperView(order.status)
            } else {
                Text(
                    text = stringResource(R.string.canceled_order_),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .background(Color(0xFFEDD6DA), RoundedCornerShape(12.dp))
                        .padding(vertical = 16.dp)
                        .height(48.dp),
                    color = Color(0xFFDD4E4E),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
        }

        renderStatus(order)
    }




    private fun renderStatus(order: OrderDetails) {
        when {
            // B2B and installation orders show the contact button only for raw status 3 or 4;
            // every other type shows it only for 6 or 1. For example, status 1 shows it on a
            // regular order but hides it on a B2B order.
            orderType == OrderType.B2B.toString()
                    || orderType == OrderType.INSTALL.toString() -> {

                when (order.status) {
                    3, 4 -> binding.spInfo?.setContactButtonVisibility(View.VISIBLE)

                    else -> binding.spInfo?.setContactButtonVisibility(View.GONE)
                }
            }

            else -> when (order.status) {


                6, 1 -> binding.spInfo?.setContactButtonVisibility(View.VISIBLE)

                else -> binding.spInfo?.setContactButtonVisibility(View.GONE)
            }
        }

    }



    private fun openCancelDialog() {
        // Null until the first load finishes; in that case no new dialog is built and show acts on
        // any earlier cancelDialog, or on nothing.
        val order = viewModel.order.value
        order?.let {
            cancelDialog = CancelDialog(it.id, it.date) { reason ->
                if (reason == "reloadDetails") {
                    binding.userCancelOrderBtn.visibility = View.GONE
                    viewModel.getDetails(selectedOrderId, orderType)
                    setResultOrderChanged()
                }
            }
        }

        cancelDialog?.show(supportFragmentManager, cancelDialog?.tag)
    }


    private fun openGuaranteeDialog(appointmentId: Int) {
        RequestWarrantyDialog { reason, dates ->
            viewModel.requestWarranty(appointmentId, reason, dates)
        }.show(supportFragmentManager, "requestWarrantyDialog")
    }


    private fun setResultOrderChanged() {
        val intent = Intent()
        intent.putExtra("orderChanged", true)
        // The ServiceOrdersFragment status code plus the "orderChanged" extra tell the launching
        // screen that this order changed. The result is set after each successful cancel and
        // delivered when this activity finishes.
        setResult(ServiceOrdersFragment.ORDER_CHANGED_STATUS_CODE, intent)
    }


}
