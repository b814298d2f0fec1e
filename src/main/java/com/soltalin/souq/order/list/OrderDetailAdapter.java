/*
 * setData copies the given items into itemList and redraws the whole list. Each row binds its
 * OrderDetailItem together with an OrderDetailItemVM built from the item's image URL. Rows set no
 * click listeners.
 */
package com.soltalin.souq.order.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.base.old_remote.model.offer.entity.OrderDetailItem;
import com.soltalin.souq.R;
import com.soltalin.souq.databinding.ItemOrderInvoiceDetailBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only invoice lines of an order: image, name, quantity and price of each product.
 */
public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.ViewHolder> {

    /**
     * Held only by this adapter; callers change it only through setData.
     */
    private final List<OrderDetailItem> itemList = new ArrayList<>();

    /**
     * Without isClearOldRecord the new lines are appended after the existing ones.
     */
    public void setData(List<OrderDetailItem> items, boolean isClearOldRecord) {
        // Worked case: with three lines shown, setData with two items and false shows five rows,
        // while true shows just the two.
        if (isClearOldRecord) itemList.clear();
        itemList.addAll(items);
        // Every row is redrawn, since no change set is worked out.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOrderInvoiceDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_order_invoice_detail, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(itemList.get(position));
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemOrderInvoiceDetailBinding binding;

        public ViewHolder(ItemOrderInvoiceDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(OrderDetailItem item) {
            // A new view model on each bind, so a recycled row loads this item's image and not the
            // last one's.
            binding.setOrderDetailItemVM(new OrderDetailItemVM(item.getImgUrl()));
            binding.setOrderDetailItem(item);
            binding.executePendingBindings();
        }
    }
}
