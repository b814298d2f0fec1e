/*
 * Helpers that set text, errors, images, search queries and interaction state on Android views.
 * The update overloads turn a string resource, a plural or a Text into plain text and pass it to
 * the String update, which writes only when the shown text differs. The overloads on a nullable
 * receiver do nothing when the view is null. SearchView.update works with doOnQueryChang so that a
 * query set in code is not passed on as user input.
 */
package com.soltalin.base.extensions

import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.textfield.TextInputLayout
import com.soltalin.base.R
import com.soltalin.base.common.util.Text
import com.soltalin.base.common.util.value

fun TextView?.update(newText: String?) {
    if (this == null) {
        return
    }
    // Skipping an equal value avoids re-running text watchers and, in an EditText, resetting the
    // cursor. A null newText never matches, so it clears the text.
    if (text.toString() == newText) {
        return
    }
    text = newText
}

fun TextView?.update(@StringRes id: Int, vararg args: Any = arrayOf()) {
    if (this == null) return
    update(context.getString(id, *args))
}

fun TextView?.plural(@PluralsRes id: Int, quantity: Int, vararg args: Any = arrayOf()) {
    if (this == null) return
    update(context.resources.getQuantityString(id, quantity, *args))
}

fun TextView?.update(text: Text) {
    if (this == null) return
    update(text.value(context))
}

fun TextView.sar(amount: Double) {
    sar(amount.price())
}

fun TextView.sar(text: String) {
    val end = context.getString(R.string.sar)

    val txt = "$text ${context.getString(R.string.sar)}"
    val spanText = SpannableString(txt)
    // The span covers only the appended resource string. For text "12.50" and a three-character
    // suffix, txt has 9 characters, so characters 6 to 9 are drawn at 70% size.
    val start = txt.length - end.length

    val smallText = RelativeSizeSpan(0.70f)

    spanText.setSpan(smallText, start, txt.length, 0)

    this.text = spanText
}



fun TextInputLayout.setError(@StringRes error: Int?) {
    if (error == null) {
        setError(null)
        return
    }
    setError(context.getString(error))
}

fun TextInputLayout.setError(error: Text?) {
    if (error == null) {
        setError(null)
        return
    }
    setError(error.value(context))
}

fun TextInputLayout.onFocusLost(action: () -> Unit) {
    // Throws a NullPointerException if the layout has no EditText. It also replaces any focus
    // listener already set on that EditText.
    editText!!.setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            action()
        }
    }
}

fun RecyclerView.preventBlinkOnItemChange() {
    val anim = itemAnimator
    if (anim is SimpleItemAnimator) {
        // Turns off the crossfade the default animator runs when an item changes, so updated rows
        // redraw in place.
        anim.supportsChangeAnimations = false
    }
}

fun ImageView.src(@DrawableRes res: Int) {
    setImageDrawable(AppCompatResources.getDrawable(context, res))
}

fun SearchView.update(newQuery: String) {
    if (query.toString() != newQuery) {
        setQuery(newQuery, false)
    }
}

fun SearchView.doOnQueryChang(action: (query: String) -> Unit) {
    setOnQueryTextListener(
        object : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String): Boolean {
                action(query)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // A query set through update while the view is unfocused also fires this callback.
                // The focus check keeps that query from reaching action.
                if (hasFocus()) action(newText)
                return true
            }
        }
    )
}

/**
 * Whether the view can be interacted with.
 * An inactive view is also made non-clickable, non-focusable and half transparent.
 */
var View.isActive: Boolean
get() = this.isEnabled
    set(value) {
        if(value) {
            this.isClickable = true
            this.isFocusable = true
            this.isEnabled = true
            this.alpha = 1f
        } else {
            this.isClickable = false
            this.isFocusable = false
            this.isEnabled = false
            this.alpha = 0.5f
        }
    }
