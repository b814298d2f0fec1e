/*
 * Dialog fragment that plays an animated GIF from the app's assets and, when the
 * receive-notifications button is tapped, hands two resource strings to the view model. It watches
 * the view model's loading flag to toggle a progress indicator, and its action stream to show an
 * error snackbar or dismiss itself. The view binding exists only between onCreateView and
 * onDestroyView, so nothing may read binding outside that window.
 */
package com.soltalin.notification.update.token

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.soltalin.R
import com.soltalin.base.common.util.value
import com.soltalin.base.extensions.collectSafely
import com.soltalin.databinding.DialogUpdateFcmTokenBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateFCMTokenDialog : Hilt_UpdateFCMTokenDialog() {

    private var _binding: DialogUpdateFcmTokenBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<UpdateFCMTokenVM>()

    companion object {
        // Reuses the instance already registered under this tag and shows it only when it isn't
        // already added, so repeated calls don't open a second copy.
        fun view(manager: FragmentManager) {
            // The nullable cast lets a missing tag fall back to a new instance; a fragment of
            // another class under this tag would throw ClassCastException.
            val dialog = (manager.findFragmentByTag("UpdateFCMTokenDialog") as UpdateFCMTokenDialog?)
                ?: UpdateFCMTokenDialog()
            if (!dialog.isAdded) {
                // showNow commits synchronously, so an immediate second call finds this instance
                // by tag with isAdded already true.
                dialog.showNow(manager, "UpdateFCMTokenDialog")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned root itself.
        _binding = DialogUpdateFcmTokenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val gifUri = Uri.parse("file:///android_asset/images/notification_animation.gif")
        // Glide ties the load to this fragment's lifecycle.
        Glide
            .with(this)
            .asGif()
            .load(gifUri)
            .into(binding.image)

        binding.receiveNotifications.setOnClickListener {
            // Both strings are resolved here with this fragment's resources, so the view model
            // receives plain text.
            viewModel.onReceiveNotificationClicked(
                getString(R.string.soltalin_notification),
                getString(R.string.notification_test)
            )
        }

        // Collected against viewLifecycleOwner, matching the lifetime of the binding.
        viewModel.isLoading.collectSafely(viewLifecycleOwner) {
            myProgressDialog.isVisible = it
        }

        viewModel.actions.collectSafely(viewLifecycleOwner) { action ->
            when (action) {
                is UpdateFCMTokenAction.Error -> showSnackbar(action.text.value(requireContext()), false)
                UpdateFCMTokenAction.Dismiss -> dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed layout is not retained while the fragment
        // object lives on.
        _binding = null
    }


}
