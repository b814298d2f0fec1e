/*
 * Two layout attributes that set visibility, hiding with GONE rather than INVISIBLE; goneIf is the
 * inverse of visibleIf.
 */
package com.soltalin.base.common.config

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("visibleIf")
fun visibleIf(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("goneIf")
fun goneIf(view: View, gone: Boolean) {
    view.visibility = if (gone) View.GONE else View.VISIBLE
}
