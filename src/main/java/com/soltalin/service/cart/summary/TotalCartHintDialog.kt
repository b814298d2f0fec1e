/*
 * Shows the cart as a bottom sheet dialog in one of two modes, chosen by the static view() factory
 * before the dialog is shown. In confirmation mode, viewServicesList flattens the session cart
 * into CartService rows for CartServiceAdapter and hides the totals block. Otherwise, initBinding
 * fills in the totals and setupRecyclerView lists the SubServiceInCart entries through
 * CartServiceItemAdapter. Both modes read only the cart held in session and leave the list empty
 * when that cart is absent. The close button reports true to the callback and then dismisses.
 */
package com.soltalin.service.cart.summary

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.soltalin.R
import com.soltalin.base.common.base.BaseBottomDialog
import com.soltalin.base.common.config.fragmentManager
import com.soltalin.base.common.util.gone
import com.soltalin.base.common.util.visible
import com.soltalin.base.old.Utility
import com.soltalin.base.old_remote.model.servicecart.entity.SubServiceInCart
import com.soltalin.databinding.DialogTotalCartHintBinding
import com.soltalin.service.cart.services.CartServiceItemAdapter

import java.util.Locale

/**
 * The mode flag and callback are set on the instance by view() before show(), so onViewCreated
 * finds them already filled.
 */
class TotalCartHintDialog : BaseBottomDialog() {

    private var _binding: DialogTotalCartHintBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding: DialogTotalCartHintBinding get() = _binding!!
    private var callback: ((Boolean) -> Unit)? = null

    private var isConfirmationDialog = false

    companion object {
        fun  view(context: Context, isConfirmationDialog: Boolean = false , callback: ((Boolean) -> Unit)?): TotalCartHintDialog {
            val dialog = TotalCartHintDialog()
            dialog.isConfirmationDialog = isConfirmationDialog
            dialog.callback = callback
            // Shows the dialog only when fragmentManager(context) yields a manager; the instance
            // is returned either way, unshown in that case.
            dialog.fragmentManager(context)?.let { dialog.show(it, null) }
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the floating bottom sheet style before the dialog window is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.floatingBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogTotalCartHintBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Confirmation mode retitles the sheet, turns the button into Next and hides the totals;
        // the other mode fills in the totals and the detailed list.
        if(isConfirmationDialog){
            binding.txtTitle.setText(R.string.confirm_cart_contents)
            binding.txtTitleDetails.visible()
            binding.btnClose.setText(R.string.next)
            binding.linearTotals.gone()
            viewServicesList()
        }else{
            binding.linearTotals.visible()
            initBinding()
            setupRecyclerView()
        }

        // The callback always receives true, in both modes, before the sheet closes.
        binding.btnClose.setOnClickListener {
            callback?.invoke(true)
            dismiss()
        }
    }

    private fun viewServicesList() {
        // Builds nothing when session or its cart is null.
        session?.userServicesCart?.let {
            val cartList = arrayListOf<CartService>()
            it.services.forEach { sServices ->
                Log.d("TAG", sServices.toString())
                sServices.subServices.forEach { sService ->
                    // Show only the part of the label after the first dash
                    val label = if(sService.label!!.contains("-")){
                        sService.label!!.substring(sService.label!!.indexOf("-")+1)
                    }else sService.label!!

                    // Offer sub-services are titled with the offer string instead of their main
                    // service name.
                    cartList.add(CartService(sService.id, if(sService.isOffer) getString(R.string.offer) else sServices.mainService.name!!, label, sService.qty, sService.priceWithVat.toDouble(), sService.isPriceAfterVisit))
                }
            }
            val cartServiceAdapter = CartServiceAdapter()
            binding.recyclerView.adapter =cartServiceAdapter
            // A copy is submitted, so later changes to cartList cannot reach the list the adapter
            // holds.
            cartServiceAdapter.submitList(cartList.toList())
        }
    }

    private fun setupRecyclerView() {
        session?.userServicesCart?.let {
            // Sub-services keep cart order, and each main service group is followed by its balance
            // row when one is needed.
            val cartList = arrayListOf<SubServiceInCart>()
            it.services.forEach { sServices ->
                sServices.subServices.forEach { sService ->
                    cartList.add(sService)
                }
                // A main service still short of its minimum price gets an extra row carrying the
                // remaining amount; a zero or null remainder adds nothing.
                if(sServices.mainService.remaining_until_min_price != null && sServices.mainService.remaining_until_min_price > 0){
                    cartList.add(SubServiceInCart(getString(R.string.balance_to_minimum_price), sServices.mainService.remaining_until_min_price))
                }
            }
            binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            binding.recyclerView.adapter = CartServiceItemAdapter(cartList, false, true, null)
        }
    }

    private fun initBinding() {
        binding.apply {
            // Gives the data binding a lifecycle, so bound LiveData values can update the views.
            lifecycleOwner = this@TotalCartHintDialog
            // Any exception here, including a null hit by a !! call, is only printed; the steps
            // after it are skipped, leaving the views partly filled.
            try {
                session?.let { session ->
                    setupRecyclerView()

                    // When the price is known only after the visit, every amount shows the same
                    // placeholder text, and the currency, discount and total price rows are
                    // hidden.
                    if (session.userServicesCart.isPriceAfterVisit) {
                        txtTotalWithoutVat.setText(R.string.price_after_check)
                        txtVat.setText(R.string.price_after_check)
                        txtInsuranceAmount.setText(R.string.price_after_check)
                        txtGrandTotal.setText(R.string.price_after_check)
                        txtTotalWithoutVatCurrency.visibility = View.GONE
                        txtVatCurrency.visibility = View.GONE
                        txtInsuranceCurrency.visibility = View.GONE
                        txtGrandTotalCurrency.visibility = View.GONE
                        linearDiscount.visibility = View.GONE
                        lineDiscount.visibility = View.GONE
                        linearTotalPrice.visibility = View.GONE
                    } else {
                        txtTotalWithoutVat.setText(session.userServicesCart.total_without_vat)

                        // The discount row and the discounted total price row appear only for a
                        // positive discount.
                        if (session.userServicesCart.discount_amount != null && session.userServicesCart.discount_amount > 0) {
                            linearDiscount.visibility = View.VISIBLE
                            txtDiscount.setText                              (
                                String.format(
                                    Locale.ENGLISH, "%s", session.userServicesCart.discount_amount
                                )
                            )
                            lineDiscount.visibility = View.VISIBLE
                            linearTotalPrice.visibility = View.VISIBLE
                            txtTotalPrice.setText                                   (
                                String.format(
                                    Locale.ENGLISH, "%s", session.userServicesCart.total_price
                                )
                            )
                        } else {
                            linearDiscount.visibility = View.GONE
                            lineDiscount.visibility = View.GONE
                            linearTotalPrice.visibility = View.GONE
                        }

                        // Insurance is charged once per service; the VAT part is the difference to the gross amount
                        val insurance =
                            session.customerInsuranceWithoutVat * session.userServicesCart.services.size
                        // With customerInsuranceWithoutVat 10, customerInsurance 11.5 and 3
                        // services, insurance is 30 and vatForInsurance is 34.5 - 30 = 4.5.
                        val vatForInsurance =
                            (session.customerInsurance * session.userServicesCart.services.size) - insurance

                        txtInsuranceAmount.setText                                 (
                            String.format(
                                Locale.ENGLISH, "%s", insurance
                            )
                        )
                        // Insurance is added on top of total_price here, and its VAT share is
                        // added on top of total_vat below.
                        txtTotalWithoutVat2.text =
                            Utility.getInstance().getFormatNumber(session.userServicesCart.total_price.toDouble() + insurance)
                        txtVat.text =
                            Utility.getInstance().getFormatNumber(session.userServicesCart.total_vat.toDouble() + vatForInsurance)
                        // The grand total comes from the cart itself rather than from the two sums
                        // above; a null result throws into the catch.
                        txtGrandTotal.text =
                            Utility.getInstance().getFormatNumber(session.userServicesCart.getGrandTotal()!!.toDouble())
                    }

                    // An empty services list gives zero insurance, so its row is hidden; this
                    // check runs after both pricing branches.
                    if(session.userServicesCart.services.size <= 0) linearInsurance.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
