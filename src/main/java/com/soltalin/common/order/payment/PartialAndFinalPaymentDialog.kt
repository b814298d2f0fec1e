/*
 * Shows a bottom sheet that lays out an order's price breakdown from a notification payload and
 * asks the customer to accept or reject a partial or final payment request. The companion view()
 * fills plain fields and shows the sheet. onViewCreated then fills the summary in init, binds
 * three item lists and ends with initPaymentViews, whose visibility changes overwrite earlier
 * ones, so that order matters. Accepting calls a backend directly for a zero amount or hands off
 * to the payment method sheet. Rejecting goes through a view model for unpaid B2B orders or
 * through the reject sheet otherwise, and each completed path ends in dismissWithAction, which
 * queues a dismiss and notifies the caller's listener.
 */
package com.soltalin.common.order.payment

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltalin.R
import com.soltalin.base.common.config.fragmentManager
import com.soltalin.base.common.listner.DialogListenerWithMultiAction
import com.soltalin.base.common.preference.AppSession
import com.soltalin.base.common.util.CustomSnackbar
import com.soltalin.base.common.util.MyProgressDialog
import com.soltalin.base.common.util.Utility
import com.soltalin.base.common.util.gone
import com.soltalin.base.common.util.visible
import com.soltalin.base.extensions.collectSafely
import com.soltalin.base.old_remote.APICall
import com.soltalin.base.old_remote.config.APIConfiguration
import com.soltalin.base.old_remote.model.general.response.GeneralResponse
import com.soltalin.base.old_remote.model.notification.entity.Payload
import com.soltalin.base.old_remote.model.payment.entity.PaymentType
import com.soltalin.base.old_remote.repository.PaymentRepository
import com.soltalin.base.remote.api.PaymentApi
import com.soltalin.base.remote.factories.PaymentViewModelFactory
import com.soltalin.base.remote.model.general.response.isSuccess
import com.soltalin.base.views.activities.browsers.FullScreenViewActivity
import com.soltalin.base.views.dialog.payment.select.PaymentMethodDialog
import com.soltalin.base.views.dialog.payment.select.PaymentMethodVM
import com.soltalin.common.base.MyApp
import com.soltalin.common.order.payment.cancel.PaymentRejectDialog
import com.soltalin.databinding.PartialAndFinalPaymentDialogBinding
import com.soltalin.service.quotation.PendingQuotationItemAdapter

import io.reactivex.disposables.CompositeDisposable

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

import timber.log.Timber

class PartialAndFinalPaymentDialog : BottomSheetDialogFragment() {
    private var _binding: PartialAndFinalPaymentDialogBinding? = null
    /**
     * Throws IllegalStateException when read before onCreateView assigns _binding or after
     * onDestroyView clears it, so callbacks that can outlive the view, such as network results and
     * snackbars, rely on the view still existing.
     */
    private val binding get() = checkNotNull(_binding)
    var myProgressDialog: MyProgressDialog? = null
    var paymentRepository: PaymentRepository? = null
    /**
     * The payload and the flags below are plain fields that view() fills right after construction;
     * they are not kept in the fragment's arguments, so only an instance created through view()
     * has them.
     */
    private var payload: Payload? = null
    /**
     * Chooses the reject type and reject id in noSelected, is forwarded to the payment method
     * sheet, and when false shows the final payment label.
     */
    var isPartialPayment = false
    var isStcPayEnabled = false
    var isMarafeqConfirmation = false
    /**
     * Selects the B2B branch in init, noSelected and yesSelected, and is forwarded to the payment
     * method sheet.
     */
    var isNotPaidB2BOrder = false
    var isMarafeqWarrantyOrder = false
    private var generalDialogCallListener: DialogListenerWithMultiAction<String, String>? =
        null
    private lateinit var vm: PaymentMethodVM
    /**
     * Holds the subscriptions started by callCustomerPaymentAPI and closeOrder; onDismiss disposes
     * it.
     */
    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    companion object {
        @JvmStatic
        fun view(
            context: Context,
            isStcPayEnabled: Boolean,
            payload: Payload,
            isPartialPayment: Boolean,
            isMarafeqConfirmation: Boolean,
            isMarafeqWarrantyOrder: Boolean,
            isNotPaidB2BOrder: Boolean,
            generalDialogCallListener: DialogListenerWithMultiAction<String, String>
        ) {
            val dialog =
                PartialAndFinalPaymentDialog()
            dialog.isPartialPayment = isPartialPayment
            dialog.isNotPaidB2BOrder = isNotPaidB2BOrder
            dialog.isStcPayEnabled = isStcPayEnabled
            dialog.payload = payload
            dialog.generalDialogCallListener = generalDialogCallListener
            dialog.isMarafeqConfirmation = isMarafeqConfirmation
            dialog.isMarafeqWarrantyOrder = isMarafeqWarrantyOrder
            // fragmentManager(context) may yield null, in which case the dialog is built but never
            // shown.
            dialog.fragmentManager(context)?.let { dialog.show(it, null) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate
        // rather than in the view callbacks.
        setStyle(STYLE_NORMAL, R.style.floatingBottomSheetDialog)
        myProgressDialog = MyProgressDialog(requireContext())
        // This repository serves the direct calls in callCustomerPaymentAPI and closeOrder and is
        // built from two services of the same configuration, while the view model below gets a
        // different repository class.
        paymentRepository = PaymentRepository(
            APIConfiguration.getInstance(MyApp.context)
                .createService(APICall::class.java),
            APIConfiguration.getInstance(MyApp.context).createService<PaymentApi>(
                PaymentApi::class.java
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = PartialAndFinalPaymentDialogBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so the view model and its b2bStatusResponse live as long as the
        // fragment rather than only its view.
        vm = ViewModelProvider(
            this,
            PaymentViewModelFactory(com.soltalin.base.remote.repository.payment.PaymentRepository())
        ).get(
            PaymentMethodVM::class.java
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Unlimited capacity means trySend in dismissWithAction never fails for lack of room; each
     * signal waits until the collector in onViewCreated takes it.
     */
    private val dismissChannel = Channel<Unit>(Channel.UNLIMITED)
    private val dismissActions = dismissChannel.receiveAsFlow()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // dismiss() runs from this view-lifecycle collector rather than directly inside the
        // network or dialog callbacks that call dismissWithAction.
        dismissActions.collectSafely(viewLifecycleOwner) {
            dismiss()
        }
        // Order matters: init sets the summary, the three setup methods then reset the list
        // headers from the actual lists, and initPaymentViews runs last to force the payment
        // section visible and hide empty material and paid rows.
        init()
        setupOptionsRecyclerView()
        setupServiceRecyclerView()
        setupMaterialsRecyclerView()
        initPaymentViews()
        binding.btnClose.setOnClickListener { dismiss() }
    }

    private fun init() {
        // Any exception while filling the summary, such as a date or number that fails to parse,
        // is caught and printed, leaving the remaining views as already set or as laid out.
        try {
            val binding = binding
            // Unpaid B2B orders show the order number, a separate time line, nullable amounts
            // defaulted to "0", customer-side subtotal and VAT, and a remaining row driven by
            // due_amount; other orders show the request number, a long date and a remaining row
            // driven by total_due.
            if (isNotPaidB2BOrder) {
                payload?.let {
                    // start_time must match yyyy-MM-dd HH:mm:ss; the parsed value is printed
                    // twice, and a time part of 14:30:00 becomes 02:30 PM in an English locale.
                    val inputPS = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val inputSDF = inputPS.parse(it.order_deatils.start_time)
                    val day = SimpleDateFormat("yyyy-MM-dd").format(inputSDF)
                    val time = SimpleDateFormat("hh:mm a").format(inputSDF)
                    binding.txtServiceNumber.text = it.order_deatils.order_no
                    binding.txtServiceName.text = it.order_deatils.service_name
                    binding.txtDate.text = String.format(
                        "%s %s",
                        resources.getString(R.string.date), day
                    )
                    binding.txtTime.text = String.format(
                        "%s %s",
                        resources.getString(R.string.time), time
                    )

                    binding.txtAdditionalService.visibility = View.VISIBLE
                    // Provisional; setupServiceRecyclerView sets this header again from the same
                    // list.
                    if (it.order_deatils.additional_services.size == 0) {
                        binding.txtAdditionalService.visibility = View.GONE
                    }
                    binding.linearServices.visibility = View.VISIBLE
                    // A null is_after_visit counts as false, so the computed services total is
                    // shown.
                    if (it.order_deatils.is_after_visit ?: false) {
                        binding.txtServicesPrice.text =
                            resources.getString(R.string.price_after_check)
                    } else {
                        binding.txtServicesPrice.text = formatPrice(it.order_deatils.services_total ?: "0")
                    }
                    binding.txtMaterials.visibility = View.VISIBLE

                    // Null and empty material lists both hide the header here;
                    // setupMaterialsRecyclerView sets it again later.
                    if(it.order_deatils.additional_materials == null) {
                        binding.txtMaterials.visibility = View.GONE
                    }else if (it.order_deatils.additional_materials.size == 0) {
                        binding.txtMaterials.visibility = View.GONE
                    }
                    binding.linearMaterials.visibility = View.VISIBLE
                    binding.txtMaterialsPrice.text = formatPrice(it.order_deatils.material_total ?: "0")
                    // With after-visit pricing no figure is known yet, so both totals show the
                    // price-after-check text and the subtotal row is hidden.
                    if(it.order_deatils.is_after_visit ?: false){
                        binding.txtTotalWithVat.text = resources.getString(R.string.price_after_check)
                        binding.txtTotalDue.text = resources.getString(R.string.price_after_check)
                        binding.linearTotalWithoutVat.visibility = View.GONE
                    } else {
                        binding.txtTotalWithoutVat.text = formatPrice(it.order_deatils.sub_total_customer ?: "0")
                        binding.txtTotalDue.text = formatPrice((it.order_deatils.due_amount ?: "0"))
                        binding.txtTotalWithVat.text =
                            formatPrice(it.order_deatils.due_amount.toString())
                    }

                    binding.linearVat.visibility = View.VISIBLE
                    binding.txtVat.text = resources.getString(R.string.vat)
                    binding.txtVatValue.text = formatPrice(it.order_deatils.vat_customer)
                    binding.linearDeliveryFees.visibility = View.GONE
                    Glide.with(binding.serviceImage)
                        .load(it.order_deatils.service_image).into(
                            binding.serviceImage
                        )
                    // handle insurance fee
                    if (it.order_deatils.insurance > 0.0f) {
                        // Reached only for insurance above zero; the row is never hidden in this
                        // method, so otherwise it keeps its layout visibility.
                        binding.linearInsuranceFee.visibility = View.VISIBLE
                        binding.txtInsuranceFee.text = formatPrice(it.order_deatils.insurance.toString() + "")
                    }
                    binding.linearPaidAmount.visibility = View.VISIBLE
                    binding.txtPaidAmount.text = formatPrice(it.order_deatils.paid_amount ?: "0")
                    binding.linearDiscount.visibility = View.VISIBLE
                    // A discount of "0" or "0.00" parses to 0.0 and hides the row; a null discount
                    // is treated as "0".
                    if ((it.order_deatils.total_discount_amount ?: "0").toDouble() == 0.0) {
                        binding.linearDiscount.visibility = View.GONE
                    }
                    binding.txtDiscount.text = formatPrice(it.order_deatils.total_discount_amount?:"0")
                    binding.linearRefund.visibility = View.GONE
                    // toFloat strips thousands separators first, so "1,200" gives 1200.0 and shows
                    // the remaining row, while "0" hides it.
                    if (toFloat(it.order_deatils.due_amount ?: "0") == 0.0f) {
                        binding.linearRemainingPrice.visibility = View.GONE
                    } else {
                        binding.linearRemainingPrice.visibility = View.VISIBLE
                    }
                    binding.linearWithPayment.visibility = View.VISIBLE
                    binding.txtPaymentRequestValue.text = formatPrice(
                        it.amount.toString() + ""
                    )
                    binding.isCanceled.visibility = View.GONE
                    // linearServices was made visible above and is hidden again here, so for B2B
                    // orders the services price row stays hidden.
                    binding.linearServices.gone()
                }
            } else {
                payload?.let {
                    binding.txtServiceNumber.text = it.order_deatils.request_no
                    binding.txtServiceName.text = it.order_deatils.service_name
                    // Only the part of start_time before the first space is used, re-printed as
                    // weekday, day and month name, with no year and no time line.
                    binding.txtDate.text = String.format(
                        "%s %s",
                        resources.getString(R.string.date),
                        Utility.convertDateToString(
                            Utility.convertStringToDate(
                                it.order_deatils.start_time.split(" ")[0],
                                "yyyy-MM-dd"
                            ),
                            "EEEE, dd MMMM"
                        )
                    )
                    binding.txtAdditionalService.visibility = View.VISIBLE
                    if (it.order_deatils.additional_services.size == 0) {
                        binding.txtAdditionalService.visibility = View.GONE
                    }
                    binding.linearServices.visibility = View.VISIBLE
                    if (it.order_deatils.is_after_visit) {
                        binding.txtServicesPrice.text =
                            resources.getString(R.string.price_after_check)
                    } else {
                        binding.txtServicesPrice.text = formatPrice(it.order_deatils.services_total)
                    }
                    binding.txtMaterials.visibility = View.VISIBLE

                    if(it.order_deatils.additional_materials == null) {
                        binding.txtMaterials.visibility = View.GONE
                    }else if (it.order_deatils.additional_materials.size == 0) {
                        binding.txtMaterials.visibility = View.GONE
                    }

                    binding.linearMaterials.visibility = View.VISIBLE
                    binding.txtMaterialsPrice.text = formatPrice(it.order_deatils.material_total)
                    if (it.order_deatils.is_after_visit) {
                        binding.txtTotalWithVat.text = resources.getString(R.string.price_after_check)
                        binding.txtTotalDue.text = resources.getString(R.string.price_after_check)
                        binding.linearTotalWithoutVat.visibility = View.GONE
                    } else {
                        binding.txtTotalWithoutVat.text = formatPrice(it.order_deatils.services_total)
                        binding.txtTotalDue.text = formatPrice("${it.order_deatils.due_amount}")
                        binding.txtTotalWithVat.text = formatPrice(it.order_deatils.grand_total)
                    }

                    binding.linearVat.visibility = View.VISIBLE
                    binding.txtVat.text = resources.getString(R.string.vat)
                    binding.txtVatValue.text = formatPrice(it.order_deatils.vat)
                    binding.linearDeliveryFees.visibility = View.GONE
                    Glide.with(
                        binding.serviceImage
                    )
                        .load(it.order_deatils.service_image).into(
                            binding.serviceImage
                        )
                    // handle insurance fee
                    if (it.order_deatils.insurance > 0.0f) {
                        binding.linearInsuranceFee.visibility = View.VISIBLE
                        binding.txtInsuranceFee.text = formatPrice("${it.order_deatils.insurance}")
                    }
                    binding.linearPaidAmount.visibility = View.VISIBLE
                    binding.txtPaidAmount.text = formatPrice(it.order_deatils.paid_amount)
                    binding.linearDiscount.visibility = View.VISIBLE
                    if (it.order_deatils.total_discount_amount.toDouble() == 0.0) {
                        binding.linearDiscount.visibility = View.GONE
                    }
                    binding.txtDiscount.text = formatPrice(it.order_deatils.total_discount_amount)
                    binding.linearRefund.visibility = View.GONE
                    // Unlike the B2B branch, this row follows total_due rather than due_amount,
                    // and the amounts in this branch are used without null defaults.
                    if (toFloat(it.order_deatils.total_due) == 0.0f) {
                        binding.linearRemainingPrice.visibility = View.GONE
                    } else {
                        binding.linearRemainingPrice.visibility = View.VISIBLE
                    }
                    // initPaymentViews sets this section visible again after init returns.
                    binding.linearWithPayment.visibility = View.GONE
                    binding.txtPaymentRequestValue.text = formatPrice("${it.amount}")

                    binding.isCanceled.visibility = View.GONE
                }
            }
            // Only final requests show this label; for partial requests it keeps its layout
            // visibility.
            if (!isPartialPayment) {
                binding.txtFinalPayment.visibility = View.VISIBLE
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    // Parses amounts that may contain thousands separators
    private fun toFloat(string: String): Float {
        // Only commas are removed, so "1,250.50" becomes 1250.5; an empty or non-numeric string
        // throws NumberFormatException, which init catches but initPaymentViews does not.
        return string.replace(",", "").toFloat()
    }

    private fun formatPrice(price: String): String {
        // The amount text is passed through unchanged and followed by a space and the currency
        // string, so "150.00" becomes "150.00 " plus that string; Locale.ENGLISH only fixes the
        // formatting locale.
        return String.format(Locale.ENGLISH, "%s %s", price, resources.getString(R.string.sar))
    }

    private fun setupOptionsRecyclerView() {
        // The list and its header are shown only for a non-empty services list; a null list leaves
        // the adapter unset and hides both.
        val orderedServices = payload?.order_deatils?.services

        orderedServices?.let {
            val adapter = PendingQuotationItemAdapter()

            binding.ordersRecyclerView.adapter = adapter
            adapter.submitList(it.toList())
        }
        binding.txtServices.visible(payload?.order_deatils?.services.orEmpty().isNotEmpty())
        binding.ordersRecyclerView.visible(payload?.order_deatils?.services.orEmpty().isNotEmpty())
    }

    private fun setupServiceRecyclerView() {
        val additionalServices = payload?.order_deatils?.additional_services

        additionalServices?.let {
            val adapter = PendingQuotationItemAdapter()

            binding.servicesRecyclerView.adapter = adapter
            adapter.submitList(it.toList())
        }
        // This check overrides the visibility init gave txtAdditionalService.
        binding.txtAdditionalService.visible(payload?.order_deatils?.additional_services.orEmpty().isNotEmpty())
        binding.servicesRecyclerView.visible(payload?.order_deatils?.additional_services.orEmpty().isNotEmpty())
    }

    private fun setupMaterialsRecyclerView() {
        val materials = payload?.order_deatils?.additional_materials
        materials?.let { additional ->
            val imagesList = ArrayList<String>()
            // The invoice image URLs are collected once here, so taps open the viewer on the list
            // as it stood when the sheet was set up.
            payload?.order_deatils?.materials_invoice_images?.forEach { imagesList.add(it.url) }
            // The value the adapter passes on a tap is converted with toInt() and sent as the
            // position extra together with all invoice image URLs.
            val adapter = PendingQuotationItemAdapter {
                val intent = Intent(requireContext(), FullScreenViewActivity::class.java)
                intent.putExtra("position", it.toInt())
                intent.putStringArrayListExtra("images", imagesList)
                requireActivity().startActivity(intent)
            }
            binding.materialsRecyclerView.adapter = adapter
            adapter.submitList(additional.toList())
        }
        binding.txtMaterials.visible(payload?.order_deatils?.additional_materials.orEmpty().isNotEmpty())
        binding.materialsRecyclerView.visible(payload?.order_deatils?.additional_materials.orEmpty().isNotEmpty())
    }

    private fun initPaymentViews() {
        val binding = binding
        // Runs last, so these settings win over init: the close button becomes invisible and the
        // payment section visible on both branches.
        binding.btnClose.visibility = View.INVISIBLE
        binding.linearWithPayment.visibility = View.VISIBLE
        binding.btnYes.setOnClickListener { yesSelected() }
        binding.btnNo.setOnClickListener { noSelected() }
        // Rows are hidden at zero or below; a material_total of "0.00" gives 0.0 and hides the
        // materials row, and a missing value counts as "0".
        val materialTotal = toFloat(payload?.order_deatils?.material_total ?: "0")
        if (materialTotal <= 0.0f) {
            binding.linearMaterials.visibility = View.GONE
        }
        val paidAmount = toFloat(payload?.order_deatils?.paid_amount ?: "0")
        if (paidAmount <= 0.0f) {
            binding.linearPaidAmount.visibility = View.GONE
        }
    }

    private fun noSelected() {
        // Unpaid B2B orders reject through the view model with the action "reject", an empty
        // string and zero amounts; other orders open the reject sheet.
        if (isNotPaidB2BOrder) {
            vm.b2bOrderPayment(
                AppSession.getInstance(requireContext()).userInfo.userId,
                payload?.order_id,
                "",
                0.0,
                "reject",
                "0",
                payload?.is_final
            )
            // Removing earlier observers first keeps repeated taps from stacking observers that
            // would each call dismissWithAction.
            vm.b2bStatusResponse.removeObservers(viewLifecycleOwner)
            vm.b2bStatusResponse.observe(viewLifecycleOwner) {
                // Both the HTTP status and the body's own success check must pass; otherwise the
                // failure is only logged and the sheet stays open.
                if (it.isSuccessful && it.body().isSuccess()) {
                    dismissWithAction()
                } else {
                    Timber.e("check b2bOrderPayment Failed")
                }
            }
        } else {
            // Partial rejections are keyed by paymentId and final ones by appointmentId, with a
            // missing id sent as 0; the sheet's callback dismisses this one.
            PaymentRejectDialog.view(
                requireContext(),
                if (isPartialPayment) PaymentRejectDialog.RejectType.Partial else PaymentRejectDialog.RejectType.Final,
                (if (isPartialPayment) payload?.paymentId else payload?.appointmentId) ?: 0
            ) {
                dismissWithAction()
            }
        }
    }

    private fun yesSelected() {
        if (isNotPaidB2BOrder) {
            // Only an amount of exactly 0.0 skips the payment method sheet: B2B orders are then
            // closed and others are paid with a zero amount through callCustomerPaymentAPI. A null
            // payload fails the comparison and reaches openPaymentMethodDialog.
            if (payload?.amount == 0.0) {
                closeOrder(payload?.appointmentId ?: 0)
            } else {
                openPaymentMethodDialog()
            }
        } else {
            if (payload?.amount == 0.0) {
                callCustomerPaymentAPI(payload?.appointmentId ?: 0)
            } else {
                openPaymentMethodDialog()
            }
        }
    }

    private fun openPaymentMethodDialog() {
        // payload must be non-null here, because the amount is read through !!.
        PaymentMethodDialog.view(
            requireContext(),
            PaymentType.PAY_IN_HOME,
            false,
            payload!!.amount.toString()
        ) {
            dismissWithAction()
        }.also {
            // The payload and both flags are set on the returned dialog after view() returns; its
            // completion callback dismisses this sheet.
            it.payload = payload
            it.setIsPartialPayment(isPartialPayment)
            it.setIsNotPaidB2BOrder(isNotPaidB2BOrder)
        }
    }

    private fun callCustomerPaymentAPI(appointmentId: Int) {
        // Without a network the request is not sent and only a message is shown.
        if (com.soltalin.base.old.Utility.getInstance()
                .isNetworkAvailable(
                    requireContext()
                )
        ) {
            myProgressDialog?.showDialog()
            // No scheduler is applied here, so the callbacks below run on whatever thread the
            // repository's stream delivers on, and they touch the progress dialog and views.
            compositeDisposable.add(
                paymentRepository!!.payFortSuccessfulCAWallet(
                    "0", "",
                    AppSession.getInstance(
                        requireContext()
                    ).userInfo.userId, "" + appointmentId
                )
                    .subscribe({ responses ->
                        myProgressDialog?.dismissDialog()
                        // Three outcomes: an HTTP error shows the error body text, a body
                        // statusCode other than 200 shows its message and keeps the sheet open,
                        // and 200 shows the message and dismisses.
                        if (!responses.isSuccessful) {
                            showMessage(responses.errorBody()?.string() ?: "")
                        } else if ((responses.body() as GeneralResponse).statusCode != 200) {
                            showMessage((responses.body() as GeneralResponse).msg)
                        } else {
                            showMessage((responses.body() as GeneralResponse).msg)
                            dismissWithAction()
                        }
                    }) { error ->
                        myProgressDialog?.dismissDialog()
                        // A transport or stream error shows a generic message and keeps the sheet
                        // open.
                        showMessage(R.string.something_went_wrong)
                    }
            )
        } else {
            showMessage(R.string.no_internet)
        }
    }

    private fun closeOrder(appointmentId: Int) {
        if (com.soltalin.base.old.Utility.getInstance()
                .isNetworkAvailable(
                    requireContext()
                )
        ) {
            myProgressDialog?.showDialog()
            // Unlike callCustomerPaymentAPI, the HTTP success flag is not checked; the outcome
            // rests only on the body's statusCode.
            compositeDisposable.add(
                paymentRepository!!.acceptCloseOrder(
                    AppSession.getInstance(
                        requireContext()
                    ).userInfo.userId, "" + appointmentId
                )
                    .subscribe({ responses ->
                        myProgressDialog?.dismissDialog()
                        if ((responses.body() as GeneralResponse).statusCode != 200) {
                            showMessage((responses.body() as GeneralResponse).msg)
                        } else {
                            showMessage((responses.body() as GeneralResponse).msg)
                            dismissWithAction()
                        }
                    }) { error ->
                        myProgressDialog?.dismissDialog()
                        showMessage(R.string.something_went_wrong)
                    }
            )
        } else {
            showMessage(R.string.no_internet)
        }
    }

    private fun dismissWithAction() {
        // The dismiss is queued and later carried out by the collector from onViewCreated, while
        // the listener is told at once with the action name and a null second argument, before the
        // dismiss has run.
        dismissChannel.trySend(Unit)
        generalDialogCallListener?.onClick("getNextPayment", null)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Disposing stops any request still running so its callback does not reach the dismissed
        // sheet; a disposed CompositeDisposable also disposes anything added to it later.
        compositeDisposable.dispose()
    }

    private fun showMessage(message: Int) {
        showMessage(getString(message))
    }

    private fun showMessage(message: String) {
        // Shown on the sheet's own root view, so this needs the view to still exist; after
        // onDestroyView the binding getter throws.
        CustomSnackbar.getInstance().showSnackbar(binding.root, message, false)
    }

}
