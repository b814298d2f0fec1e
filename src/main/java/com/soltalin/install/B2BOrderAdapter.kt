/*
 * Lists install orders in a RecyclerView, choosing each row's layout from the item's own viewType.
 * Rows of type 91 get an order card built with data binding, and every other type is created and
 * bound by BaseRAdapter. Binding a card sets the record and colors the status through OrderStatus.
 * It also splits startTime into separate date and time texts and forwards card taps to the
 * optional listener as a VIEW action.
 */
package com.soltalin.install

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.soltalin.R
import com.soltalin.base.common.enums.Actions
import com.soltalin.base.extensions.context
import com.soltalin.base.old_remote.model.order.appointment.entity.InstallOrdersResponse.InstallOrders
import com.soltalin.common.base.BaseRAdapter
import com.soltalin.common.order.OrderStatus
import com.soltalin.databinding.ItemB2bOrdersBinding

import java.text.SimpleDateFormat

class B2BOrderAdapter(
    private val orderList: List<InstallOrders>,
    var listener: EventListener<InstallOrders>?
) : BaseRAdapter() {


    override fun getItemViewType(position: Int): Int {
        return orderList[position].viewType
    }

    override fun getItemCount(): Int {
        return orderList.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This 91 check must match the one in onBindViewHolder, because that path casts the holder
        // to MainViewHolder.
        if (viewType == 91) {
            val binding = ItemB2bOrdersBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return MainViewHolder(binding)
        } else {
            return super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            val item = orderList[position]

            // A cast or binding failure is only printed, and the row keeps whatever it showed
            // before.
            if (item.viewType == 91)
                (holder as MainViewHolder).bind(item)
             else
                super.onBindView(holder, item.viewType)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    inner class MainViewHolder(private val binding: ItemB2bOrdersBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(order: InstallOrders) {
            try {


                binding.record = order
                binding.executePendingBindings()

                binding.cardView.setOnClickListener {
                    listener?.onClick(Actions.VIEW, order)

                }
                OrderStatus.viewStatusB2bOrderWithColor(
                    binding.status,
                    order.status ?: 0,
                    binding.status.context
                )
                val orderDate = order.startTime
                // startTime must match this pattern. A null or mismatching value throws, and the
                // catch below then skips the date, time and order number texts.
                val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val parsed =
                    inputFormat.parse(orderDate)
                val outputFormat = SimpleDateFormat("yyyy/MM/dd")
                val formatOrder = outputFormat.format(parsed)
                // Twelve-hour clock with an AM/PM marker from the default locale, so 14:05 shows
                // as 02:05 PM.
                val outputTimeFormat = SimpleDateFormat("hh:mm a")
                val formatTimeOrder: String = outputTimeFormat.format(parsed)


                binding.orderDateTv.text = formatOrder.toString()
                binding.orderTimeTv.text = formatTimeOrder.toString()
                binding.orderNumber.text =
                    binding.context.getString(R.string.order_number_, order.orderNo)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

}
