/*
 * Shows PartnerOrder entries in a RecyclerView, each through a data-bound row. Taps on a row's
 * placeOrder view are forwarded to the listener given at construction. Each row's item id is
 * simply its position. The list is held as passed, and its size is logged once when the adapter is
 * built.
 */
package com.soltalin.service.b2b;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.R;
import com.soltalin.base.old.listener.OnItemClickListener;
import com.soltalin.base.old_remote.model.order.partner.entity.PartnerOrder;
import com.soltalin.databinding.ItemPartnerOrderBinding;

import java.util.List;

public class PartnerOrderAdapter extends RecyclerView.Adapter<PartnerOrderAdapter.ViewHolder> {

    private final List<PartnerOrder> orders;
    /**
     * May be null; the click handler checks for null first, so taps do nothing when no listener is
     * set.
     */
    private final OnItemClickListener<PartnerOrder> onItemCLickListener;

    /**
     * orders must be non-null, because its size is read immediately for the debug log.
     */
    public PartnerOrderAdapter(List<PartnerOrder> orders, OnItemClickListener<PartnerOrder> onItemCLickListener) {
        this.orders = orders;
        this.onItemCLickListener = onItemCLickListener;
        Log.d("TAG", "PartnerOrderAdapter: " + orders.size());
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPartnerOrderBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_partner_order, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.bind(orders.get(position));
    }

    /**
     * Returns the position as the id. This only matters to RecyclerView once stable ids are turned
     * on, which this adapter does not do.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemPartnerOrderBinding binding;

        public ViewHolder(ItemPartnerOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(PartnerOrder order) {
            binding.setPartnerOrder(order);
            binding.executePendingBindings();

            // A fresh listener is set on every bind, so a recycled holder reports the order it
            // currently shows, not the first order it was bound to.
            binding.placeOrder.setOnClickListener(view -> {
                if (onItemCLickListener != null) onItemCLickListener.onClick(order);
            });
        }

    }

}
