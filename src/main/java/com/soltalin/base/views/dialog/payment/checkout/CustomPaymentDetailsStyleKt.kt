/*
 * Colors an AlertDialog's positive button red and its negative button activeColor; call it after
 * show(), because getButton returns null before the dialog is created.
 */
@file:JvmName("CustomPaymentDetailsStyleKt")

package com.soltalin.base.views.dialog.payment.checkout

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.soltalin.base.R

fun AlertDialog.dialogTextColor() {
    getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.red))
    getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
        ContextCompat.getColor(
            context,
            R.color.activeColor
        )
    )
}
