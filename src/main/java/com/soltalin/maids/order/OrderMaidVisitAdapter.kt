/*
 * Shows MaidVisit rows in a RecyclerView. Each item's own viewType picks its holder: 911987
 * inflates a maid-visit row, and any other type falls back to BaseViewAdapter for both creation
 * and binding. The adapter keeps the caller's list itself, so edits to it appear after a notify
 * call. A tap on a row's button reports that record to the shared GeneralListener with
 * Actions.VIEW.
 */
package com.soltalin.maids.order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltalin.base.common.base.BaseViewAdapter
import com.soltalin.base.common.enums.Actions
import com.soltalin.base.common.listner.GeneralListener
import com.soltalin.base.old.GeneralItemVM
import com.soltalin.base.old_remote.model.order.appointment.entity.MaidVisit
import com.soltalin.maids.databinding.ItemMaidVisitListBinding
import java.util.ArrayList

class OrderMaidVisitAdapter(
    private val itemList: ArrayList<MaidVisit>, private val listener: GeneralListener
) : BaseViewAdapter(listener) {

    override fun getItemViewType(position: Int): Int {
        return itemList[position].viewType
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 911987 must match the viewType set on MaidVisit items and the check in onBindViewHolder,
        // so all three must change together.
        return when (viewType) {
            // maid visit row
            911987 -> {
                // Passing false for attach lets RecyclerView add the view itself.
                val binding = ItemMaidVisitListBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (itemList[position].viewType) {
            911987 -> {
                val viewHolder = holder as ViewHolder
                val item = itemList[position]
                viewHolder.bind(item)
            }
            else -> super.onBindView(holder, itemList[position].viewType)
        }
    }

    inner class ViewHolder(
        private val binding: ItemMaidVisitListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun getBinding(): ItemMaidVisitListBinding {
            return binding
        }

        fun bind(record: MaidVisit) {
            binding.record = record
            binding.vm = GeneralItemVM(record.logo)
            // Applies record and vm at once so a recycled row shows the new data before it is
            // drawn.
            binding.executePendingBindings()

            // The click handler is set again on every bind, so a recycled holder reports its
            // current record.
            binding.btnBack.setOnClickListener {
                listener.onClick(record, Actions.VIEW)
            }

            // Sets the status text and its colour from the record's status code.
            OrderStatus.viewStatusOrderWithColor(binding.txtStatus, record.status)

        }

    }

}
