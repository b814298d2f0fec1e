/*
 * ArrayAdapter that keeps its whole item list in the dropdown. submitList replaces both a private
 * copy and the adapter contents, and the filter ignores the typed constraint, always returning
 * every stored item.
 */
package com.soltalin.base.views

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import androidx.annotation.LayoutRes

class MaterialSpinnerAdapter<T>(context: Context, @LayoutRes layout: Int) : ArrayAdapter<T>(context, layout) {
    private var items: MutableList<T> = mutableListOf()
    private val filterThatDoNotDoAnything = object : Filter(){
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            return FilterResults().apply {
                // The constraint is ignored, so typing "ab" still yields all stored items.
                this.values = items
                this.count = items.size
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            notifyDataSetChanged()
        }
    }
    fun submitList(items: List<T>){
        this.items = items.toMutableList()
        // clear runs before addAll, so a second submit replaces the first list instead of
        // appending to it.
        clear()
        addAll(items)
    }

    override fun getFilter(): Filter {
        return filterThatDoNotDoAnything
    }
}
