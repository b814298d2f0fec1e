/*
 * Bottom-sheet dialog that lets the user pay an amount by card, by wallet balance or through
 * STCPaymentDialog, and reports the outcome to the caller's GeneralCallListener. A companion
 * view() sets the payment type, price and listeners before showing it. onViewCreated then builds
 * PaymentMethodVM, registers the LiveData observers and reads the card gateway from Firebase
 * Remote Config. Card payments go through getSignature to one of three gateways:
 * CheckoutPaymentDialog, the Payfort SDK after a token request, or BeldedorActivity through an
 * activity result. Wallet flows post requests to the view model and act in the matching observers;
 * when the balance falls short they lower the mutable price so the rest can be paid another way.
 */
package com.soltalin.base.views.dialog.payment.select

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.soltalin.base.BeldedorActivity
import com.soltalin.base.R
import com.soltalin.base.common.base.BaseBottomDialog
import com.soltalin.base.common.events.EventsManager
import com.soltalin.base.common.events.webengage.WebEngageManager
import com.soltalin.base.common.listner.GeneralCallListener
import com.soltalin.base.common.listner.PayIdCallListener
import com.soltalin.base.common.util.Alert
import com.soltalin.base.common.util.visible
import com.soltalin.base.databinding.DialogPaymentMethodBinding
import com.soltalin.base.old_remote.config.APIErrorHandler
import com.soltalin.base.old_remote.model.notification.entity.Payload
import com.soltalin.base.old_remote.model.payment.entity.PayfortStatus
import com.soltalin.base.old_remote.model.payment.entity.PaymentStatus
import com.soltalin.base.old_remote.model.payment.entity.PaymentType
import com.soltalin.base.old_remote.model.payment.entity.StcPayData
import com.soltalin.base.old_remote.model.payment.request.PartialPaymentWithWalletRequest
import com.soltalin.base.old_remote.model.payment.request.PayFortPaymentStatusRequest
import com.soltalin.base.old_remote.model.payment.request.PayfortRequest
import com.soltalin.base.old_remote.model.payment.request.PayfortSuccessSaveRequest
import com.soltalin.base.old_remote.model.wallet.request.WalletPaymentRequest
import com.soltalin.base.remote.factories.PaymentViewModelFactory
import com.soltalin.base.remote.model.general.response.isSuccess
import com.soltalin.base.remote.model.payment.entity.PayFortData
import com.soltalin.base.remote.model.payment.response.STCPaymentResponse
import com.soltalin.base.remote.repository.payment.PaymentRepository
import com.soltalin.base.views.dialog.payment.checkout.CheckoutPaymentDialog
import com.soltalin.base.views.dialog.payment.checkout.CheckoutPaymentListener
import com.soltalin.base.views.dialog.payment.payfort.PayFortPayment
import com.soltalin.base.views.dialog.payment.payfort.getMerchantReference
import com.soltalin.base.views.dialog.payment.status.PaymentStatusDialog
import com.soltalin.base.views.dialog.payment.stc.STCPaymentDialog
import com.soltalin.base.views.dialog.payment.stc.STCPaymentDialog.STCType
import com.payfort.fortpaymentsdk.FortSdk
import com.payfort.fortpaymentsdk.callbacks.FortCallBackManager
import java.util.Locale
import timber.log.Timber

class PaymentMethodDialog : BaseBottomDialog() {

    /**
     * Created in onViewCreated before handleEvent, which attaches observers to its LiveData, so it
     * must not be read before the view exists.
     */
    private lateinit var vm: PaymentMethodVM
    /**
     * Assigned in onViewCreated from Remote Config; getSignature reads it, so a card payment can
     * only start after the view has been created.
     */
    private lateinit var paymentMethod: RemotePaymentMethod

    private var _binding: DialogPaymentMethodBinding? = null
    /**
     * checkNotNull throws IllegalStateException if this is read before onCreateView or after
     * onDestroyView clears the backing field.
     */
    private val binding: DialogPaymentMethodBinding get() = checkNotNull(_binding)

    /**
     * Set only by the companion view(); a null type falls into the else branches throughout, and
     * startPayWithCheckout's !! throws on it.
     */
    private var paymentType: PaymentType? = null
    /**
     * Starts as the parsed amount but is mutable: wallet flows subtract the balance, so later
     * card, Checkout or BeldedorActivity payments charge only the remainder. For example, 100 with
     * a balance of 30 becomes 70.
     */
    private var price = 0F
    private var isOffer = false
    /**
     * Becomes true once a cart-summary wallet payment covered only part of the price; callers can
     * read it but only this class sets it.
     */
    var isPayPartWithWallet = false
        private set
    /**
     * Filled by the payFortDataResponse observer and then passed to PayFortPayment.init;
     * requestForPayfortPayment relies on it being set first.
     */
    private var payFortData: PayFortData? = null
    private var webEngageManager: WebEngageManager? = null
    /**
     * Amount sent in wallet requests; the observers compare it with price to tell a full wallet
     * payment from a partial one.
     */
    private var paymentAmount: Float? = null
    private var isPartialPayment = false
    private var isNotPaidB2BOrder = false
    private var payIdCallListener: PayIdCallListener? = null
    private var generalCallListener: GeneralCallListener<Any>? = null
    /**
     * Set by checkWalletBalance when a PAY_IN_SOUQ balance falls short; it makes Payfort's
     * onSuccess save the card part through payFortSuccessfulCAWallet instead of returning
     * directly.
     */
    private var isChargeWalletForSouq = false
    /**
     * Created in onCreate and handed to PayFortPayment, so it exists before any Payfort request.
     */
    var fortCallback: FortCallBackManager? = null
    /**
     * Assigned by the caller after construction; supplies the appointment, payment and order ids,
     * the amount and is_final used by the requests and references below.
     */
    var payload: Payload? = null
    /**
     * Copied onto each STCPaymentDialog opened from here.
     */
    var offerAmount: String = "0"
    /**
     * Registered in a property initializer so registration happens while the fragment is being
     * created, as the AndroidX activity result API requires; it receives BeldedorActivity's
     * result.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            when (result.resultCode) {
                // Success path: the payment id goes to payIdCallListener with false (the Checkout
                // dialog passes true), and then the status is handled. A missing result_key or
                // merchant_reference becomes an empty string.
                Activity.RESULT_OK -> {
                    val paymentId = result.data?.getStringExtra("result_key")
                    val merchantReference =
                        result.data?.getStringExtra("merchant_reference") ?: ""
                    payIdCallListener?.payId(
                        paymentId, false
                    )
                    handleCheckoutPaymentStatus(price, paymentId ?: "", merchantReference, false)
                }
                // Result codes 1 and 2 both show the returned error_key text as a negative message
                // and leave the listener uninformed.
                1 -> {
                    showMessage(result.data?.getStringExtra("error_key"), false)
                }
                2 -> {
                    showMessage(result.data?.getStringExtra("error_key"), false)
                }
                // Code 3 reports FAILED to the listener without a message; every other code,
                // including RESULT_CANCELED, is ignored.
                3 -> {
                    generalCallListener?.onClick(PaymentStatus.FAILED)
                }
                else -> {
                }
            }
        }

    /**
     * Must be called before the user picks a method: this flag steers payWithWallet,
     * generateReference and the status-check ids.
     */
    fun setIsPartialPayment(isPartialPayment: Boolean) {
        this.isPartialPayment = isPartialPayment
    }

    /**
     * Takes precedence over the partial-payment flag in payWithWallet, generateReference and
     * handleCheckoutPaymentStatus.
     */
    fun setIsNotPaidB2BOrder(isNotPaidB2BOrder: Boolean) {
        this.isNotPaidB2BOrder = isNotPaidB2BOrder
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fortCallback = FortCallBackManager.Factory.create()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DialogPaymentMethodBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view, savedInstanceState
        )
        // Scoped to this dialog through its own factory wrapping a new PaymentRepository, so the
        // view model lives as long as the dialog.
        vm = ViewModelProvider(
            this, PaymentViewModelFactory(PaymentRepository())
        )[PaymentMethodVM::class.java]
        // initDialog runs before paymentMethod is assigned, which is fine because it never reads
        // it.
        initDialog()
        handleEvent()
        // session!! throws if the base dialog has no session at this point.
        webEngageManager = WebEngageManager.getInstance(session!!)

        val paymentType = FirebaseRemoteConfig.getInstance().getString(
            "CU_Android_CreditCardGetaway"
        )
        // trim() tolerates surrounding spaces, so " payfort " selects PAYFORT; an empty, unknown
        // or "checkout" value selects CHECKOUT.
        paymentMethod = when (paymentType.trim()) {
            "payfort" -> RemotePaymentMethod.PAYFORT
            "beldedor" -> RemotePaymentMethod.BELDEDOR
            "checkout" -> RemotePaymentMethod.CHECKOUT
            else -> RemotePaymentMethod.CHECKOUT
        }

        Alert.log("paymentType: $paymentType")

        binding.cardPayWithStcPay.visible(
            FirebaseRemoteConfig.getInstance()
                .getBoolean("cuAndroidStcPay")
        )
    }

    /**
     * Runs on every dismissal, so a successful setResponse(..., dismiss = true) makes the listener
     * receive its action first and then "cancel"; listeners must tolerate both.
     */
    override fun onDismiss(dialog: DialogInterface) {
        generalCallListener?.onClick("cancel")
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the dialog holds no view references once the view is gone; binding accesses
        // after this throw.
        _binding = null
    }

    private fun initDialog() {
        // Gives the layout's data-binding variable this dialog so layout expressions can reference
        // its public members.
        binding.fragment = this
        if (paymentType == PaymentType.WALLET_RECHARGE) {
            binding.cardPayWithWallet.visibility = View.GONE
            binding.cardPayWithStcPay.visibility = View.GONE
            binding.cardPayWithStcQitaf.visibility = View.GONE
        }
        // A missing balance falls back to -1, so a null, zero or negative balance all hide the
        // wallet option.
        if ((session?.balanceObject?.balance ?: -1F) <= 0) {
            binding.cardPayWithWallet.visibility = View.GONE
        } else {
            // Shows the wallet label with the balance and currency in parentheses; a balance of 50
            // is printed as 50.0.
            binding.txtWallet.text = String.format(
                "%s(%s%s)",
                getString(R.string.wallet),
                session?.balanceObject?.balance,
                getString(R.string.sar)
            )
        }
        binding.txtRemainingPriceNote.visibility = View.GONE
        if (paymentType == PaymentType.PAY_IN_SOUQ) {
            binding.cardPayWithStcPay.visibility = View.GONE
            binding.cardPayWithStcQitaf.visibility = View.GONE
        }
        // Locale.ENGLISH keeps Western digits; a Float price of 150 prints as "150.0" followed by
        // the currency string.
        binding.txtPrice.text =
            String.format(Locale.ENGLISH, "%s %s", price, getString(R.string.sar))
    }

    /**
     * Shows PaymentStatusDialog for the outcome and, in its callback, passes action to the
     * listener and optionally dismisses. Callers pass dismiss = false for cart summary and souq
     * successes, so the dialog stays open in those cases.
     */
    private fun setResponse(action: Any, isSuccess: Boolean = true, dismiss: Boolean = false) {
        PaymentStatusDialog.view(requireActivity(), isSuccess) {
            Timber.i("setResponse $isSuccess")
            generalCallListener?.onClick(action)
            if (dismiss) {
                dismiss()
            }
        }
    }

    /** Observes the payment responses of the view model. */
    private fun handleEvent() {
        // Lets the base class attach its shared observers to the same view model before the
        // payment-specific ones.
        handleGeneralEvent(vm)
        // Second step of the Payfort flow begun in getSignature: a valid token response leads to
        // requestForPayfortPayment. Each step leaves a Crashlytics breadcrumb.
        vm.payFortDataResponse.observe(viewLifecycleOwner) {
            FirebaseCrashlytics.getInstance().log(
                "PaymentMethodDialog" + " handleEvent payFortDataResponse " + it.isSuccessful + " " + it.body()
            )
            if (it.isSuccessful) {
                // Only an HTTP success whose body code equals "22000" counts as a token response;
                // any other code, or an HTTP failure, shows the generic error.
                if (it.body()?.responseCode == "22000") {
                    FirebaseCrashlytics.getInstance().log(
                        "PaymentMethodDialog" + " handleEvent response is success"
                    )
                    payFortData = it.body()
                    // A missing sdkToken is recorded as a non-fatal exception, and the payment
                    // does not start.
                    if (payFortData!!.sdkToken == null) {
                        FirebaseCrashlytics.getInstance().log(
                            "PaymentMethodDialog" + " handleEvent payFortData!!.sdkToken == null"
                        )
                        FirebaseCrashlytics.getInstance()
                            .recordException(RuntimeException("empty payfortGateWayConnect body"))
                        showMessage(getString(R.string.something_went_wrong), false)
                    } else {
                        requestForPayfortPayment()
                    }
                } else {
                    FirebaseCrashlytics.getInstance().log(
                        "PaymentMethodDialog" + " handleEvent failed " + it.body()
                    )
                    showMessage(getString(R.string.something_went_wrong), false)
                }
            } else {
                showMessage(getString(R.string.something_went_wrong), false)
            }
        }


        // Result of the Payfort status check made in onSuccess for types other than wallet
        // recharge, souq and cart summary; only statusCode 200 with the success transaction code
        // completes the payment.
        vm.payfortCheckResponse.observe(viewLifecycleOwner) {
            if (it.isSuccessful && it.body() != null && it.body()?.statusCode == 200) {
                if (it.body()?.payfortStatus?.transactionCode == PayfortStatus.TRANSACTION_CODE_SUCCESS) {
                    paymentDone(getString(R.string.pay_success))
                } else {
                    showMessage(R.string.pay_failed, false)
                }
            } else {
                // Non-success HTTP responses go to the shared APIErrorHandler with the code and
                // error body.
                APIErrorHandler.getInstance()
                    .errorHandler(requireActivity(), it.code(), it.errorBody()?.string())
            }
        }
        // Result of saving a souq card charge; status 200 reports "payWithWallet" and dismisses,
        // and anything else shows the body message in a snackbar.
        vm.payFortSuccessfulCAWalletResponse.observe(viewLifecycleOwner) {
            if (it.isSuccessful && it.body()?.status == 200) {
                setResponse("payWithWallet", true, true)
            } else {
                showSnackBar("${it.body()?.message}")
            }
        }

        // Wallet result for final payments. With price 100 and a balance of 30,
        // payFinalPaymentWithWallet sends 30 and leaves price at 70; the values differ, so the
        // wallet card is hidden and the user is asked to complete the payment.
        vm.walletPaymentResponse.observe(viewLifecycleOwner) {
            if (it.isSuccessful) {
                if (it.body() != null && it.body()?.status == 200) {
                    if (paymentAmount == price) {
                        paymentDone("${it.body()?.message}")
                    } else {
                        binding.cardPayWithWallet.visibility = View.GONE
                        showMessage(R.string.complete_payment)
                    }
                } else {
                    showMessage("${it.body()?.message}", false)
                }
            } else {
                showSnackBar(it.errorBody()?.string() ?: "${it.body()?.message}")
            }
        }

        // Same handling as walletPaymentResponse, for requests sent by
        // payPartialPaymentWithWallet.
        vm.payPartialPaymentWithWalletResponse.observe(viewLifecycleOwner) {
            if (it.isSuccessful) {
                if (it.body() != null && it.body()?.status == 200) {
                    if (paymentAmount == price) {
                        paymentDone("${it.body()?.message}")
                    } else {
                        binding.cardPayWithWallet.visibility = View.GONE
                        showMessage(R.string.complete_payment)
                    }
                } else {
                    showMessage("${it.body()?.message}", false)
                }
            } else {
                showSnackBar(it.errorBody()?.string() ?: "${it.body()?.message}")
            }
        }
    }

    /**
     * Starts the card flow for whichever gateway Remote Config selected; the outcome arrives later
     * through an observer, a dialog listener or startForResult.
     */
    fun payWithCard() {
        Timber.tag("paymentType").i(paymentType?.toString())
        getSignature()
        webEngageManager?.choosePaymentMethod("Credit Card")

    }

    /**
     * Only home, wallet recharge and cart summary payments open the STC dialog; for other types
     * nothing happens, but the analytics event is still logged.
     */
    fun payWithStcPay() {
        when (paymentType) {
            PaymentType.PAY_IN_HOME, PaymentType.WALLET_RECHARGE, PaymentType.PAY_IN_CART_SUMMARY -> {
                openSTCCustomerDialog(STCType.STC)
            }
            else -> {
            }
        }
        webEngageManager?.choosePaymentMethod("Stc Pay")
    }

    /**
     * Same routing as payWithStcPay, with the QITAF type passed to the dialog.
     */
    fun payWithStcQitaf() {
        when (paymentType) {
            PaymentType.PAY_IN_HOME, PaymentType.WALLET_RECHARGE, PaymentType.PAY_IN_CART_SUMMARY -> {
                openSTCCustomerDialog(STCType.QITAF)
            }
            else -> {
            }
        }
        webEngageManager?.choosePaymentMethod("Stc Qitaf")
    }

    /**
     * For home payments an unpaid B2B order wins over a partial payment, which wins over a final
     * payment. Cart summary and souq only check the balance locally, and other types do nothing.
     */
    fun payWithWallet() {
        when (paymentType) {
            PaymentType.PAY_IN_HOME -> {
                if (isNotPaidB2BOrder) {
                    payB2BOrderWithWallet()
                } else if (isPartialPayment) {
                    payPartialPaymentWithWallet()
                } else {
                    payFinalPaymentWithWallet()
                }
            }
            PaymentType.PAY_IN_CART_SUMMARY, PaymentType.PAY_IN_SOUQ -> checkWalletBalance()
            else -> {
            }
        }
        webEngageManager?.choosePaymentMethod("Wallet")
    }

    /**
     * If the wallet balance doesn't cover the price, the cart summary pays the remaining amount
     * with another payment method, otherwise the remaining amount is charged by card
     */
    private fun checkWalletBalance() {
        // A missing balance counts as 0. For example, price 100 with balance 40 leaves price 60,
        // which cart summary asks the user to pay another way and souq charges by card.
        val walletBalance = session?.balanceObject?.balance ?: 0F
        if (walletBalance < price) {
            price -= walletBalance
            if (paymentType == PaymentType.PAY_IN_CART_SUMMARY) {
                payWithWalletAndAnotherPaymentMethod()
            } else {

                // Set before getSignature so the Payfort onSuccess callback knows to save this
                // charge as the souq remainder.
                isChargeWalletForSouq = true
                getSignature()
            }
        } else {
            // The balance covers the price, so the listener receives "payWithWallet" and the
            // dialog closes without any request from this dialog.
            setResponse("payWithWallet", true, true)

        }
    }

    /**
     * Hides the wallet option and shows the remainder so the user's next method charges only the
     * reduced price.
     */
    private fun payWithWalletAndAnotherPaymentMethod() {
        isPayPartWithWallet = true
        binding.cardPayWithWallet.visibility = View.GONE
        setPaymentNote(getString(R.string.remain_note_with_coma, price.toString()), price)
        showMessage(R.string.choose_another_payment_method_with_wallet)
    }

    /**
     * Replaces the displayed price with the note and stores the remaining amount that later
     * payments charge.
     */
    private fun setPaymentNote(paymentNote: String, remainingPrice: Float) {
        binding.txtPrice.text = paymentNote
        this.price = remainingPrice
    }

    /** Starts the card payment with the configured gateway */
    private fun getSignature() {
        // The catch also covers setup failures such as the NullPointerException from paymentType!!
        // in startPayWithCheckout or requireActivity on a detached dialog, turning them into the
        // generic error.
        try {
            Alert.log("isPayWithCheckout: ${paymentMethod.name}")
            Alert.log("Require_Activity: " + requireActivity().componentName.className)
            Alert.log("Require_Activity_packageName: " + requireActivity().componentName.packageName)
            when (paymentMethod) {
                RemotePaymentMethod.CHECKOUT -> {
                    startPayWithCheckout()
                }
                RemotePaymentMethod.PAYFORT -> {
                    // Asynchronous: the token response comes back through the payFortDataResponse
                    // observer, which then calls requestForPayfortPayment.
                    vm.payFortGatewayConnect(PayfortRequest(FortSdk.getDeviceId(requireActivity()), session?.languageKey))
                }
                RemotePaymentMethod.BELDEDOR -> {
                    // Sends the current, possibly reduced, price and a reference from
                    // generateReference; the result returns to startForResult.
                    val intent = Intent(requireActivity(), BeldedorActivity::class.java).apply {
                        putExtra("amount", price)
                        putExtra("merchant_reference", generateReference())
                    }
                    startForResult.launch(intent)
                }
            }
        } catch (ex: Exception) {
            Timber.tag("Get signature").e(ex)
            showMessage(getString(R.string.something_went_wrong), false)
        }
    }

    private fun requestForPayfortPayment() {
        FirebaseCrashlytics.getInstance().log("requestPayFortPayment")
        // Uses the token stored in payFortData and throws if there is no session.
        val payment = PayFortPayment(
            session!!,
            progress,
            fortCallback,
            object : PayFortPayment.PayFortPaymentListener {
                // This parameter shadows the payFortData field, so the requests below use the data
                // returned by the SDK.
                override fun onSuccess(payFortData: PayFortData, isPartialPayment: Boolean) {
                    when (paymentType) {
                        // Wallet recharge closes at once, while souq and cart summary keep the
                        // dialog open unless the souq remainder must be saved first.
                        PaymentType.WALLET_RECHARGE -> setResponse(payFortData, true, true)
                        PaymentType.PAY_IN_SOUQ, PaymentType.PAY_IN_CART_SUMMARY -> {
                            if (isChargeWalletForSouq) {
                                vm.payFortSuccessfulCAWallet(
                                    PayfortSuccessSaveRequest(
                                        payFortData.amount,
                                        payFortData.merchantReference,
                                        session?.userInfo?.userId,
                                        payFortData.cardNumber
                                    )
                                )
                                Adjust.trackEvent(AdjustEvent("dkko18"))
                            } else {
                                setResponse(payFortData, true, false)
                            }
                        }
                        else -> {
                            // The device's ANDROID_ID, the language and the merchant reference
                            // identify the transaction for the status check answered in
                            // payfortCheckResponse.
                            vm.checkPayFortPaymentStatus(PayFortPaymentStatusRequest(Settings.Secure.getString(
                                requireActivity().contentResolver, Settings.Secure.ANDROID_ID
                            ),
                                session?.languageKey,
                                payFortData.merchantReference))
                        }
                    }
                }

                // Every response is recorded as a non-fatal exception with the stored token data's
                // message. Token errors and failures report FAILED, a cancelled purchase reports
                // REJECTED, and any other type only shows the message as positive.
                override fun onResponse(responseType: Int, responseData: PayFortData) {
                    FirebaseCrashlytics.getInstance().recordException(
                        RuntimeException(
                            "requestForPayfortPayment onResponse $responseType " + payFortData?.responseMessage
                        )
                    )
                    when (responseType) {
                        PayFortPayment.RESPONSE_GET_TOKEN -> {
                            generalCallListener?.onClick(PaymentStatus.FAILED)
                            showMessage(R.string.something_went_wrong, false)
                        }
                        PayFortPayment.RESPONSE_PURCHASE_CANCEL -> {
                            generalCallListener?.onClick(PaymentStatus.REJECTED)
                            showMessage(responseData.responseMessage, false)
                        }
                        PayFortPayment.RESPONSE_PURCHASE_FAILURE -> {
                            generalCallListener?.onClick(PaymentStatus.FAILED)
                            showMessage(responseData.responseMessage, false)
                        }
                        else -> {
                            showMessage(responseData.responseMessage, true)
                        }
                    }
                }

                // Only logs an analytics event for souq; the listener is not told about the
                // cancellation.
                override fun onCancel() {
                    if (paymentType == PaymentType.PAY_IN_SOUQ) {
                        EventsManager.getInstance().logWebEngageEvent("Souq Checkout Failed", null)
                    }
                }
            })
        // init must come before requestForPayment; it receives the stored token and the possibly
        // reduced price. A missing appointment id is sent as an empty string.
        payment.init(
            payFortData,
            price,
            paymentType,
            isPartialPayment,
            payload
        )
        payment.requestForPayment(requireActivity(), payload?.appointmentId?.toString() ?: "")
    }

    /**
     * Sends the whole price when the balance covers it. Otherwise it sends the balance and keeps
     * the rest in price, which the observer compares with paymentAmount. With no balance object at
     * all, the full price is sent.
     */
    private fun payFinalPaymentWithWallet() {
        paymentAmount = price
        if (session?.balanceObject != null) {
            if ((session?.balanceObject?.balance ?: 0F) < price) {
                paymentAmount = session?.balanceObject?.balance
                price -= session?.balanceObject?.balance ?: 0F
            }
        }
        vm.walletPayment(
            WalletPaymentRequest(
                payload?.appointmentId ?: 0, "$paymentAmount"
            )
        )
    }

    /**
     * Same amount split as payFinalPaymentWithWallet, but the request goes to the B2B order
     * endpoint with "2" where the card flow passes "1".
     */
    private fun payB2BOrderWithWallet() {
        paymentAmount = price
        if (session?.balanceObject != null) {
            if ((session?.balanceObject?.balance ?: 0F) < price) {
                paymentAmount = session?.balanceObject?.balance
                price -= session?.balanceObject?.balance ?: 0F
            }
        }
        // LiveData replays its current value to a new observer, so the earlier response is
        // captured here and skipped by identity below. The observer then reacts only to the answer
        // to this request.
        val previous = vm.b2bStatusResponse.value
        vm.b2bOrderPayment(
            session?.userInfo?.userId,
            payload?.order_id,
            "",
            paymentAmount?.toDouble(),
            "accept",
            "2",
            payload?.is_final
        )
        // Drops observers left by earlier taps or by the card flow, so only one handler runs for
        // each response.
        vm.b2bStatusResponse.removeObservers(viewLifecycleOwner)
        vm.b2bStatusResponse.observe(viewLifecycleOwner) {
            if (it === previous) return@observe
            if (it.isSuccessful) {
                if (it.body() != null && it.body()?.status == 200) {
                    if (paymentAmount == price) {
                        paymentDone("${it.body()?.message}")
                    } else {
                        binding.cardPayWithWallet.visibility = View.GONE
                        showMessage(R.string.complete_payment)
                    }
                } else {
                    showMessage("${it.body()?.message}", false)
                }
            } else {
                showSnackBar(it.errorBody()?.string() ?: "${it.body()?.message}")
            }
        }
    }

    /**
     * Same amount split, sent with the payment id; a null payload turns the id into the string
     * "null".
     */
    private fun payPartialPaymentWithWallet() {
        paymentAmount = price
        if (session?.balanceObject != null) {
            if ((session?.balanceObject?.balance ?: 0F) < price) {
                paymentAmount = session?.balanceObject?.balance
                price -= session?.balanceObject?.balance ?: 0F
            }
        }
        vm.payPartialPaymentWithWallet(
            PartialPaymentWithWalletRequest(
                "" + payload?.paymentId, "" + paymentAmount, session?.userInfo?.userId
            )
        )
    }

    /**
     * paymentType!! throws on a null type, which getSignature's catch turns into the generic
     * error.
     */
    private fun startPayWithCheckout() {
        CheckoutPaymentDialog.view(
            requireContext(),
            price,
            paymentType!!,
            isPartialPayment,
            payload,
            object : CheckoutPaymentListener {
                override fun onSuccess(
                    price: Float,
                    checkoutPayId: String,
                    merchantReference: String,
                    isPartialPayment: Boolean
                ) {
                    Timber.i("Checkout payment onSuccess")
                    // The status check starts before payIdCallListener gets the id, the reverse of
                    // the order used for BeldedorActivity results.
                    handleCheckoutPaymentStatus(price, checkoutPayId, merchantReference, true)
                    payIdCallListener?.payId(
                        checkoutPayId, true
                    )
                }

                // Failure and cancellation are both reported as FAILED.
                override fun onFail() {
                    Timber.i("Checkout payment onFail")
                    generalCallListener?.onClick(PaymentStatus.FAILED)
                }

                override fun onCancel() {
                    Timber.i("Checkout payment onCancel")
                    generalCallListener?.onClick(PaymentStatus.FAILED)
                }
            })
    }

    /**
     * After completing checkout payment check the payment status
     * @param [amount] payment amount
     * @param [checkoutPayId] checkout payment id
     * @param [merchantReference] merchant reference
     * @param [isCheckout] isCheckout
     */
    private fun handleCheckoutPaymentStatus(
        amount: Float,
        checkoutPayId: String,
        merchantReference: String,
        isCheckout: Boolean
    ) {
        // Card result sent to the listener, tagged "CC" with the amount and merchant reference.
        val paymentData =
            PaymentResult(
                paymentType, "CC", amount.toString(), merchantReference
            )
        // Wallet recharge dismisses, and cart summary and souq report success without dismissing.
        // Other types confirm with the server and dismiss with the server's verdict.
        when (paymentType) {
            PaymentType.WALLET_RECHARGE -> setResponse(paymentData, true, true)
            PaymentType.PAY_IN_CART_SUMMARY, PaymentType.PAY_IN_SOUQ -> setResponse(
                paymentData,
                true,
                false
            )
            else -> {
                if (isNotPaidB2BOrder) {
                    // Same replay guard as payB2BOrderWithWallet; this B2B request sends the
                    // payload's amount and the merchant reference rather than a wallet amount.
                    val previous = vm.b2bStatusResponse.value
                    vm.b2bOrderPayment(
                        session?.userInfo?.userId,
                        payload?.order_id,
                        merchantReference,
                        payload?.amount,
                        "accept",
                        "1",
                        payload?.is_final
                    )
                    vm.b2bStatusResponse.removeObservers(viewLifecycleOwner)
                    vm.b2bStatusResponse.observe(viewLifecycleOwner) { response ->
                        if (response === previous) return@observe
                        if (response.isSuccessful && isSuccess(response.body())) {
                            setResponse(paymentData, true, true)
                        } else {
                            setResponse(paymentData, false, true)
                            Timber.e(
                                "check checkoutPaymentStatus Failed. response: $response " + "  " + "data: $paymentData"
                            )
                        }
                    }
                } else {
                    // Partial payments are checked by payment id, and others by appointment id.
                    // The payload is required here, and each !! throws when it is null.
                    vm.checkPaymentStatus(
                        (if (isPartialPayment) payload!!.paymentId else payload!!.appointmentId).toString(),
                        merchantReference,
                        checkoutPayId,
                        if (isPartialPayment) "partial" else "final",
                        isCheckout,
                        payload!!.paymentId.toString()
                    )
                    // Success needs both an HTTP success and a body that isSuccess accepts;
                    // anything else still calls setResponse, with isSuccess false.
                    vm.checkoutStatusResponse.observe(viewLifecycleOwner) { response ->
                        if (response.isSuccessful && isSuccess(response.body())) {
                            setResponse(paymentData, true, true)
                        } else {
                            setResponse(paymentData, false, true)
                            Timber.e(
                                "check checkoutPaymentStatus Failed. response: $response " + "  " + "data: $paymentData"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a positive snackbar, then reports "payment_done" and dismisses, which leads to the
     * extra "cancel" from onDismiss.
     */
    private fun paymentDone(msg: String) {
        showSnackBar(msg, true)
        setResponse("payment_done", true, true)
        EventsManager.getInstance().logFirebaseEvent("Request_Approved")
    }

    private fun openSTCCustomerDialog(STCType: STCType) {
        // With a payload, its amount is charged (0.0 if that amount is null); without one, the
        // current price is charged.
        STCPaymentDialog.view(
            requireContext(),
            paymentType,
            STCType,
            (if (payload != null) payload?.amount else price.toDouble()) ?: 0.0,
            object : STCPaymentDialog.Listener {
                override fun onClick(title: String, stcResponse: STCPaymentResponse?) {
                    // Only a "Success" title reports an StcPayData with the current price; this
                    // dialog is dismissed after any click.
                    if (title == "Success") {
                        setResponse(
                            StcPayData(price, "", STCType),
                            true,
                            false
                        )
                    }
                    dismiss()

                }
            }).apply {
            // Assigned on the object view() returns; the id follows the same partial or
            // appointment choice as the status checks.
            this.offerAmount = this@PaymentMethodDialog.offerAmount
            this@PaymentMethodDialog.payload?.let {
                paymentIdOrAppointmentId =
                    (if (this@PaymentMethodDialog.isPartialPayment) it.paymentId else it.appointmentId).toString()
            }
        }
    }

    /**
     * Shows a message by passing a string resourceId
     */
    private fun showMessage(message: Int, isPositive: Boolean = false) {
        // Resolves the resource and uses the String overload, so both overloads end in the same
        // snackbar.
        showMessage(getString(message), isPositive)
    }

    /**
     * Shows a message by passing a String
     */
    private fun showMessage(message: String?, isPositive: Boolean = false) {
        showSnackBar(binding.root, message, isPositive)
    }

    /** generate payment reference id */
    private fun generateReference(): String {
        // String templates turn a missing payload into the text "null", which is then passed on as
        // the id.
        val appointmentId = "${payload?.appointmentId}"
        val paymentId = "${payload?.paymentId}"
        return when (paymentType) {
            PaymentType.WALLET_RECHARGE -> {
                getMerchantReference(
                    "Wallet", "WT", session?.userInfo?.userMobile, appointmentId, paymentId
                )
            }
            PaymentType.PAY_IN_CART_SUMMARY -> {
                getMerchantReference(
                    "Advanced", "AD", session?.userInfo?.userMobile, appointmentId, paymentId
                )

            }
            PaymentType.PAY_IN_SOUQ -> {
                getMerchantReference(
                    "Souq", "EC", session?.userInfo?.userMobile, appointmentId, paymentId
                )
            }
            else -> {
                /**
                 * not paid B2B order, else partial payment if isPartialPayment, else final payment
                 */
                if (isNotPaidB2BOrder) {
                    // B2B references use the order id alone, while final payments use only the
                    // appointment id and the other types pass both ids.
                    getMerchantReference(
                        "NOT_PAID_B2B_ORDER",
                        "B2B",
                        session?.userInfo?.userMobile,
                        "${payload?.order_id}"
                    )
                } else if (isPartialPayment) {
                    getMerchantReference(
                        "Partial", "PP", session?.userInfo?.userMobile, appointmentId, paymentId
                    )
                } else {
                    getMerchantReference(
                        "Final", "RA", session?.userInfo?.userMobile, appointmentId
                    )
                }
            }
        }
    }

    companion object {

        /**
         * Sets the fields before show() so they are in place when onViewCreated and initDialog
         * run; this overload leaves payIdCallListener null.
         */
        fun view(
            context: Context,
            paymentType: PaymentType?,
            isOffer: Boolean,
            amount: String,
            generalCallListener: GeneralCallListener<Any>?
        ): PaymentMethodDialog {
            return PaymentMethodDialog().apply {
                this.paymentType = paymentType
                this.isOffer = isOffer
                // toFloat() throws NumberFormatException for text that is not a number, for
                // example "12,5".
                this.price = amount.toFloat()
                this.generalCallListener = generalCallListener
                // The context must be a FragmentActivity; any other context fails the cast with
                // ClassCastException.
                show((context as FragmentActivity).supportFragmentManager, null)
            }
        }

        /**
         * Opens the payment method dialog for the given payment type and amount
         */
        fun view(
            context: Context,
            paymentType: PaymentType?,
            isOffer: Boolean,
            amount: String,
            generalCallListener: GeneralCallListener<Any>?,
            payIdCallListener: PayIdCallListener?
        ): PaymentMethodDialog {
            // Same as the overload above, but also stores payIdCallListener, which the Checkout
            // and BeldedorActivity success paths notify.
            return PaymentMethodDialog().apply {
                this.paymentType = paymentType
                this.isOffer = isOffer
                this.price = amount.toFloat()
                this.generalCallListener = generalCallListener
                this.payIdCallListener = payIdCallListener
                show((context as FragmentActivity).supportFragmentManager, null)
            }
        }
    }
}
