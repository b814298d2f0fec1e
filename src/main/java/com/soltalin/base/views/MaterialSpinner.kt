/*
 * Turns an auto-complete text field into a non-editable dropdown selector: text input and the
 * cursor are turned off, and filtering always passes so the whole list shows. Item clicks store
 * the position and pass it to onItemSelectedListener. Clicking the field asks the popup to
 * highlight the last chosen index, and only a MaterialSpinnerAdapter is accepted as the adapter.
 */
package com.soltalin.base.views

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.AdapterView
import android.widget.Filterable
import android.widget.ListAdapter
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

class MaterialSpinner(context: Context, attrs: AttributeSet) : AppCompatAutoCompleteTextView(
    context,
    attrs
) {
    var onItemSelectedListener: ((Int) -> Unit)? = null
    private var index = 0

    init {
        setCursorVisible(false)
        setInputType(InputType.TYPE_NULL)
        setOnItemClickListener { _, _, position, _ ->
            index = position
            this.onItemSelectedListener?.invoke(position)
        }
        setOnClickListener {
            setListSelection(index)
        }
    }

    override fun setOnItemClickListener(l: AdapterView.OnItemClickListener?) {
        super.setOnItemClickListener(l)
    }

    /**
     * Returning true lets the dropdown open even when the field holds no text.
     */
    override fun enoughToFilter(): Boolean {
        return true
    }

    /**
     * Any other adapter type throws IllegalArgumentException when it is set.
     */
    override fun <T> setAdapter(adapter: T) where T : ListAdapter, T : Filterable {
        if(adapter is MaterialSpinnerAdapter<*>)
            super.setAdapter(adapter)
        else throw IllegalArgumentException("Material spinner should be used with MaterialSpinnerAdapter")
    }
}
