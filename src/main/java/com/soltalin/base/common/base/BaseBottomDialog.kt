/*
 * Base class for the app's bottom-sheet dialogs. onCreate applies the floating style and creates
 * the session and progress dialog. onStart reapplies layout direction and the global language
 * flags each time the sheet becomes visible. Subclasses call handleGeneralEvent to tie a
 * BaseViewModel's progress events to the dialog, handleServerResponse to handle HTTP statuses, and
 * showSnackBar to report messages.
 */
package com.soltalin.base.common.base

import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.soltalin.base.R
import com.soltalin.base.common.preference.AppSession
import com.soltalin.base.common.util.Alert
import com.soltalin.base.common.util.CustomSnackbar
import com.soltalin.base.common.util.MyProgressDialog
import com.soltalin.base.common.util.Utility
import com.soltalin.base.remote.model.general.entity.Event

open class BaseBottomDialog : BottomSheetDialogFragment() {

    protected var alert: Alert? = null
    protected var session: AppSession? = null
    /**
     * Assigned in onCreate, so reading it earlier throws.
     */
    protected lateinit var progress: MyProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.floatingBottomSheetDialog)

        session = AppSession.getInstance(requireContext())

        alert = Alert
        progress = MyProgressDialog(requireContext())
    }

    /**
     * Clears the background of the sheet's parent view so that only this fragment's own view
     * paints; nothing happens when the parent is not a View.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onStart() {
        super.onStart()
        Utility.getDirection(requireActivity(), session?.languageKey ?: "en")
        App.lang = getString(R.string.lang)
        // Without a session this falls back to false, whereas App starts with true.
        App.isEnglish = session?.isAppLanguageEnglish ?: false

        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log("${this.javaClass.simpleName}")
    }

    fun handleGeneralEvent(vm: BaseViewModel) {
        // Uses the view lifecycle, so this must be called once the view exists, and the observer
        // stops with the view. Events other than the two progress ones are ignored.
        vm.event.observe(this.viewLifecycleOwner) {
            when (it) {
                Event.SHOW_PROGRESS -> progress.showDialog()
                Event.HIDE_PROGRESS -> progress.dismissDialog()
            }
        }
    }

    fun handleServerResponse(status: Int, message: String?) {
        when (status) {
            // Every status shows the message as a toast. Only 401 also clears the stored user and
            // token and restarts the app.
            401 -> {
                Alert.toast(requireContext(),message)
                removeAccount()
            }
            400, 403, 500 -> Alert.toast(requireContext(),message)
            else -> Alert.toast(requireContext(), message)
        }
    }

    private fun removeAccount() {
        session?.saveUserInfo(null)
        session?.saveFirebaseToken("")
        Utility.reRunApp(requireContext())
    }

    fun showSnackBar(message: String, isSuccess: Boolean = false) =
        CustomSnackbar.getInstance().showSnackbar(requireActivity(), message, isSuccess)

    fun showSnackBar(message: Int, isSuccess: Boolean = false) =
        showSnackBar(getString(message), isSuccess)

    fun showSnackBar(view: View, message: String?, isSuccess: Boolean = false) =
        CustomSnackbar.getInstance().showSnackbar(view, "$message", isSuccess)
}
