/*
 * Shows a full-screen, non-cancelable bottom dialog that embeds a card payment form, turns the
 * card token it returns into a payment request, and then completes any 3-D Secure step inside the
 * same dialog. The flow is: the form's success callback sends the minor-unit amount, merchant
 * reference, token and customer to the view model. The observed response supplies a redirect link
 * and payment id. start3DS hands that link to the mediator, and threeDSResultHandler reports the
 * outcome to the listener and dismisses. Form failures, a confirmed back-press cancel, and every
 * 3-D Secure outcome each end with exactly one listener call and a dismiss.
 */
package com.soltalin.base.views.dialog.payment.checkout

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.checkout.base.model.CardScheme
import com.checkout.frames.api.PaymentFlowHandler
import com.checkout.frames.api.PaymentFormMediator
import com.checkout.frames.screen.paymentform.PaymentFormConfig
import com.checkout.threedsecure.model.ThreeDSRequest
import com.checkout.threedsecure.model.ThreeDSResult
import com.checkout.tokenization.model.TokenDetails
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.soltalin.base.R
import com.soltalin.base.common.base.BaseBottomDialog
import com.soltalin.base.common.config.fullScreen
import com.soltalin.base.common.util.Alert
import com.soltalin.base.old_remote.model.notification.entity.Payload
import com.soltalin.base.old_remote.model.payment.entity.PaymentType
import com.soltalin.base.views.dialog.payment.checkout.data.Checkout
import com.soltalin.base.views.dialog.payment.checkout.data.CheckoutRepository
import com.soltalin.base.views.dialog.payment.checkout.data.Customer
import com.soltalin.base.views.dialog.payment.payfort.getMerchantReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import timber.log.Timber

class CheckoutPaymentDialog : BaseBottomDialog() {

    /**
     * The view model is built through its factory with a fresh CheckoutRepository, scoped to this
     * dialog.
     */
    private val vm by viewModels<CheckoutPaymentViewModel> { CheckoutPaymentViewModel.FACTORY(CheckoutRepository()) }

    /**
     * Stays empty until a response with a redirect link arrives, and is then passed to onSuccess.
     */
    private var checkoutPayId = ""
    /**
     * Lazy, so the reference is built on its first use in onSuccess and the same value is reused
     * when 3-D Secure succeeds.
     */
    private val merchantReference: String by lazy { generateReference() }

    private var price: Float = 0F
    private var paymentType: PaymentType? = null

    private var payload: Payload? = null
    private var isPartial: Boolean = false
    private lateinit var listener: CheckoutPaymentListener

    private lateinit var paymentFlowHandler: PaymentFlowHandler
    private lateinit var paymentFormConfig: PaymentFormConfig
    private lateinit var paymentFormMediator: PaymentFormMediator

    companion object {
        /**
         * Requires a FragmentActivity context, since the cast fails for any other Context. The
         * fields are assigned before show(), so they are set by the time onCreateView runs.
         */
        fun view(
            context: Context,
            price: Float,
            paymentType: PaymentType,
            isPartial: Boolean,
            payload: Payload? = null,
            listener: CheckoutPaymentListener,
        ): CheckoutPaymentDialog {
            return CheckoutPaymentDialog().apply {
                this.price = price
                this.paymentType = paymentType
                this.isPartial = isPartial
                this.payload = payload
                this.listener = listener
                isCancelable = false
                this.show((context as FragmentActivity).supportFragmentManager, null)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        fullScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Order matters: the handler must exist before the config that holds it, and the config
        // before the mediator. Otherwise the lateinit access throws.
        handlePaymentFlow()
        initPaymentConfig()
        initPaymentMediator()
        // Embed the payment form content in this dialog
        return paymentFormMediator.provideFragmentContent(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Toast.makeText(
            requireContext(),
            "You will pay $price SAR", Toast.LENGTH_SHORT
        ).show()

        handleEvent()
    }

    // The PaymentFlowHandler interface provides a way to respond to different stages of the payment process.
    // It includes methods to handle payment submission, success, failure and back press.
    private fun handlePaymentFlow() {
        paymentFlowHandler = object : PaymentFlowHandler {
            // Invoked when the user successfully completes the payment process, providing the token details.
            override fun onSuccess(tokenDetails: TokenDetails) {
                // The amount is sent in minor units: 19.99F times 100 gives about 1998.9999, which
                // roundToInt turns into 1999, sent as "1999".
                vm.createRequest(
                    (price * 100).roundToInt().toString(),
                    merchantReference,
                    tokenDetails.token,
                    Customer(
                        name = session?.userInfo?.userName,
                        email = session?.userInfo?.email
                    )
                )
            }

            // Invoked when the payment process fails, providing an error message.
            override fun onFailure(errorMessage: String) {
                // A form failure ends the flow at once: the listener hears onFail, and no payment
                // request is made.
                Alert.toast(requireActivity(), errorMessage)
                listener.onFail()
                dismiss()
            }

            // Used to handle the back pressed.
            override fun onBackPressed() {
                // Back press does not close the dialog directly. It asks for confirmation first.
                onCancel()
            }

            // Invoked when the payment is submitted.
            override fun onSubmit() {

            }
        }
    }


    private fun initPaymentConfig() {
        paymentFormConfig = PaymentFormConfig(
            publicKey = Checkout.PUBLIC_KEY,
            context = requireContext(),
            environment = Checkout.EnvironmentKey,
            style = CustomPaymentDetailsStyle.providePaymentDetailsStyle(),
            paymentFlowHandler = paymentFlowHandler,
            supportedCardSchemes = listOf(CardScheme.MADA, CardScheme.VISA, CardScheme.MASTERCARD),
        )
    }

    private fun initPaymentMediator() {
        paymentFormMediator = PaymentFormMediator(paymentFormConfig)
    }

    /**
     * Only the positive answer notifies the listener and closes the payment dialog. The negative
     * answer closes just the confirmation, leaving the form open.
     */
    private fun onCancel() {
        val dialog = AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.cancel_this_payment))
            .setCancelable(false)
            .setPositiveButton(R.string.yes) { _, _ ->
                listener.onCancel()
                dismiss()
            }
            .setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
            .show()
        dialog.dialogTextColor()
    }

    /**
     * Each of the three outcomes logs a tag, calls exactly one listener method and dismisses. Only
     * Success passes the amount, payment id, reference and partial flag.
     */
    private val threeDSResultHandler: (ThreeDSResult) -> Unit = { threeDSResult ->
        when (threeDSResult) {
            is ThreeDSResult.Success -> {
                Timber.tag("CheckoutPaymentViewMode").e("OnSuccess")
                listener.onSuccess(price, checkoutPayId, merchantReference, isPartial)
                dismiss()
            }

            is ThreeDSResult.Failure -> {
                Timber.tag("CheckoutPaymentViewMode").e("Fail")
                listener.onFail()
                dismiss()
            }

            is ThreeDSResult.Error -> {
                // The error text is shown before dismissing, because the form is no longer
                // available to show it.
                Alert.alert(requireActivity(), threeDSResult.error.message)
                Timber.tag("CheckoutPaymentViewMode").e("Error")
                listener.onFail()
                dismiss()
            }
        }
    }

    private fun start3DS(redirectUrl: String) {
        // The 3-D Secure page is placed inside this dialog's own content view, so the dialog must
        // still be showing when this runs.
        val dialog = requireDialog()
        val dialogView = dialog.findViewById<ViewGroup>(android.R.id.content)
        val threeDSRequest = ThreeDSRequest(
            dialogView,
            redirectUrl,
            Checkout.WEBHOOK_SUCCESS,
            Checkout.WEBHOOK_ERROR,
            threeDSResultHandler
        )
        // The result arrives later through threeDSResultHandler, not as a return value.
        paymentFormMediator.handleThreeDS(threeDSRequest)
    }

    private fun handleEvent() {
        handleGeneralEvent(vm)

        // A successful response with a body but no redirect link is only logged to Crashlytics
        // with its status and code. An unsuccessful response gets no handling here.
        vm.requestPaymentResponse.observe(viewLifecycleOwner) {
            if (it.isSuccessful) {
                it.body()?.let { data ->
                    data.links?.redirect.let { url ->
                        if (url != null) {
                            // Set before start3DS, so the success handler can report this id. A
                            // missing id becomes an empty string.
                            checkoutPayId = data.id ?: ""
                            start3DS(url.href)
                        } else
                            FirebaseCrashlytics.getInstance().log("CheckoutPaymentDialog handleEvent error msg: ${data.status}: (${data.response_code}) ${data.response_summary}")
                    }
                }
            }
        }
    }

    /**
     * Builds one of three reference forms. The first depends on payment type, while the other two
     * depend on the partial flag. With a null payload, each string template yields the text
     * "null".
     */
    private fun generateReference(): String {
        val appointmentNo = "${payload?.appointmentId}"
        val paymentNo = "${payload?.paymentId}"
        // These three types take precedence over isPartial, so a partial payment of one of these
        // types still uses the time-based branch.
        return if (paymentType == PaymentType.PAY_IN_SOUQ || paymentType == PaymentType.WALLET_RECHARGE || paymentType == PaymentType.PAY_IN_CART_SUMMARY) {
            // Uses pattern letters dd, mm and ss from the current time, formatted with the given
            // Locale.
            val currentTime = SimpleDateFormat("ddmmss", Locale("en", "MA")).format(Date())
            getMerchantReference("Else", currentTime, phone = session?.userInfo?.userMobile)
        } else if (isPartial) {
            // Partial payments use type "Partial" with symbol "PP" and include both the
            // appointment and payment numbers.
            getMerchantReference(
                type = "Partial",
                symbol = "PP",
                phone = session?.userInfo?.userMobile,
                appointmentId = appointmentNo,
                paymentId = paymentNo
            )
        } else {
            // Final payments use type "Final" with symbol "RA" and pass no payment number.
            getMerchantReference(
                type = "Final",
                symbol = "RA",
                phone = session?.userInfo?.userMobile,
                appointmentId = appointmentNo,
            )
        }
    }
}
