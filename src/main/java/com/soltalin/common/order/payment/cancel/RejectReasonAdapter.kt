/*
 * A RecyclerView adapter that shows payment rejection reasons as a single-choice list. setList
 * replaces the whole backing list and redraws it. Tapping a row's btnBack clears every reason's
 * isSelected flag, marks that row as selected, reports it through onClick and then redraws all
 * rows so each bound layout shows the new selection.
 */
package com.soltalin.common.order.payment.cancel

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltalin.base.common.config.getInflater
import com.soltalin.common.order.payment.cancel.data.model.Reason
import com.soltalin.databinding.ItemPaymentRejectReasonBinding

class RejectReasonAdapter(
    private val onClick: (reason: Reason) -> Unit
) :
    RecyclerView.Adapter<RejectReasonAdapter.ViewHolder>() {

    private var list: List<Reason> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemPaymentRejectReasonBinding.inflate(parent.getInflater(), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(list[position], position)


    override fun getItemCount(): Int = list.size

    fun setList(list: List<Reason>) {
        this.list = list
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ItemPaymentRejectReasonBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Reason, position: Int) {
            binding.reason = item
            binding.executePendingBindings()
            binding.btnBack.setOnClickListener {
                list.forEach { it.isSelected = false }
                list[position].isSelected = true
                onClick.invoke(list[position])
                // A full redraw is needed because the previously selected row, wherever it sits,
                // must rebind with isSelected now false.
                notifyDataSetChanged()
            }
        }
    }

}
