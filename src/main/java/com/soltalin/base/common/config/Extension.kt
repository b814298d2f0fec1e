package com.soltalin.base.common.config

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Stretches the dialog's window over the whole screen; a bottom sheet is also opened fully.
 * Call it from onStart, once the window exists.
 */
fun DialogFragment.fullScreen() {
    val dialog = dialog ?: return
    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    if (dialog is BottomSheetDialog) {
        val sheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        sheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        BottomSheetBehavior.from(sheet).apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}

/**
 * The FragmentManager of the activity behind context, or null when context holds no
 * FragmentActivity.
 */
fun Fragment.fragmentManager(context: Context): FragmentManager? {
    var current: Context? = context
    while (current is ContextWrapper) {
        if (current is FragmentActivity) return current.supportFragmentManager
        current = current.baseContext
    }
    return null
}

@ColorInt
fun Context.getColors(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun View.getInflater(): LayoutInflater = LayoutInflater.from(context)

/**
 * dp to px with the screen density.
 */
val Float.toPx: Float
    get() = this * Resources.getSystem().displayMetrics.density

/**
 * Turns a one-argument view model constructor into a factory maker:
 * FACTORY(arg) gives a factory that builds the view model with arg.
 */
fun <T : ViewModel, A> singleArgViewModelFactory(constructor: (A) -> T): (A) -> ViewModelProvider.NewInstanceFactory =
    { arg: A ->
        object : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <V : ViewModel> create(modelClass: Class<V>): V = constructor(arg) as V
        }
    }

@BindingAdapter("imageUrl")
fun bindGlideImageUrl(view: ImageView, url: String?) {
    Glide.with(view.context).load(url).into(view)
}
