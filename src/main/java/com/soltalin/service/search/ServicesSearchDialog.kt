/*
 * A bottom-sheet dialog that searches services by text within the user's area and opens the
 * add-to-cart dialog for a chosen result. Typing in the field or pressing search sends the query
 * and the session's area id to the view model. Each search response replaces the contents of one
 * shared list that backs the recycler adapter. That list and the adapter are created in
 * setUpSubServicesRV, so the response observer depends on them existing before the first response
 * arrives. isSearchOpen tracks whether a query is active, so the close button clears the query
 * first and only dismisses on a later press.
 */
package com.soltalin.service.search

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.soltalin.R
import com.soltalin.base.common.events.webengage.WebEngageManager
import com.soltalin.base.old.BaseBottomDialog
import com.soltalin.base.old.Event
import com.soltalin.base.old.Utility
import com.soltalin.base.old_remote.model.service.entity.ServiceSearch
import com.soltalin.base.old_remote.model.servicecart.entity.CartAddedService
import com.soltalin.base.old_remote.model.servicecart.entity.SubServiceInCart
import com.soltalin.databinding.ActivityServicesSearchBinding
import com.soltalin.service.cart.add.AddServiceToCartDialog

class ServicesSearchDialog : BaseBottomDialog() {
    private var _binding: ActivityServicesSearchBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding: ActivityServicesSearchBinding get() = _binding!!

    private var viewModel: ServicesSearchVM? = null

    private var serviceList: MutableList<ServiceSearch>? = null
    private var adapter: ServiceSearchAdapter? = null

    /**
     * True while the field holds a query. The close button reads it to choose between clearing the
     * query and dismissing.
     */
    var isSearchOpen = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener runs once the window is shown, when design_bottom_sheet can be found. It
        // then forces the expanded state and skips the collapsed state.
        dialog.setOnShowListener { dialog1: DialogInterface? ->
            val dialog = requireDialog()
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheet)
            isCancelable = true
            behavior.isDraggable = true
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Limit the sheet to 80% of the screen height
            val displayMetrics = resources.displayMetrics
            // For example, a heightPixels of 2000 gives 1600. Because that value is both the
            // minimum and the maximum height, the sheet is held at exactly 80% of the screen.
            val maxHeight = (displayMetrics.heightPixels * 0.8).toInt()
            if (maxHeight != 0) {
                bottomSheet.minimumHeight = maxHeight
                behavior.maxHeight = maxHeight
                bottomSheet.requestLayout()
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivityServicesSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners, observers and the recycler are wired here, every time the view is created.
        bindView()
        handleEvent()
        setUpSubServicesRV()
    }

    private fun bindView() {
        // ViewModelProvider(this) scopes the view model to this dialog fragment, so it lives as
        // long as the dialog.
        viewModel = ViewModelProvider(this)[ServicesSearchVM::class.java]
        binding.location = session.userLocation
        binding.lifecycleOwner = this
        binding.txtSearch.requestFocus()
        binding.btnClose.setOnClickListener {
            // When a query is active, the first press hides the keyboard and clears the text.
            // Clearing the text also resets the flag through the text watcher. A later press
            // dismisses the dialog.
            if (isSearchOpen) {
                Utility.getInstance().hideKeyboard(requireActivity())
                binding.txtSearch.setText("")
                isSearchOpen = false
            } else dismiss()
        }

        binding.txtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every non-empty edit starts a new request, one per keystroke. An empty field only
            // clears the flag, and the list keeps the results it showed last.
            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().isNotEmpty()) {
                    isSearchOpen = true
                    viewModel!!.getMainServices(
                        editable.toString(), session.userLocation.areaId
                    )
                } else {
                    isSearchOpen = false
                }
            }

        })

        // The keyboard's search action is routed through the button click, so both paths share the
        // same empty check and analytics call.
        binding.txtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.btnSearch.performClick()
                true
            } else {
                false
            }
        }

        // Unlike typing, this path also logs the query as a search event. An empty query does
        // nothing.
        binding.btnSearch.setOnClickListener {
            if (binding.txtSearch.text.toString().isNotEmpty()) {
                isSearchOpen = true
                WebEngageManager.getInstance(session).search(binding.txtSearch.text.toString())
                viewModel!!.getMainServices(
                    binding.txtSearch.text.toString(), session.userLocation.areaId
                )
            }
        }
    }

    private fun handleEvent() {
        viewModel!!.event.observe(this) { event: Event<*> ->
            handleEvent(event)
        }

        viewModel!!.serviceSearchResponse.observe(
            this
        ) { response ->
            serviceList!!.clear()
            serviceList!!.addAll(response!!.services)
            adapter!!.notifyDataSetChanged()
        }
    }


    private fun setUpSubServicesRV() {
        serviceList = ArrayList<ServiceSearch>()
        // Clicks can deliver a null item, which is ignored. Otherwise the item's id is used as the
        // option id.
        adapter = ServiceSearchAdapter(serviceList!!) {
            if (it != null) {
                openCart(it.id)
            }
        }
        binding.serviceRecyclerView.adapter = adapter
    }

    private fun openCart(optionId: Int) {
        // This stays null when there is no cart, the cart has no services, or no sub-service has
        // this cardOptionId. If several sub-services match, the last one found wins.
        var editSubService: SubServiceInCart? = null
        if (session.userServicesCart != null && session.userServicesCart!!.services != null) {
            for (cartAddedService: CartAddedService in session.userServicesCart!!.services) {
                for (subServiceInCart: SubServiceInCart in cartAddedService.subServices) {
                    if (subServiceInCart.cardOptionId == optionId) {
                        editSubService = subServiceInCart
                    }
                }
            }
        }
        val navAnchorDialog: AddServiceToCartDialog =
            AddServiceToCartDialog(optionId, editSubService) {
            }
        // The dialog is shown through parentFragmentManager, so it is attached to this dialog's
        // host and not nested inside it.
        navAnchorDialog.show(parentFragmentManager, navAnchorDialog.tag)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps views from being held after the view is destroyed. Any later
        // use of binding will throw.
        _binding = null
    }
}
