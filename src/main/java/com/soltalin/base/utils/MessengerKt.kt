/*
 * Shows a Message as a CustomSnackbar, choosing where to attach it from the NavHostFragment's
 * current child fragment.
 */
package com.soltalin.base.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.soltalin.base.common.util.CustomSnackbar
import com.soltalin.base.common.util.value

fun handleMessages(activity: AppCompatActivity, navHostFragment: NavHostFragment, message: Message) {
    val fragments = navHostFragment.childFragmentManager.fragments
    // The last fragment is treated as topmost; an empty list gives null and takes the activity
    // branch.
    val fragment = fragments.lastOrNull()

    // A DialogFragment on top gets the snackbar on its own view instead of the activity.
    if (fragment is DialogFragment) {
        CustomSnackbar.getInstance()
            .showSnackbar(
                fragment.view,
                message.text.value(activity),
                message.isPositive
            )
    } else {
        CustomSnackbar.getInstance()
            .showSnackbar(
                activity,
                message.text.value(activity),
                message.isPositive
            )
    }
}
