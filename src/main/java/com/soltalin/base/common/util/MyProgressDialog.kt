/*
 * A loading dialog with no title and a transparent window that shows the DialogLoading layout and
 * can be cancelled by back or an outside tap.
 */
package com.soltalin.base.common.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import com.soltalin.base.databinding.DialogLoadingBinding

class MyProgressDialog(context: Context) : Dialog(context) {

    private val binding: DialogLoadingBinding = DialogLoadingBinding.inflate(layoutInflater)

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The transparent background means only the inflated layout is drawn, without the default
        // window background.
        window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    /**
     * The isShowing checks make repeated show or dismiss calls do nothing.
     */
    fun dismissDialog() {
        if (isShowing) {
            super.dismiss()
        }
    }

    fun showDialog() {
        if (!isShowing) {
            super.show()
        }
    }

    var isVisible: Boolean
        get() = isShowing
        set(value) {
            // Unlike showDialog and dismissDialog, this setter calls show and dismiss without
            // checking isShowing.
            if (value) show() else dismiss()
        }

}
