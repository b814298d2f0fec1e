/*
 * Shows a list of UserLocation items in a RecyclerView, with each row inflated from
 * NewItemLocationBinding and filled through data binding. ListAdapter diffs each submitted list
 * with DiffCallback: rows are matched by areaId and redrawn only when one of the five compared
 * fields changes. A tap on a row's card hands that row's UserLocation to the listener with
 * Actions.SELECT.
 */
package com.soltalin.base.views.location

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.soltalin.base.common.enums.Actions
import com.soltalin.base.common.listner.GeneralListener
import com.soltalin.base.databinding.NewItemLocationBinding
import com.soltalin.base.views.location.data.UserLocation

class LocationAdapter(private var width: Int, private val listener: GeneralListener) :
    ListAdapter<UserLocation, RecyclerView.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = NewItemLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always holds because onCreateViewHolder only creates ViewHolder instances.
        val vh = holder as ViewHolder
        vh.bind(getItem(position), position)
    }

    inner class ViewHolder(val binding: NewItemLocationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: UserLocation, position: Int) {
            binding.location = data
            // Applies the new location at once, so a recycled row does not show the previous
            // item's values for a frame.
            binding.executePendingBindings()
            binding.card.setOnClickListener {
                listener.onClick(data, Actions.SELECT)
            }
        }

    }


    companion object DiffCallback : DiffUtil.ItemCallback<UserLocation>() {
        /**
         * Items with the same areaId count as the same row, so two entries sharing an areaId are
         * diffed as one item.
         */
        override fun areItemsTheSame(oldItem: UserLocation, newItem: UserLocation): Boolean =
            oldItem.areaId == newItem.areaId

        override fun areContentsTheSame(oldItem: UserLocation, newItem: UserLocation): Boolean =
            oldItem.locationName == newItem.locationName &&
                    oldItem.locationDescription == newItem.locationDescription &&
                    oldItem.latitude == newItem.latitude &&
                    oldItem.longitude == newItem.longitude &&
                    oldItem.didSelected == newItem.didSelected

    }
}
