/*
 * Runs a bottom-sheet payment flow for one of three STC modes and reports the outcome to a
 * listener supplied by the caller. The caller opens it through the companion's view function,
 * which sets the mode, amount and listener before the dialog is shown. The check step sends a
 * request chosen by mode. A successful reply switches the layout to the confirm step, where the
 * OTP is sent. For the STC mode, a confirmed payment triggers one more call chosen by payment
 * type. Errors close the dialog while on the check step, or mark the OTP field while on the
 * confirm step.
 */
package com.soltalin.base.views.dialog.payment.stc

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.soltalin.base.R
import com.soltalin.base.common.base.BaseBottomDialog
import com.soltalin.base.databinding.DialogStcPaymentBinding
import com.soltalin.base.old_remote.model.payment.entity.PaymentType
import com.soltalin.base.remote.factories.PaymentViewModelFactory
import com.soltalin.base.remote.model.payment.request.STCPaymentConfirmRequest
import com.soltalin.base.remote.model.payment.request.STCPaymentRequest
import com.soltalin.base.remote.model.payment.response.STCPaymentResponse
import com.soltalin.base.remote.repository.payment.PaymentRepository

/**
 * Keeps state across the two steps in plain fields, so stcPayRequestId must be set by the first
 * STC reply before the STC confirm request reads it.
 */
class STCPaymentDialog : BaseBottomDialog() {
    private var _binding: DialogStcPaymentBinding? = null
    /**
     * Set by the caller after view returns; sent as paymentId for partial payments, or as
     * appointmentId in the default branch after an STC confirm.
     */
    var paymentIdOrAppointmentId = ""
    /**
     * Sent as offer_amount only for wallet recharge, next to the order amount as actual_amount.
     */
    var offerAmount = "0"
    /**
     * stcType and listener are assigned only inside view, and vm only in onViewCreated; each must
     * be set before initBinding or an observer reads it.
     */
    private lateinit var stcType: STCType
    private lateinit var vm: STCPaymentVM
    private lateinit var listener: Listener
    /**
     * Comes from a successful STC payment request and stays 0 if that reply omits it.
     */
    private var stcPayRequestId = 0
    private var orderAmount = 0.0
    private var paymentType: PaymentType? = null
    /**
     * Usable only between onCreateView and onDestroyView; reading it outside that span throws
     * through the !!.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.floatingBottomSheetDialog)
    }

    companion object {
        const val LISTENER_SUCCESS = "Success"
        const val LISTENER_CANCELED = "Canceled"

        /**
         * Fields are assigned before show, and the show transaction runs the dialog's lifecycle
         * afterwards, so they are in place when the view is built. The context must be a
         * FragmentActivity, or the cast throws ClassCastException.
         */
        fun view(
            context: Context,
            paymentType: PaymentType?,
            stcType: STCType,
            amount: Double,
            listener: Listener,
        ): STCPaymentDialog {
            val dialog = STCPaymentDialog()
            dialog.apply {
                this.paymentType = paymentType
                this.stcType = stcType
                this.orderAmount = amount
                this.listener = listener
                this.show((context as FragmentActivity).supportFragmentManager, null)
            }
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogStcPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is the ViewModelProvider owner, so the view model is scoped to this dialog;
        // the factory gets a new PaymentRepository.
        val factory = PaymentViewModelFactory(PaymentRepository())
        vm = ViewModelProvider(this, factory).get(STCPaymentVM::class.java)
        initBinding()
        handleEvent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept reachable from the
        // fragment.
        _binding = null
    }

    private fun initBinding() {
        binding.apply {
            lifecycleOwner = this@STCPaymentDialog

            when (stcType) {
                STCType.STC -> icon.setImageResource(R.drawable.stc_pay_logo)
                STCType.TAMAYOUZ -> icon.setImageResource(R.drawable.stc_tamayouz_logo)
                STCType.QITAF -> icon.setImageResource(R.drawable.stc_qitaf_logo)
            }

            // Starts on the check step. The visibility of linearCheck then serves as the step flag
            // for the cancel button and for setErrors.
            linearCheck.setVisibility(VISIBLE)
            linearConfirm.setVisibility(GONE)

            txtPhone.setText(session?.userInfo?.userMobile)
            // Only the STC mode lets the user edit the number. Tamayouz sends whatever the field
            // holds, which is the profile mobile, and Qitaf sends no mobile.
            txtPhone.isEnabled = stcType == STCType.STC

            btnCancel.setVisibility(VISIBLE)
            btnCancel.setOnClickListener {
                // On the check step the dialog just closes without telling the listener. On the
                // confirm step the user is asked first, and a yes reports LISTENER_CANCELED with a
                // null response.
                if (linearCheck.visibility == VISIBLE) {
                    this@STCPaymentDialog.dismiss()
                } else {
                    AlertDialog.Builder(this@STCPaymentDialog.requireActivity())
                        .setTitle(R.string.cancel)
                        .setMessage(R.string.cancel_current_order)
                        .setPositiveButton(R.string.yes) { dialog, _ ->
                            dialog.dismiss()
                            listener.onClick(LISTENER_CANCELED, null)
                            this@STCPaymentDialog.dismiss()
                        }
                        .setNegativeButton(R.string.no) { dialog, _ ->
                            dialog.dismiss()
                        }.show()
                }
            }

            btnCheck.setOnClickListener {
                // The number is checked for every mode, including Qitaf, which does not send it.
                if (!vm.isValidPhoneNumber(txtPhone.text.toString())) {
                    txtPhone.error = getString(R.string.mobile_error)
                    txtPhone.requestFocus()
                    return@setOnClickListener
                }
                // The user id falls back to an empty string when there is no session user.
                val request = STCPaymentRequest(session?.userInfo?.userId ?: "")
                when (stcType) {
                    STCType.STC -> {
                        request.mobile = txtPhone.text.toString()
                        // Double.toString formats the amount, so 150.0 is sent as "150.0".
                        request.amount = orderAmount.toString()
                        // The merchant reference is built from the profile mobile, not the typed
                        // number, and the !! throws if there is no session user.
                        request.reference = vm.createMerchantRef(session?.userInfo!!.userMobile)
                        vm.stcPaymentRequest(request)
                    }
                    STCType.TAMAYOUZ -> {
                        request.mobile = txtPhone.text.toString()
                        vm.stcTamayouzOTP(request)
                    }
                    STCType.QITAF -> {
                        vm.stcQitafOTP(request)
                    }
                }
            }

            btnConfirm.setOnClickListener {
                // Only a minimum length of 4 is checked here. For example, "123" shows a snackbar
                // and a field error, while "12345" is passed on.
                if (txtOtp.text.toString().length < 4) {
                    this@STCPaymentDialog.showSnackBar(
                        binding.root,
                        this@STCPaymentDialog.getString(
                            R.string.enter_stc_code,
                        ),
                    )
                    txtOtp.error = this@STCPaymentDialog.getString(R.string.enter_stc_code)
                    txtOtp.requestFocus()
                    return@setOnClickListener
                }
                val request =
                    STCPaymentConfirmRequest(session?.userInfo?.userId ?: "", txtOtp.text.toString())
                // STC confirms by the saved request id. Tamayouz and Qitaf send orderAmount as a
                // Double, and Tamayouz also resends the typed mobile.
                when (stcType) {
                    STCType.STC -> {
                        request.stc_pay_request_id = stcPayRequestId
                        vm.stcPaymentConfirm(request)
                    }
                    STCType.TAMAYOUZ -> {
                        request.mobile = binding.txtPhone.text.toString()
                        request.amount = orderAmount
                        vm.stcTamayouzDiscount(request)
                    }
                    STCType.QITAF -> {
                        request.amount = orderAmount
                        vm.stcQitafDiscount(request)
                    }
                }
            }
        }
    }

    private fun handleEvent() {
        handleGeneralEvent(vm)
        // Every observer counts a reply as successful only if the HTTP call succeeded, the body is
        // non-null and its status is 200. Anything else goes to setErrors with the body message,
        // which becomes the text "null" when the body or message is missing.
        vm.stcPaymentResponse.observe(viewLifecycleOwner) {
            val response = it.body()
            if (it.isSuccessful && response != null && response.status == 200) {
                // Saves the request id needed by the STC confirm, then moves to the confirm step.
                stcPayRequestId = it.body()?.stcPayRequestId ?: 0
                viewConfirmViews()
            } else
                setErrors(it.body()?.message.toString())
        }

        vm.stcPaymentConfirmResponse.observe(viewLifecycleOwner) {
            val response = it.body()
            if (it.isSuccessful && response != null && response.status == 200) {
                // Second stage for STC: once the OTP is confirmed, a follow-up call is chosen by
                // paymentType and reuses the same request id.
                val request = STCPaymentConfirmRequest(session?.userInfo?.userId ?: "", stc_pay_request_id = stcPayRequestId)
                when (paymentType) {
                    PaymentType.WALLET_RECHARGE -> {
                        request.actual_amount = orderAmount.toString()
                        request.offer_amount = offerAmount

                        vm.stcPaymentWalletCharge(request)
                    }
                    PaymentType.PAY_IN_CART_SUMMARY -> {
                        // Cart summary needs no further call and reports success at once with an
                        // empty response.
                        setSuccessResponse(STCPaymentResponse())
                    }
                    PaymentType.PARTIAL_PAYMENT -> {
                        request.paymentId = paymentIdOrAppointmentId
                        vm.stcPaymentPartial(request)
                    }
                    else -> {
                        request.appointmentId = paymentIdOrAppointmentId
                        vm.stcPaymentCompleteAppointment(request)
                    }
                }
            } else {
                setErrors(it.body()?.message.toString())
            }
        }

        vm.stcWalletChargeResponse.observe(viewLifecycleOwner) {
            val response = it.body()
            if (it.isSuccessful && response != null && response.status == 200) {
                // Wallet, partial and appointment successes report an empty STCPaymentResponse
                // rather than the server body.
                setSuccessResponse(STCPaymentResponse())
            } else {
                setErrors(it.body()?.message.toString())
            }
        }

        vm.stcPartialPaymentResponse.observe(viewLifecycleOwner) {
            val response = it.body()
            if (it.isSuccessful && response != null && response.status == 200) {
                setSuccessResponse(STCPaymentResponse())
            } else {
                setErrors(it.body()?.message.toString())
            }
        }

        vm.stcCompleteAppointmentResponse.observe(viewLifecycleOwner) {
            val response = it.body()
            if (it.isSuccessful && response != null && response.status == 200) {
                setSuccessResponse(STCPaymentResponse())
            } else
                setErrors(it.body()?.message.toString())
        }

        // A Tamayouz OTP sent successfully opens the confirm step, the same way a successful STC
        // payment request does.
        vm.tamayouzOTPResponse.observe(viewLifecycleOwner) {
            val response = it.body()
            if (response != null && it.isSuccessful && response.status == 200) {
                viewConfirmViews()
            } else
                setErrors(it.body()?.message.toString())
        }

        vm.tamayouzDiscountResponse.observe(viewLifecycleOwner) {
            val response = it.body()
            if (response != null && it.isSuccessful && response.status == 200) {
                // Discount successes pass the server body on to the listener.
                setSuccessResponse(it.body()!!)
            } else
                setErrors(it.body()?.message.toString())
        }

        vm.qitafOTPResponse.observe(viewLifecycleOwner) {
            val response = it.body()
            if (it.isSuccessful && response != null && response.status == 200) {
                viewConfirmViews()
            } else
                setErrors(it.body()?.message.toString())
        }

        vm.qitafDiscountResponse.observe(viewLifecycleOwner) {
            val response = it.body()

            if (it.isSuccessful && response != null && response.status == 200) {
                setSuccessResponse(it.body()!!)
            } else
                setErrors(it.body()?.message.toString())
        }
    }

    /**
     * Clears any earlier code so the user types the new OTP into an empty field.
     */
    private fun viewConfirmViews() {
        binding.linearCheck.setVisibility(GONE)
        binding.linearConfirm.setVisibility(VISIBLE)
        binding.txtOtp.setText(null)
        binding.txtOtp.requestFocus()
    }

    /**
     * The listener is called before dismiss, so the caller receives the result while the dialog is
     * still attached.
     */
    private fun setSuccessResponse(response: STCPaymentResponse) {
        listener.onClick(LISTENER_SUCCESS, response)
        dismiss()
    }

    /**
     * On the check step the message appears in a snackbar and the dialog closes without calling
     * the listener. On the confirm step the dialog stays open and the OTP field shows the message
     * so the user can retry.
     */
    private fun setErrors(message: String) {
        if (binding.linearCheck.visibility == VISIBLE) {
            this.showSnackBar(message)
            this.dismiss()
        } else {
            binding.txtOtp.setText(null)
            binding.txtOtp.error = message
            binding.txtOtp.requestFocus()
        }
    }

    /**
     * status is LISTENER_SUCCESS with a response, or LISTENER_CANCELED with null.
     */
    interface Listener {
        fun onClick(
            status: String,
            response: STCPaymentResponse?,
        )
    }

    /**
     * Chooses the logo, which requests the check and confirm buttons send, and whether the phone
     * field can be edited.
     */
    enum class STCType {
        STC,
        TAMAYOUZ,
        QITAF,
    }
}
