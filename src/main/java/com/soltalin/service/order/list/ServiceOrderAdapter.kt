/*
 * Shows a fixed list of SimpleOrder rows in a RecyclerView, one data-bound
 * OrderedProductViewHolder per row. Each bind sets the binding variables, applies them at once,
 * attaches a click that passes the order to the mutable listener, and colours the status view
 * through OrderStatus. The listener is read when the click happens, so replacing it later also
 * changes rows that are already bound.
 */
package com.soltalin.service.order.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltalin.base.old.GeneralItemVM
import com.soltalin.base.old.listener.OnItemClickListener
import com.soltalin.base.old_remote.model.order.appointment.entity.SimpleOrder
import com.soltalin.common.order.OrderStatus
import com.soltalin.databinding.ItemServiceOrderBinding

class ServiceOrderAdapter(
    private val orderList: List<SimpleOrder>,
    var onItemCLickListener: OnItemClickListener<SimpleOrder>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OrderedProductViewHolder(
            ItemServiceOrderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OrderedProductViewHolder).bind(orderList[position])
    }

    override fun getItemCount(): Int = orderList.size

    inner class OrderedProductViewHolder(private val binding: ItemServiceOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(order: SimpleOrder) {
            binding.apply {
                vm = GeneralItemVM(order.logo)
                this.order = order
                // Applies vm and order now rather than on the next frame, so a recycled row shows
                // the new order before it is drawn.
                executePendingBindings()

                // If the listener is null, a tap on the row does nothing.
                root.setOnClickListener { onItemCLickListener?.onClick(order) }
                OrderStatus.viewStatusOrderWithColor(
                    binding.status,
                    order.status,
                    binding.status.context
                )
            }
        }
    }
}
