/*
 * Displays CartService rows in a RecyclerView, inflating one ItemCartServiceHintBinding per row
 * and handing the item to the layout's cartService variable. ListAdapter diffs each submitted list
 * against the previous one using the DiffCallback companion: rows are matched by id first, and
 * matched rows are then compared field by field to decide whether they need rebinding.
 */
package com.soltalin.service.cart.summary

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.soltalin.databinding.ItemCartServiceHintBinding

class CartServiceAdapter : ListAdapter<CartService, RecyclerView.ViewHolder>(DiffCallback) {

    inner class ViewHolder(val binding: ItemCartServiceHintBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: CartService) {
            binding.cartService = data
            // Applies the binding at once, so the row shows the new item before it is drawn or
            // recycled.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemCartServiceHintBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only this ViewHolder type.
        val holder = holder as ViewHolder
        val data = getItem(position)
        holder.bind(data)
    }

    companion object DiffCallback : DiffUtil.ItemCallback<CartService>() {
        override fun areItemsTheSame(oldItem: CartService, newItem: CartService): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CartService, newItem: CartService): Boolean {
            // Compares service, label, quantity and priceWithVat; a difference in any of them
            // makes the row rebind.
            return oldItem.service == newItem.service && oldItem.label == newItem.label && oldItem.quantity == newItem.quantity && oldItem.priceWithVat == newItem.priceWithVat
        }
    }
}
