/*
 * Bottom-sheet confirmation shown before an account is deleted. view() puts the status reply and a
 * callback on a fresh instance and then shows it. onViewCreated picks the warning texts from the
 * reply's flags. The two buttons report the choice through the callback as true or false, then
 * dismiss. The binding exists only between onCreateView and onDestroyView.
 */
package com.soltalin.auth.delete_account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.soltalin.auth.R
import com.soltalin.auth.data.model.CheckAccountResponse
import com.soltalin.auth.databinding.DialogDeleteAccountConfirmBinding
import com.soltalin.base.common.base.BaseBottomDialog
import com.soltalin.base.common.config.fragmentManager
import com.soltalin.base.common.config.fullScreen

class DeleteAccountConfirmDialog : BaseBottomDialog() {

    private var _binding: DialogDeleteAccountConfirmBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView span, because _binding is null
     * there.
     */
    private val binding get() = _binding!!
    private lateinit var response: CheckAccountResponse
    private lateinit var callback: (Boolean) -> Unit

    companion object {
        fun view(context: Context, response: CheckAccountResponse, callback: (Boolean) -> Unit) {
            val dialog = DeleteAccountConfirmDialog().apply {
                this.response = response
                this.callback = callback
            }

            dialog.fragmentManager(context)?.let { dialog.show(it, null) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogDeleteAccountConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        fullScreen()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An instance not built through view(), such as one the framework recreates, has neither
        // field set, so it closes instead of throwing on lateinit access.
        if (!this::response.isInitialized || !this::callback.isInitialized) {
            dismiss()
            return
        }


        // Only an explicit true counts, so null acts like false. For example, warranty true with
        // wallet null picks the warranty-only texts, and neither true leaves the layout's own
        // texts.
        if (response.has_unused_warranty == true && response.has_unused_wallet_balance == true) {

            binding.txtEnDetails.setText(R.string.delete_account_warranty_wallet_english)
            binding.txtArDetails.setText(R.string.delete_account_warranty_wallet_arabic)

        } else if (response.has_unused_warranty == true) {

            binding.txtEnDetails.setText(R.string.delete_account_warranty_english)
            binding.txtArDetails.setText(R.string.delete_account_warranty_arabic)

        } else if (response.has_unused_wallet_balance == true) {

            binding.txtEnDetails.setText(R.string.delete_account_wallet_english)
            binding.txtArDetails.setText(R.string.delete_account_wallet_arabic)
        }


        binding.btnDelete.setOnClickListener {
            // The callback runs before dismiss, so the caller gets the choice while the dialog is
            // still attached.
            callback.invoke(true)
            dismiss()
        }

        binding.btnCancel.setOnClickListener {
            callback.invoke(false)
            dismiss()
        }

    }
}
