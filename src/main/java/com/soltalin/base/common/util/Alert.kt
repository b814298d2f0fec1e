/*
 * Shows messages to the user through system AlertDialogs, dialogs inflated from dialog_alert,
 * toasts and snackbars. The String-based Activity alert with optional approve and cancel Listeners
 * builds the custom dialog. The shorter Activity overloads resolve string resources or supply a
 * do-nothing listener, then delegate to it. The Context-based alert builds a plain system dialog
 * with lambda callbacks instead. An exception while building either kind of dialog is printed and
 * swallowed, so callers never see the failure.
 */
package com.soltalin.base.common.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import com.soltalin.base.R

object Alert {

    /**
     * Uses the default tag; both log overloads end in the empty body below, so nothing is written.
     */
    fun log(message: String) {
        log("Soltalin", message)
    }

    // Logging is disabled; messages are discarded.
    fun log(tag: String = "Soltalin", message: String) {
    }

    fun alert(
        context: Context,
        title: String? = null,
        message: String? = null,
        @StringRes
        approveTitle: Int = android.R.string.ok,
        approveListener: ((Boolean) -> Unit)? = null,
        @StringRes
        cancelTitle: Int = android.R.string.cancel,
        canceledListener: ((Boolean) -> Unit)? = null
    ) {
        try {
            val alert = AlertDialog.Builder(context)
            // A back press or outside tap closes the dialog without calling either listener.
            alert.setCancelable(true)
            if (title != null) {
                alert.setTitle(title)
            }
            if (message != null) {
                alert.setMessage(message)
            }
            // The positive button is added even when approveListener is null, so it then only
            // closes the dialog.
            alert.setPositiveButton(approveTitle) { dialog: DialogInterface?, which: Int ->
                dialog?.dismiss()
                approveListener?.invoke(true)

            }
            // The negative button appears only when a canceledListener is given; cancelTitle alone
            // does nothing.
            canceledListener?.let {
                alert.setNegativeButton(cancelTitle) { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                    canceledListener(true)
                }
            }

            alert.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Generates Java overloads so Java callers can omit canceled.
     */
    @JvmOverloads
    fun alert(
        context: Activity, title: String?, message: String?,
        approved: Listener?, canceled: Listener? = null
    ) {
        try {
            // The view found by R.id.content is passed only as the parent for layout params;
            // attachToRoot is false, so the dialog takes the view through setView.
            val alertView: View = context.layoutInflater.inflate(
                R.layout.dialog_alert, context.findViewById<ViewGroup>(
                    R.id.content
                ), false
            )
            // The dialog is shown before its views are filled in, and the returned AlertDialog is
            // kept so the button handlers can dismiss it.
            val alertDialog = AlertDialog.Builder(context)
                .setView(alertView)
                .setCancelable(true)
                .show()
            val textViewTitle = alertView.findViewById<TextView>(R.id.txtTitle)
            if (title != null) {
                textViewTitle.visibility = View.VISIBLE
                textViewTitle.text = title
                // An empty title hides the view just as null does.
                textViewTitle.visibility = if (title == "") View.GONE else View.VISIBLE
            } else
                textViewTitle.visibility = View.GONE
            val textViewMessage = alertView.findViewById<TextView>(R.id.txtMessage)
            if (message != null) {
                textViewMessage.visibility = View.VISIBLE
                // The message is parsed as HTML, so markup in it is rendered and literal angle
                // brackets must be escaped.
                textViewMessage.text = Html.fromHtml(message)
                textViewMessage.visibility = if (message == "") View.GONE else View.VISIBLE
            } else
                textViewMessage.visibility = View.GONE

            if (approved != null) {
                alertView.findViewById<View>(R.id.btn_ok).visibility = View.VISIBLE
                // The listener runs before dismiss, while the dialog is still on screen.
                alertView.findViewById<View>(R.id.btn_ok).setOnClickListener { v: View? ->
                    approved.onClick(true)
                    alertDialog.dismiss()
                }
            } else
                alertView.findViewById<View>(R.id.btn_ok).visibility =
                    View.GONE

            // With neither listener, both buttons are hidden and the dialog closes only by a back
            // press or an outside tap.
            if (canceled != null) {
                alertView.findViewById<View>(R.id.btn_cancel).visibility = View.VISIBLE
                alertView.findViewById<View>(R.id.btn_cancel).setOnClickListener { v: View? ->
                    canceled.onClick(true)
                    alertDialog.dismiss()
                }
            } else
                alertView.findViewById<View>(R.id.btn_cancel).visibility =
                    View.GONE

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Title and message are string resource ids, resolved here; the dialog has no cancel button.
     */
    fun alert(context: Activity, title: Int, message: Int, approved: Listener?) {
        alert(context, context.getString(title), context.getString(message), approved)
    }

    fun alert(context: Activity, title: String, message: String?) {
        // The empty listener keeps the OK button visible, and pressing it only closes the dialog.
        alert(context, title, message, object : Listener {
            override fun onClick(confirmed: Boolean) {}
        })
    }

    /**
     * A null title hides the title view; a null approved hides the OK button.
     */
    fun alert(context: Activity, message: String?, approved: Listener?) {
        alert(context, null, message, approved)
    }

    fun alert(context: Activity, message: Int, approved: Listener?) {
        alert(context, null, context.getString(message), approved)
    }


    fun alert(context: Activity, message: String?) {
        alert(context, null, message, object : Listener {
            override fun onClick(confirmed: Boolean) {}
        })
    }

    fun alert(context: Activity, message: Int) {
        alert(context, null, context.getString(message), object : Listener {
            override fun onClick(confirmed: Boolean) {}
        })
    }

    /**
     * Both toast overloads show for the long duration.
     */
    fun toast(context: Context, message: String?) {
        Toast.makeText(context, message.toString(), Toast.LENGTH_LONG).show()
    }

    fun toast(context: Context, messageId: Int) {
        Toast.makeText(context, messageId, Toast.LENGTH_LONG).show()
    }

    /**
     * Delegates to the CustomSnackbar singleton; isSuccess defaults to true.
     */
    fun snackbar(activity: Activity, message: String?, isSuccess: Boolean = true) {
        CustomSnackbar.getInstance().showSnackbar(activity, message, isSuccess)
    }

    fun snackbar(view: View, message: String?, isSuccess: Boolean = true) {
        CustomSnackbar.getInstance().showSnackbar(view, message, isSuccess)
    }


    /**
     * Every call in this file passes true, so the caller learns which button was pressed from
     * which listener fires, not from the flag.
     */
    interface Listener {
        fun onClick(confirmed: Boolean)
    }
}
