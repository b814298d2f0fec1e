/*
 * RecyclerView ListAdapter for PendingQuotationItem rows, where DiffUtil uses the DiffCallback
 * companion to work out updates when a new list is submitted. Each row binds its item to the
 * layout and shows the invoice view only when the item has an image. Tapping that view reports the
 * row's position to the optional callback, and nothing happens if no callback was given.
 */
package com.soltalin.service.quotation

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.soltalin.base.old_remote.model.order.quotation.entity.PendingQuotationItem
import com.soltalin.databinding.ItemPendingQuotationBinding

class PendingQuotationItemAdapter(
    val callback: ((Int) -> Unit)? = null
) : ListAdapter<PendingQuotationItem, PendingQuotationItemAdapter.ViewHolder>(DiffCallback) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemPendingQuotationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads from the list last passed to submitList.
        val current = getItem(position)
        // The click listener passes the holder's current adapter position to callback.
        holder.bind(current, position)
    }

    inner class ViewHolder(private val binding: ItemPendingQuotationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PendingQuotationItem, position: Int) {
            Log.e("item", "bind: " + item.quantity)
            binding.apply {
                this.item = item
                // The invoice view is hidden when image is null or empty, so it cannot be tapped.
                binding.invoice.visibility =
                    if (!item.image.isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.invoice.setOnClickListener {
                    val currentPosition = adapterPosition
                    // The position is NO_POSITION while the holder is being removed or a list
                    // update is pending. In that case the tap is ignored rather than sending a
                    // stale index.
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        callback?.invoke(
                            currentPosition
                        )
                    }
                }
            }
        }
    }

    companion object DiffCallback : DiffUtil.ItemCallback<PendingQuotationItem>() {

        /**
         * Row identity is the name alone, so two items with the same name are paired as one row,
         * and a renamed item counts as a removal plus an insertion.
         */
        override fun areItemsTheSame(
            oldItem: PendingQuotationItem,
            newItem: PendingQuotationItem
        ): Boolean = oldItem.name == newItem.name

        /**
         * Only name, price and image are compared, so an item whose quantity alone changes is not
         * rebound.
         */
        override fun areContentsTheSame(
            oldItem: PendingQuotationItem,
            newItem: PendingQuotationItem
        ): Boolean = oldItem.name == newItem.name && oldItem.price == newItem.price &&
                oldItem.image == newItem.image
    }

}
