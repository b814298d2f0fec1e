/*
 * Bottom-sheet dialog that shows a pending quotation from a notification payload and reports the
 * user's choice as "yes" or "no" through a string listener. The companion view() creates it,
 * injects payload and listener, makes it non-cancelable and shows it on the activity's fragment
 * manager. onViewCreated then fills three lists (services, additional services and materials),
 * each with its own PendingQuotationItemAdapter, writes the invoice totals and wires the buttons.
 * The view binding exists only between onCreateView and onDestroyView.
 */
package com.soltalin.service.quotation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.soltalin.R
import com.soltalin.base.common.base.BaseBottomDialog
import com.soltalin.base.common.config.fullScreen
import com.soltalin.base.common.listner.GeneralCallListener
import com.soltalin.base.common.util.visible
import com.soltalin.base.old_remote.model.notification.entity.OrderDetails
import com.soltalin.base.old_remote.model.notification.entity.Payload
import com.soltalin.base.views.activities.browsers.FullScreenViewActivity
import com.soltalin.base.views.dialog.support.ContactTypeDialog
import com.soltalin.databinding.DialogPendingQuotationBinding
import java.util.ArrayList
import java.util.Locale

/**
 * payload and generalCallListener are lateinit and must be set before the view is created; view()
 * sets both before showing. A dialog the system recreates has neither and closes.
 */
class PendingQuotationDialog : BaseBottomDialog() {

    lateinit var generalCallListener: GeneralCallListener<String>
    lateinit var payload: Payload

    private var _binding: DialogPendingQuotationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style is set in onCreate, before the dialog is built, so the floating bottom-sheet
        // theme takes effect.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.floatingBottomSheetDialog
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogPendingQuotationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the dialog becomes visible.
        fullScreen()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy while the fragment object may
        // still be alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!this::payload.isInitialized) {
            dismiss()
            return
        }


        // When services is null, the options header and list keep their layout-default visibility.
        if (payload.order_deatils.services != null) {
            setupOptionsRecyclerView()
        }
        setupServiceRecyclerView()
        setupMaterialsRecyclerView()

        setTotals(payload.order_deatils)


        binding.apply {
            this.order = payload.order_deatils

            // Only these two strings are ever sent, and the dialog does not dismiss itself here,
            // so closing it is left to the listener.
            btnApprove.setOnClickListener { generalCallListener.onClick("yes") }
            btnCancel.setOnClickListener { generalCallListener.onClick("no") }
            btnContactSoltalin.setOnClickListener {
                ContactTypeDialog.view(
                    requireContext(),
                    null,
                    null
                )
            }
        }
    }

    companion object {
        fun view(
            context: Context,
            payload: Payload,
            listener: GeneralCallListener<String>
        ): PendingQuotationDialog {
            val dialog = PendingQuotationDialog()
            dialog.payload = payload
            dialog.generalCallListener = listener
            // Back presses and outside taps will not close it, so the buttons are the way out.
            dialog.isCancelable = false
            // The context must be a FragmentActivity, or this cast throws ClassCastException.
            dialog.show((context as FragmentActivity).supportFragmentManager, "PendingQuotation")

            return dialog
        }
    }

    private fun setupOptionsRecyclerView() {

        val itemAdapter = PendingQuotationItemAdapter()
        binding.recyclerViewOptions.adapter = itemAdapter

        itemAdapter.submitList(payload.order_deatils.services.toList())

        // Header and list are shown together only when services is non-null and non-empty. An
        // empty list hides both.
        binding.txtServices.visible(payload.order_deatils.services?.isNotEmpty() == true)
        binding.recyclerViewOptions.visible(payload.order_deatils.services?.isNotEmpty() == true)
    }

    private fun setupServiceRecyclerView() {

        val itemAdapter = PendingQuotationItemAdapter()
        binding.recyclerViewServices.adapter = itemAdapter

        itemAdapter.submitList(payload.order_deatils.additional_services.toList())

        binding.txtAdditionalService.visible(payload.order_deatils.additional_services?.isNotEmpty() == true)
        binding.recyclerViewServices.visible(payload.order_deatils.additional_services?.isNotEmpty() == true)
    }

    private fun setupMaterialsRecyclerView() {

        val imagesList = ArrayList<String>()
        // Image URLs are collected in payload order, and items with no images add nothing.
        payload.order_deatils.materials_invoice_images?.forEach { imagesList.add(it.url) }

        // A tap on a materials row sends that row's adapter position as "position", together with
        // the whole URL list. For example, tapping the third row sends 2.
        val itemAdapter = PendingQuotationItemAdapter {
            requireActivity().startActivity(
                Intent(activity, FullScreenViewActivity::class.java).putExtra(
                    "position", it
                ).putStringArrayListExtra("images", imagesList)
            )
        }
        binding.recyclerViewMaterials.adapter = itemAdapter
        itemAdapter.submitList(payload.order_deatils.additional_materials.toList())

        binding.txtMaterials.visible(payload.order_deatils.additional_materials?.isNotEmpty() == true)
        binding.recyclerViewMaterials.visible(payload.order_deatils.additional_materials?.isNotEmpty() == true)
    }

    /**
     * Fills the invoice section, turning each numeric field into text with toString, and hides the
     * rows this quotation screen does not use.
     */
    private fun setTotals(order: OrderDetails) = with(binding.linearInvoice) {

        val sar = getString(R.string.sar)

        txtSubTotal.text = setAmount(order.services_total, sar)
        txtVat.text = setAmount(order.vat, sar)
        txtInsuranceAmount.text = setAmount(order.insurance.toString(), sar)
        txtDiscount.text = setAmount(order.total_discount_amount.toString(), sar)
        txtTotalPrice.text = setAmount(order.grand_total.toString(), sar)
        txtPaidAmount.text = setAmount(order.paid_amount.toString(), sar)
        txtRemainingPrice.text = setAmount(order.total_due.toString(), sar)

        txtInvoice.visibility = View.GONE
        linearServicesPrice.visibility = View.GONE
        linearMaterialsPrice.visibility = View.GONE
        linearDeliveryPrice.visibility = View.GONE
        btnVatDetails.visibility = View.GONE
    }

    /**
     * Concatenates the amount and the currency label with no separator, so amount 150 and label L
     * become "150L".
     */
    private fun setAmount(amount: String, sar: String): String =
        String.format(Locale.ENGLISH, "%s%s", amount, sar)

}
