/*
 * Runs the account-deletion flow in a dialog. Tapping delete asks the view model to check the
 * account status. A normal-delete result gets a plain yes/no alert; any other result opens a
 * confirmation dialog built from that response. Both paths end in viewModel.deleteAccount(). The
 * deletion result, or a cancel, goes to the caller's callback and then the dialog closes.
 * Instances must come from view(), which sets userId and callback before showing.
 */
package com.soltalin.auth.delete_account

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.soltalin.auth.R
import com.soltalin.auth.databinding.DialogDeleteAccountBinding
import com.soltalin.base.common.config.fragmentManager
import com.soltalin.base.common.util.CustomSnackbar
import com.soltalin.base.old.Event
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteAccountDialog : Hilt_DeleteAccountDialog() {
    companion object {
        /**
         * The values are set as plain fields, so a copy the system recreates from its no-argument
         * constructor lacks them. If no fragment manager is found for the context, nothing is
         * shown.
         */
        fun view(context: Context, userId: String, callback: (Boolean) -> Unit) {
            val dialog = DeleteAccountDialog()
            dialog.userId = userId
            dialog.callback = callback
            dialog.fragmentManager(context)?.let { dialog.show(it, null) }
        }
    }

    private lateinit var callback: (Boolean) -> Unit

    private var _binding: DialogDeleteAccountBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: DeleteAccountViewModel by viewModels()

    private var userId: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogDeleteAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so no view references are kept after the view is destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated instance never passed through view() has no callback, so it closes at once
        // rather than failing on a later button tap.
        if (!this::callback.isInitialized) {
            dismiss()
            return
        }

        Glide.with(requireContext()).asGif().load(R.drawable.delete_account).into(binding.image)

        binding.apply {
            btnDelete.setOnClickListener {
                viewModel.checkAccountStatus()
            }
            btnCancel.setOnClickListener {
                callback.invoke(false)
                dismiss()
            }
        }
        viewModel.checkAccountResponse.observe(viewLifecycleOwner) {
            // A null normal_delete counts as false and leads to the confirmation dialog.
            if (it.normal_delete == true)
                delete()
            else
                DeleteAccountConfirmDialog.view(requireContext(), it) {
                    // This it is the confirm dialog's answer and shadows the status response; true
                    // goes on to deletion.
                    if (it)
                        viewModel.deleteAccount()
                    else {
                        callback.invoke(it)
                        dismiss()
                    }
                }
        }
        viewModel.deleteAccountResponse.observe(viewLifecycleOwner) {
            callback.invoke(it)
            dismiss()
        }
        viewModel.events.observe(this) {
            // Null events are ignored, and only SNACK_BAR events are handled here.
            it ?: return@observe
            when (it.key) {
                Event.EventType.SNACK_BAR -> {
                    when (val value = it.value) {
                        is Event.UserMessage -> {
                            // The same message is shown twice, as a toast and as a snackbar.
                            Toast.makeText(requireContext(),value.getMessage(requireContext()),Toast.LENGTH_SHORT).show()
                            CustomSnackbar.getInstance()
                                .showSnackbar(binding.root, value.getMessage(requireContext()), value.positive)

                        }
                        else -> throw IllegalArgumentException("SNACK_BAR event must be used with Event.UserMessage")
                    }
                }
                else -> {}
            }
        }
        handleGeneralEvent(viewModel)
    }

    private fun delete() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.delete_account)
            .setMessage(R.string.are_you_sure_to_delete)
            .setCancelable(false)
            .setPositiveButton(com.soltalin.base.R.string.yes) { _, _ ->
                viewModel.deleteAccount()
            }
            .setNegativeButton(com.soltalin.base.R.string.no) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .show()
    }
}
