/*
 * Lists one visit's services inside the nested RecyclerView that OrderMaidVisitDetailsAdapter
 * builds, after that adapter has set each service's viewType to 911987. Items of that type get an
 * ItemMaidVisitServiceBinding row, and any other type falls back to BaseViewAdapter. Binding fills
 * the data-binding record and sends back-button clicks to the listener with Actions.VIEW.
 */
package com.soltalin.maids.order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltalin.base.common.base.BaseViewAdapter
import com.soltalin.base.common.enums.Actions
import com.soltalin.base.common.listner.GeneralListener
import com.soltalin.base.old_remote.model.order.appointment.entity.MaidVisitDetailsService
import com.soltalin.maids.databinding.ItemMaidVisitServiceBinding

class OrderMaidVisitDetailsServiceAdapter(
    private val itemList: ArrayList<MaidVisitDetailsService>,
    private val listener: GeneralListener
) : BaseViewAdapter(listener) {

    override fun getItemCount(): Int = itemList.size

    override fun getItemViewType(position: Int): Int = itemList[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This value must match the one the outer adapter writes into each service, or every row
        // goes to BaseViewAdapter.
        if (viewType == 911987) {
            val binding = ItemMaidVisitServiceBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewHolder(binding)
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast is valid only while this test matches the one in onCreateViewHolder for the
        // same position.
        if (itemList[position].viewType == 911987) {
            (holder as ViewHolder).bind(itemList[position])
        } else {
            onBindView(holder, itemList[position].viewType)
        }
    }

    inner class ViewHolder(val binding: ItemMaidVisitServiceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(record: MaidVisitDetailsService) {

            binding.record = record
            // This applies the record immediately, so a recycled row shows the new service at
            // once.
            binding.executePendingBindings()

            binding.btnBack.setOnClickListener {
                // When this adapter is created by the visit adapter, this listener is an empty
                // GeneralListener.
                this@OrderMaidVisitDetailsServiceAdapter.listener.onClick(
                    record, Actions.VIEW
                )
            }


        }
    }
}
