/*
 * Shows a bottom sheet where the user picks a quotation rejection reason and, for some reasons,
 * types extra text, then passes the choice back as a fragment result. The reasons and a loading
 * flag come from the view model as LiveData, and the dialog renders them into a list. Tapping a
 * reason stores it in the view model, and that stored reason is what goes into the result bundle.
 * The reason is sent under REASON_KEY and the typed text under TEXT_KEY, both under the RESULT
 * request key. The binding is only valid between onCreateView and onDestroyView.
 */
package com.soltalin.service.quotation

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltalin.R
import com.soltalin.base.common.util.gone
import com.soltalin.base.common.util.hideKeyboard
import com.soltalin.base.common.util.showKeyboard
import com.soltalin.base.common.util.visible
import com.soltalin.databinding.DialogQuotationRejectionReasonBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PendingQuotationRejectionDialog : Hilt_PendingQuotationRejectionDialog() {
    private var _binding: DialogQuotationRejectionReasonBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so view access must stay inside
     * the view lifecycle.
     */
    private val binding get() = _binding!!

    private val viewModel: PendingQuotationRejectionVM by viewModels()

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Runs each time the dialog is shown, when the sheet's container view can be found in
            // the dialog.
            setOnShowListener {
                // find the bottom sheet layout
                val layoutSheet = findViewById<View>(R.id.design_bottom_sheet)!!

                // set the height
                @Suppress("MagicNumber")
                val height = (resources.displayMetrics.heightPixels * 0.6).toInt() // set 60% height
                layoutSheet.layoutParams.height = height
                layoutSheet.requestLayout()

                // open expanded and skip the collapsed state
                BottomSheetBehavior.from(layoutSheet)
                    .apply {
                        // With collapsed skipped, the sheet moves between expanded and hidden
                        // only, and maxHeight caps it at the same 60% value.
                        skipCollapsed = true
                        state = BottomSheetBehavior.STATE_EXPANDED
                        maxHeight = height
                    }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        _binding = DialogQuotationRejectionReasonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts empty and is filled by the reasons observer below.
        val adapter =
            ArrayAdapter<String>(
                requireContext(),
                R.layout.simple_text,
                ArrayList())
        binding.listReasons.adapter = adapter
        binding.listReasons.setOnItemClickListener { _, _, index, _ ->
            val list = viewModel.reasons.value!!
            val reason = list[index]
            viewModel.selectedReason = reason
            // A reason that needs text swaps the list for the text field and the reject button;
            // any other reason returns at once with an empty text value.
            if(reason.hasText){
                binding.txtReason.visible()
                binding.listReasons.gone()
                binding.txtReason.showKeyboard()
                binding.btnReject.visible()
            }else{
                backWithReason()
            }
        }

        binding.btnReject.setOnClickListener {
            // Whitespace-only input counts as blank and shows the required error instead of
            // returning.
            if(binding.txtReason.text.isNotBlank()){
                backWithReason()
            }else{
                binding.txtReason.error = getString(R.string.required)
            }
        }

        viewModel.start()
        viewModel.reasons.observe(viewLifecycleOwner) { reasons ->
            adapter.clear()
            // Only the reason strings are shown; the full objects stay in the view model for
            // lookup by position.
            adapter.addAll(reasons!!.map { it.reason }.toMutableList())
            adapter.notifyDataSetChanged()
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if(isLoading) {
                progress!!.showDialog()
            }else{
                progress!!.dismissDialog()
            }
        }
    }

    private fun backWithReason(){
        // With no selected reason, no result is sent.
        if(viewModel.selectedReason != null){
            setFragmentResult(
                RESULT,
                bundleOf(
                    REASON_KEY to viewModel.selectedReason,
                    TEXT_KEY to binding.txtReason.text.toString()
                )
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Hides the keyboard before dismissal, since choosing a text reason opens it.
        hideKeyboard()
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment holding views after they are destroyed.
        _binding = null
    }

    /**
     * The request key and bundle keys the receiver of the fragment result must use to read it.
     */
    companion object {
        const val RESULT = "quotationRejectionResult"
        const val REASON_KEY = "reason"
        const val TEXT_KEY = "text"
    }
}
