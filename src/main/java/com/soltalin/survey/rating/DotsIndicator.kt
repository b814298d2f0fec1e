/*
 * A horizontal row of dot ImageViews that uses each dot's selected state to show progress.
 * setCount rebuilds the row and selects the first dot. next then moves the selection one dot to
 * the right. setCount must run before next, because next indexes the child views that setCount
 * creates.
 */
package com.soltalin.survey.rating

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.get
import com.soltalin.R

class DotsIndicator : LinearLayout {

    private var count: Int = 0
    private var current: Int = 0

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        orientation = HORIZONTAL
    }


    /**
     * count must be at least 1, because the first child is selected once the dots are added.
     */
    fun setCount(count: Int) {
        this.count = count
        current = 0
        removeAllViews()

        repeat(count) {
            addView(createView())
        }

        get(0).isSelected = true
    }


    private fun createView(): View {
        return ImageView(context).apply {
            // LayoutParams takes raw pixels, so each dot is 24x24 px with a 10 px end margin
            // whatever the screen density.
            val params = LinearLayout.LayoutParams(24, 24)
            params.marginEnd = 10
            layoutParams = params
            background = ContextCompat.getDrawable(context, R.drawable.state_dot_indicator)
        }
    }

    /**
     * Clears the selection on the current dot, then selects the dot at the incremented index.
     */
    fun next() {
        if (current < count) {
            get(current).isSelected = false
            get(++current).isSelected = true
        } else throw IndexOutOfBoundsException("Next index is ${current + 1} but size = $count")
    }
}
