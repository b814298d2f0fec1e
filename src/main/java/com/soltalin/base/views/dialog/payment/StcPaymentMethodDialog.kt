/*
 * Shows a bottom sheet that asks the user to pick one of two payment options and reports the pick
 * as a string through a GeneralCallListener. The companion's view() creates, configures and shows
 * the dialog. onCreateView then inflates the binding, onViewCreated wires the three buttons, and
 * onDestroyView drops the binding.
 */
package com.soltalin.base.views.dialog.payment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.soltalin.base.R
import com.soltalin.base.common.base.BaseBottomDialog
import com.soltalin.base.common.listner.GeneralCallListener
import com.soltalin.base.databinding.DialogStcPayOptionsBinding

class StcPaymentMethodDialog : BaseBottomDialog() {

    companion object {
        /**
         * Casts context to FragmentActivity, so any other Context throws ClassCastException.
         * Setting isCancelable to false stops back presses and outside taps from closing the
         * sheet, so only its three buttons close it.
         */
        fun view(context: Context, listener: GeneralCallListener<String>): StcPaymentMethodDialog {
            val dialogFragment = StcPaymentMethodDialog()
            dialogFragment.generalCallListener = listener
            dialogFragment.isCancelable = false
            dialogFragment.show(
                (context as FragmentActivity).supportFragmentManager,
                null
            )
            return dialogFragment
        }
    }

    /**
     * Set only by view() and not kept in the fragment's arguments, so a dialog rebuilt by the
     * system has it null and its buttons only dismiss.
     */
    var generalCallListener: GeneralCallListener<String>? = null
    private var _binding: DialogStcPayOptionsBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.floatingBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogStcPayOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.btnPayWithStcPay.setOnClickListener {
            generalCallListener?.onClick("stcPay")
            dismiss()
        }
        binding.btnPayWithStcVisa.setOnClickListener {
            generalCallListener?.onClick("stcVisa")
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
