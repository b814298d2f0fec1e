/*
 * Base fragment that sets shared screen state on create and start, turns a view model's progress
 * events into showing or hiding a dialog, and shows server messages as toasts. onCreate builds the
 * progress dialog and session that the other members rely on, so it must run first. An
 * unauthorized status also clears the stored account and restarts the app.
 */
package com.soltalin.base.common.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.soltalin.base.R
import com.soltalin.base.common.preference.AppSession
import com.soltalin.base.common.util.Alert
import com.soltalin.base.common.util.MyProgressDialog
import com.soltalin.base.common.util.Utility
import com.soltalin.base.remote.model.general.entity.Event
import javax.net.ssl.HttpsURLConnection
import timber.log.Timber

open class BaseFragment : Fragment() {
    protected lateinit var progress: MyProgressDialog
    protected var alert: Alert? = null
    protected var session: AppSession? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // findNavController throws unless the fragment sits inside a navigation host, so every
        // subclass must be reached through the nav graph.
        Timber.tag("DESTINATION_CURRENT").i(findNavController().currentDestination?.label.toString())
        Timber.tag("DESTINATION_PREVIOUS")
            .i(findNavController().previousBackStackEntry?.destination?.label.toString())
        progress = MyProgressDialog(requireContext())
        session = AppSession.getInstance(requireContext())
        alert = Alert
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen reapplies direction and language flags;
        // with no session the key falls back to "en" and isEnglish to false.
        Utility.getDirection(requireActivity(), session?.languageKey ?: "en")
        App.lang = getString(R.string.lang)
        App.isEnglish = session?.isAppLanguageEnglish() ?: false
        FirebaseCrashlytics.getInstance().log(javaClass.simpleName)
    }

    fun handleGeneralEvent(vm: BaseViewModel) {
        // Observes with the view lifecycle, so this must be called after the view exists.
        vm.event.observe(viewLifecycleOwner) {
            when (it) {
                Event.SHOW_PROGRESS -> progress.showDialog()
                Event.HIDE_PROGRESS -> progress.dismissDialog()
                else -> {

                }
            }
        }
    }

    fun handleServerResponse(status: Int, message: String?) {
        when (status) {
            HttpsURLConnection.HTTP_INTERNAL_ERROR -> Alert.toast(requireContext(), message)
            // Only this status does more than toast the message.
            HttpsURLConnection.HTTP_UNAUTHORIZED -> {
                Alert.toast(requireContext(), message)
                removeAccount()
            }
            HttpsURLConnection.HTTP_FORBIDDEN -> Alert.toast(requireContext(), message)
            HttpsURLConnection.HTTP_BAD_REQUEST -> Alert.toast(requireContext(), message)
            else -> Alert.toast(requireContext(), message)
        }
    }

    private fun removeAccount() {
        session?.saveUserInfo(null)
        session?.saveFirebaseToken("")
        Utility.reRunApp(requireContext())
    }
}
