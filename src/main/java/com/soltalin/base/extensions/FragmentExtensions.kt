/*
 * Extensions for fragments, dialogs and bottom sheets: lifecycle-bound coroutines and flow
 * collection, keyboard hiding, sizing dialogs by screen percentage, expanding bottom sheets and
 * capping their height, and themed Compose hosting. Several helpers call requireContext,
 * requireView or requireDialog, so they must run while the fragment has that object.
 */
package com.soltalin.base.extensions

import android.app.Activity
import android.app.Dialog
import android.content.res.Resources
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltalin.base.R
import com.soltalin.base.common.compose.SoltalinTheme

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Cancelled when the fragment's view is destroyed, not the fragment itself; reading it while no
 * view exists throws.
 */
val Fragment.viewScope get() = viewLifecycleOwner.lifecycleScope

@ColorInt
fun Fragment.color(@ColorRes color: Int) = ContextCompat.getColor(requireContext(), color)

fun Fragment.hideKeyboard() {
    val inputMethodManager =
        requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)
}

/**
 * Percentages are of the whole screen. Negative values pass through unchanged, so layout constants
 * such as MATCH_PARENT (-1) still work. Example: 90 on a 1080 px wide screen gives 972 px.
 */
fun Dialog.setSize(widthPercentage: Int, heightPercentage: Int) {
    val displayMetrics = Resources.getSystem().displayMetrics
    val width = if (widthPercentage < 0) widthPercentage
    else displayMetrics.widthPixels * (widthPercentage.toFloat() / 100)
    val height =
        if (heightPercentage < 0) heightPercentage else displayMetrics.heightPixels * (heightPercentage.toFloat() / 100)

    window!!.setLayout(width.toInt(), height.toInt())
}

/**
 * The sheet opens fully expanded, skips the collapsed state, and grows with its content up to
 * heightRatio of the screen height; 0.8 of 2000 px caps it at 1600 px. Throws if the dialog has no
 * design_bottom_sheet view.
 */
fun BottomSheetDialogFragment.setMaxHeight(heightRatio: Double) {
    val bottomSheet =
        requireDialog().findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
    bottomSheet?.requestLayout()

    val behavior = BottomSheetBehavior.from(bottomSheet!!)
    behavior.skipCollapsed = true
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
    behavior.maxHeight = (resources.displayMetrics.heightPixels * heightRatio).toInt()
}

fun BottomSheetDialogFragment.setFixedHeight(heightRatio: Double) {
    val bottomSheet =
        requireDialog().findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?

    bottomSheet?.layoutParams?.height = (resources.displayMetrics.heightPixels * heightRatio).toInt()
    bottomSheet?.requestLayout()

    val behavior = BottomSheetBehavior.from(bottomSheet!!)
    behavior.skipCollapsed = true
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
    behavior.maxHeight = (resources.displayMetrics.heightPixels * heightRatio).toInt()
}

/**
 * Expands and skips collapsing, with no height limit.
 */
fun BottomSheetDialogFragment.skipCollapsed() {
    val bottomSheet =
        requireDialog().findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
    bottomSheet?.requestLayout()

    val behavior = BottomSheetBehavior.from(bottomSheet!!)
    behavior.skipCollapsed = true
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
}

/**
 * Collection starts each time the owner reaches STARTED and is cancelled when it drops below, so a
 * cold flow is collected again after every stop and start. The coroutine ends when the owner is
 * destroyed.
 */
fun <T> Flow<T>.collectSafely(viewLifecycleOwner: LifecycleOwner, collector: FlowCollector<T>) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect(collector)
        }
    }
}

/**
 * Disposes the composition when the view tree's lifecycle is destroyed, and wraps the content in
 * SoltalinTheme.
 */
fun ComposeView.init(content: @Composable () -> Unit): ComposeView = apply {
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent { SoltalinTheme { content() } }
}
