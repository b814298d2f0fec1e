/*
 * Lets the user pick a reason for rejecting a payment and sends either a final or a partial
 * rejection request. The companion view() builds the dialog, sets its type, id and callback, and
 * shows it. onViewCreated then writes the id into the matching request, loads the reasons through
 * RejectReasonViewModel and binds them to the list. Picking a reason stores its id, and send()
 * checks the details text before calling the view model. When generalResponse emits, the callback
 * gets true and the dialog closes.
 */
package com.soltalin.common.order.payment.cancel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.soltalin.R
import com.soltalin.base.common.config.fragmentManager
import com.soltalin.base.common.util.CustomSnackbar
import com.soltalin.base.common.util.visible
import com.soltalin.base.old.Event
import com.soltalin.common.order.payment.cancel.data.model.RejectFinalPaymentRequest
import com.soltalin.common.order.payment.cancel.data.model.RejectPartialPaymentRequest
import com.soltalin.databinding.DialogPaymentRejectBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentRejectDialog : Hilt_PaymentRejectDialog() {
    private var _binding: DialogPaymentRejectBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException through the !!.
     */
    private val binding get() = _binding!!

    enum class RejectType {
        Partial,
        Final,
    }

    private val viewModel by viewModels<RejectReasonViewModel>()
    private val finalRequest = RejectFinalPaymentRequest()
    private val partialRequest = RejectPartialPaymentRequest()
    private var _id = 0
    /**
     * type, _id and callback have no defaults, so view() must set them before the dialog reaches
     * onViewCreated. A dialog the system recreates has none of them and closes.
     */
    private lateinit var type: RejectType

    private lateinit var callback: (Boolean) -> Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogPaymentRejectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the dialog does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!this::type.isInitialized) {
            dismiss()
            return
        }
        // A Final rejection puts _id into appointment_id and a Partial one puts it into
        // payment_id, so each request only carries the id it needs.
        if (type == RejectType.Final) {
            finalRequest.accepted_declined = 2
            finalRequest.appointment_id = _id
        } else
            partialRequest.payment_id = _id

        // The chosen reason id goes into both requests, so send() does not need to check the type
        // here. Only reasons with hasExtraText == 1 swap the list for the details panel.
        val adapter = RejectReasonAdapter {
            finalRequest.reason_id = it.id
            partialRequest.reason_id = it.id
            if (it.hasExtraText == 1) {
                binding.recyclerView.visible(false)
                binding.linearDetails.visible(true)
            }
        }
        binding.recyclerView.adapter = adapter
        // Tapping the title brings the list back so another reason can be picked; the stored
        // reason_id stays until a new pick.
        binding.txtTitle.setOnClickListener {
            binding.recyclerView.visible(true)
            binding.linearDetails.visible(false)
        }
        binding.btnReject.setOnClickListener { send() }
        // The retry link is made visible and fetches the reasons again.
        binding.linearErrors.txtTryAgain.visible(true)
        binding.linearErrors.txtTryAgain.setOnClickListener {
            viewModel.getRejectionReasons()
        }
        viewModel.getRejectionReasons()
        viewModel.models.observe(viewLifecycleOwner) { model ->
            binding.model = model
            // Posting waits for the RecyclerView's queue before the adapter gets the new list.
            binding.recyclerView.post {
                adapter.setList(model.reasons)
            }
        }

        viewModel.events.observe(this) { event ->
            if (event != null && event.key == Event.EventType.SNACK_BAR) {
                val msg = event.value
                if (msg !is Event.UserMessage)
                    throw IllegalArgumentException("SNACK_BAR event must be used with Event.UserMessage")

                Toast.makeText(requireContext(), msg.getMessage(requireContext()), Toast.LENGTH_SHORT)
                    .show()
                CustomSnackbar.getInstance()
                    .showSnackbar(
                        binding.recyclerView,
                        msg.getMessage(requireContext()),
                        msg.positive
                    )
            }
        }
    }


    private fun send() {
        val details = binding.txtDetails.text.toString()
        // Details are required only while the details panel is visible; empty text shows an error
        // and sends nothing.
        if (binding.linearDetails.isVisible && details.isEmpty()) {
            binding.txtDetails.error = getString(R.string.rejection_reason)
            binding.txtDetails.requestFocus()
            return
        }

        // Both requests get the text whatever the type; it is empty when the panel stays hidden.
        finalRequest.decline_reason = details
        partialRequest.reason = details

        if (type == RejectType.Final) {
            viewModel.rejectFinalPayment(finalRequest)
        } else {
            viewModel.rejectPartialPayment(partialRequest)
        }

        // The observer is attached only after the request is sent, and any emission calls back
        // with true and dismisses.
        viewModel.generalResponse.observe(viewLifecycleOwner) {
            callback.invoke(true)
            dismiss()
        }
    }

    companion object {
        fun view(
            context: Context,
            type: RejectType,
            _id: Int,
            callback: (Boolean) -> Unit
        ) {
            // Fields are set before show() so that onViewCreated finds them. If no fragment
            // manager is found for the context, the dialog is never shown.
            val dialog = PaymentRejectDialog()
            dialog.type = type
            dialog._id = _id
            dialog.callback = callback
            dialog.fragmentManager(context)?.let {
                dialog.show(it, null)
            }
        }
    }
}
