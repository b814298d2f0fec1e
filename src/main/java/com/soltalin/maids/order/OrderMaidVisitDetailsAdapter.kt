/*
 * Shows a list of maid visit records in a RecyclerView, each row holding its own nested list of
 * services. Only items whose viewType is 911987 get this adapter's ItemMaidVisitBinding row, and
 * any other type is created and bound by BaseViewAdapter. Binding a visit fills the data-binding
 * record and sends back-button clicks to the listener with Actions.VIEW. It also rebuilds the
 * nested services adapter, first giving each service the same view type.
 */
package com.soltalin.maids.order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltalin.base.common.base.BaseViewAdapter
import com.soltalin.base.common.enums.Actions
import com.soltalin.base.common.listner.GeneralListener
import com.soltalin.base.old_remote.model.order.appointment.entity.MaidVisitDetails
import com.soltalin.maids.databinding.ItemMaidVisitBinding

class OrderMaidVisitDetailsAdapter(
    private val itemList: ArrayList<MaidVisitDetails>,
    private val listener: GeneralListener
) : BaseViewAdapter(listener) {

    override fun getItemCount(): Int = itemList.size

    override fun getItemViewType(position: Int): Int = itemList[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Other types are created by BaseViewAdapter and bound through onBindView below, so both
        // methods must test the same value.
        if (viewType == 911987) {
            val binding = ItemMaidVisitBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewHolder(binding)
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This branches on the item's viewType, not on the holder, so the cast holds only because
        // onCreateViewHolder made a ViewHolder for this same value.
        if (itemList[position].viewType == 911987) {
            (holder as ViewHolder).bind(itemList[position])
        } else {
            onBindView(holder, itemList[position].viewType)
        }
    }

    inner class ViewHolder(val binding: ItemMaidVisitBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // This runs once per holder and bind never shows the view again, so it stays hidden
            // when holders are reused.
            binding.txtIsPaid.visibility = View.GONE
        }

        fun bind(record: MaidVisitDetails) {

            binding.record = record
            // This applies the new record at once, so a reused row does not keep the previous
            // record's values until the next frame.
            binding.executePendingBindings()

            binding.btnBack.setOnClickListener {
                // The label selects the outer adapter's listener, which receives the visit record.
                this@OrderMaidVisitDetailsAdapter.listener.onClick(
                    record, Actions.VIEW
                )
            }

            // With null or empty services, the nested list's adapter is cleared.
            binding.recyclerView.adapter = null
            record.services?.let {
                if (it.size > 0) {
                    for (m in it) {
                        // Without this mark the service adapter would send these items to
                        // BaseViewAdapter instead of its own row. It changes the record's service
                        // objects in place, so the mark stays on them.
                        m.viewType = 911987
                    }
                    // A new nested adapter is built on every bind. Its empty GeneralListener
                    // receives the service rows' clicks, so they never reach this adapter's
                    // listener.
                    binding.recyclerView.adapter =
                        OrderMaidVisitDetailsServiceAdapter(it, object : GeneralListener() {})
                }
            }

        }
    }
}
