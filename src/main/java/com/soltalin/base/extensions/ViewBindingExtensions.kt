/*
 * Shortcuts on a ViewBinding that read resources through its root view's context and show or hide
 * that root view. Hiding sets GONE, so the root also gives up its layout space.
 */
package com.soltalin.base.extensions

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

fun ViewBinding.string(@StringRes id: Int, vararg args: Any = arrayOf()): String =
    root.context.getString(id, *args)

fun ViewBinding.color(@ColorRes id: Int): Int =
    ContextCompat.getColor(root.context, id)

/**
 * Returns false for INVISIBLE as well as GONE, so isVisible and isGone can both be false at once.
 */
var ViewBinding.isVisible: Boolean
    get() = root.visibility == View.VISIBLE
    set(value) {
        root.visibility = if (value) View.VISIBLE else View.GONE
    }

var ViewBinding.isGone: Boolean
    get() = root.visibility == View.GONE
    set(value) {
        root.visibility = if (value) View.GONE else View.VISIBLE
    }

val ViewBinding.context: Context
    get() = root.context
